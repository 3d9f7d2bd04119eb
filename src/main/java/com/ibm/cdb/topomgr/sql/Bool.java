package com.ibm.cdb.topomgr.sql;

/**
 * Boolean columns in SQL text of the store's dialect (MariaDB/MySQL: 1 and 0).
 */
public class Bool {
	public static final Bool INSTANCE = new Bool();

	protected Bool() {
	}

	public String TRUE() {
		return "1";
	}

	public String FALSE() {
		return "0";
	}

	/**
	 * The statement with its trailing boolean column tested true: "... where VERSIONED_X" gives
	 * "... where VERSIONED_X = 1".
	 */
	public static String when(CharSequence statement) {
		return new StringBuilder(statement).append(" = ").append(INSTANCE.TRUE()).toString();
	}

	/**
	 * Appends the test that the column is false: "... WHERE " and "ARCHIVED_X" give
	 * "... WHERE ARCHIVED_X = 0".
	 */
	public static StringBuilder unless(StringBuilder statement, String column) {
		return statement.append(column).append(" = ").append(INSTANCE.FALSE());
	}
}
