package com.ibm.cdb.topomgr.codegen;

import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;
import com.seldelor.platform.model.InterfaceIntrospector;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;

import javax.lang.model.SourceVersion;

/**
 * The naming rules of the persistent classes (com.seldelor.topomgr.jdo.…Jdo) that the code
 * generator writes and the topology store reads: which attributes have no has-method, the name
 * of an attribute's static fetch plan, and a class's short name.
 */
public class JdoObject {
	/**
	 * The attributes, in lower camel case, whose persistent classes have no has-method: every
	 * stored object always holds a value for them.
	 */
	public static final Collection<String> NO_HAS = Collections.unmodifiableSet(new HashSet<String>(Arrays.asList(
			"version", "pk", "deleted", "runId", "priority", "createdBy", "lastModifiedTime", "lastModifiedBy")));

	/**
	 * The name of the static fetch plan of an attribute in its persistent class: the attribute's
	 * name, or, when that is no Java identifier (a keyword like "class"), the name after an
	 * underscore ("_class").
	 */
	public static String mangle(String attribute) {
		return SourceVersion.isName(attribute) ? attribute : '_' + attribute;
	}

	/**
	 * The short name of a class: "com.seldelor.platform.model.topology.sys.ComputerSystem" gives
	 * "ComputerSystem"; a nested class keeps only its own name.
	 */
	public static String getClassFromName(String className) {
		return className.substring(Math.max(className.lastIndexOf('.'), className.lastIndexOf('$')) + 1);
	}

	/**
	 * The properties of a meta file's model class that its base does not have: those its
	 * persistent class declares.
	 */
	public static PropertyDescriptor[] getPropertyDescriptor(ObjClass cls) {
		try {
			Class model = Class.forName(cls.getName());
			return null == cls.getBase() ? InterfaceIntrospector.getPropertyDescriptors(model)
					: InterfaceIntrospector.getPropertyDescriptors(model, Class.forName(cls.getBase()));
		} catch (ClassNotFoundException | IntrospectionException ex) {
			throw new IllegalArgumentException(cls.getName(), ex);
		}
	}
}
