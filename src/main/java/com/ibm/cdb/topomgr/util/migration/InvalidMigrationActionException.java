package com.ibm.cdb.topomgr.util.migration;

/**
 * A migration script that cannot be read.
 */
public class InvalidMigrationActionException extends Exception {

	private static final long serialVersionUID = 1L;

	public InvalidMigrationActionException(Throwable cause) {
		super(cause);
	}
}
