/*
 * Runs one migration operation against Oracle, with the path chosen by its execution phase. In the
 * initialization and stored-procedure phases, the operation SQL runs directly and its
 * mig_operations row gets status 'C'. In any other phase, a single anonymous PL/SQL block calls
 * the migration package.
 */
package com.ibm.cdb.topomgr.util.migration.operation;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.util.migration.ActionCode;

import java.sql.Connection;

class OracleActionCodeExecutor extends ActionCodeExecutor {

	private static final Logger logger = LogFactory.getLogger(OracleActionCodeExecutor.class);
	
	public OracleActionCodeExecutor(Connection connection, ActionCode actionSqlContainer) {
		super(connection, actionSqlContainer);
	}

	@Override
	public void execute(String version, int installationAttempt, int batchSize, int recordNumberThreshold) {
		// This phase set is shared with the Db2 executor through the base class.
		if (plainSqlExecutionPhases.contains(action.getExecutionPhase())) {
			// this phase supports direct execution of operation SQL 
			String sql = action.getOperationSql();
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
			
			sql = "update mig_operations set status = 'C' where id = ?";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] {String.valueOf(action.getId())}, false);
		}
		else {
			/**
			 * Execute the operation through the migration package procedure
			 */ 
    		String sql = "begin migration.execute_operation(?, ?, ?, ?, ?); end;";
        	// There are five values, in placeholder order; unlike Db2, batchSize is passed on. No
        	// clear-data step or separate completion call appears here.
        	String[] params = new String[]{version, String.valueOf(action.getId()), String.valueOf(installationAttempt), String.valueOf(batchSize), String.valueOf(recordNumberThreshold)};
        	SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params); 
		}
	}
}
