/*
 * Adds a grant action for each DDL action whose SQL begins with CREATE TABLE, so the created table
 * can be reached by a given grantee. visit(Actions) sends every ActionCode through
 * visit(ActionCode), which formats the grant SQL and description and stores them in a separate
 * Actions in the post-migration phase. The grants are appended to the visited Actions only after
 * the first loop has finished.
 */
package com.ibm.cdb.topomgr.util.migration.visitor;

import com.ibm.cdb.topomgr.util.migration.ActionCode;
import com.ibm.cdb.topomgr.util.migration.Actions;
import com.ibm.cdb.topomgr.util.migration.ActionsVisitor;
import com.ibm.cdb.topomgr.util.migration.DatabaseType;
import com.ibm.cdb.topomgr.util.migration.ExecutionPhase;

import java.io.IOException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateGrantActionsVisitor implements ActionsVisitor {
	private Actions grantActions = new Actions();
	private String schema;
	private String grantee;
	private String grantSql;
	private String actionDescription;
	
	/**
	 * Case-insensitive, anchored at the start and allowing leading whitespace. "  create table X"
	 * matches, but "ALTER TABLE X" does not.
	 */
	private static Pattern PATTERN_CREATE_TABLE = Pattern.compile("(?i)^\\s*CREATE\\s+TABLE\\s+");
	
	/**
	 * The grant SQL is chosen by database type and later formatted with schema, table and grantee
	 * in that order. On DB2LUW, schema ARCH, table T1 and grantee PRIM give "grant all on ARCH.T1
	 * to user PRIM".
	 */
	public CreateGrantActionsVisitor(DatabaseType dbType, String schema, String grantee) {
		this.schema = schema;
		this.grantee = grantee;
		if (dbType == DatabaseType.ORACLE) {
			grantSql = "grant all on %s.%s to %s";
		} else if (dbType == DatabaseType.DB2LUW) {
			grantSql = "grant all on %s.%s to user %s";
		}
		actionDescription = "Grant access to archive table %s.%s to the primary schema owner %s";
	}
	
	private void addGrantAction(ActionCode actionCode) {
		String tableName = actionCode.getOperationObjectName();
		String sql = String.format(grantSql, this.schema, tableName, this.grantee);
		String description = String.format(actionDescription, this.schema, tableName, this.grantee);
		grantActions.addGrantAction(ExecutionPhase.POST_MIGRATION_OPERATIONS, actionCode.getOperationObjectName(), 
				sql, description);
	}
	
	public void visit(Actions actions) throws IOException {
		for (ActionCode action : actions.getMigrationActions()) {
			action.accept(this);
		}

		// Appending happens after the first loop so the visited Actions never gets new entries
		// while its actions are still being visited.
		for (ActionCode action : grantActions.getMigrationActions()) {
			actions.addAction(action);
		}
	}	
	public void visit(ActionCode actionCode) {
		// Only actions whose operation type is exactly "DDL" are checked against the pattern.
		if ("DDL".equals(actionCode.getOperationType())) {
			String sql = actionCode.getOperationSql();
			Matcher createTableMatcher = PATTERN_CREATE_TABLE.matcher(sql);
			if (createTableMatcher.find()) {
				addGrantAction(actionCode);
			}
		}
	}		
}
