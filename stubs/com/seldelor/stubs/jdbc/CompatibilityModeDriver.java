package com.seldelor.stubs.jdbc;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.Driver;
import java.sql.DriverManager;
import java.sql.DriverPropertyInfo;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.Logger;

/**
 * STAND-IN, not the real thing: the common part of the JDBC drivers that stand in for database
 * servers which can't run here (DB2, Oracle; see com.ibm.db2.jcc.DB2Driver and
 * oracle.jdbc.OracleDriver). A URL of the server is served by an embedded in-memory H2 database
 * in that server's compatibility mode, one per database name (the text after the URL's last '/'
 * or ':'; host and port are not used), kept while the JVM runs.
 * <p>
 * As on those servers, a user works in the schema of its own name: the user and the schema are
 * made on the first connect. Passwords are not checked.
 * <p>
 * SQL prepared through the connection (prepareStatement, prepareCall) is handed on to H2 as it is,
 * except for the dialect forms H2 lacks that the subclass lists, which are rewritten to H2's form.
 * SQL run inside H2 routines (the procedures a migration script makes) is not rewritten.
 */
public abstract class CompatibilityModeDriver implements Driver {
	private final String urlPrefix;
	private final String settings;
	private final String[] setupSql;
	private final String[][] rewrites;

	/**
	 * @param urlPrefix the server's URL prefix, e.g. "jdbc:db2:"
	 * @param settings H2 URL settings, starting with the MODE, e.g. "MODE=DB2"
	 * @param setupSql what the code reads that H2 lacks (e.g. catalog views), made on each
	 *        connect with IF NOT EXISTS
	 * @param rewrites pairs of a regular expression of the dialect and its H2 replacement
	 */
	protected CompatibilityModeDriver(String urlPrefix, String settings, String[] setupSql, String[][] rewrites) {
		this.urlPrefix = urlPrefix;
		this.settings = settings;
		this.setupSql = setupSql;
		this.rewrites = rewrites;
	}

	protected static void register(Driver driver) {
		try {
			DriverManager.registerDriver(driver);
		} catch (SQLException e) {
			throw new IllegalStateException(e);
		}
	}

	public boolean acceptsURL(String url) {
		return url != null && url.startsWith(urlPrefix);
	}

	public Connection connect(String url, Properties info) throws SQLException {
		if (!acceptsURL(url)) {
			return null;
		}
		String name = url.substring(Math.max(url.lastIndexOf('/'), url.lastIndexOf(':')) + 1);
		String user = info.getProperty("user", "SA").toUpperCase();
		String quotedUser = "\"" + user.replace("\"", "\"\"") + "\"";
		String h2Url = "jdbc:h2:mem:" + getClass().getSimpleName() + "_" + name + ";" + settings + ";DB_CLOSE_DELAY=-1";
		try (Connection admin = DriverManager.getConnection(h2Url, "SA", ""); Statement stmt = admin.createStatement()) {
			stmt.execute("CREATE USER IF NOT EXISTS " + quotedUser + " PASSWORD '' ADMIN");
			stmt.execute("CREATE SCHEMA IF NOT EXISTS " + quotedUser + " AUTHORIZATION " + quotedUser);
			for (String sql : setupSql) {
				stmt.execute(sql);
			}
		}
		final Connection target = DriverManager.getConnection(h2Url + ";SCHEMA=" + quotedUser + ";SCHEMA_SEARCH_PATH=" + quotedUser + ",PUBLIC", user, "");
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class }, new InvocationHandler() {
			public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
				if ((method.getName().equals("prepareStatement") || method.getName().equals("prepareCall")) && args[0] instanceof String) {
					args[0] = rewrite((String) args[0]);
				}
				try {
					return method.invoke(target, args);
				} catch (InvocationTargetException e) {
					throw e.getCause();
				}
			}
		});
	}

	String rewrite(String sql) {
		for (String[] rewrite : rewrites) {
			sql = sql.replaceAll(rewrite[0], rewrite[1]);
		}
		return sql;
	}

	public DriverPropertyInfo[] getPropertyInfo(String url, Properties info) {
		return new DriverPropertyInfo[0];
	}

	public int getMajorVersion() {
		return 1;
	}

	public int getMinorVersion() {
		return 0;
	}

	public boolean jdbcCompliant() {
		return false;
	}

	public Logger getParentLogger() throws SQLFeatureNotSupportedException {
		throw new SQLFeatureNotSupportedException();
	}
}
