/*
 * Holds a migration script's header attributes and its ActionCode list. addAction appends an
 * action exactly as given, and addGrantAction builds and numbers a DCL action before appending it.
 * accept hands the whole script to the visitor.
 */
package com.ibm.cdb.topomgr.util.migration;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * A migration script: its version attributes and its actions in script order.
 */
public class Actions {
	private String version;
	private String baseVersion;
	private String database;
	/**
	 * getMigrationActions returns this list itself, so changes a caller makes to it change the
	 * script.
	 */
	private List<ActionCode> migrationActions = new ArrayList<ActionCode>();

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public String getBaseVersion() {
		return baseVersion;
	}

	public void setBaseVersion(String baseVersion) {
		this.baseVersion = baseVersion;
	}

	public String getDatabase() {
		return database;
	}

	public void setDatabase(String database) {
		this.database = database;
	}

	public List<ActionCode> getMigrationActions() {
		return migrationActions;
	}

	/**
	 * The action's own order number is kept as it is, and nothing is renumbered.
	 */
	public void addAction(ActionCode action) {
		migrationActions.add(action);
	}

	/**
	 * Adds a DCL action that runs on the secondary schema only, numbered after the actions
	 * already in the list.
	 */
	public void addGrantAction(ExecutionPhase phase, String objectName, String sql, String description) {
		ActionCode action = new ActionCode();
		action.setExecutionPhase(phase);
		// The number comes from the list size and not from the existing order numbers: with three
		// actions already in the list, the new one gets 4.
		action.setOrderNumber(migrationActions.size() + 1);
		action.setOperationType("DCL");
		action.setOperationObjectName(objectName);
		action.setOperationSql(sql);
		action.setOperationDescription(description);
		// An error in this action is not ignored. The action runs on the secondary schema but not
		// the primary one, in both the domain and the ecmdb setups.
		action.setIgnoreErrors("N");
		action.setExecuteOnPrimarySchema("N");
		action.setExecuteOnSecondarySchema("Y");
		action.setExecuteOnDomain("Y");
		action.setExecuteOnEcmdb("Y");
		addAction(action);
	}

	public void accept(ActionsVisitor visitor) throws IOException {
		visitor.visit(this);
	}
}
