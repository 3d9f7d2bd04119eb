package com.ibm.cdb.topomgr.engine;

import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoFactory;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.DataObjects.OpenQuery;
import com.ibm.cdb.topomgr.util.extension.DataObjects.PlanFetch;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.jdo.JDOFatalUserException;
import javax.jdo.PersistenceManager;
import javax.jdo.PersistenceManagerFactory;
import javax.jdo.Query;
import javax.jdo.datastore.JDOConnection;

/**
 * The topology store's access to JDO: JDOQL queries with fetch plans (through OpenQuery), the
 * fetch plans themselves, and the native JDBC connection under a persistence manager.
 */
public final class PersistenceFacade {
	private static final Logger log_ = LogFactory.getLogger(PersistenceFacade.class);

	/** The wait before a query runs again after a fatal user error, in milliseconds. */
	public static final int REGISTRATION_SLEEP = 1000;

	/** The default fetch group, for a fetch plan not given. */
	private static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> DEFAULT = FetchGroups
			.create("default");

	private PersistenceFacade() {
	}

	// ------------------------------------------------------------------ native connections

	/**
	 * The JDBC connection of the storage engine's persistence manager, in its transaction when
	 * one is open. Closing it (or release) hands it back to the persistence manager, which must
	 * happen before the manager is used again.
	 */
	public static Connection getNativeConnection(TopologyStorageEngine engine) {
		return getNativeConnection(engine.getPM());
	}

	/**
	 * The JDBC connection of the action's persistence manager; see getNativeConnection(engine).
	 */
	public static Connection getNativeConnection(TopologyActionContext ctx) {
		return getNativeConnection(ctx.getPersistenceManager());
	}

	public static Connection getNativeConnection(PersistenceManager pm) {
		final JDOConnection jdoConnection = pm.getDataStoreConnection();
		final Connection connection = (Connection) jdoConnection.getNativeConnection();
		return (Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class[] { Connection.class },
				new InvocationHandler() {
					private boolean closed;

					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						String name = method.getName();
						if ("close".equals(name) && null == args) {
							if (!closed) {
								closed = true;
								jdoConnection.close();
							}
							return null;
						}
						if ("isClosed".equals(name) && null == args && closed)
							return Boolean.TRUE;
						try {
							return method.invoke(connection, args);
						} catch (InvocationTargetException ex) {
							throw ex.getCause();
						}
					}
				});
	}

	/**
	 * Hands a native connection back; null is left alone and a failure only logged.
	 */
	public static void release(Connection connection) {
		if (null != connection)
			try {
				connection.close();
			} catch (SQLException ex) {
				log_.warning(ex);
			}
	}

	/**
	 * Forgets every cached object: the second-level caches of the store's factories are emptied
	 * and each storage engine takes a new persistence manager when next idle.
	 */
	public static void clearAllCaches() {
		for (PersistenceManagerFactory factory : JdoFactory.getPersistenceManagerFactories())
			try {
				factory.getDataStoreCache().evictAll();
			} catch (RuntimeException ex) {
				log_.warning(ex);
			}
		TopologyStorageEngine.releaseNonactivePMs();
	}

	// ------------------------------------------------------------------ queries

	/**
	 * Queries the objects of JDO, with its subclasses or not, matching the concatenated filter
	 * pieces, with the fetch plan; the query decides the result (OpenQuery.filter).
	 */
	@SuppressWarnings("unchecked")
	public static <T> T query(Class<? extends DataObject> JDO, boolean subclasses, PersistenceManager pm,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
			OpenQuery<T> query, Object... filters) {
		return (T) query.open(JDO, subclasses, pm, fetch, filters);
	}

	/**
	 * As query(JDO, true, pm, ...): subclasses included.
	 */
	public static <T> T query(Class<? extends DataObject> JDO, PersistenceManager pm,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
			OpenQuery<T> query, Object... filters) {
		return query(JDO, true, pm, fetch, query, filters);
	}

	/**
	 * As query(JDO, subclasses, pm, ...), with the action's persistence manager.
	 */
	public static <T> T query(Class<? extends DataObject> JDO, TopologyActionContext ctx, boolean subclasses,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
			OpenQuery<T> query, Object... filters) {
		return query(JDO, subclasses, ctx.getPersistenceManager(), fetch, query, filters);
	}

	/**
	 * As query(JDO, true, pm, ...), with the action's persistence manager.
	 */
	public static <T> T query(Class<? extends DataObject> JDO, TopologyActionContext ctx,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
			OpenQuery<T> query, Object... filters) {
		return query(JDO, true, ctx.getPersistenceManager(), fetch, query, filters);
	}

	/**
	 * Executes the query without parameters, again while the open query's retry() agrees.
	 * @return the objects found; null when the query returns nothing
	 */
	@SuppressWarnings("unchecked")
	public static <T> Collection<T> execute(OpenQuery<?> open, Query query) {
		return (Collection<T>) open.execute(query);
	}

	/**
	 * Executes the query of a query kind returning one object (OpenQuery.InCache1, Close1).
	 * @return the object found, or null
	 */
	public static Object execute1(OpenQuery<?> open, Query query) {
		return open.execute(query);
	}

	/**
	 * Waits after a fatal user error (e.g. a persistent class still being registered) before the
	 * caller runs its query again.
	 */
	public static void sleepProcessingRegistration(JDOFatalUserException exception) {
		sleepProcessingRegistration(exception, REGISTRATION_SLEEP);
	}

	public static void sleepProcessingRegistration(JDOFatalUserException exception, int millis) {
		log_.warning(exception);
		try {
			Thread.sleep(millis);
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
	}

	// ------------------------------------------------------------------ fetch plans

	/**
	 * The fetch plan of a query: the caller's plan, or the default fetch group when it gives none,
	 * with the fields the query itself needs.
	 */
	public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch(
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> plan,
			Class<? extends DataObject> JDO) {
		return FetchGroups.union(null == fetch ? DEFAULT : fetch, plan);
	}

	/**
	 * The fetch plan reading the given model attributes of JDO; null (the default fetch group)
	 * when none are given.
	 */
	public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> fetch(Collection<String> attributes,
			Class<? extends BaseJdo> JDO) {
		if (null == attributes)
			return null;
		Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>> plan = (Collection) FetchGroups.collect();
		AttributeConverter converter = new AttributeConverter();
		for (String attribute : attributes)
			converter.convert(attribute, plan, JDO);
		return (Iterable) plan;
	}

	private static final Map<Class, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>> PLAIN = new ConcurrentHashMap<Class, Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>>>();

	/**
	 * The fetch plan of the fields of a persistent class (those of BaseJdo and above excepted)
	 * that take neither a join (references to other objects, arrays, collections) nor a large
	 * object (byte or char arrays, other objects): its numbers, flags, texts and dates.
	 */
	public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> neitherJoinNorLOB(Class JDO) {
		return neitherJoinNorLOB(JDO, null);
	}

	/**
	 * As neitherJoinNorLOB(JDO); exceptions go to fetch, when given.
	 */
	public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> neitherJoinNorLOB(Class JDO,
			PlanFetch fetch) {
		Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan = PLAIN.get(JDO);
		if (null == plan)
			try {
				Collection<String> fields = new LinkedHashSet<String>();
				for (Class c = JDO; null != c && BaseJdo.class != c && DataObject.class != c && Object.class != c; c = c.getSuperclass())
					for (Field field : c.getDeclaredFields()) {
						int modifiers = field.getModifiers();
						Class type = field.getType();
						if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || !field.getName().endsWith("_"))
							continue;
						if (type.isPrimitive() || Number.class.isAssignableFrom(type) || String.class == type
								|| Boolean.class == type || Character.class == type || Date.class.isAssignableFrom(type))
							fields.add(field.getName());
					}
				PLAIN.put(JDO, plan = FetchGroups.create((Class<? extends DataObject>) JDO, fields));
			} catch (RuntimeException ex) {
				if (null == fetch)
					throw ex;
				fetch.thrown(ex);
			}
		return plan;
	}

	/**
	 * Turns model attribute names into the fields of a persistent class in a fetch plan: the
	 * field of attribute "x" is "x_", that of "parent" the class's "parent..._" field; the
	 * categories (FetchGroups.CATEGORIES) stay as they are. The fields of a class gather in one
	 * entry of the plan.
	 */
	public static class AttributeConverter {
		public void convert(String attribute,
				Collection<Map.Entry<Class<? extends DataObject>, Collection<String>>> plan,
				Class<? extends BaseJdo> JDO) {
			String field = FetchGroups.CATEGORIES.contains(attribute) ? attribute
					: "parent".equals(attribute) ? parent(JDO) : attribute + '_';
			for (Map.Entry<Class<? extends DataObject>, Collection<String>> entry : plan)
				if (JDO == entry.getKey() && entry.getValue() instanceof LinkedHashSet) {
					entry.getValue().add(field);
					return;
				}
			Collection<String> fields = new LinkedHashSet<String>();
			fields.add(field);
			FetchGroups.create((Collection) plan, JDO, (Iterable<String>) fields);
		}

		/**
		 * The field holding the parent of objects of JDO: its first field named "parent..._".
		 */
		private static String parent(Class JDO) {
			for (Class c = JDO; null != c && Object.class != c; c = c.getSuperclass())
				for (Field field : c.getDeclaredFields())
					if (field.getName().startsWith("parent") && field.getName().endsWith("_"))
						return field.getName();
			return "parent_";
		}
	}
}
