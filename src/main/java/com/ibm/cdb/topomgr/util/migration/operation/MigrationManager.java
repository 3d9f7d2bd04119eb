package com.ibm.cdb.topomgr.util.migration.operation;

import java.sql.Connection;

/**
 * Base class for migration management functionality
 */
public abstract class MigrationManager {

	/**
	 * Set once by the constructor. Db2MigrationManager issues all of its SQL, including the
	 * procedure calls, through this connection.
	 */
	protected Connection connection;
	
	/**
	 * Constructor
	 * 
	 * @param connection database connection
	 */
	public MigrationManager(Connection connection) {
		// The connection is stored as given. Closing it is left to whoever owns it, except on the
		// Db2 verifyDb abort path.
		this.connection = connection;
	}
	
	/**
	 * Verify database configuration
	 * 
	 * @param version migration version
	 * @param installationAttempt migration installation attempt number
	 */
	public abstract void verifyDb(String version, int installationAttempt);

	/**
	 * Check if migration is already loaded to the migration table
	 * 
	 * @param version migration version
	 * @param installationAttempt migration installation attempt number
	 */
	public abstract boolean isMigrationScriptLoadedToDb(String version, int installationAttempt);

	/**
	 * Deploy db objects needed for migration
	 * 
	 * @param version migration version
	 * @param installationAttempt migration installation attempt number
	 */
	public abstract void deployMigrationObjects(String version, int installationAttempt);

	/**
	 * Mark migration complete
	 * 
	 * @param version migration version
	 * @param installationAttempt migration installation attempt number
	 */

	public abstract void completeMigration(String version, int installationAttempt);
	
	/**
	 * Prepare the system for migration
	 * 
	 * @param version migration version
	 * @param installationAttempt migration installation attempt number
	 */
	public void prepareMigration(String version, int installationAttempt) {
		// default implementation - do nothing
	}
}
