package com.ibm.cdb.topomgr.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Deletes a version of the topology from the tables of the persistent classes, on MariaDB/MySQL.
 * The caller commits.
 */
public class DeleteTopologyRunnerMySQL {
	private final Connection connection_;

	public DeleteTopologyRunnerMySQL(Connection connection) {
		connection_ = connection;
	}

	/**
	 * Deletes the objects of the version (0 the current topology) from every persistent class
	 * table: the tables of the class trees' roots by VERSION_X, those of subclasses (PK_X) and
	 * the join tables of array attributes (PK__JDOIDX) by their key "guid-version", and the links
	 * to management software systems (MSSOBJLINK_REL) by VERSION_X; the PERSOBJ
	 * rows are left to the caller. The rows refer to one another (join tables,
	 * subclass tables, references), so the foreign keys are not checked while they go.
	 */
	public void deleteBaseline(long version) throws SQLException {
		try (Statement statement = connection_.createStatement()) {
			statement.execute("SET FOREIGN_KEY_CHECKS = 0");
			try {
				for (Map.Entry<String, List<String>> table : Tables.columns(connection_).entrySet()) {
					List<String> columns = table.getValue();
					String key = columns.contains("PK__JDOIDX") ? "PK__JDOIDX"
							: columns.contains("PK_X") && !columns.contains("VERSION_X") ? "PK_X" : null;
					if (null != key)
						try (PreparedStatement delete = connection_
								.prepareStatement("DELETE FROM " + table.getKey() + " WHERE " + key + " LIKE ?")) {
							delete.setString(1, "%-" + version);
							delete.executeUpdate();
						}
				}
				List<String> tables = new ArrayList<String>(Tables.persistent(connection_).keySet());
				tables.add("MSSOBJLINK_REL");
				for (String table : tables)
					try (PreparedStatement delete = connection_.prepareStatement("DELETE FROM " + table + " WHERE VERSION_X = ?")) {
						delete.setLong(1, version);
						delete.executeUpdate();
					}
			} finally {
				statement.execute("SET FOREIGN_KEY_CHECKS = 1");
			}
		}
	}
}
