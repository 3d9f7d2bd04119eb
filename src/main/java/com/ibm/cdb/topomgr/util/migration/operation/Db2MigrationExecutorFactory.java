/*
 * Supplies the Db2 implementations: an action executor and a Db2MigrationManager, each bound to
 * the given connection.
 */
package com.ibm.cdb.topomgr.util.migration.operation;

import com.ibm.cdb.topomgr.util.migration.ActionCode;

import java.sql.Connection;

public class Db2MigrationExecutorFactory implements MigrationExecutorFactory {
	/**
	 * Each call returns a new executor for one action.
	 */
	public ActionCodeExecutor createActionCodeExecutor(Connection connection, ActionCode actionSqlContainer) {
		return new Db2ActionCodeExecutor(connection, actionSqlContainer);
	}
	
	public MigrationManager createMigrationManager(Connection connection) {
		return new Db2MigrationManager(connection);
	}
}
