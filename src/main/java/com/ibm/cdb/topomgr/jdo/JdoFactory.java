package com.ibm.cdb.topomgr.jdo;

import com.seldelor.platform.util.Props;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

import javax.jdo.JDOHelper;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;

/**
 * Opens the persistence managers of the topology store, one PersistenceManagerFactory per
 * version (0 the current topology, 1 the archive). A factory is made from the platform settings:
 * every "javax.jdo." and "datanucleus." setting, overridden for a version by the settings
 * "com.seldelor.topomgr.jdo.VERSION.NAME" (e.g. com.seldelor.topomgr.jdo.1.javax.jdo.option.ConnectionURL).
 * Reads outside transactions are allowed.
 */
public final class JdoFactory {
	public static final String VERSION_PREFIX = "com.seldelor.topomgr.jdo.";

	private static final Map<Long, PersistenceManagerFactory> factories_ = new HashMap<Long, PersistenceManagerFactory>();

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
		for (String name : settings.stringPropertyNames())
			if (name.startsWith("javax.jdo.") || name.startsWith("datanucleus."))
				jdo.setProperty(name, Props.getProperty(name));
		for (String name : settings.stringPropertyNames())
			if (name.startsWith(prefix))
				jdo.setProperty(name.substring(prefix.length()), Props.getProperty(name));
		return jdo;
	}

	public static synchronized PersistenceManagerFactory getPersistenceManagerFactory(long version) {
		PersistenceManagerFactory factory = factories_.get(version);
		if (null == factory)
			factories_.put(version, factory = JDOHelper.getPersistenceManagerFactory(getProperties(version),
					JdoFactory.class.getClassLoader()));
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
