/*
 * Writes the operationSql of each action to a file as one statement followed by ";" and a newline,
 * in list order. The writer is created and closed inside visit(Actions), so visit(ActionCode) only
 * works during that pass.
 */
package com.ibm.cdb.topomgr.util.migration.visitor;

import com.ibm.cdb.topomgr.util.migration.ActionCode;
import com.ibm.cdb.topomgr.util.migration.Actions;
import com.ibm.cdb.topomgr.util.migration.ActionsVisitor;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;

public class SqlWriterVisitor implements ActionsVisitor {

	private BufferedWriter writer;
	private String fileName;

	public SqlWriterVisitor(String fileName) {
		this.fileName = fileName;
	}

	private void write(String text) throws IOException {
		writer.write(text);
		writer.write(";\n");
	}

	public void visit(Actions migrationActions) throws IOException {
		// FileWriter replaces any existing file. The finally block closes the writer even if
		// writing an action fails.
		writer = new BufferedWriter(new FileWriter(fileName));

		try {
			for (ActionCode action : migrationActions.getMigrationActions()) {
				action.accept(this);
			}
		} finally {
			writer.close();
		}
	}

	public void visit(ActionCode migrationAction) throws IOException {
		write(migrationAction.getOperationSql());
	}
}
