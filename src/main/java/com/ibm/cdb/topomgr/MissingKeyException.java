package com.ibm.cdb.topomgr;

/**
 * Thrown when an object lacks an attribute of its natural key.
 */
public class MissingKeyException extends TopologyException {
	private static final long serialVersionUID = 1L;

	public MissingKeyException() {
	}

	public MissingKeyException(String message) {
		super(message);
	}
}
