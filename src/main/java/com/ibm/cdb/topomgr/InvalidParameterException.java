/*
 * Checked TopologyException that topology manager methods declare for a bad argument; message
 * optional.
 */
package com.ibm.cdb.topomgr;

public class InvalidParameterException extends TopologyException {
	private static final long serialVersionUID = 1L;

	public InvalidParameterException() {
	}

	public InvalidParameterException(String message) {
		super(message);
	}
}
