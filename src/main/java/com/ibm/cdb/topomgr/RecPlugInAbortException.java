package com.ibm.cdb.topomgr;

/**
 * Thrown when a reconciliation plug-in asks to abort the request.
 */
public class RecPlugInAbortException extends TopologyException {
	private static final long serialVersionUID = 1L;

	public RecPlugInAbortException() {
	}

	public RecPlugInAbortException(String message) {
		super(message);
	}
}
