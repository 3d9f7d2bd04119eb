/*
 * Upgrades a database schema to a given version. The static setup method stores the connection and
 * options in static fields, picks a DB2 or Oracle executor factory, then prepares and runs the
 * migration. Preparation checks the migration tables and, if this version's script is not stored
 * yet, parses the actions file and writes one mig_versions row and one mig_operations row per
 * action. Execution raises the stored attempt count, reads the status 'N' actions for the chosen
 * schema in phase and order, and runs and commits each one before marking the migration complete.
 * Every method reads the shared static state, so concurrent upgrades would overwrite each other's
 * settings, and most failures print a localized message and end the JVM.
 */
package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.migration.ActionCode;
import com.ibm.cdb.topomgr.util.migration.Actions;
import com.ibm.cdb.topomgr.util.migration.ActionsVisitor;
import com.ibm.cdb.topomgr.util.migration.DatabaseType;
import com.ibm.cdb.topomgr.util.migration.ExecutionPhase;
import com.ibm.cdb.topomgr.util.migration.InvalidMigrationActionException;
import com.ibm.cdb.topomgr.util.migration.SchemaType;
import com.ibm.cdb.topomgr.util.migration.operation.ActionCodeExecutor;
import com.ibm.cdb.topomgr.util.migration.operation.Db2MigrationExecutorFactory;
import com.ibm.cdb.topomgr.util.migration.operation.MigrationExecutorFactory;
import com.ibm.cdb.topomgr.util.migration.operation.MigrationManager;
import com.ibm.cdb.topomgr.util.migration.operation.OracleMigrationExecutorFactory;
import com.ibm.cdb.topomgr.util.migration.operation.SqlExecutor;
import com.ibm.cdb.topomgr.util.migration.parser.ModificationParser;
import com.ibm.cdb.topomgr.util.migration.visitor.CreateGrantActionsVisitor;

import java.io.IOException;
import java.io.StringReader;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

public class UpgradeDB
{
	private static final Logger	logger							= LogFactory.getLogger(UpgradeDB.class);
	
	private static String		version;
	private static DatabaseType	dbType;
	private static String		schemaOwner;
	private static String		actionsFilePath;
	/**
	 * Passed unchanged to every action executor, together with batchSize.
	 */
	private static int			thresholdForSQLSingleOperation;
	private static String		grantee;
	private static SchemaType	schemaToUpgrade;
	/**
	 * Fixed batch size handed to each ActionCodeExecutor.execute call; nothing in this class
	 * changes it.
	 */
	private static int			batchSize						= 500000;
	private static Connection	connection						= null;
	/**
	 * Stays 0 through preparation and is set to the stored attempt count plus one when execution
	 * starts; every SqlExecutor call passes the current value.
	 */
	private static int			installationAttempt				= 0;
	private static MigrationExecutorFactory migrationExecutorFactory;
	/**
	 * LIKE patterns bound into the action query in executeMigration; set only by upgradeDB.
	 */
	private static String	executeOnPrimarySchema;
	private static String	executeOnSecondarySchema;
	
	/**
	 * Fills every static field before prepareMigration runs, because all later steps read them.
	 * The schema name is upper-cased here, so a null schema throws before anything else happens.
	 */
	public static void upgradeDB(Connection conn, String ver, DatabaseType db, String schema, String filePath, int thresholdForSQLSingleOperation, String grantee,
			SchemaType schemaToUpgrade)
	{
		connection = conn;
		version = ver;
		dbType = db;
		schemaOwner = schema.toUpperCase();
		UpgradeDB.thresholdForSQLSingleOperation = thresholdForSQLSingleOperation;
		actionsFilePath = filePath;
		UpgradeDB.grantee = grantee;
		UpgradeDB.schemaToUpgrade = schemaToUpgrade;
		// LIKE patterns selecting the actions that apply to the schema being upgraded
		if (UpgradeDB.schemaToUpgrade == SchemaType.PRIMARY)
		{
			// For example, PRIMARY selects rows whose execute_on_primary_schema is 'Y' whatever
			// their secondary flag is; in SQL, '%' still fails to match a NULL flag.
			executeOnPrimarySchema = "Y";
			executeOnSecondarySchema = "%";
		}
		else
		{
			executeOnPrimarySchema = "%";
			executeOnSecondarySchema = "Y";
		}

		// Any database type other than DB2LUW gets the Oracle factory.
		if (dbType.equals(DatabaseType.DB2LUW))
		{
			migrationExecutorFactory = new Db2MigrationExecutorFactory();
		}
		else
		{
			migrationExecutorFactory = new OracleMigrationExecutorFactory();
		}

		// Preparation must come first, because execution reads the operation rows that preparation
		// may have just inserted.
		prepareMigration();
		executeMigration();
		// Reached only if executeMigration did not exit, and it uses the attempt number that
		// executeMigration set.
		SqlExecutor.dumpMessagesToLog(connection, version, installationAttempt);
	}

	/**
	 * Creates the version row as incomplete with zero attempts; executeMigration later reads this
	 * count and increments it.
	 */
	private static void insertVersion()
	{
		String insertSql = "insert into mig_versions (version, is_migration_complete, installation_attempts) values(?, ?, ?)";

		String[] params = new String[3];
		params[0] = version;
		params[1] = "N";
		params[2] = "0";

		SqlExecutor.executeSQL(connection, version, installationAttempt, insertSql, params, false);
		logger.debug("insertVersion: " + version + " has been created");
	}
	
	/**
	 * Binds the 17 placeholders in the column order of the insert built by insertActions; id is
	 * not bound because the sequence supplies it. Every SQL text field is sent as a character
	 * stream sized by its string length, so a null text throws here. The caller commits.
	 */
	private static void insertAction(PreparedStatement insertStmt, ActionCode action) throws SQLException
	{
		logger.debug("prepareMigration: Inserting action [orderNumber=" + action.getOrderNumber() + "] " + action.getOperationSql());
		// The same statement is reused for every action, so earlier bindings are cleared first.
		insertStmt.clearParameters();
		insertStmt.setString(1, version);
		insertStmt.setInt(2, action.getExecutionPhaseOrder());
		insertStmt.setInt(3, action.getOrderNumber());
		insertStmt.setString(4, action.getOperationType());
		insertStmt.setString(5, action.getOperationObjectName());
		StringReader reader = new StringReader(action.getOperationSql());
		insertStmt.setCharacterStream(6, reader, action.getOperationSql().length());
		reader = new StringReader(action.getBatchOperationDmlSql());
		insertStmt.setCharacterStream(7, reader, action.getBatchOperationDmlSql().length());
		reader = new StringReader(action.getBatchOperationSelectSql());
		insertStmt.setCharacterStream(8, reader, action.getBatchOperationSelectSql().length());
		reader = new StringReader(action.getClearDataOperationSql());
		insertStmt.setCharacterStream(9, reader, action.getClearDataOperationSql().length());
		reader = new StringReader(action.getCountRecordsSql());
		insertStmt.setCharacterStream(10, reader, action.getCountRecordsSql().length());
		// Status is always written as 'N', which is the status executeMigration selects.
		insertStmt.setString(11, action.getIgnoreErrors());
		insertStmt.setString(12, action.getOperationDescription());
		insertStmt.setString(13, action.getExecuteOnPrimarySchema());
		insertStmt.setString(14, action.getExecuteOnSecondarySchema());
		insertStmt.setString(15, action.getExecuteOnDomain());
		insertStmt.setString(16, action.getExecuteOnEcmdb());
		insertStmt.setString(17, "N");

		insertStmt.executeUpdate();
		logger.debug("prepareMigration: Action [orderNumber=" + action.getOrderNumber() + "] has been loaded into the database\n");

	}
	
	
	
	private static void insertActions(Actions actions)
	{
		// The <sequence> token is replaced below because Oracle and DB2 use different syntax to
		// read the next value of op_seq.
		String insertActionSQL = "insert into mig_operations (id, version, execution_phase, order_number, operation_type, operation_object_name, operation_sql, batch_operation_dml_sql, batch_operation_select_sql, clear_data_operation_sql, count_records_sql, ignore_errors, operation_description, execute_on_primary_schema, execute_on_secondary_schema, execute_on_domain, execute_on_ecmdb, status)"
				+ " values (<sequence>, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

		// Every type other than ORACLE gets the DB2 form.
		if (dbType.equals(DatabaseType.ORACLE))
		{
			insertActionSQL = insertActionSQL.replace("<sequence>", "op_seq.NextVal");
		}
		else
		{
			insertActionSQL = insertActionSQL.replace("<sequence>", "nextval for op_seq");
		}

		PreparedStatement insertStmt = null;
		try
		{
			insertStmt = connection.prepareStatement(insertActionSQL);

			for (ActionCode action : actions.getMigrationActions())
			{
				insertAction(insertStmt, action);
				// Committing after each row keeps the earlier inserts stored if a later insert
				// fails and the process exits.
				connection.commit();
			}
		}
		catch (SQLException e)
		{
			// Walks the chained exceptions so that each driver message is printed and logged, not
			// only the first one.
			SQLException ex = e;
			while (ex != null)
			{
				String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", new Object[] { insertActionSQL, ex.getMessage() });
				System.err.println(error);
				logger.error(error);
				ex = ex.getNextException();
			}
			System.exit(-1);
		}
		catch (Exception ex)
		{
			String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", new Object[] { insertActionSQL, ex.getMessage() });
			System.err.println(error);
			logger.error(error);
			System.exit(-1);
		}
		finally
		{
			try
			{
				insertStmt.close();
			}
			catch (Exception ex)
			{
				String error = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.7", new Object[] { insertActionSQL, ex.getMessage() });
				System.err.println(error);
				logger.error(error);
			}
		}

		return;
	}

	/**
	 * Parses the actions file, lets the secondary schema's actions be visited with the database
	 * type, owner and grantee, then writes the version row before the action rows. A parse or read
	 * error prints a message and exits with -1.
	 */
	private static void loadMigrationScriptToDb()
	{
		ModificationParser parser = new ModificationParser();

		try
		{
			Actions actions = parser.parse(actionsFilePath);

			if (schemaToUpgrade == SchemaType.SECONDARY)
			{
				ActionsVisitor visitor = new CreateGrantActionsVisitor(dbType, schemaOwner, grantee);
				actions.accept(visitor);
			}

			insertVersion();
			insertActions(actions);

		}
		catch (InvalidMigrationActionException e)
		{
			String error = "Unable to parse migration script";
			System.err.println(error);
			logger.error(error);
			System.exit(-1);
		}
		catch (IOException e)
		{
			String error = "Unable to read migration script: " + e.getMessage();
			System.err.println(error);
			logger.error(error);
			System.exit(-1);
		}
	}

	 /**
	  * Runs while installationAttempt is still 0. The script is loaded only when the manager
	  * reports it missing, so a rerun uses the actions already stored rather than parsing the file
	  * again.
	  */
	 private static void prepareMigration()
	 {
	 MigrationManager migrationManager =
	 migrationExecutorFactory.createMigrationManager(connection);
	
	 migrationManager.verifyDb(version, installationAttempt);
	
	 if (!migrationManager.isMigrationScriptLoadedToDb(version,
	 installationAttempt))
	 {
	 logger.debug("prepareMigration: version " + version + " does not exist");
	 migrationManager.deployMigrationObjects(version, installationAttempt);
	 loadMigrationScriptToDb();
	 logger.debug("prepareMigration: Migration script has been loaded into the database version " + version);
	 }
	
	 migrationManager.prepareMigration(version, installationAttempt);
	 }

	/**
	 * Returns the integer that SqlExecutor yields for the query on this version's attempt count.
	 */
	private static int getInstallationAttempts()
	{
		String sql = "select installation_attempts from mig_versions where version = ?";
		int attempts = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] { version }, true);
		logger.debug("getInstallationAttempts: installation attempts for " + version + ": " + attempts);
		return attempts;
	}
	
	/**
	 * Counts every status 'N' row of the version without the schema filters. The total shown in
	 * the progress log, such as 3/10, can therefore exceed the number of rows the filtered query
	 * returns.
	 */
	private static int getNumberOfActions()
	{
		String sql = "select count(*) from mig_operations where version = ? and status = 'N'";
		int numberOfactions = SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] { version }, true);
		logger.debug("getNumberOfActions: number of actions to execute: " + numberOfactions);
		return numberOfactions;
	}
	
	private static void updateInstallationAttempts()
	{
		String sql = "update mig_versions set installation_attempts = ? where version = ?";
		SqlExecutor.executeSQL(connection, version, installationAttempt, sql,
				new String[] { String.valueOf(installationAttempt), version }, false);
		logger.debug("updateInstallationAttempts: installation attempts updated to " + installationAttempt);
	}
	
	/**
	 * Runs the stored actions for this version in the order of execution_phase, then order_number.
	 * Any SQL or other exception prints the current action's SQL (or the query, if no row was read
	 * yet) and exits with -1.
	 */
	private static void executeMigration()
	{
		String sql = "select execution_phase, order_number, operation_type, operation_object_name, operation_sql, batch_operation_dml_sql, batch_operation_select_sql, clear_data_operation_sql, count_records_sql, ignore_errors, operation_description, execute_on_primary_schema, execute_on_secondary_schema, execute_on_domain, execute_on_ecmdb, id"
				+ " from mig_operations where version = ? and status = 'N' and execute_on_primary_schema like ? and execute_on_secondary_schema like ? and execute_on_domain like ? and execute_on_ecmdb like ? order by execution_phase, order_number";

		logger.debug("executeMigration: Executing migration to version " + version + " on schema " + schemaOwner);

		// For example, a stored count of 2 gives attempt 3, which is written back before any
		// action runs, so a failed run still counts as an attempt.
		installationAttempt = getInstallationAttempts() + 1;
		updateInstallationAttempts();

		int numberOfActions = getNumberOfActions();
		int counter = 0;

		logger.debug("executeMigration: Installation attempt number " + installationAttempt);
		logger.debug("executeMigration: Number of actions to be executed: " + numberOfActions);

		PreparedStatement query = null;
		ResultSet rs = null;
		ActionCode action = null;

		try
		{
			query = connection.prepareStatement(sql);
			query.clearParameters();
			query.setString(1, version);
			query.setString(2, executeOnPrimarySchema);
			query.setString(3, executeOnSecondarySchema);
			// Domain and ecmdb flags are bound to '%' and so match any non-null value.
			query.setString(4, "%");
			query.setString(5, "%");

			rs = query.executeQuery();

			while (rs.next())
			{
				counter++;
				action = new ActionCode();
				// The phase column is 1-based, so 1 maps to values()[0]. A 0 or out-of-range value
				// throws, which the generic catch reports before exiting.
				action.setExecutionPhase(ExecutionPhase.values()[rs.getInt(1) - 1]);
				action.setOrderNumber(rs.getInt(2));
				action.setOperationType(rs.getString(3));
				action.setOperationObjectName(rs.getString(4));
				action.setOperationSql(SqlExecutor.getClobValue(rs.getClob(5)));
				action.setBatchOperationDmlSql(SqlExecutor.getClobValue(rs.getClob(6)));
				action.setBatchOperationSelectSql(SqlExecutor.getClobValue(rs.getClob(7)));
				action.setClearDataOperationSql(SqlExecutor.getClobValue(rs.getClob(8)));
				action.setCountRecordsSql(SqlExecutor.getClobValue(rs.getClob(9)));
				action.setIgnoreErrors(rs.getString(10));
				action.setOperationDescription(rs.getString(11));
				action.setExecuteOnPrimarySchema(rs.getString(12));
				action.setExecuteOnSecondarySchema(rs.getString(13));
				action.setExecuteOnDomain(rs.getString(14));
				action.setExecuteOnEcmdb(rs.getString(15));
				action.setId(rs.getInt(16));

				StringBuilder sb = new StringBuilder();
				sb.append("Executing action [");
				sb.append(counter);
				sb.append('/');
				sb.append(numberOfActions);
				sb.append("] in execution phase ");
				sb.append(action.getExecutionPhaseDescription());
				sb.append(": ");
				sb.append(action.getOperationDescription());
				sb.append("\n---------------------------------------------------------------------------------------");
				sb.append("\nThe SQL statement to be executed:\n");
				sb.append(action.getOperationSql());
				sb.append("\n---------------------------------------------------------------------------------------\n");
				logger.info(sb.toString());

				// Each row gets a new executor from the database-specific factory, and the commit
				// after each one keeps completed actions if a later action fails.
				ActionCodeExecutor actionCodeExecutor = migrationExecutorFactory.createActionCodeExecutor(connection, action);
				actionCodeExecutor.execute(version, installationAttempt, batchSize, thresholdForSQLSingleOperation);
				connection.commit();

				logger.info("Statement has been executed successfully\n\n\n");
			}

			// Runs even when the query returned no rows, so an empty action list still completes
			// the migration.
			MigrationManager migrationManager = migrationExecutorFactory.createMigrationManager(connection);
			migrationManager.completeMigration(version, installationAttempt);
			connection.commit();
			logger.info("Migration to version " + version + " on schema " + schemaOwner + " has been executed successfully\n\n\n");

		}
		catch (SQLException e)
		{
			SQLException ex = e;
			while (ex != null)
			{
				String errorMessage = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", new Object[] { (action != null) ? action.getOperationSql() : sql, ex.getMessage() });
				System.err.println(errorMessage);
				logger.error(errorMessage);
				ex = ex.getNextException();
			}
			System.exit(-1);
		}
		catch (Exception ex)
		{
			String errorMessage = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.5", new Object[] { (action != null) ? action.getOperationSql() : sql, ex.getMessage() });
			System.err.println(errorMessage);
			logger.error(errorMessage);
			System.exit(-1);
		}
		finally
		{
			try
			{
				if (rs != null)
				{
					rs.close();
				}
			}
			catch (Exception ex)
			{
				String errorMessage = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.6", new Object[] { sql, ex.getMessage() });
				System.err.println(errorMessage);
				logger.error(errorMessage);
			}

			try
			{
				query.close();
			}
			catch (Exception ex)
			{
				String errorMessage = TopomgrLocalizedMessages.getFormattedString("UpgradeDB.E.7", new Object[] { sql, ex.getMessage() });
				System.err.println(errorMessage);
				logger.error(errorMessage);
			}			
		}
	}
	
	/**
	 * Does not touch the static state: it uses its own connection and version, attempt 0, and asks
	 * SqlExecutor to ignore exceptions instead of exiting.
	 */
	public static boolean isVersionInstalled(Connection connection, String version)
	{
		logger.debug("isVersionInstalled: " + version);
		String sql = "select count(*) from mig_versions where version = ? and is_migration_complete = 'Y'";
		String[] params = {version};
		int isInstalled = SqlExecutor.executeSQL(connection, version, 0, sql, params, true,  
				SqlExecutor.ExceptionHandling.IGNORE_EXCEPTIONS);
		if (isInstalled != 1)
		{
			logger.debug("Version " + version + " is not yet installed ");
		}
		else
		{
			logger.debug("Version " + version + " is already installed ");
		}
		
		// Any positive count returns true, while the debug message above reports the version as
		// installed only when the count is exactly 1.
		return (isInstalled > 0) ? true : false;
	}
}
