package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.util.Props;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.TreeSet;

import javax.jdo.JDODataStoreException;
import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.datastore.JDOConnection;

/**
 * Opens the persistence managers of the topology store, one PersistenceManagerFactory per
 * version (0 the current topology, 1 the archive). A factory is made from the platform settings:
 * every "javax.jdo." and "datanucleus." setting, overridden for a version by the settings
 * "com.seldelor.topomgr.jdo.VERSION.NAME" (e.g. com.seldelor.topomgr.jdo.1.javax.jdo.option.ConnectionURL);
 * system properties of these names count as settings too. Reads outside transactions are
 * allowed. When a factory opens, the tables of native-tables.sql are created in its store.
 */
public final class JdoFactory {
	public static final String VERSION_PREFIX = "com.seldelor.topomgr.jdo.";

	/** The DDL of the tables the store reaches with SQL of its own, run when a store is opened. */
	public static final String NATIVE_TABLES = "native-tables.sql";

	private static final Map<Long, PersistenceManagerFactory> factories_ = new HashMap<Long, PersistenceManagerFactory>();

	/** The settings each version's factory was made with. */
	private static final Map<Long, Properties> settings_ = new HashMap<Long, Properties>();

	private JdoFactory() {
	}

	/**
	 * The settings of the factory of a version.
	 */
	public static Properties getProperties(long version) {
		Properties settings = Props.getProperties(), jdo = new Properties();
		jdo.setProperty("javax.jdo.PersistenceManagerFactoryClass", "org.datanucleus.api.jdo.JDOPersistenceManagerFactory");
		jdo.setProperty("javax.jdo.option.NontransactionalRead", "true");
		String prefix = VERSION_PREFIX + version + '.';
		Collection<String> names = new TreeSet<String>(settings.stringPropertyNames());
		names.addAll(System.getProperties().stringPropertyNames());
		for (String name : names)
			if (name.startsWith("javax.jdo.") || name.startsWith("datanucleus."))
				jdo.setProperty(name, Props.getProperty(name));
		for (String name : names)
			if (name.startsWith(prefix))
				jdo.setProperty(name.substring(prefix.length()), Props.getProperty(name));
		return jdo;
	}

	/**
	 * The statements of the shipped native-tables.sql: the tables the store reaches with SQL of
	 * its own.
	 */
	static List<String> nativeTables() {
		List<String> statements = new ArrayList<String>();
		try (InputStream in = JdoFactory.class.getResourceAsStream(NATIVE_TABLES)) {
			StringBuilder text = new StringBuilder();
			for (String line : new String(in.readAllBytes(), StandardCharsets.UTF_8).split("\\R"))
				if (!line.trim().startsWith("--"))
					text.append(line).append('\n');
			for (String statement : text.toString().split(";"))
				if (0 != statement.trim().length())
					statements.add(statement.trim());
		} catch (IOException ex) {
			throw new IllegalStateException(NATIVE_TABLES, ex);
		}
		return statements;
	}

	/**
	 * Creates the native tables missing in the factory's store.
	 */
	private static void createNativeTables(PersistenceManagerFactory factory) {
		PersistenceManager pm = factory.getPersistenceManager();
		try {
			JDOConnection connection = pm.getDataStoreConnection();
			try (Statement statement = ((Connection) connection.getNativeConnection()).createStatement()) {
				for (String sql : nativeTables())
					statement.execute(sql);
			} catch (SQLException ex) {
				throw new JDODataStoreException(NATIVE_TABLES, ex);
			} finally {
				connection.close();
			}
		} finally {
			pm.close();
		}
	}

	/**
	 * The factory of the version; a new one when the version's settings changed since the last
	 * was made (e.g. another store named by the system properties).
	 */
	public static synchronized PersistenceManagerFactory getPersistenceManagerFactory(long version) {
		PersistenceManagerFactory factory = factories_.get(version);
		Properties settings = getProperties(version);
		if (null == factory || !settings.equals(settings_.get(version))) {
			factory = JDOHelper.getPersistenceManagerFactory((Properties) settings.clone(), JdoFactory.class.getClassLoader());
			createNativeTables(factory);
			PersistenceManagerFactory previous = factories_.put(version, factory);
			if (null != previous)
				previous.close();
			settings_.put(version, settings);
		}
		return factory;
	}

	/**
	 * A new persistence manager of the version's store.
	 */
	public static PersistenceManager getPersistenceManager(long version) {
		return getPersistenceManagerFactory(version).getPersistenceManager();
	}

	/**
	 * The factories opened so far.
	 */
	public static synchronized Iterable<PersistenceManagerFactory> getPersistenceManagerFactories() {
		return new java.util.ArrayList<PersistenceManagerFactory>(factories_.values());
	}
}
