package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.ModelObject;

import java.util.Arrays;

/**
 * Facts about model classes, from the model registry (ModelMetaInfo) and the model interfaces.
 */
public final class MetaDataHelper {
	private MetaDataHelper() {
	}

	/**
	 * Whether objects of the class stand on their own, rather than inside a parent object: its
	 * attributes include no "parent".
	 */
	public static boolean isTopLevelClass(String className) {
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
		if (com.seldelor.platform.model.ModelMetaInfo.MetaInfo.containsKey(cls.getName()))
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
