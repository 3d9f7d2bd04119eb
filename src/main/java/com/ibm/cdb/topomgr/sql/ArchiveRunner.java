package com.ibm.cdb.topomgr.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.List;
import java.util.Map;

/**
 * Copies the objects marked archived in PERSOBJ (ARCHIVED_X) from the current topology
 * (version 0) into the archive (version 1), in every persistent class table; an object already
 * archived is not copied again. MariaDB/MySQL syntax; the caller commits.
 */
public class ArchiveRunner {
	private final Connection connection_;

	public ArchiveRunner(Connection connection) {
		connection_ = connection;
	}

	public void archive() throws SQLException {
		try (Statement statement = connection_.createStatement()) {
			for (Map.Entry<String, List<String>> table : Tables.persistent(connection_).entrySet()) {
				StringBuilder columns = new StringBuilder(), values = new StringBuilder();
				for (String column : table.getValue()) {
					if (0 != columns.length()) {
						columns.append(", ");
						values.append(", ");
					}
					columns.append(column);
					values.append("PK_X".equals(column) ? "CONCAT(GUID_X, '-1')" : "VERSION_X".equals(column) ? "1" : column);
				}
				statement.executeUpdate("INSERT INTO " + table.getKey() + " (" + columns + ") SELECT " + values + " FROM "
						+ table.getKey() + " WHERE VERSION_X = 0 AND GUID_X IN (SELECT GUID_X FROM PERSOBJ WHERE "
						+ Bool.when("ARCHIVED_X") + ") AND CONCAT(GUID_X, '-1') NOT IN (SELECT PK_X FROM "
						+ table.getKey() + ')');
			}
		}
	}
}
