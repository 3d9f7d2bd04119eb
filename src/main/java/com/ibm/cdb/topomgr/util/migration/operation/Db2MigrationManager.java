package com.ibm.cdb.topomgr.util.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.sql.Connection;

/**
 * Db2 manager. Every catalog lookup is limited to the current schema, so objects in other schemas
 * are neither found nor replaced.
 */
public class Db2MigrationManager extends MigrationManager {

	/**
	 * Logger
	 */
	private static final Logger logger = LogFactory.getLogger(Db2MigrationManager.class);

	/**
	 * SQL statements to be used during migration management
	 */
	private String tableExistsSQL = "select count(*) from syscat.tables where tabschema = current schema and tabname = ?";
	/**
	 * These existence queries, like tableExistsSQL, match the name as stored in the catalog: upper
	 * case for unquoted names, hence 'MIG_VERSIONS' and not 'mig_versions'. Each returns a count.
	 */
	private String sequenceExistsSQL = "select count(*) from syscat.sequences where seqschema = current schema and seqname = ?";
	private String procedureExistsSQL = "select count(*) from syscat.procedures where procschema = current schema and procname = ?";

	
	/**
	 * Constructor
	 * 
	 * @param connection database connection
	 */
	public Db2MigrationManager(Connection connection) {
		super(connection);
	}

	
	/**
	 * Verify the database configuration
	 * - check that database parameters are properly set
	 * 
	 * @param version migration version
	 * @param installationAttempt migration installation attempt number
	 */
	public void verifyDb(String version, int installationAttempt) {
		logger.debug("Verifying database configuration parameters: intra_parallel");
		// need to verify that intra_parallel configuration setting is disabled
		String sql = "select case when value = 'NO' then 0 when value = 'YES' then 1 end from sysibmadm.dbmcfg where name = 'intra_parallel'";
		// The CASE maps NO to 0 and YES to 1. Exceptions are ignored for this query, and only a
		// result of exactly 1 stops the migration.
		int intraParallel = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, true, 
				SqlExecutor.ExceptionHandling.IGNORE_EXCEPTIONS);
		
		// Messages are dumped and the connection closed before System.exit(-1), because exit never
		// returns and no finally block in any caller will run.
		if (intraParallel == 1) {
			String error1 = "Intra-partition parallelism option needs to be disabled for migration to work properly. ";
			String error2 = "Please change database configuration (update dbm cfg using INTRA_PARALLEL NO) and restart migration";
			
			System.err.println(error1);
			System.err.println(error2);
			
			logger.error(error1);
			logger.error(error2);

			SqlExecutor.dumpMessagesToLog(connection, version, installationAttempt);
			SqlExecutor.close(connection);
			System.exit(-1);
		}
		
		logger.debug("Database configuration parameters verified successfully");
	}

	
	/**
	 * Check if migration script is already loaded to the database
	 * This is done by checking table mig_versions for a row corresponding to passed
	 * version
	 * 
	 * @param version migration version
	 * @param installationAttempt migration installation attempt number
	 * @return true if exactly one row exists for the version
	 */
	public boolean isMigrationScriptLoadedToDb(String version, int installationAttempt) {
		// Stays 0 when MIG_VERSIONS is absent, so a missing table reads as not loaded.
		int isLoaded = 0;

		// handle version table
		String[] params = new String[] { "MIG_VERSIONS" };
		int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);

		if (exists > 0) {
			String sql = "select count(*) from mig_versions where version = ?";
			isLoaded = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] { version }, true);
			logger.debug("isMigrationScriptLoadedToDb: " + version + " isLoaded=" + isLoaded);
		}

		// Zero rows, or no table, gives false. Version is the primary key of mig_versions as
		// created below.
		return isLoaded == 1;
	}

	
	/**
	 * Deploy all database objects needed for migration processing
	 * 
	 * @param version migration version
	 * @param installationAttempt migration installation attempt number
	 */
	public void deployMigrationObjects(String version, int installationAttempt) {
		// History tables are renamed to *_OLD, work tables are dropped, sequences are kept if
		// present, and every migration procedure is dropped. No procedure is created here.
		String sql = null;

		// handle version table
		String[] params = new String[] { "MIG_VERSIONS" };
		int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);

		// The previous rows are kept under mig_versions_old, replacing an older copy, and the new
		// table starts empty.
		if (exists > 0) {
			// table already exists
			dropOldTable("MIG_VERSIONS_OLD", version, installationAttempt);
			sql = "rename table mig_versions to mig_versions_old";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		// One row per version, because version is the primary key. isMigrationScriptLoadedToDb
		// counts these rows.
		sql = 
			"create table mig_versions (version varchar(100) not null, instalation_date timestamp default current timestamp not null, is_migration_complete varchar(1) not null, " +
			"completion_date timestamp, installation_attempts integer, primary key(version))";
		SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

		// handle migration operations table
		params = new String[] { "MIG_OPERATIONS" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);

		if (exists > 0) {
			// table already exists
			dropOldTable("MIG_OPERATIONS_OLD", version, installationAttempt);
			sql = "rename table mig_operations to mig_operations_old";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		// id is the key that the executors pass as the operation id. Status 'C' is what the
		// plain-SQL phases set on completion.
		sql = 
			"create table mig_operations (id integer not null, version varchar(100) not null, execution_phase integer not null, " +
			"order_number integer not null, operation_type varchar(10) not null, operation_object_name varchar(128) not null, " +
			"operation_sql clob(10M) not null, batch_operation_dml_sql clob, batch_operation_select_sql clob, clear_data_operation_sql clob, " +
			"count_records_sql clob, ignore_errors varchar(1) not null, operation_description varchar(1000), " +
			"execute_on_primary_schema varchar(1) not null, execute_on_secondary_schema varchar(1) not null," +
			"execute_on_domain varchar(1) not null, execute_on_ecmdb varchar(1) not null, " +
			"status varchar(1) not null, creation_date timestamp default current timestamp not null, primary key(id))";
		SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

		// handle migration messages (logs) table
		params = new String[] { "MIG_MESSAGES" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);

		if (exists > 0) {
			// table already exists
			dropOldTable("MIG_MESSAGES_OLD", version, installationAttempt);
			sql = "rename table mig_messages to mig_messages_old";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		// Ids for this table come from msg_seq, as the insert in mig_prepare_migration shows.
		sql = 
			"create table mig_messages (id integer not null, version varchar(100) not null, " +
			"operation_id integer, installation_attempt integer not null, message varchar(2000) not null, details clob, " +
			"creation_date timestamp default current timestamp not null, primary key(id))";
		SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

		// handle GUIDs to update table
		params = new String[] { "GUIDS_TO_UPDATE" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);

		// This table holds no history, so it is dropped and recreated empty.
		if (exists > 0) {
			// table already exists
			sql = "drop table guids_to_update";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		sql = "create table guids_to_update (guid_x varchar(192))";
		SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		
		params = new String[] { "MIG_RECORD_COUNTS" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);
		
		// Record counts are per operation and are not kept, so the table is dropped rather than
		// renamed.
		if (exists > 0) {
			sql = "drop table mig_record_counts";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		sql = "create table mig_record_counts (operation_id int not null, record_count int not null)";
		SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

		params = new String[] { "MIG_GUID_MIGRATIONS"};
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, tableExistsSQL, params, true);

		if (exists > 0) {
			// table already exists
			dropOldTable("MIG_GUID_MIGRATIONS_OLD", version, installationAttempt);
			sql = "rename table MIG_GUID_MIGRATIONS to MIG_GUID_MIGRATIONS_OLD";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		sql = "CREATE TABLE MIG_GUID_MIGRATIONS(VERSION VARCHAR(100), MIGRATION_DATE TIMESTAMP)";
		SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

		/*
		 * create OP_SEQ sequence
		 */
		params = new String[] { "OP_SEQ" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, sequenceExistsSQL, params, true);

		// A sequence is created only when it is missing, so an existing one continues from its
		// current value instead of restarting.
		if (exists == 0) {
			sql = "CREATE SEQUENCE op_seq";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		/*
		 * create MSG_SEQ sequence
		 */
		params = new String[] { "MSG_SEQ" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, sequenceExistsSQL, params, true);

		if (exists == 0) {
			sql = "CREATE SEQUENCE msg_seq";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		/*
		 * create CU_SEQ sequence
		 */
		params = new String[] { "CU_SEQ" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, sequenceExistsSQL, params, true);

		if (exists == 0) {
			sql = "CREATE SEQUENCE cu_seq";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		/*
		 * drop existing stored procedure for logging messages
		 */
		params = new String[] { "MIG_LOG_MESSAGE" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);

		// Each procedure is dropped if it exists in the current schema. A later CREATE PROCEDURE
		// with the same name would otherwise fail on the existing object.
		if (exists > 0) {
			sql = "drop procedure mig_log_message";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}
		
		/*
		 * drop existing stored procedure for creating migration procedures 
		 */
		params = new String[] { "MIG_CREATE_MIGRATION_PROCEDURE" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);

		if (exists > 0) {
			sql = "drop procedure mig_create_migration_procedure";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		/*
		 * drop existing stored procedure for executing a cursor migration
		 */
		params = new String[] { "MIG_EXECUTE_CURSOR_MIGRATION" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);

		if (exists > 0) {
			sql = "drop procedure mig_execute_cursor_migration";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}
		
		/*
		 * drop existing stored procedure for adding new columns to a table
		 */
		params = new String[] { "MIG_ADD_COLUMN_TO_TABLE" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);

		if (exists > 0) {
			sql = "drop procedure mig_add_column_to_table";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}
		
		/*
		 * drop existing stored procedure for merging table columns
		 */
		params = new String[] { "MIG_MERGE_TABLE_COLUMNS" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);

		if (exists > 0) {
			sql = "drop procedure mig_merge_table_columns";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}
		
		/*
		 * drop existing stored procedure for marking an operation complete
		 */
		params = new String[] { "MIG_MARK_OPERATION_COMPLETED" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);

		if (exists > 0) {
			sql = "drop procedure mig_mark_operation_completed";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}
		
		/*
		 * drop existing stored procedure for executing a migration statement
		 */
		params = new String[] { "MIG_EXECUTE_STATEMENT" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);

		if (exists > 0) {
			sql = "drop procedure mig_execute_statement";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}
		
		/*
		 * drop existing stored procedure for executing a migration operation
		 */
		params = new String[] { "MIG_EXECUTE_OPERATION" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);

		if (exists > 0) {
			sql = "drop procedure mig_execute_operation";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

		/*
		 * drop existing stored procedure for preparing the migration
		 */
		params = new String[] { "MIG_PREPARE_MIGRATION" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);

		if (exists > 0) {
			sql = "drop procedure mig_prepare_migration";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}
		
		/*
		 * drop existing stored procedure for completing migration
		 */
		params = new String[] { "MIG_COMPLETE_MIGRATION" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);

		if (exists > 0) {
			sql = "drop procedure mig_complete_migration";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}
		
		params = new String[] { "MIG_EXECUTE_STATEMENT_MIGRATION" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);
        
		if (exists > 0) {
			sql = "drop procedure mig_execute_statement_migration";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}
        
		params = new String[] { "MIG_EXECUTE_MIGRATION" };
		exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);
        
		if (exists > 0) {
			sql = "drop procedure mig_execute_migration";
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
	 * Mark a migration as complete
	 * 
	 * @param version
	 *            migration version
	 * @param installationAttempt
	 *            migration installation attempt number
	 */
	public void completeMigration(String version, int installationAttempt) {
		// The CALL fails unless MIG_COMPLETE_MIGRATION exists. deployMigrationObjects drops any
		// existing copy.
		String sql = "CALL \"MIG_COMPLETE_MIGRATION\"(?, ?)";
    	String[] params = new String[]{version, String.valueOf(installationAttempt)};
		SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params);		
	}

    /**
     * Prepare the system for migration
     * 
     * @param version - migration version
     * @param installationAttempt - installation attempt number
     */
    public void prepareMigration(String version, int installationAttempt) {		
		// Recreates mig_prepare_migration and calls it, which drops every view in the current
		// schema. Each drop is logged to mig_messages and committed on its own.
		String sql = null;
		
		// check if prepare procedure already exists
    	String[] params = new String[]{"MIG_PREPARE_MIGRATION"};
		int exists = SqlExecutor.executeSQL(connection, version, installationAttempt, procedureExistsSQL, params, true);

		// Dropping first lets the create below succeed when an earlier run left the procedure
		// behind.
		if (exists > 0) {
			// drop prepare procedure in case it already exists
			sql = "drop procedure mig_prepare_migration";
	    	SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
		}

    	// The cursor is WITH HOLD so it stays open across the commit after each drop. The
    	// not-found handler sets v_flag to -1, which ends the loop after the last view. With no
    	// views, the first fetch ends it. mig_messages and msg_seq must already exist.
    	sql =
    		"create procedure mig_prepare_migration(" +
    		"  in p_version varchar(100)," +
    		"  in p_installation_attempt int) " +
    		"language sql " +
    		"begin " +
    		"  declare v_flag integer default 1; " +
    		"  declare v_sql clob; " +    		    		
    		"  declare v_view_name varchar(128); " +    		    		
    		"  declare v_view_cursor cursor with hold for " +
    		"      select viewname " +
    		"         from syscat.views " +
    		"       where viewschema = current schema; " +
    		"  declare continue handler for not found " +    		    			 
    		"   begin " +
    		"      set v_flag = -1; " +
    		"  end; " +
    		"  set v_flag = 1; " +    		
    		"  open v_view_cursor; " + 
    		"  while (v_flag = 1) " + 
    		"  do " +
    		"    fetch v_view_cursor into v_view_name; " +
    		"    if(v_flag != -1) then " +
    		"      set v_sql = 'drop view ' || v_view_name; " +    		    		
    		"      insert into mig_messages(id, version, operation_id, " +            	
    		"          installation_attempt, message, details) " + 
            "      values (nextval for msg_seq, p_version, null, p_installation_attempt, " + 
    		"          'mig_prepare_migration: Dropping view ' || v_view_name, v_sql); " +
    		"      execute immediate v_sql; " +
    		"      commit; " +
    		"    end if; " +
    		"  end while; " +
    		"  close v_view_cursor; " + 
    		"end ";

    	SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);

    	// run the procedure
		sql = "CALL \"MIG_PREPARE_MIGRATION\"(?, ?)";
    	params = new String[]{version, String.valueOf(installationAttempt)};
    	// Runs only after the create above has succeeded, with the same version and attempt that
    	// get logged into mig_messages.
    	SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params);		
	}
}
