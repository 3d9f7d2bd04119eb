package com.ibm.cdb.topomgr;

/**
 * Thrown when a reconciliation plug-in asks to ignore the object.
 */
public class RecPlugInIgnoreException extends TopologyException {
	private static final long serialVersionUID = 1L;

	public RecPlugInIgnoreException() {
	}

	public RecPlugInIgnoreException(String message) {
		super(message);
	}
}
