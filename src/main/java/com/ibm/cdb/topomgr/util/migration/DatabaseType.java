package com.ibm.cdb.topomgr.util.migration;

/**
 * Databases a migration runs on.
 */
public enum DatabaseType {
	DB2LUW, ORACLE
}
