/*
 * Writes an Actions back out in the migration XML layout that ModificationParser reads. The root
 * migration element carries version, baseVersion and database attributes. Each ActionCode becomes
 * an action element with attributes and CDATA-wrapped SQL children. The lines of an optional
 * custom actions file are copied in before the closing tag. All the helpers share one writer and
 * an indentation depth: openElement and startElement raise the depth, endElement lowers it before
 * writing, and addElement and addCDataElement leave it as they found it.
 */
package com.ibm.cdb.topomgr.util.migration.visitor;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.util.migration.ActionCode;
import com.ibm.cdb.topomgr.util.migration.Actions;
import com.ibm.cdb.topomgr.util.migration.ActionsVisitor;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;

public class XmlWriterVisitor implements ActionsVisitor {
	private static final Logger logger = LogFactory.getLogger(XmlWriterVisitor.class);
	/**
	 * Current nesting depth. Each level is indentationValue spaces wide.
	 */
	private int indentation = 0;
	private final static int indentationValue = 4;
	private BufferedWriter writer;
	private String fileName;
	private String customActionsFileName;

	public XmlWriterVisitor(String fileName, String customActionsFileName) {
		this.fileName = fileName;
		this.customActionsFileName = customActionsFileName;
	}

	private void write(String text, boolean withIndentation) throws IOException {
		if (withIndentation) {
			// At depth 2 this writes 8 spaces before the text.
			for (int i = 0; i < indentation * indentationValue; i++) {
				writer.write(" ");
			}
		}
		writer.write(text);
	}

	/**
	 * Writes only "<name" so that addAttribute calls can follow and closeElement can then finish
	 * the tag. The depth rises here so the children are indented.
	 */
	private void openElement(String name) throws IOException {
		write("<" + name, true);
		indentation++;
	}

	private void closeElement() throws IOException {
		// Ends the start tag written by openElement without changing the depth.
		write(">\n", false);
	}

	private void startElement(String name) throws IOException {
		write("<" + name + ">", true);
		indentation++;
	}

	private void endElement(String name) throws IOException {
		// Lowers the depth first so the closing tag lines up with its opening tag.
		indentation--;
		write("</" + name + ">\n", true);
	}

	/**
	 * A null value gives an empty body. The body goes on its own line, one level deeper than the
	 * tags.
	 */
	private void addElement(String name, String value) throws IOException {
		String elementValue = "";
		if (value != null)
			elementValue = value;
		write("<" + name + ">\n", true);
		indentation++;
		write(elementValue + "\n", true);
		indentation--;
		write("</" + name + ">\n", true);
	}

	/**
	 * The value is wrapped in CDATA so SQL holding characters such as < or & is written without
	 * escaping. A null value gives an empty CDATA section.
	 */
	private void addCDataElement(String name, String value) throws IOException {
		String elementValue = "";
		if (value != null)
			elementValue = value;
		write("<" + name + ">\n", true);
		indentation++;
		write("<![CDATA[" + elementValue + "]]>\n", true);
		indentation--;
		write("</" + name + ">\n", true);
	}

	private void addAttribute(String name, String value) throws IOException {
		String attributeValue = "";
		if (value != null)
			attributeValue = value;
		// The value is written between double quotes exactly as given. A null value becomes an
		// empty attribute, for example orderNumber="".
		write(" " + name + "=" + "\"" + attributeValue + "\"", false);
	}

	public void visit(Actions migrationActions) throws IOException {
		writer = new BufferedWriter(new FileWriter(fileName));

		try {
			// Depth goes from 0 to 1 here, each action goes up to 2 and back to 1, and the final
			// endElement returns it to 0.
			openElement("migration");
			addAttribute("version", migrationActions.getVersion());
			addAttribute("baseVersion", migrationActions.getBaseVersion());
			addAttribute("database", migrationActions.getDatabase());
			closeElement();

			for (ActionCode action : migrationActions.getMigrationActions()) {
				action.accept(this);
			}

			// Append custom actions if available
			if (!customActionsFileName.equals("null")) {
				File customActionsFile = new File(customActionsFileName);
				if (customActionsFile.exists()) {
					try {
						FileInputStream fin = new FileInputStream(customActionsFile);
						BufferedReader reader = new BufferedReader(new InputStreamReader(fin));
						while (true) {
							String line = reader.readLine();
							if (line == null)
								break;
							// The custom lines are copied verbatim, without indentation, between
							// the last action and the closing migration tag.
							writer.append(line);
							writer.newLine();
						}
						fin.close();
					} catch (Exception e) {
						logger.error("Could not load custom actions file: " + customActionsFile, e);
					}
				} else {
					logger.error("Could not find custom actions file: " + customActionsFileName);
				}
			}

			endElement("migration");
		} finally {
			writer.close();
		}
	}

	public void visit(ActionCode migrationAction) throws IOException {
		openElement("action");
		addAttribute("executionPhaseName", migrationAction.getExecutionPhaseName());
		// The int order number is written as its decimal string, so 5 becomes orderNumber="5".
		addAttribute("orderNumber", Integer.toString(migrationAction.getOrderNumber()));
		addAttribute("operationType", migrationAction.getOperationType());
		addAttribute("operationObjectName", migrationAction.getOperationObjectName());
		addAttribute("ignoreErrors", migrationAction.getIgnoreErrors());
		addAttribute("executeOnPrimarySchema", migrationAction.getExecuteOnPrimarySchema());
		addAttribute("executeOnSecondarySchema", migrationAction.getExecuteOnSecondarySchema());
		addAttribute("executeOnDomain", migrationAction.getExecuteOnDomain());
		addAttribute("executeOnEcmdb", migrationAction.getExecuteOnEcmdb());
		closeElement();
		addCDataElement("operationSql", migrationAction.getOperationSql());
		addCDataElement("batchOperationDmlSql", migrationAction.getBatchOperationDmlSql());
		addCDataElement("batchOperationSelectSql", migrationAction.getBatchOperationSelectSql());
		addCDataElement("clearDataOperationSql", migrationAction.getClearDataOperationSql());
		addCDataElement("countRecordsSql", migrationAction.getCountRecordsSql());
		addCDataElement("operationDescription", migrationAction.getOperationDescription());
		endElement("action");
	}
}
