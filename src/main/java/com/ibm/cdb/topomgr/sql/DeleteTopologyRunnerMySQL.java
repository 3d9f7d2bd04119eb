package com.ibm.cdb.topomgr.sql;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;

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
	 * table; the PERSOBJ rows are left to the caller.
	 */
	public void deleteBaseline(long version) throws SQLException {
		for (String table : Tables.persistent(connection_).keySet())
			try (PreparedStatement delete = connection_.prepareStatement("DELETE FROM " + table + " WHERE VERSION_X = ?")) {
				delete.setLong(1, version);
				delete.executeUpdate();
			}
	}
}
