package com.ibm.cdb.topomgr.util.migration.operation;

import com.ibm.cdb.topomgr.util.migration.ActionCode;
import com.ibm.cdb.topomgr.util.migration.ExecutionPhase;

import java.sql.Connection;
import java.util.EnumSet;

/**
 * Base class to execute a single migration ActionCode
 */
public abstract class ActionCodeExecutor {

	/**
	 * Phases in this set run the operation SQL directly and are marked completed with a plain
	 * update. Every other phase goes through database-side procedures.
	 */
	protected static final EnumSet<ExecutionPhase> plainSqlExecutionPhases = EnumSet.of(
			ExecutionPhase.MIGRATION_INITIALIZATION, 
			ExecutionPhase.CREATE_STORED_PROCEDURES);
	
	protected ActionCode action;
	
    protected Connection connection;
		
	public ActionCodeExecutor(Connection connection, ActionCode action) {
		this.action = action;
		this.connection = connection;
	}
	
	/**
	 * Execute the migration
	 * @param version - version being installed
	 * @param installationAttempt - installation attempt
	 * @param batchSize - batch size
	 * @param recordNumberThreshold - record number threshold
	 */
	public abstract void execute(String version, int installationAttempt, int batchSize, int recordNumberThreshold);
}
