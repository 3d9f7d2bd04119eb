package com.ibm.cdb.topomgr.jdo;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Maps a model interface to its persistent class: com.seldelor.platform.model.A.B is stored by
 * com.seldelor.topomgr.jdo.A.BJdo.
 */
public final class JdoMap {
	public static final String MODEL_PACKAGE = "com.seldelor.platform.model.";
	public static final String JDO_PACKAGE = "com.seldelor.topomgr.jdo.";

	/** Model interface to persistent class; Object.class marks a model interface without one. */
	private static final Map<Class, Class> jdoClasses_ = new ConcurrentHashMap<Class, Class>();

	private JdoMap() {
	}

	/**
	 * The name of the persistent class of a model class name, or null for a name outside the
	 * model.
	 */
	public static String getJdoClassName(String model) {
		return model.startsWith(MODEL_PACKAGE) ? JDO_PACKAGE + model.substring(MODEL_PACKAGE.length()) + "Jdo" : null;
	}

	/**
	 * The persistent class of a model interface, or null when it has none.
	 */
	@SuppressWarnings("unchecked")
	public static Class<? extends BaseJdo> getJdoClass(Class model) {
		if (null == model)
			return null;
		Class jdo = jdoClasses_.get(model);
		if (null == jdo) {
			jdo = Object.class;
			String name = getJdoClassName(model.getName());
			if (null != name)
				try {
					Class found = Class.forName(name, true, model.getClassLoader());
					if (BaseJdo.class.isAssignableFrom(found))
						jdo = found;
				} catch (ClassNotFoundException ex) {
					// no persistent class
				}
			jdoClasses_.put(model, jdo);
		}
		return Object.class == jdo ? null : (Class<? extends BaseJdo>) jdo;
	}
}
