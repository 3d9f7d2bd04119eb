package com.ibm.cdb.topomgr;

/**
 * Thrown when an object to be defined exists already.
 */
public class ObjectExistsException extends TopologyException {
	private static final long serialVersionUID = 1L;

	public ObjectExistsException() {
	}

	public ObjectExistsException(String message) {
		super(message);
	}
}
