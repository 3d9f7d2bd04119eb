package com.ibm.cdb.topomgr.util;

import com.ibm.cdb.topomgr.jdo.JdoFactory;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

/**
 * Plain JDBC connections to the topology store (version 0), for the work done outside JDO. The
 * store is the one the JDO settings of version 0 name (JdoFactory.getProperties):
 * javax.jdo.option.ConnectionURL, ConnectionUserName and ConnectionPassword in the platform
 * settings, or their com.seldelor.topomgr.jdo.0. forms. Connections come without auto-commit.
 */
public final class JdbcConnectionFactory {
	public static final String URL = "javax.jdo.option.ConnectionURL";
	public static final String USER = "javax.jdo.option.ConnectionUserName";
	public static final String PASSWORD = "javax.jdo.option.ConnectionPassword";

	private JdbcConnectionFactory() {
	}

	public static Connection getConnection() {
		try {
			Properties settings = JdoFactory.getProperties(0);
			String user = settings.getProperty(USER), password = settings.getProperty(PASSWORD);
			Connection connection = DriverManager.getConnection(settings.getProperty(URL), null == user ? "" : user,
					null == password ? "" : password);
			connection.setAutoCommit(false);
			return connection;
		} catch (SQLException ex) {
			throw new IllegalStateException(JdoFactory.getProperties(0).getProperty(URL), ex);
		}
	}

	/**
	 * Gives a connection back. There is no pool, so it is closed whether or not remove asks to
	 * drop it.
	 */
	public static void returnConnection(Connection connection, boolean remove) {
		if (null != connection)
			try {
				connection.close();
			} catch (SQLException ex) {
				// a connection that cannot be closed is dropped all the same
			}
	}
}
