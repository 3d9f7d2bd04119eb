/*
 * Specializes ModelObjectCompare for SqlServerDatabase by passing its class literal to the
 * superclass constructor and inheriting all comparison logic.
 */
package com.seldelor.comparison.topology.app.db.mssql;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;

/**
 * Comparison class for SqlServerDatabase objects: ModelObjectCompare pinned to SqlServerDatabase.
 */
public class SqlServerDatabaseCompare extends ModelObjectCompare {
	public SqlServerDatabaseCompare() {
		super(SqlServerDatabase.class);
	}

	/**
	 * Supplies o to the superclass along with the same SqlServerDatabase type.
	 */
	public SqlServerDatabaseCompare(SqlServerDatabase o) {
		super(SqlServerDatabase.class, o);
	}
}
