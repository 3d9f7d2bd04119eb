package com.ibm.cdb.topomgr.codegen;

import com.ibm.cdb.topomgr.meta.jaxb.Field;
import com.ibm.cdb.topomgr.meta.jaxb.Key;
import com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta;
import com.ibm.cdb.topomgr.meta.jaxb.NameAttributeType;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;
import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.lang.model.SourceVersion;
import javax.xml.bind.JAXBContext;

/**
 * The naming rules of the persistent classes (com.seldelor.topomgr.jdo.…Jdo) that the code
 * generator writes and the topology store reads: which attributes have no has-method, the name
 * of an attribute's static fetch plan, and a class's short name. Its main is that generator: it
 * writes the persistent classes and their JDO metadata from a model-object meta file (the build
 * runs it on the shipped one before compiling).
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

	// ---------------------------------------------------------------- the generator

	/** The package of the model classes and that of their persistent classes. */
	static final String MODEL = "com.seldelor.platform.model.", JDO = "com.seldelor.topomgr.jdo.";

	/** The fields every persistent class at the root of its class tree has, with their types. */
	private static final String[][] SYSTEM = { { "pk", "String" }, { "version", "long" }, { "deleted", "boolean" },
			{ "runId", "long" }, { "priority", "int" }, { "attrPrios", "String" } };

	/**
	 * Writes the persistent classes of a model-object meta file: for each class the meta file
	 * names, com.seldelor.platform.model.A.B, the Java source of com.seldelor.topomgr.jdo.A.BJdo
	 * and of its key class BJdoKey under java-dir, and its JDO metadata, BJdo.jdo, under jdo-dir.
	 * <pre>JdoObject meta-file java-dir jdo-dir</pre>
	 */
	public static void main(String[] args) throws Exception {
		if (3 != args.length) {
			System.out.println("Usage:  JdoObject meta-file java-dir jdo-dir");
			return;
		}
		List<ObjClass> classes = read(args[0]);
		Map<String, ObjClass> stored = new LinkedHashMap<String, ObjClass>();
		for (ObjClass cls : classes)
			stored.put(cls.getName(), cls);
		for (ObjClass cls : classes) {
			generate(cls, stored, new File(args[1]));
			metadata(cls, stored, new File(args[2]));
		}
	}

	private static List<ObjClass> read(String meta) throws Exception {
		return ((ModelObjectMeta) JAXBContext.newInstance("com.ibm.cdb.topomgr.meta.jaxb").createUnmarshaller()
				.unmarshal(new File(meta))).getClasses();
	}

	/** "com.seldelor.platform.model.A.B" gives "com.seldelor.topomgr.jdo.A.BJdo". */
	static String jdoName(String model) {
		return JDO + model.substring(MODEL.length()) + "Jdo";
	}

	private static String capital(String attribute) {
		return Character.toUpperCase(attribute.charAt(0)) + attribute.substring(1);
	}

	/** How the generated class keeps an attribute. */
	private enum Kind {
		VALUE, GUID, REFERENCE, OBJECT, GUIDS, OBJECTS
	}

	private static boolean model(Class type) {
		return null != type && type.isInterface() && ModelObject.class.isAssignableFrom(type);
	}

	private static Kind kind(Class type, Map<String, ObjClass> stored) {
		if (Guid.class == type)
			return Kind.GUID;
		if (model(type))
			return stored.containsKey(type.getName()) ? Kind.OBJECT : Kind.REFERENCE;
		Class component = type.getComponentType();
		if (Guid.class == component || model(component) && !stored.containsKey(component.getName()))
			return Kind.GUIDS;
		if (model(component))
			return Kind.OBJECTS;
		return Kind.VALUE;
	}

	private static final Map<Class, Class> WRAPPERS = new HashMap<Class, Class>();
	static {
		WRAPPERS.put(boolean.class, Boolean.class);
		WRAPPERS.put(byte.class, Byte.class);
		WRAPPERS.put(char.class, Character.class);
		WRAPPERS.put(short.class, Short.class);
		WRAPPERS.put(int.class, Integer.class);
		WRAPPERS.put(long.class, Long.class);
		WRAPPERS.put(float.class, Float.class);
		WRAPPERS.put(double.class, Double.class);
	}

	/** The Java name of a type as written in source. */
	private static String source(Class type) {
		return type.getCanonicalName();
	}

	/**
	 * The field of an attribute: x_, for the parent "parent" and the short name of the model
	 * class declaring getParent.
	 */
	private static String field(Class model, String attribute) {
		if (!"parent".equals(attribute))
			return attribute + '_';
		try {
			return "parent" + getClassFromName(model.getMethod("getParent").getDeclaringClass().getName()) + '_';
		} catch (NoSuchMethodException ex) {
			return "parent_";
		}
	}

	private static void generate(ObjClass cls, Map<String, ObjClass> stored, File dir) throws Exception {
		Class model = Class.forName(cls.getName());
		String jdo = jdoName(cls.getName()), pkg = jdo.substring(0, jdo.lastIndexOf('.')), name = getClassFromName(jdo);
		boolean root = null == cls.getBase() || !stored.containsKey(cls.getBase());
		Class base = root ? null : Class.forName(cls.getBase());
		PropertyDescriptor[] properties = root ? InterfaceIntrospector.getPropertyDescriptors(model)
				: InterfaceIntrospector.getPropertyDescriptors(model, base);
		Collection<String> contained = new ArrayList<String>();
		for (ObjClass owner = cls; null != owner; owner = null == owner.getBase() ? null : stored.get(owner.getBase()))
			for (Object field : owner.getFields())
				if (((Field) field).isContained())
					contained.add(((Field) field).getName());
		List<List<String>> keys = new ArrayList<List<String>>();
		ObjClass keyed = cls;
		while (keyed.getKeys().isEmpty() && null != keyed.getBase() && stored.containsKey(keyed.getBase()))
			keyed = stored.get(keyed.getBase());
		for (Object key : keyed.getKeys()) {
			List<String> attributes = new ArrayList<String>();
			for (Object attribute : ((Key) key).getKeyattributes())
				if (((NameAttributeType) attribute).isEnabled())
					attributes.add(((NameAttributeType) attribute).getAttribute());
			if (!attributes.isEmpty())
				keys.add(attributes);
		}
		Set<String> system = new HashSet<String>();
		for (String[] field : SYSTEM)
			system.add(field[0]);

		File file = new File(dir, pkg.replace('.', File.separatorChar) + File.separatorChar + name + ".java");
		file.getParentFile().mkdirs();
		StringBuilder out = new StringBuilder();
		out.append("package ").append(pkg).append(";\n\n");
		for (String type : new String[] { "com.ibm.cdb.topomgr.GuidExistsException", "com.ibm.cdb.topomgr.MissingKeyException",
				"com.ibm.cdb.topomgr.context.TopologyActionContext", "com.ibm.cdb.topomgr.jdo.GeneratedJdo",
				"com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap", "com.ibm.cdb.topomgr.util.GuidMap",
				"com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject",
				"com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups",
				"com.seldelor.platform.model.AttributeNotSetException", "com.seldelor.platform.model.Guid",
				"java.util.ArrayList", "java.util.List", "java.util.Map", "java.util.Set" })
			out.append("import ").append(type).append(";\n");
		out.append("\n/**\n * The persistent class of ").append(cls.getName())
				.append(", generated by com.ibm.cdb.topomgr.codegen.JdoObject\n * from the model-object meta file.\n */\n");
		out.append("public class ").append(name).append(" extends ").append(root ? "GeneratedJdo" : jdoName(cls.getBase()))
				.append(" implements ").append(source(model)).append(" {\n");
		String plan = "public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> ";

		// what the store reads of the class
		out.append("\tpublic static final Shape SHAPE = new Shape(").append(name).append(".class, ").append(source(model))
				.append(".class, new String[][] {");
		for (List<String> key : keys) {
			out.append(" {");
			for (String attribute : key)
				out.append(" \"").append(attribute).append("\",");
			out.append(" },");
		}
		out.append(" }");
		for (String attribute : contained)
			out.append(", \"").append(attribute).append('"');
		out.append(");\n\n");
		out.append("\t/** The fields read before a deleted object is removed. */\n");
		out.append('\t').append(plan).append("FetchPlanGC = FetchGroups.create(").append(name).append(".class, FetchGroupGC);\n\n");
		Set<String> naming = new java.util.LinkedHashSet<String>();
		naming.add("guid_");
		for (List<String> key : keys)
			for (String attribute : key)
				naming.add(field(model, attribute));
		out.append("\t/** The fields of the attributes that identify an object. */\n");
		out.append('\t').append(plan).append("namingAttributes = FetchGroups.create(").append(name).append(".class");
		for (String field : naming)
			out.append(", \"").append(field).append('"');
		out.append(");\n\n");

		StringBuilder fields = new StringBuilder(), methods = new StringBuilder(), plans = new StringBuilder();
		Set<String> generated = new HashSet<String>();
		if (root) {
			for (String[] field : SYSTEM)
				fields.append("\tprivate ").append(field[1]).append(' ').append(field[0]).append("_;\n");
			methods.append("\tprotected void identify(String guid, String pk, long version) {\n");
			methods.append("\t\tguid_ = guid;\n\t\tpk_ = pk;\n\t\tversion_ = version;\n\t}\n\n");
			for (String[] field : SYSTEM) {
				String cap = capital(field[0]);
				methods.append("\tpublic ").append(field[1]).append(" get").append(cap).append("() {\n\t\treturn ")
						.append(field[0]).append("_;\n\t}\n\n");
				if (!"pk".equals(field[0]) && !"version".equals(field[0]))
					methods.append("\tpublic void set").append(cap).append('(').append(field[1]).append(' ').append(field[0])
							.append(") {\n\t\t").append(field[0]).append("_ = ").append(field[0]).append(";\n\t}\n\n");
			}
			methods.append("\tpublic boolean hasAttrPrios() {\n\t\treturn null != attrPrios_;\n\t}\n\n");
		}
		methods.append("\tprotected Shape shape() {\n\t\treturn SHAPE;\n\t}\n\n");

		for (PropertyDescriptor property : properties) {
			String attribute = property.getName();
			Class type = property.getPropertyType();
			if (null == type || "allAttributes".equals(attribute) || "namingAttributes".equals(attribute)
					|| system.contains(attribute))
				continue;
			String field = field(model, attribute), cap = capital(attribute), raw = field;
			boolean always = NO_HAS.contains(attribute);
			Kind kind = kind(type, stored);
			Class component = type.getComponentType();
			String declared = source(type), stype, rtype;
			StringBuilder get = new StringBuilder(), set = new StringBuilder();
			String unset = "\t\tif (null == " + field + ")\n\t\t\tthrow new AttributeNotSetException(\"" + attribute + "\");\n";
			switch (kind) {
			case GUID:
				stype = rtype = "String";
				get.append(unset).append("\t\treturn guid(").append(field).append(");\n");
				set.append("\t\t").append(field).append(" = null == ").append(attribute).append(" ? null : ").append(attribute)
						.append(".toString();\n");
				break;
			case REFERENCE:
				stype = rtype = "String";
				get.append(unset).append("\t\treturn (").append(declared).append(") reference(").append(declared)
						.append(".class, ").append(field).append(");\n");
				set.append("\t\t").append(field).append(" = guidOf(").append(attribute).append(");\n");
				break;
			case OBJECT:
				stype = rtype = jdoName(type.getName());
				get.append(unset).append("\t\treturn ").append(field).append(";\n");
				set.append("\t\t").append(field).append(" = (").append(stype).append(") ").append(attribute).append(";\n");
				break;
			case GUIDS:
				stype = "List<String>";
				rtype = "String[]";
				get.append(unset).append("\t\t").append(declared).append(' ').append(attribute).append(" = new ")
						.append(source(component)).append('[').append(field).append(".size()];\n");
				get.append("\t\tfor (int i = 0; i < ").append(attribute).append(".length; i++)\n\t\t\t").append(attribute)
						.append("[i] = ");
				if (Guid.class == component)
					get.append("guid(").append(field).append(".get(i));\n");
				else
					get.append('(').append(source(component)).append(") reference(").append(source(component))
							.append(".class, ").append(field).append(".get(i));\n");
				get.append("\t\treturn ").append(attribute).append(";\n");
				set.append("\t\tif (null == ").append(attribute).append(")\n\t\t\t").append(field).append(" = null;\n");
				set.append("\t\telse {\n\t\t\t").append(field).append(" = new ArrayList<String>();\n\t\t\tfor (")
						.append(source(component)).append(" element : ").append(attribute).append(")\n\t\t\t\t").append(field)
						.append(".add(guidOf(element));\n\t\t}\n");
				break;
			case OBJECTS:
				String element = jdoName(component.getName());
				stype = "List<" + element + ">";
				rtype = element + "[]";
				get.append(unset).append("\t\treturn ").append(field).append(".toArray(new ").append(element).append('[')
						.append(field).append(".size()]);\n");
				set.append("\t\tif (null == ").append(attribute).append(")\n\t\t\t").append(field).append(" = null;\n");
				set.append("\t\telse {\n\t\t\t").append(field).append(" = new ArrayList<").append(element)
						.append(">();\n\t\t\tfor (").append(source(component)).append(" element : ").append(attribute)
						.append(")\n\t\t\t\t").append(field).append(".add((").append(element).append(") element);\n\t\t}\n");
				break;
			default:
				stype = rtype = type.isPrimitive() && !always ? source(WRAPPERS.get(type)) : declared;
				if (!always)
					get.append(unset);
				get.append("\t\treturn ").append(field).append(";\n");
				set.append("\t\t").append(field).append(" = ").append(attribute).append(";\n");
			}
			fields.append("\tprivate ").append(stype).append(' ').append(field).append(";\n");
			methods.append("\tpublic ").append(declared).append(" get").append(cap).append("()")
					.append(always ? "" : " throws AttributeNotSetException").append(" {\n").append(get).append("\t}\n\n");
			methods.append("\tpublic void set").append(cap).append('(').append(declared).append(' ').append(attribute)
					.append(") {\n").append(set).append("\t}\n\n");
			if (Kind.GUID == kind || Kind.REFERENCE == kind)
				methods.append("\tpublic void set").append(cap).append("(String ").append(attribute).append(") {\n\t\t")
						.append(field).append(" = ").append(attribute).append(";\n\t}\n\n");
			if (Kind.GUIDS == kind)
				methods.append("\tpublic void set").append(cap).append("(String[] ").append(attribute).append(") {\n\t\t")
						.append(field).append(" = null == ").append(attribute).append(" ? null : new ArrayList<String>(java.util.Arrays.asList(")
						.append(attribute).append("));\n\t}\n\n");
			if (Kind.GUIDS == kind || Kind.OBJECTS == kind) {
				// addX / removeX of one element (addModelObjectArrayElements): whether the array changed
				String element = Kind.GUIDS == kind ? "com.seldelor.platform.model.ModelObject" : jdoName(component.getName()),
						value = Kind.GUIDS == kind ? "guidOf(element)" : "element";
				methods.append("\tpublic Boolean add").append(cap).append('(').append(element).append(" element) {\n\t\tif (null == ")
						.append(field).append(")\n\t\t\t").append(field).append(" = new ArrayList<")
						.append(stype.substring(5, stype.length() - 1)).append(">();\n\t\treturn !").append(field)
						.append(".contains(").append(value).append(") && ").append(field).append(".add(").append(value)
						.append(");\n\t}\n\n");
				methods.append("\tpublic Boolean remove").append(cap).append('(').append(element).append(" element) {\n\t\treturn null != ")
						.append(field).append(" && ").append(field).append(".remove(").append(value).append(");\n\t}\n\n");
			}
			methods.append("\tpublic boolean has").append(cap).append("() {\n\t\treturn ")
					.append(always && type.isPrimitive() ? "true" : "null != " + field)
					.append(Kind.GUIDS == kind || Kind.OBJECTS == kind ? " && !" + field + ".isEmpty()" : "").append(";\n\t}\n\n");
			methods.append("\tpublic ").append(rtype).append(' ').append(raw).append("() {\n\t\treturn ");
			if (Kind.GUIDS == kind || Kind.OBJECTS == kind)
				methods.append("null == ").append(field).append(" ? null : ").append(field).append(".toArray(new ")
						.append(rtype.substring(0, rtype.length() - 2)).append('[').append(field).append(".size()])");
			else
				methods.append(field);
			methods.append(";\n\t}\n\n");
			generated.add("get" + cap + "()");
			generated.add("set" + cap + "(" + type.getName() + ")");
			generated.add("has" + cap + "()");
			String planName = "parent".equals(attribute) ? field.substring(0, field.length() - 1) : mangle(attribute);
			plans.append('\t').append(plan).append(planName).append(" = FetchGroups.create(").append(name)
					.append(".class, \"guid_\", \"").append(field).append("\");\n");
		}

		// a contained class whose model has no parent has as its parent its attribute of its
		// container's class, which the container sets (an application's groups: FunctionalGroup.app)
		PropertyDescriptor[] all = InterfaceIntrospector.getPropertyDescriptors(model);
		Set<Class> containers = containers(model, stored);
		if (Arrays.stream(all).noneMatch(property -> "parent".equals(property.getName())))
			for (PropertyDescriptor property : all)
				if (containers.contains(property.getPropertyType())) {
					String declared = source(property.getPropertyType()), cap = capital(property.getName());
					methods.append("\tpublic ").append(declared).append(" getParent() throws AttributeNotSetException {\n\t\treturn get")
							.append(cap).append("();\n\t}\n\n");
					methods.append("\tpublic void setParent(").append(declared).append(" parent) {\n\t\tset").append(cap)
							.append("(parent);\n\t}\n\n");
					break;
				}

		// the methods of the model interface that are no attribute's
		Set<String> common = new HashSet<String>(Arrays.asList("getAllAttributes()", "getAllAttributes(java.util.Collection)",
				"getNamingAttributes()"));
		for (Method method : model.getMethods()) {
			if (!root && (method.getDeclaringClass().isAssignableFrom(base) || declares(base, method)))
				continue;
			StringBuilder signature = new StringBuilder(method.getName()).append('(');
			Class[] parameters = method.getParameterTypes();
			for (int i = 0; i < parameters.length; i++)
				signature.append(0 == i ? "" : ",").append(parameters[i].getName());
			signature.append(')');
			if (generated.contains(signature.toString()) || common.contains(signature.toString())
					|| !Modifier.isAbstract(method.getModifiers()))
				continue;
			generated.add(signature.toString());
			String getter = "get" + method.getName().substring(method.getName().startsWith("is") ? 2 : 0) + "()";
			if (0 == parameters.length && method.getName().startsWith("is") && generated.contains(getter)) {
				methods.append("\tpublic ").append(source(method.getReturnType())).append(' ').append(method.getName())
						.append("()").append(0 == method.getExceptionTypes().length ? "" : " throws AttributeNotSetException")
						.append(" {\n\t\treturn ").append(getter).append(";\n\t}\n\n");
				continue;
			}
			methods.append("\t/** Not kept by the store. */\n\tpublic ").append(source(method.getReturnType())).append(' ')
					.append(method.getName()).append('(');
			for (int i = 0; i < parameters.length; i++)
				methods.append(0 == i ? "" : ", ").append(source(parameters[i])).append(" p").append(i);
			methods.append(") {\n\t\tthrow new UnsupportedOperationException(\"").append(method.getName())
					.append("\");\n\t}\n\n");
		}

		out.append("\t/** The fields of each attribute. */\n").append(plans).append('\n');
		out.append(fields).append('\n');
		String iface = source(model);
		out.append("\tpublic ").append(name).append("() {\n\t}\n\n");
		out.append(methods);
		out.append("\tpublic static ").append(name).append(" persistJdo(").append(iface)
				.append(" obj, Map map, TopologyActionContext ctx) throws MissingKeyException {\n\t\treturn (").append(name)
				.append(") SHAPE.persist(obj, map, ctx);\n\t}\n\n");
		out.append("\tpublic static ").append(name).append(" persistJdo(").append(iface)
				.append(" obj, TopologyActionContext ctx) throws MissingKeyException {\n\t\treturn (").append(name)
				.append(") SHAPE.persist(obj, ctx);\n\t}\n\n");
		out.append("\tpublic static ").append(name).append(" persistJdo(").append(iface)
				.append(" obj, GuidMap guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap map,\n\t\t\tMap stknGuidMap, Iterable fetch) throws MissingKeyException, GuidExistsException {\n\t\treturn (")
				.append(name).append(") SHAPE.persist(obj, guidMap, ctx, processedObjs, map, stknGuidMap, fetch);\n\t}\n\n");
		for (String finder : new String[] { "findJdo", "getJdo" })
			out.append("\tpublic static ").append(name).append(' ').append(finder).append('(').append(iface)
					.append(" obj, TopologyActionContext ctx, JdoUpdateMap updateMap, Iterable fetch)\n\t\t\tthrows MissingKeyException {\n\t\treturn (")
					.append(name).append(") SHAPE.getJdo(obj, ctx, updateMap, fetch);\n\t}\n\n");
		out.append("\tpublic static ").append(name)
				.append(" getJdoByGuid(Guid guid, TopologyActionContext ctx, Iterable fetch) {\n\t\treturn (").append(name)
				.append(") SHAPE.getJdoByGuid(guid, ctx, fetch);\n\t}\n");
		out.append("}\n");
		write(file, out);

		if (root) {
			StringBuilder key = new StringBuilder();
			key.append("package ").append(pkg).append(";\n\n");
			key.append("/**\n * The identity of ").append(name).append(": its primary key, \"guid-version\".\n */\n");
			key.append("public class ").append(name).append("Key implements java.io.Serializable {\n");
			key.append("\tprivate static final long serialVersionUID = 1L;\n\n\tpublic String pk_;\n\n");
			key.append("\tpublic ").append(name).append("Key() {\n\t}\n\n");
			key.append("\tpublic ").append(name).append("Key(String pk) {\n\t\tpk_ = pk;\n\t}\n\n");
			key.append("\tpublic boolean equals(Object obj) {\n\t\treturn obj instanceof ").append(name)
					.append("Key && java.util.Objects.equals(pk_, ((").append(name).append("Key) obj).pk_);\n\t}\n\n");
			key.append("\tpublic int hashCode() {\n\t\treturn null == pk_ ? 0 : pk_.hashCode();\n\t}\n\n");
			key.append("\tpublic String toString() {\n\t\treturn pk_;\n\t}\n}\n");
			write(new File(file.getParentFile(), name + "Key.java"), key);
		}
	}

	/** The model classes of the stored classes that hold objects of the model class in a contained attribute. */
	private static Set<Class> containers(Class model, Map<String, ObjClass> stored) throws Exception {
		Set<Class> containers = new HashSet<Class>();
		for (ObjClass container : stored.values()) {
			Class type = Class.forName(container.getName());
			for (Object field : container.getFields())
				if (((Field) field).isContained())
					for (PropertyDescriptor property : InterfaceIntrospector.getPropertyDescriptors(type))
						if (property.getName().equals(((Field) field).getName())
								&& (model == property.getPropertyType() || model == property.getPropertyType().getComponentType()))
							containers.add(type);
		}
		return containers;
	}

	/** Whether the interface has the method (one a sub-interface declares again). */
	private static boolean declares(Class type, Method method) {
		try {
			type.getMethod(method.getName(), method.getParameterTypes());
			return true;
		} catch (NoSuchMethodException ex) {
			return false;
		}
	}

	private static void write(File file, CharSequence text) throws IOException {
		try (PrintWriter out = new PrintWriter(file, "UTF-8")) {
			out.print(text);
		}
	}

	/** The column of a field x_ by the store's rule: X_X. */
	static String column(String field) {
		return field.toUpperCase(Locale.ENGLISH) + 'X';
	}

	/**
	 * The table of a class: its key in ModelMetaInfo.TableInfo, else its short name, in upper
	 * case (as JdoGenerator.getTable).
	 */
	private static String table(String cls) {
		for (Object entry : com.seldelor.platform.model.ModelMetaInfo.TableInfo.entrySet())
			if (cls.equals(((Map.Entry) entry).getValue()))
				return ((String) ((Map.Entry) entry).getKey()).toUpperCase(Locale.ENGLISH);
		return getClassFromName(cls).toUpperCase(Locale.ENGLISH);
	}

	/**
	 * The statements that clear the references to an object of each stored class (by model class
	 * name): for each attribute that holds one stored object, in the table of the class declaring
	 * it, UPDATE table SET column=NULL WHERE column=? on the referred object's primary key
	 * (guid-version), listed under the attribute's class and each stored class extending it.
	 */
	public static Map<String, List<String>> clearingStatements(List<ObjClass> classes) throws Exception {
		Map<String, ObjClass> stored = new LinkedHashMap<String, ObjClass>();
		for (ObjClass cls : classes)
			stored.put(cls.getName(), cls);
		Map<String, List<String>> statements = new HashMap<String, List<String>>();
		for (ObjClass cls : classes) {
			Class model = Class.forName(cls.getName());
			for (PropertyDescriptor property : properties(cls, stored)) {
				Class type = property.getPropertyType();
				if (null == type || Kind.OBJECT != kind(type, stored))
					continue;
				String column = column(cls, field(model, property.getName()), property.getName());
				String sql = "UPDATE " + table(cls.getName()) + " SET " + column + "=NULL WHERE " + column + "=?";
				for (String referred : stored.keySet())
					if (type.isAssignableFrom(Class.forName(referred)))
						statements.computeIfAbsent(referred, name -> new ArrayList<String>()).add(sql);
			}
		}
		return statements;
	}

	/**
	 * The properties a class's persistent class declares: all its model's at the root of its class
	 * tree, else those its stored base lacks.
	 */
	private static PropertyDescriptor[] properties(ObjClass cls, Map<String, ObjClass> stored) throws Exception {
		Class model = Class.forName(cls.getName());
		return null == cls.getBase() || !stored.containsKey(cls.getBase()) ? InterfaceIntrospector.getPropertyDescriptors(model)
				: InterfaceIntrospector.getPropertyDescriptors(model, Class.forName(cls.getBase()));
	}

	/** The column of a class's field: the meta file's, else X_X for a field x_. */
	private static String column(ObjClass cls, String field, String attribute) {
		for (Object given : cls.getFields())
			if (attribute.equals(((Field) given).getName()) && null != ((Field) given).getColumn())
				return ((Field) given).getColumn();
		return column(field);
	}

	/**
	 * Writes the JDO metadata of a class's persistent class: its table, application identity
	 * (pk_, guid-version) at the root of its class tree, and for each field its column (the meta
	 * file's, else X_X for a field x_) with the meta file's length and index; the objects and
	 * guids of array attributes go to a join table (the meta file's, else the class's table, an
	 * underscore and the attribute: COMPSYS_IPINTERFACES) keyed by PK__JDOIDX and ordered by
	 * JDOORDERX; an object removed on its own leaves the join tables that hold it (the engine
	 * removes an application's groups before the application).
	 */
	private static void metadata(ObjClass cls, Map<String, ObjClass> stored, File dir) throws Exception {
		Class model = Class.forName(cls.getName());
		String jdo = jdoName(cls.getName()), pkg = jdo.substring(0, jdo.lastIndexOf('.')), name = getClassFromName(jdo);
		boolean root = null == cls.getBase() || !stored.containsKey(cls.getBase());
		PropertyDescriptor[] properties = properties(cls, stored);
		Map<String, Field> meta = new HashMap<String, Field>();
		for (Object field : cls.getFields())
			meta.put(((Field) field).getName(), (Field) field);
		String table = table(cls.getName());
		StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<jdo>\n<package name=\"");
		out.append(pkg).append("\">\n<class name=\"").append(name).append("\" table=\"").append(table).append('"');
		if (root)
			out.append(" identity-type=\"application\" objectid-class=\"").append(jdo).append("Key\">\n");
		else
			out.append(">\n  <inheritance strategy=\"new-table\"/>\n");
		if (root)
			for (String[] field : SYSTEM)
				out.append("  <field name=\"").append(field[0]).append('_').append("pk".equals(field[0]) ? "\" primary-key=\"true" : "")
						.append("\"><column name=\"").append(column(field[0] + '_')).append("\"/></field>\n");
		Set<String> system = new HashSet<String>();
		for (String[] field : SYSTEM)
			system.add(field[0]);
		for (PropertyDescriptor property : properties) {
			String attribute = property.getName();
			Class type = property.getPropertyType();
			if (null == type || "allAttributes".equals(attribute) || "namingAttributes".equals(attribute)
					|| system.contains(attribute))
				continue;
			String field = field(model, attribute);
			Field given = meta.get(attribute);
			String column = column(cls, field, attribute);
			StringBuilder columnElement = new StringBuilder("<column name=\"").append(column).append('"');
			if (null != given && null != given.getLength())
				columnElement.append(" length=\"").append(given.getLength()).append('"');
			else if (null != given && given.isBlob() && String.class == type)
				columnElement.append(" jdbc-type=\"CLOB\"");
			// a flag never set reads false in queries, as a primitive field would (generated_ == false):
			// the column's default, which DataNucleus writes for a null in a number column
			if (boolean.class == type)
				columnElement.append(" jdbc-type=\"SMALLINT\" default-value=\"0\"");
			columnElement.append("/>");
			boolean index = "guid".equals(attribute) || null != given && given.isIndex();
			Kind kind = kind(type, stored);
			if (Kind.GUIDS == kind || Kind.OBJECTS == kind) {
				String join = null != given && null != given.getTable() ? given.getTable()
						: table + '_' + attribute.toUpperCase(Locale.ENGLISH);
				out.append("  <field name=\"").append(field).append("\" table=\"").append(join).append("\">\n");
				out.append("    <collection element-type=\"")
						.append(Kind.GUIDS == kind ? "java.lang.String" : jdoName(type.getComponentType().getName()))
						.append("\"/>\n");
				out.append("    <join><column name=\"PK__JDOIDX\"/></join>\n");
				out.append("    <element").append(index ? " indexed=\"true\"" : "")
						.append(Kind.OBJECTS == kind ? " delete-action=\"cascade\"" : "").append('>').append(columnElement)
						.append("</element>\n");
				out.append("    <order><column name=\"JDOORDERX\"/></order>\n  </field>\n");
			} else {
				out.append("  <field name=\"").append(field).append('"')
						.append(Kind.OBJECT == kind ? " persistence-modifier=\"persistent\"" : "").append('>')
						.append(columnElement).append(index ? "<index unique=\"false\"/>" : "").append("</field>\n");
			}
		}
		out.append("</class>\n</package>\n</jdo>\n");
		File file = new File(dir, jdo.replace('.', File.separatorChar) + ".jdo");
		file.getParentFile().mkdirs();
		write(file, out);
	}
}
