package com.ibm.cdb.topomgr.util;

import com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;
import com.seldelor.platform.model.ModelObject;

import java.io.InputStream;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.JAXBContext;

/**
 * Facts about model classes, from the shipped model-object meta file (the classes the topology
 * manager stores), the model registry (ModelMetaInfo) and the model interfaces.
 */
public final class MetaDataHelper {
	/** The shipped model-object meta file. */
	private static final String MODEL_OBJECT_META = "/com/ibm/cdb/topomgr/meta/model-object-meta.xml";

	private static List<ObjClass> classes_;

	private static Map<String, Boolean> topLevel_;

	private MetaDataHelper() {
	}

	/**
	 * The classes of the shipped model-object meta file, in its order.
	 */
	static synchronized List<ObjClass> getClasses() {
		if (null == classes_)
			try (InputStream in = MetaDataHelper.class.getResourceAsStream(MODEL_OBJECT_META)) {
				classes_ = ((ModelObjectMeta) JAXBContext
						.newInstance("com.ibm.cdb.topomgr.meta.jaxb", MetaDataHelper.class.getClassLoader())
						.createUnmarshaller().unmarshal(in)).getClasses();
			} catch (Exception ex) {
				throw new IllegalStateException(MODEL_OBJECT_META, ex);
			}
		return classes_;
	}

	/**
	 * The classes of the shipped model-object meta file, in its order, each with its top-level
	 * flag.
	 */
	static synchronized Map<String, Boolean> getTopLevelFlags() {
		if (null == topLevel_) {
			Map<String, Boolean> flags = new LinkedHashMap<String, Boolean>();
			for (ObjClass cls : getClasses())
				flags.put(cls.getName(), cls.isTopLevel());
			topLevel_ = flags;
		}
		return topLevel_;
	}

	/**
	 * Whether objects of the class stand on their own, rather than inside a parent object: its
	 * top-level flag in the shipped model-object meta file; for a class the file does not name,
	 * whether its attributes include no "parent".
	 */
	public static boolean isTopLevelClass(String className) {
		Boolean flag = getTopLevelFlags().get(className);
		if (null != flag)
			return flag;
		String[] attributes = (String[]) com.seldelor.platform.model.ModelMetaInfo.MetaInfo.get(className);
		if (null != attributes)
			return !Arrays.asList(attributes).contains("parent");
		try {
			return isTopLevelClass(Class.forName(className));
		} catch (ClassNotFoundException ex) {
			return false;
		}
	}

	public static boolean isTopLevelClass(Class cls) {
		if (null == cls)
			return false;
		if (getTopLevelFlags().containsKey(cls.getName())
				|| com.seldelor.platform.model.ModelMetaInfo.MetaInfo.containsKey(cls.getName()))
			return isTopLevelClass(cls.getName());
		try {
			cls.getMethod("getParent");
			return false;
		} catch (NoSuchMethodException ex) {
			return true;
		}
	}

	/**
	 * The name of the model interface the class extends, or "" for ModelObject itself and for a
	 * name that is no model interface.
	 */
	public static String getBaseClass(String className) {
		try {
			for (Class base : Class.forName(className).getInterfaces())
				if (ModelObject.class.isAssignableFrom(base))
					return base.getName();
		} catch (ClassNotFoundException ex) {
			// no such model interface
		}
		return "";
	}
}
