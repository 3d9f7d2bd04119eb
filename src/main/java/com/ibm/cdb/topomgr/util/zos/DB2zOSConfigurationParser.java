/*
 * Sets up Digester rules with this parser as the root object, so each top-level element ends in
 * one of its add or set methods. Parsing runs inside the constructor, so a parser that is
 * constructed already holds every property, group and command. A nested propertyGroup is built on
 * the Digester stack: its properties and customObject texts go to the group, and the finished
 * group is then added to the parser. A read failure or a parse failure becomes a
 * DB2zOSConfigurationException.
 */
package com.ibm.cdb.topomgr.util.zos;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.digester.Digester;
import org.xml.sax.SAXException;

/**
 * Reads a DB2 z/OS configuration file (db2zos.xml) with Commons Digester:
 * 
 * <pre>
 * &lt;db2zos&gt;
 *   &lt;property schema="PRIMARY" name="dbname" value="..."/&gt;
 *   &lt;propertyGroup&gt;
 *     &lt;customObject&gt;TABLE_NAME&lt;/customObject&gt;
 *     &lt;property schema="PRIMARY" name="tablespace" value="..."/&gt;
 *   &lt;/propertyGroup&gt;
 *   &lt;createLobTable suffix="..."/&gt;
 *   &lt;createIndex suffix="..."/&gt;
 * &lt;/db2zos&gt;
 * </pre>
 * 
 * A command left out of the file keeps the built-in suffix of DB2zOSConfiguration.
 */
public class DB2zOSConfigurationParser {
	private List<PropertyBean> properties = new ArrayList<PropertyBean>();
	private List<PropertyGroupBean> propertyGroup = new ArrayList<PropertyGroupBean>();
	/**
	 * These defaults stay only when the file has no such element. A present element replaces the
	 * whole bean, so a createLobTable element without a suffix attribute leaves the suffix null.
	 */
	private CommandBean createLobTable = new CommandBean(DB2zOSConfiguration.CREATE_LOB_TABLE_SUFFIX);
	private CommandBean createIndex = new CommandBean(DB2zOSConfiguration.CREATE_INDEX_SUFFIX);

	public DB2zOSConfigurationParser(String confFile) throws DB2zOSConfigurationException {
		Digester digester = new Digester();
		// The file is not checked against a DTD or schema, only for well-formed XML.
		digester.setValidating(false);
		// With the parser at the bottom of the object stack, a top-level element's addSetNext
		// calls the parser's method on the bean created for that element.
		digester.push(this);
		digester.addObjectCreate("db2zos/property", PropertyBean.class);
		// Each XML attribute is copied to the bean setter with the same name, so schema, name and
		// value go to setSchema, setName and setValue.
		digester.addSetProperties("db2zos/property");
		digester.addSetNext("db2zos/property", "addProperty");
		digester.addObjectCreate("db2zos/propertyGroup", PropertyGroupBean.class);
		// A parameter count of 0 passes the element's body text as the only argument: customObject
		// with body TABLE_NAME calls addCustomObject("TABLE_NAME").
		digester.addCallMethod("db2zos/propertyGroup/customObject", "addCustomObject", 0);
		digester.addObjectCreate("db2zos/propertyGroup/property", PropertyBean.class);
		digester.addSetProperties("db2zos/propertyGroup/property");
		// Inside a group, the PropertyGroupBean sits just below the new PropertyBean on the stack,
		// so this addProperty goes to the group and not to the parser.
		digester.addSetNext("db2zos/propertyGroup/property", "addProperty");
		// Set-next runs when the element ends, so the group is added to the parser only after all
		// its children have been read.
		digester.addSetNext("db2zos/propertyGroup", "addPropertyGroup");
		digester.addObjectCreate("db2zos/createLobTable", CommandBean.class);
		digester.addSetProperties("db2zos/createLobTable");
		digester.addSetNext("db2zos/createLobTable", "setCreateLobTable");
		digester.addObjectCreate("db2zos/createIndex", CommandBean.class);
		digester.addSetProperties("db2zos/createIndex");
		digester.addSetNext("db2zos/createIndex", "setCreateIndex");
		try {
			// The parse is synchronous, and every add and set method has run by the time it
			// returns.
			digester.parse(new File(confFile));
		} catch (IOException e) {
			// The message names the file and separates a read failure from malformed XML, which is
			// handled below.
			throw new DB2zOSConfigurationException("Cannot read " + confFile, e);
		} catch (SAXException e) {
			throw new DB2zOSConfigurationException("Cannot parse " + confFile, e);
		}
	}

	public List<PropertyBean> getProperties() {
		return properties;
	}

	public void addProperty(PropertyBean property) {
		properties.add(property);
	}

	public List<PropertyGroupBean> getPropertyGroup() {
		return propertyGroup;
	}

	public void addPropertyGroup(PropertyGroupBean group) {
		propertyGroup.add(group);
	}

	public CommandBean getCreateLobTable() {
		return createLobTable;
	}

	public void setCreateLobTable(CommandBean createLobTable) {
		this.createLobTable = createLobTable;
	}

	public CommandBean getCreateIndex() {
		return createIndex;
	}

	public void setCreateIndex(CommandBean createIndex) {
		this.createIndex = createIndex;
	}

	/**
	 * A property of a schema (PRIMARY or ARCHIVE; none means the current one).
	 */
	public static class PropertyBean {
		/**
		 * Stored as the attribute's text, without any check against SchemaType.
		 */
		private String schema;
		private String name;
		private String value;

		public String getSchema() {
			return schema;
		}

		public void setSchema(String schema) {
			this.schema = schema;
		}

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}
	}

	/**
	 * Properties shared by the custom objects (e.g. tables) named in the group.
	 */
	public static class PropertyGroupBean {
		private List<PropertyBean> properties = new ArrayList<PropertyBean>();
		private List<String> customObject = new ArrayList<String>();

		public List<PropertyBean> getProperties() {
			return properties;
		}

		public void addProperty(PropertyBean property) {
			properties.add(property);
		}

		public List<String> getCustomObject() {
			return customObject;
		}

		/**
		 * Custom objects are kept in document order, and duplicates are kept as well.
		 */
		public void addCustomObject(String name) {
			customObject.add(name);
		}
	}

	/**
	 * A DDL command: the suffix, with {#name} placeholders, put after the statement.
	 */
	public static class CommandBean {
		private String suffix;

		/**
		 * addObjectCreate instantiates the bean by reflection, which needs this public no-argument
		 * constructor.
		 */
		public CommandBean() {
		}

		/**
		 * Used only for the parser's built-in defaults.
		 */
		CommandBean(String suffix) {
			this.suffix = suffix;
		}

		public String getSuffix() {
			return suffix;
		}

		public void setSuffix(String suffix) {
			this.suffix = suffix;
		}
	}
}
