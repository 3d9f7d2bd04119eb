package com.ibm.cdb.topomgr;

/**
 * Thrown when a component given for an application or business service cannot be one.
 */
public class InvalidComponentException extends TopologyException {
	private static final long serialVersionUID = 1L;

	public InvalidComponentException() {
	}

	public InvalidComponentException(String message) {
		super(message);
	}
}
