/*
 * Factory interface through which callers obtain database-specific action executors and migration
 * managers, each bound to a supplied connection.
 */
package com.ibm.cdb.topomgr.util.migration.operation;

import com.ibm.cdb.topomgr.util.migration.ActionCode;

import java.sql.Connection;

/**
 * Factory to create database-specific migration objects
 */

public interface MigrationExecutorFactory {
	public ActionCodeExecutor createActionCodeExecutor(Connection connection, ActionCode actionSqlContainer);
	public MigrationManager createMigrationManager(Connection connection);
}
