package com.ibm.cdb.topomgr.recplugin;

/**
 * The actions a reconciliation plug-in can ask for: nothing, store the objects it returns, go on
 * with the objects as given, ignore the request, or abort it.
 */
public interface RecPlugInDefines {
	int NOACTION = 0;
	int STORE = 1;
	int DISCARD = 2;
	int IGNORE = 3;
	int ABORT = 4;
}
