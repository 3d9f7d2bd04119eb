package com.ibm.cdb.topomgr.util.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.sql.Connection;

/**
 * Oracle implementation of the migration hooks. The existence checks search all_objects with owner
 * = user, so they only see tables and sequences owned by the connected user.
 */
public class OracleMigrationManager extends MigrationManager {

    private static final Logger logger = LogFactory.getLogger(OracleMigrationManager.class);

    /** Oracle SQL to verify if a table exists */
    private String tableExistsSQL = "select count(*) from all_objects where object_type = 'TABLE' and owner = user and object_name = ?";

    /** Oracle SQL to verify if a sequence exists */
    private String sequenceExistsSQL = "select count(*) from all_objects where object_type = 'SEQUENCE' and owner = user and object_name = ?";

    // **************** Interface ******************* //

    public OracleMigrationManager(Connection connection) {
        super(connection);
    }

    /**
     * Hook for verifying that the DB is Oracle; no check is done
     *
     * @param version - the version to install
     * @param installationAttempt
     */
    @Override
    public void verifyDb(String version, int installationAttempt) {
        // TODO: verify Oracle
    }

    /**
     * Verifies if the scripts for the passed in version were loaded to the DB
     *
     * @param version - the version to install
     * @param installationAttempt
     * @return true if the scripts were loaded to the DB
     */
    @Override
    public boolean isMigrationScriptLoadedToDb(String version, int installationAttempt) {

        // This stays 0 when MIG_VERSIONS is missing, so a database without the support tables
        // reports the version as not loaded.
        int isLoaded = 0;

        // verify if support tables are created
        String[] params = new String[1];
        // The name is upper case because Oracle lists unquoted identifiers in upper case in
        // all_objects, and a lower-case name would never match.
        params[0] = "MIG_VERSIONS";
        // In query mode this returns count(*), so exists is 0 when the table is absent. Any SQL
        // error ends the JVM instead of returning.
        int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);

        if (exists > 0) {
            // migration tables are installed. Verify this migration
            String sql = "select count(*) from mig_versions where version = ?";
            isLoaded = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] {version}, true);
            logger.debug("isMigrationScriptLoadedToDb: " + version + " isLoaded=" + isLoaded);
        }

        // Only a count of exactly 1 counts as loaded. version is the primary key of MIG_VERSIONS,
        // so at most one row can match.
        return (isLoaded == 1);
    }

    /**
     * Deploys the support objects that will be used by migration to DB
     *
     * @param version - the version to install
     * @param installationAttempt
     */
    @Override
    public void deployMigrationObjects(String version, int installationAttempt) {
        // Deploy tables and sequences used in migration
        // Existing tables are renamed (guids_to_update is dropped) and then created again
        String sql = null;
        // The one-element array is reused for every existence check below. Each check sets slot 0
        // before the query runs.
        String[] params = new String[1];
        int exists = 0;

        params[0] = "MIG_VERSIONS";
        exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);
        // Renaming keeps the previous contents in the *_OLD table instead of dropping them; an
        // older *_OLD copy is dropped first.
        if (exists > 0) {
            // DB already has this table, rename it
            dropOldTable("MIG_VERSIONS_OLD", version, installationAttempt);
            sql = "alter table mig_versions rename to mig_versions_old";
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
        }

        // create MigVersions table
        sql = "CREATE TABLE MIG_VERSIONS(version VARCHAR2(100) not null, "
            + "instalation_date TIMESTAMP DEFAULT SYSDATE, "
            + "is_migration_complete VARCHAR2(1) not null, "
            + "completion_date TIMESTAMP, "
            + "installation_attempts number, "
            + "PRIMARY KEY(version))";
        // This runs unconditionally. After the rename above, no MIG_VERSIONS is left for the
        // CREATE to collide with.
        SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

        params[0] = "MIG_OPERATIONS";
        exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);
        if (exists > 0) {
            // DB already has this table, rename it
            dropOldTable("MIG_OPERATIONS_OLD", version, installationAttempt);
            sql = "alter table mig_operations rename to mig_operations_old";
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
        }

        // create MigOperations table
        sql = "CREATE TABLE MIG_OPERATIONS (id NUMBER, "
            + "version VARCHAR2(100), "
            + "execution_phase number not null, "
            + "order_number NUMBER not null, "
            + "operation_type VARCHAR2(10) not null, "
            + "operation_object_name VARCHAR2(250) not null, "
            + "operation_sql CLOB not null, "
            + "batch_operation_dml_sql clob, "
            + "batch_operation_select_sql clob, "
            + "clear_data_operation_sql clob, "
            + "count_records_sql clob, "
            + "ignore_errors VARCHAR2(1) not null, "
            + "operation_description VARCHAR2(4000), "
            + "execute_on_primary_schema varchar2(1) not null, "
            + "execute_on_secondary_schema varchar2(1) not null, "
            + "execute_on_domain varchar2(1) not null, "
            + "execute_on_ecmdb varchar2(1) not null, "
            + "status VARCHAR2(1) not null, "
            + "creation_date TIMESTAMP DEFAULT SYSDATE, "
            + "PRIMARY KEY(id))";
        SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

        // now create MigMessages
        params[0] = "MIG_MESSAGES";
        exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);
        if (exists > 0) {
            // DB already has this table, rename it
            dropOldTable("MIG_MESSAGES_OLD", version, installationAttempt);
            sql = "alter table mig_messages rename to mig_messages_old";
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
        }

        // create MigMessages table
        sql = "CREATE TABLE MIG_MESSAGES (id NUMBER not null, "
            + "version VARCHAR2(100) not null, "
            + "operation_id NUMBER, "
            + "installation_attempt number not null, "
            + "message VARCHAR2(2000), "
            + "details CLOB, "
            + "creation_date TIMESTAMP DEFAULT SYSDATE, "
            + "PRIMARY KEY(id))";
        SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

        // create GuidsToUpdate table, dropping any existing one first
        params[0] = "GUIDS_TO_UPDATE";
        exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);
        // Unlike the other support tables, guids_to_update is dropped, so its earlier rows are
        // lost.
        if (exists > 0) {
            // DB already has this table, drop it
            sql = "drop table guids_to_update";
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
        }

        sql = "create table guids_to_update (guid_x varchar2(192))";
        SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

        // create MIG_GUID_MIGRATIONS table
        params[0] = "MIG_GUID_MIGRATIONS";
        exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);
        // The rename is case-insensitive in Oracle for unquoted names, so upper case here matches
        // the lower-case style used above.
        if (exists > 0) {
            // DB already has this table, rename it
            dropOldTable("MIG_GUID_MIGRATIONS_OLD", version, installationAttempt);
            sql = "alter table MIG_GUID_MIGRATIONS rename to MIG_GUID_MIGRATIONS_OLD";
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
        }

        // create MIG_GUID_MIGRATIONS table
        sql = "CREATE TABLE MIG_GUID_MIGRATIONS(VERSION VARCHAR2(100), MIGRATION_DATE TIMESTAMP)";
        SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

        // now create sequences
        // MigOperations sequence
        params[0] = "OP_SEQ";
        exists = SqlExecutor.executeSQL(connection, version, installationAttempt, sequenceExistsSQL, params, true);
        // Sequences are kept when present. Ids in the recreated tables therefore continue from the
        // old counters rather than restarting at 1.
        if (exists == 0) {
            // Create it
            sql = "CREATE SEQUENCE op_seq";
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
        }

        // MigMessages sequence
        params[0] = "MSG_SEQ";
        exists = SqlExecutor.executeSQL(connection, version, installationAttempt, sequenceExistsSQL, params, true);
        if (exists == 0) {
            // Create it
            sql = "CREATE SEQUENCE msg_seq";
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
        }

        // MigGuidUpdates sequence
        params[0] = "CU_SEQ";
        exists = SqlExecutor.executeSQL(connection, version, installationAttempt, sequenceExistsSQL, params, true);
        if (exists == 0) {
            // Create it
            sql = "CREATE SEQUENCE cu_seq";
            SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
        }

    }

    /**
     * Drops the *_OLD copy an earlier deploy left, so that the table can be renamed to it again
     */
    private void dropOldTable(String oldTable, String version, int installationAttempt) {
        if (SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, new String[] { oldTable }, true) > 0) {
            SqlExecutor.executeSQL(connection, version, installationAttempt, "drop table " + oldTable, null, false);
        }
    }

    /**
     * Registers that the version was successfully installed in the DB
     *
     * @param version
     * @param installationAttempt
     */
    @Override
    public void completeMigration(String version, int installationAttempt) {
        // This is an anonymous PL/SQL block calling a stored procedure, so it goes through
        // prepareCall rather than executeSQL.
        String sql = "begin migration.mark_migration_completed(?, ?); end;";
        String[] params = new String[2];
        params[0] = version;
        // Every parameter is bound as a string, so the attempt number is sent as text, e.g. 3
        // becomes "3".
        params[1] = String.valueOf(installationAttempt);
        // There is no ignore mode here. Any failure dumps the stored messages and ends the JVM.
        SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params);
    }
}
