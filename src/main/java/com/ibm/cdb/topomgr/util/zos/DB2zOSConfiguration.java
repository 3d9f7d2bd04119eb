/*
 * Holds DB2 for z/OS settings in a single shared instance, keyed as "SCHEMA.KEY" in upper case.
 * initParser chooses PRIMARY or ARCHIVE as the current schema, loads a DB2zOSConfigurationParser
 * from a file, and copies its plain properties and property groups into one map. Group properties
 * go into a nested map under each custom object name. get and getCustom read through the current
 * schema, so setCurrentSchema changes what they see without reloading. The LOB-table and index
 * command getters use the loaded file's commands when there is one; otherwise they, like the
 * create-table getter, return suffixes with {#name} placeholders.
 */
package com.ibm.cdb.topomgr.util.zos;

import com.seldelor.platform.util.Props;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DB2zOSConfiguration {
	public enum SchemaType { PRIMARY_SCHEMA, ARCHIVE_SCHEMA };	
	
	private static String FS = File.separator;
	/**
	 * Default configuration path: the etc folder under Props.getHome(), file db2zos.xml.
	 */
	public static String ZOS_DIST_CONFIGURATION_FILE = Props.getHome() + FS + "etc" + FS + "db2zos.xml";

	/**
	 * The {#...} tokens in these suffixes are placeholders of the form matched by TEMPLATE_REGEX.
	 */
	protected final static String CREATE_TABLE_SUFFIX = "IN {#dbname}.";
	protected final static String CREATE_LOB_TABLE_SUFFIX = "IN DATABASE {#dbname} NOT VOLATILE CARDINALITY AUDIT NONE DATA CAPTURE NONE";
	protected final static String CREATE_INDEX_SUFFIX = "USING STOGROUP {#stogroup} PRIQTY {#index.priqty} SECQTY {#index.secqty} ERASE {#index.erase} BUFFERPOOL {#index.bufferpool} CLOSE {#index.close}";

	private DB2zOSConfigurationParser confParser = null;
	private List<DB2zOSConfigurationParser.PropertyBean> properties = null;
	private List<DB2zOSConfigurationParser.PropertyGroupBean> propertiesGroup = null;
	
	/**
	 * Values are either a String or, for custom-object entries, a nested CustomHashMap keyed the
	 * same way.
	 */
	private Map<String, Object> patentMap = new HashMap<String, Object>();
	private static DB2zOSConfiguration conf = null;
	
	private String currentSchema = null;
	
	protected final static String TEMPLATE_START = "{#";
	protected final static String TEMPLATE_END = "}";
	/**
	 * Captures names made of letters, digits, dots and underscores. "{#index.priqty}" captures
	 * "index.priqty".
	 */
	protected final static String TEMPLATE_REGEX = "\\{#([a-zA-Z0-9\\._]+)}";	
	
	public final static String TABLESPACE = "tablespace";
	public final static String TABLESPACE4K = "tablespace4k";
	public final static String TABLESPACE8K = "tablespace8k";
	public final static String TABLESPACE32K = "tablespace32k";
	
	private DB2zOSConfiguration() {
	}
	
	/**
	 * The instance is created lazily on first call. Only this method is synchronized; the map and
	 * current schema are shared without locking.
	 */
	public static synchronized DB2zOSConfiguration getInstance() {
		if (conf == null) {
			conf = new DB2zOSConfiguration();
		}
		return conf;
	}
	
	protected void setCurrentSchema(SchemaType schema ) throws DB2zOSConfigurationException {
		currentSchema = convert( schema );
	}
	
	protected void initParser(SchemaType schema, String confFile) throws DB2zOSConfigurationException {
		// The schema is set before building because put and putCustom throw while currentSchema is
		// null.
		currentSchema = convert( schema );
		this.confParser = new DB2zOSConfigurationParser( confFile );
		buildConfiguration( confParser );
	}

	private String convert(SchemaType type) throws DB2zOSConfigurationException {
		switch( type ) {
		case PRIMARY_SCHEMA:
			return "PRIMARY";
		case ARCHIVE_SCHEMA:
			return "ARCHIVE";
		default:
			throw new DB2zOSConfigurationException( "Invalid schema:" + type );	
		}
	}
	
	/**
	 * The map is cleared first so a reload keeps no keys from an earlier file. Properties without
	 * a schema are stored under the current schema.
	 */
	private void buildConfiguration(DB2zOSConfigurationParser cp) {
		patentMap.clear();
		properties = cp.getProperties();
		//build properties
		for( int i = 0; i < properties.size(); i++ ) {
			DB2zOSConfigurationParser.PropertyBean pb = properties.get(i);
			put( pb.getSchema(), pb.getName(), pb.getValue());
		}
		
		//build propertyGroups (with custom object)
		propertiesGroup = cp.getPropertyGroup();
		for( int i = 0; i < propertiesGroup.size(); i++ ) {
			DB2zOSConfigurationParser.PropertyGroupBean pg = propertiesGroup.get(i);
			List<DB2zOSConfigurationParser.PropertyBean> properites = pg.getProperties();
			List<String> customObjects = pg.getCustomObject();
			// Every property of a group is copied into the nested map of each of the group's
			// custom objects. Objects T1 and T2 with property bufferpool give PRIMARY.T1 and
			// PRIMARY.T2, each holding PRIMARY.BUFFERPOOL.
			for( String customObj : customObjects ) {
				for( DB2zOSConfigurationParser.PropertyBean pb : properites) {
					putCustom( customObj, pb.getSchema(), pb.getName(), pb.getValue());
				}
			}
		}
		
	}

	/**
	 * Always returns the default create-table suffix, whether or not a file was loaded.
	 */
	public DB2zOSConfigurationParser.CommandBean getCreateTableCommand() {
		DB2zOSConfigurationParser.CommandBean cmd = new DB2zOSConfigurationParser.CommandBean();
		cmd.setSuffix( CREATE_TABLE_SUFFIX );
		return cmd;
	}
	
	public DB2zOSConfigurationParser.CommandBean getCreateLobTableCommand() {
		DB2zOSConfigurationParser.CommandBean cmd = null;
		if( confParser != null ) {
			cmd = confParser.getCreateLobTable();
		} else {
			cmd = new DB2zOSConfigurationParser.CommandBean();
			cmd.setSuffix( CREATE_LOB_TABLE_SUFFIX );
		}
		return cmd;
	}
	
	
	public DB2zOSConfigurationParser.CommandBean getCreateIndexCommand() {
		DB2zOSConfigurationParser.CommandBean cmd = null;
		if( confParser != null ) {
			cmd = confParser.getCreateIndex();
		} else {
			cmd = new DB2zOSConfigurationParser.CommandBean();
			cmd.setSuffix( CREATE_INDEX_SUFFIX );
		}
		return cmd;
	}
	
	public void put(String key, String value) {
		put( currentSchema, key, value );
	}
	
	/**
	 * A null schema falls back to the current one. With current schema PRIMARY, key "bufferpool"
	 * is stored as "PRIMARY.BUFFERPOOL". The method throws IllegalArgumentException for a null key
	 * or value, or before any schema is set.
	 */
	public void put(String schema, String key, String value) {
		if( key == null || value == null ) {
			throw new IllegalArgumentException( "Invalid value:["+value+"] for property:["+ key + "] " + this.toString());
		}
		if( currentSchema == null ) {
			throw new IllegalArgumentException( "Schema not initialized!" );
		}
		if( schema == null ) {
			schema = currentSchema;
		}
		patentMap.put( schema.toUpperCase()+"."+key.toUpperCase(), value );
	}
	
	/**
	 * Lookups always use the current schema, so entries stored under another explicit schema stay
	 * hidden until setCurrentSchema switches to it.
	 */
	public String get(String key) {
		if( key != null ) {
			return (String)patentMap.get( currentSchema.toUpperCase()+"."+key.toUpperCase() );
		} else {
			return null;
		}
	}
	
	public void putCustom(String parentKey, String schema, String key, String value) {
		if( key == null || value == null ) {
			throw new IllegalArgumentException( "Invalid value:["+value+"] for property:["+key+"] " + this.toString());
		}
		if( currentSchema == null ) {
			throw new IllegalArgumentException( "Schema not initialized!" );
		}
		if( schema == null ) {
			schema = currentSchema;
		}
		// The outer key always uses the current schema, and only the inner key uses the schema
		// argument. An existing nested map is reused, so repeated calls add to it.
		Map<String, Object> m = (Map<String, Object>)patentMap.get( currentSchema.toUpperCase()+"."+parentKey.toUpperCase() );
		if( m == null ) {
			m = new CustomHashMap();
		}
		m.put( schema.toUpperCase()+"."+key.toUpperCase(), value );
		patentMap.put( currentSchema.toUpperCase()+"."+parentKey.toUpperCase(), m );
	}
	
	/**
	 * Returns null when the parent key is missing or holds a plain String rather than a map.
	 */
	public String getCustom(String parentKey, String key) {
		if( parentKey != null && key != null ) {
			Object m = patentMap.get( currentSchema.toUpperCase()+"."+parentKey.toUpperCase() );
			if( m instanceof Map ) {
				return (String)((Map<String, Object>)m).get( currentSchema.toUpperCase() +"."+key.toUpperCase() );
			}
		}
		return null;
	}
	
	/**
	 * Only the map is emptied. confParser and the property lists remain, so getTableSpaces and the
	 * command getters still reflect the loaded file.
	 */
	public void clearConfiguration() {
		patentMap.clear();
	}
	
	/**
	 * Collects the values of properties whose names start with tablespace and whose schema is null
	 * or equal to the current one, ignoring case. Plain properties come first, then group
	 * properties. Duplicates are kept, and each group property is listed once, not once per custom
	 * object.
	 */
	public String[] getTableSpaces() {
		ArrayList<String> ret = new ArrayList<String>();
		if (properties != null) {
			for (DB2zOSConfigurationParser.PropertyBean pb : properties) {
				if (isTableSpace(pb.getName()) && (pb.getSchema() == null || currentSchema.equalsIgnoreCase(pb.getSchema()))
						)
					ret.add(pb.getValue());
			}
		}
		if (propertiesGroup != null) {
			for (int i = 0; i < propertiesGroup.size(); i++) {
				DB2zOSConfigurationParser.PropertyGroupBean pg = propertiesGroup.get(i);
				List<DB2zOSConfigurationParser.PropertyBean> p = pg.getProperties();
				for (DB2zOSConfigurationParser.PropertyBean pb : p) {
					if (isTableSpace(pb.getName()) && (pb.getSchema() == null || currentSchema.equalsIgnoreCase(pb.getSchema()))
							)
						ret.add(pb.getValue());
				}
			}
		}
		return ret.toArray(new String[0]);
	}

	protected static boolean isTableSpace(String s) {
		return s != null && s.toLowerCase().startsWith(TABLESPACE); // TABLESPACE
																	// ,
																	// TABLESPACE4K,
																	// TABLESPACE8K,
																	// etc.
	}
	
	/**
	 * Used in put's error messages. It lists each key:value pair, separated by a comma and
	 * newline, and nested maps print in CustomHashMap's bracketed form.
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append( "\nConfigured properties:\n");
		int i = 0;
		for( Map.Entry<String, Object> e : patentMap.entrySet() ) {
			if( i++ > 0 ) {
				sb.append( ",\n");
			}
			sb.append(e.getKey()); 
			sb.append(":");
			sb.append(e.getValue());
		}
		return sb.toString(); 
	}

	/**
	 * Prints a nested map on one line as "[K1:V1,K2:V2]" for toString output.
	 */
	private static class CustomHashMap extends HashMap<String, Object> {
		public String toString() {
			StringBuilder sb = new StringBuilder();
			sb.append( "[");
			int i = 0;
			for( Map.Entry<String, Object> e : super.entrySet() ) {
				if( i++ > 0 ) {
					sb.append( ",");
				}
				sb.append(e.getKey()); 
				sb.append(":");
				sb.append(e.getValue());
			}
			sb.append("]");
			return sb.toString();
		}
	}
	
}
