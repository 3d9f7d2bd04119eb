package com.ibm.cdb.topomgr.recplugin;

import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.seldelor.platform.model.ModelObject;

/**
 * A reconciliation plug-in: it sees the objects of each store request before they are stored
 * and may replace them, let them be, or stop the request. Plug-ins are found through
 * java.util.ServiceLoader (META-INF/services/com.ibm.cdb.topomgr.recplugin.RecPlugIn).
 */
public interface RecPlugIn {
	RecPlugInReturnAction run(TopologyRequestContext rCtx, ModelObject[] moArray);
}
