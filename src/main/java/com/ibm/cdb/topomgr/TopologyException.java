package com.ibm.cdb.topomgr;

/**
 * The base of the topology manager's checked exceptions.
 */
public class TopologyException extends Exception {
	private static final long serialVersionUID = 1L;

	public TopologyException() {
	}

	public TopologyException(String message) {
		super(message);
	}
}
