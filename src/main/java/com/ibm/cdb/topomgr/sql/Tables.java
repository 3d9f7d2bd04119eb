package com.ibm.cdb.topomgr.sql;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The tables of the store's schema, read from the connection's metadata: each table's name and
 * column names, upper case.
 */
class Tables {
	/**
	 * Table name to its columns, in the connection's current catalog.
	 */
	static Map<String, List<String>> columns(Connection connection) throws SQLException {
		Map<String, List<String>> tables = new LinkedHashMap<String, List<String>>();
		DatabaseMetaData meta = connection.getMetaData();
		try (ResultSet rs = meta.getColumns(connection.getCatalog(), null, "%", "%")) {
			while (rs.next()) {
				String table = rs.getString("TABLE_NAME").toUpperCase();
				List<String> columns = tables.get(table);
				if (null == columns)
					tables.put(table, columns = new ArrayList<String>());
				columns.add(rs.getString("COLUMN_NAME").toUpperCase());
			}
		}
		return tables;
	}

	/**
	 * The tables of persistent classes: those with a primary key PK_X ("guid-version") and a
	 * VERSION_X, PERSOBJ excepted.
	 */
	static Map<String, List<String>> persistent(Connection connection) throws SQLException {
		Map<String, List<String>> tables = new LinkedHashMap<String, List<String>>();
		for (Map.Entry<String, List<String>> table : columns(connection).entrySet())
			if (!"PERSOBJ".equals(table.getKey()) && table.getValue().contains("PK_X")
					&& table.getValue().contains("VERSION_X") && table.getValue().contains("GUID_X"))
				tables.put(table.getKey(), table.getValue());
		return tables;
	}
}
