/*
 * Checked TopologyException declared by the topology manager's lookups and removals; message
 * optional.
 */
package com.ibm.cdb.topomgr;

public class ObjectNotExistsException extends TopologyException {
	private static final long serialVersionUID = 1L;

	public ObjectNotExistsException() {
	}

	public ObjectNotExistsException(String message) {
		super(message);
	}
}
