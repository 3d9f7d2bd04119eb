/*
 * Runs one migration operation against Db2, with the path chosen by its execution phase. In the
 * initialization and stored-procedure phases, the operation SQL runs directly and its
 * mig_operations row gets status 'C'. In any other phase, optional clear-data SQL runs first, then
 * stored procedures run the operation and mark it completed.
 */
package com.ibm.cdb.topomgr.util.migration.operation;

import com.ibm.cdb.topomgr.util.migration.ActionCode;

import java.sql.Connection;

class Db2ActionCodeExecutor extends ActionCodeExecutor {

	public Db2ActionCodeExecutor(Connection connection, ActionCode actionSqlContainer) {
		super(connection, actionSqlContainer);
	}

	@Override
	public void execute(String version, int installationAttempt, int batchSize, int recordNumberThreshold) {
		// Plain SQL is limited to these phases because the migration procedures called below may
		// not exist yet.
		if (plainSqlExecutionPhases.contains(action.getExecutionPhase())) {
			// this phase supports direct execution of operation SQL 
			String sql = action.getOperationSql();
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, null, false);
			
			sql = "update mig_operations set status = 'C' where id = ?";
			SqlExecutor.executeSQL(connection, version, installationAttempt, sql, new String[] {String.valueOf(action.getId())}, false);
		}
		else {
			// Clear-data SQL is skipped for DDL operations and when it is null or empty; otherwise
			// it runs before MIG_EXECUTE_OPERATION.
			if (!"DDL".equals(action.getOperationType())) {
				String clearSql = action.getClearDataOperationSql();
				if (clearSql != null && clearSql.length() > 0) {
					SqlExecutor.executeSQL(connection, version, installationAttempt, clearSql, null, false);				
				}
			}
			
			/**
			 * Execute the operation and mark it completed through stored procedures
			 */ 
    		String sql = "CALL \"MIG_EXECUTE_OPERATION\"(?, ?, ?, ?)";
        	// The values go in as strings, in placeholder order: version, id, attempt, threshold.
        	String[] params = new String[]{version, String.valueOf(action.getId()), String.valueOf(installationAttempt), String.valueOf(recordNumberThreshold)};
        	SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params); 
        	
    		// Reached only after the execute call has returned.
    		sql = "CALL \"MIG_MARK_OPERATION_COMPLETED\"(?, ?, ?)";
        	params = new String[]{version, String.valueOf(action.getId()), String.valueOf(installationAttempt)};
        	SqlExecutor.executeSQLProcedure(connection, version, installationAttempt, sql, params);
		}
	}
}
