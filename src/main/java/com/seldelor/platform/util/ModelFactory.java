package com.seldelor.platform.util;

import com.ibm.cdb.topomgr.proxy.ILocal;
import com.ibm.cdb.topomgr.proxy.PersistentModelObjectProxyFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Makes model objects: a new, empty object of any model interface, on the topology manager's
 * dynamic model-object proxy. Its getters read what its setters wrote and throw
 * AttributeNotSetException for the rest; it is local, tied to no topology manager.
 */
public class ModelFactory {
	private ModelFactory() {
	}

	public static Object newInstance(Class cls) {
		return newInstance(cls, true);
	}

	public static Object newInstance(Class cls, boolean local) {
		Map<String, Object> base = new HashMap<String, Object>();
		base.put("clsName", cls.getName());
		try {
			Object mo = PersistentModelObjectProxyFactory.newInstance(base, new HashMap(), true, null);
			// start from an empty cache: no attribute, the guid included, is set yet
			((ILocal) mo).setAllAttributesInCache(new HashMap());
			return mo;
		} catch (InstantiationException ex) {
			throw new IllegalArgumentException(cls.getName(), ex);
		}
	}
}
