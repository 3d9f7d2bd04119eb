package com.seldelor.platform.model;

import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Tells the model interface of an object or class and the properties a model interface declares,
 * its super-interfaces' included.
 */
public class InterfaceIntrospector {
	private InterfaceIntrospector() {
	}

	/**
	 * The most specific model interface of a model object, or of a class when a class is given: the
	 * first interface extending ModelObject met walking up from the class itself.
	 */
	public static Class getModelObjectInterface(Object obj) {
		Class cls = obj instanceof Class ? (Class) obj : obj.getClass();
		if (cls.isInterface() && ModelObject.class.isAssignableFrom(cls))
			return cls;
		for (Class c = cls; c != null; c = c.getSuperclass())
			for (Class i : c.getInterfaces())
				if (ModelObject.class.isAssignableFrom(i))
					return i;
		return null;
	}

	/** The name of the object's model interface. */
	public static String getCollationType(ModelObject obj) {
		return getModelObjectInterface(obj).getName();
	}

	/** The object's own subtype, its objectType, or null when it has none. */
	public static String getCollationSubtype(ModelObject obj) {
		try {
			return obj.hasObjectType() ? obj.getObjectType() : null;
		} catch (AttributeNotSetException ex) {
			return null;
		}
	}

	public static PropertyDescriptor[] getPropertyDescriptors(Class cls) throws IntrospectionException {
		Map<String, PropertyDescriptor> found = new LinkedHashMap<String, PropertyDescriptor>();
		List<Class> todo = new ArrayList<Class>();
		todo.add(cls);
		for (int i = 0; i < todo.size(); i++) {
			for (PropertyDescriptor p : Introspector.getBeanInfo(todo.get(i)).getPropertyDescriptors())
				if (!found.containsKey(p.getName()))
					found.put(p.getName(), p);
			for (Class s : todo.get(i).getInterfaces())
				if (!todo.contains(s))
					todo.add(s);
		}
		return found.values().toArray(new PropertyDescriptor[found.size()]);
	}

	/** The properties of cls that its super-interface stop does not declare. */
	public static PropertyDescriptor[] getPropertyDescriptors(Class cls, Class stop) throws IntrospectionException {
		List<PropertyDescriptor> own = new ArrayList<PropertyDescriptor>();
		List<String> inherited = new ArrayList<String>();
		for (PropertyDescriptor p : getPropertyDescriptors(stop))
			inherited.add(p.getName());
		for (PropertyDescriptor p : getPropertyDescriptors(cls))
			if (!inherited.contains(p.getName()))
				own.add(p);
		return own.toArray(new PropertyDescriptor[own.size()]);
	}
}
