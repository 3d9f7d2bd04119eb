package com.ibm.cdb.topomgr.sql;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

/**
 * Empties the change history, on MariaDB/MySQL: every table whose name speaks of change history
 * (CHANGE and HIST in its name). The caller commits.
 */
public class DeleteChangeHistoryRunnerMySQL {
	private final Connection connection_;

	public DeleteChangeHistoryRunnerMySQL(Connection connection) {
		connection_ = connection;
	}

	public void deleteChangeHistory() throws SQLException {
		try (Statement statement = connection_.createStatement()) {
			for (String table : Tables.columns(connection_).keySet())
				if (table.contains("CHANGE") && table.contains("HIST"))
					statement.executeUpdate("DELETE FROM " + table);
		}
	}
}
