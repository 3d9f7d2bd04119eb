package com.seldelor.platform.util;

import com.ibm.cdb.topomgr.engine.ModelFactoryHandler;
import com.ibm.cdb.topomgr.proxy.ILocal;
import com.ibm.cdb.topomgr.proxy.PersistentModelObjectProxyFactory;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.util.Collection;
import java.util.HashMap;
import java.util.IdentityHashMap;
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

	/**
	 * A new, empty local model object of the model interface of the object given, e.g. of a
	 * stored object's.
	 */
	public static Object newInstance(Object mo) {
		return newInstance(InterfaceIntrospector.getModelObjectInterface(mo));
	}

	/**
	 * A local copy of a model object or stored object, tied to no topology manager: its
	 * attributes (only those named, and the guid, when attribs is given), with the objects it
	 * refers to copied in turn down to depth levels; below that, or for depth 0 or less, a
	 * referred object is copied with its guid only. handler, when given, finds the stored object
	 * a reference stands for. An object met twice is copied once.
	 */
	public static Object newInstance(Object mo, int depth, Collection<String> attribs, ModelFactoryHandler handler) {
		return copy(mo, depth, attribs, handler, new IdentityHashMap<Object, Object>());
	}

	private static Object copy(Object source, int depth, Collection<String> attribs, ModelFactoryHandler handler,
			Map<Object, Object> copies) {
		Object copy = copies.get(source);
		if (null != copy)
			return copy;
		Class model = InterfaceIntrospector.getModelObjectInterface(source);
		copies.put(source, copy = newInstance(model));
		ModelObject from = (ModelObject) source;
		Map values;
		if (null == attribs)
			values = from.getAllAttributes();
		else {
			Collection<String> names = new java.util.ArrayList<String>(attribs);
			names.add("guid");
			values = from.getAllAttributes(names);
		}
		try {
			for (PropertyDescriptor property : InterfaceIntrospector.getPropertyDescriptors(model)) {
				Object value = null == values ? null : values.get(property.getName());
				if (null == value || null == property.getWriteMethod())
					continue;
				property.getWriteMethod().invoke(copy, value(value, property.getPropertyType(), depth, handler, copies));
			}
		} catch (Exception ex) {
			throw new IllegalArgumentException(String.valueOf(source), ex);
		}
		return copy;
	}

	private static Object value(Object value, Class type, int depth, ModelFactoryHandler handler,
			Map<Object, Object> copies) throws Exception {
		if (type.isArray() && !type.getComponentType().isPrimitive() && value.getClass().isArray()) {
			Object array = Array.newInstance(type.getComponentType(), Array.getLength(value));
			for (int i = 0; i < Array.getLength(value); i++) {
				Object element = Array.get(value, i);
				Array.set(array, i, null == element ? null : value(element, type.getComponentType(), depth, handler, copies));
			}
			return array;
		}
		if (!(value instanceof ModelObject))
			return value;
		if (0 < depth)
			return copy(null == handler ? value : handler.resolve(value), depth - 1, null, handler, copies);
		ModelObject reference = (ModelObject) newInstance(type.isInterface() ? type
				: InterfaceIntrospector.getModelObjectInterface(value));
		reference.setGuid(((ModelObject) value).getGuid());
		return reference;
	}
}
