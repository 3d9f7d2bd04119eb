/*
 * Reads a migration XML script into an Actions object using Commons Digester on top of a SAX
 * parser that has external general and parameter entities turned off. parse pushes a fresh Actions
 * onto the digester stack. The rules from addRules then copy the root element's attributes onto
 * it, build one ActionCode per action element, fill that ActionCode's SQL and description fields
 * from child element text, and pass it to addAction. Digester and beanutils logging is set to INFO
 * for the parse and put back afterwards. SAX, IO and parser configuration failures all come out as
 * InvalidMigrationActionException.
 */
package com.ibm.cdb.topomgr.util.migration.parser;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.ibm.cdb.topomgr.util.migration.ActionCode;
import com.ibm.cdb.topomgr.util.migration.Actions;
import com.ibm.cdb.topomgr.util.migration.InvalidMigrationActionException;

import java.io.File;
import java.io.IOException;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.digester.Digester;
import org.apache.log4j.Level;
import org.xml.sax.SAXException;

public class ModificationParser {
	private static final Logger logger = LogFactory.getLogger(ModificationParser.class);
	
	public Actions parse(String fileName) throws InvalidMigrationActionException {
		logger.info("Parsing migration script: " + fileName);
		Actions ma = new Actions();
		// Use Digester to parse the file
		org.apache.log4j.Logger digesterLogger = org.apache.log4j.Logger.getLogger(Digester.class);
		// The previous levels are saved so the finally block can restore them. A null level means
		// the logger inherits its level, and setLevel(null) brings that back.
		Level previousDigesterLevel = digesterLogger.getLevel();
		digesterLogger.setLevel(Level.INFO);
		org.apache.log4j.Logger beanutilsLogger = org.apache.log4j.Logger.getLogger("org.apache.commons.beanutils");
		Level previousBeanutilsLevel = beanutilsLogger.getLevel();
		beanutilsLogger.setLevel(Level.INFO);
		try {
			SAXParserFactory saxfactory = SAXParserFactory.newInstance();
			// Do not resolve external entities
			saxfactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			saxfactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			javax.xml.parsers.SAXParser parser = saxfactory.newSAXParser();
			Digester digester = new Digester(parser);
			File file = new File(fileName);
			// The Actions must be on the stack before parsing. It is the target of the root
			// element's setProperties rule and the object under each ActionCode when addSetNext
			// runs.
			digester.push(ma);
			addRules(digester);
			digester.parse(file);
			logger.info("Migration script has been parsed");
		} catch (SAXException e) {
			throw new InvalidMigrationActionException(e);
		} catch (IOException e) {
			throw new InvalidMigrationActionException(e);
		} catch (ParserConfigurationException e) {
			throw new InvalidMigrationActionException(e);
		} finally {
			digesterLogger.setLevel(previousDigesterLevel);
			beanutilsLogger.setLevel(previousBeanutilsLevel);
		}
		return ma;
	}

	private static void addRules(Digester digester) {
		digester.setValidating(false);
		
		// Copies each attribute of the root element onto the Actions property with the matching
		// name.
		digester.addSetProperties("migration");
		
		// Pushes a new ActionCode at each action start tag and pops it at the end tag. The
		// setProperties rule fills it from the tag's attributes.
		digester.addObjectCreate("migration/action", ActionCode.class);
		digester.addSetProperties("migration/action");
		// A parameter count of 0 passes the element's body text as the single argument.
		digester.addCallMethod("migration/action/operationSql", "setOperationSql", 0);
		digester.addCallMethod("migration/action/batchOperationDmlSql", "setBatchOperationDmlSql", 0);
		digester.addCallMethod("migration/action/batchOperationSelectSql", "setBatchOperationSelectSql", 0);
		digester.addCallMethod("migration/action/clearDataOperationSql", "setClearDataOperationSql", 0);
		digester.addCallMethod("migration/action/countRecordsSql", "setCountRecordsSql", 0);
		digester.addCallMethod("migration/action/operationDescription", "setOperationDescription", 0);
		// Runs at the action end tag, after the child text has been set, and adds the finished
		// ActionCode to the Actions below it on the stack.
		digester.addSetNext("migration/action", "addAction");
	}
}
