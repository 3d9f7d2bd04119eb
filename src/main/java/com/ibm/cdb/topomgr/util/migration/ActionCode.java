/*
 * A mutable bean for one migration action: its phase, its place in the script, the operation type
 * and target object, the SQL texts, and string flags that addGrantAction fills with "Y" or "N".
 * The phase is held as an ExecutionPhase, and it can also be read or written by constant name,
 * read as a 1-based order and read as its description. accept passes the action to a visitor's
 * visit(ActionCode).
 */
package com.ibm.cdb.topomgr.util.migration;

import java.io.IOException;

/**
 * One action of a migration script. The SQL texts are never null: an action that leaves one out
 * has it empty.
 */
public class ActionCode {
	private int id;
	/**
	 * Null until a phase is set, and the name, order and description getters all dereference it,
	 * so they throw NullPointerException on an action with no phase.
	 */
	private ExecutionPhase executionPhase;
	private int orderNumber;
	private String operationType;
	private String operationObjectName;
	private String operationSql = "";
	private String batchOperationDmlSql = "";
	private String batchOperationSelectSql = "";
	private String clearDataOperationSql = "";
	private String countRecordsSql = "";
	/**
	 * The flags are plain strings with no check on their values; addGrantAction stores "Y" or "N"
	 * in them.
	 */
	private String ignoreErrors;
	private String operationDescription;
	private String executeOnPrimarySchema;
	private String executeOnSecondarySchema;
	private String executeOnDomain;
	private String executeOnEcmdb;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public ExecutionPhase getExecutionPhase() {
		return executionPhase;
	}

	public void setExecutionPhase(ExecutionPhase executionPhase) {
		this.executionPhase = executionPhase;
	}

	public String getExecutionPhaseName() {
		// Gives the constant's name, for example "MIGRATION_OPERATIONS", which
		// setExecutionPhaseName turns back into the same phase.
		return executionPhase.name();
	}

	public void setExecutionPhaseName(String executionPhaseName) {
		// valueOf needs the exact, case-sensitive constant name: an unknown name throws
		// IllegalArgumentException and null throws NullPointerException.
		this.executionPhase = ExecutionPhase.valueOf(executionPhaseName);
	}

	/**
	 * 1-based, as stored in mig_operations.execution_phase.
	 */
	public int getExecutionPhaseOrder() {
		// MIGRATION_INITIALIZATION (ordinal 0) gives 1 and POST_MIGRATION_OPERATIONS (ordinal 3)
		// gives 4, so reordering the enum constants changes the stored numbers.
		return executionPhase.ordinal() + 1;
	}

	public String getExecutionPhaseDescription() {
		// For example, CREATE_STORED_PROCEDURES gives "Creation of stored procedures".
		return executionPhase.getDescription();
	}

	public int getOrderNumber() {
		// The action's position in its script; addGrantAction sets it to the list size plus one.
		return orderNumber;
	}

	public void setOrderNumber(int orderNumber) {
		this.orderNumber = orderNumber;
	}

	public String getOperationType() {
		return operationType;
	}

	public void setOperationType(String operationType) {
		this.operationType = operationType;
	}

	public String getOperationObjectName() {
		return operationObjectName;
	}

	public void setOperationObjectName(String operationObjectName) {
		this.operationObjectName = operationObjectName;
	}

	public String getOperationSql() {
		return operationSql;
	}

	public void setOperationSql(String operationSql) {
		this.operationSql = operationSql;
	}

	public String getBatchOperationDmlSql() {
		return batchOperationDmlSql;
	}

	public void setBatchOperationDmlSql(String batchOperationDmlSql) {
		this.batchOperationDmlSql = batchOperationDmlSql;
	}

	public String getBatchOperationSelectSql() {
		return batchOperationSelectSql;
	}

	public void setBatchOperationSelectSql(String batchOperationSelectSql) {
		this.batchOperationSelectSql = batchOperationSelectSql;
	}

	public String getClearDataOperationSql() {
		return clearDataOperationSql;
	}

	public void setClearDataOperationSql(String clearDataOperationSql) {
		this.clearDataOperationSql = clearDataOperationSql;
	}

	public String getCountRecordsSql() {
		return countRecordsSql;
	}

	public void setCountRecordsSql(String countRecordsSql) {
		this.countRecordsSql = countRecordsSql;
	}

	public String getIgnoreErrors() {
		return ignoreErrors;
	}

	public void setIgnoreErrors(String ignoreErrors) {
		this.ignoreErrors = ignoreErrors;
	}

	public String getOperationDescription() {
		return operationDescription;
	}

	public void setOperationDescription(String operationDescription) {
		this.operationDescription = operationDescription;
	}

	public String getExecuteOnPrimarySchema() {
		return executeOnPrimarySchema;
	}

	public void setExecuteOnPrimarySchema(String executeOnPrimarySchema) {
		this.executeOnPrimarySchema = executeOnPrimarySchema;
	}

	public String getExecuteOnSecondarySchema() {
		return executeOnSecondarySchema;
	}

	public void setExecuteOnSecondarySchema(String executeOnSecondarySchema) {
		this.executeOnSecondarySchema = executeOnSecondarySchema;
	}

	public String getExecuteOnDomain() {
		return executeOnDomain;
	}

	public void setExecuteOnDomain(String executeOnDomain) {
		this.executeOnDomain = executeOnDomain;
	}

	public String getExecuteOnEcmdb() {
		return executeOnEcmdb;
	}

	public void setExecuteOnEcmdb(String executeOnEcmdb) {
		this.executeOnEcmdb = executeOnEcmdb;
	}

	public void accept(ActionsVisitor visitor) throws IOException {
		// Because this is typed as ActionCode, the call resolves to the visit(ActionCode)
		// overload, and any IOException from the visitor propagates to the caller.
		visitor.visit(this);
	}
}
