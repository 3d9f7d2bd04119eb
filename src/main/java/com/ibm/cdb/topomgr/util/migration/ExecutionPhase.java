package com.ibm.cdb.topomgr.util.migration;

/**
 * Phases of a migration, in execution order: actions are stored with ordinal() + 1 and read back
 * by index, so the order of the constants is the order in which the phases run.
 */
public enum ExecutionPhase {
	MIGRATION_INITIALIZATION("Migration initialization"),
	CREATE_STORED_PROCEDURES("Creation of stored procedures"),
	MIGRATION_OPERATIONS("Migration operations"),
	POST_MIGRATION_OPERATIONS("Post-migration operations");

	private final String description;

	private ExecutionPhase(String description) {
		this.description = description;
	}

	public String getDescription() {
		return description;
	}
}
