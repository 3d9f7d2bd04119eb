/*
 * Supplies the Oracle implementations: an action executor and an OracleMigrationManager, each
 * bound to the given connection.
 */
package com.ibm.cdb.topomgr.util.migration.operation;

import com.ibm.cdb.topomgr.util.migration.ActionCode;

import java.sql.Connection;

public class OracleMigrationExecutorFactory implements MigrationExecutorFactory {
	/**
	 * Each call returns a new executor for one action.
	 */
	public ActionCodeExecutor createActionCodeExecutor(Connection connection, ActionCode actionSqlContainer) {
		return new OracleActionCodeExecutor(connection, actionSqlContainer);
	}
	
	public MigrationManager createMigrationManager(Connection connection) {
		return new OracleMigrationManager(connection);
	}
}
