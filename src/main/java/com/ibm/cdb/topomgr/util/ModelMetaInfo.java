package com.ibm.cdb.topomgr.util;

import java.beans.PropertyDescriptor;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.seldelor.platform.model.InterfaceIntrospector;

/**
 * The topology manager's view of the model registry, com.seldelor.platform.model.ModelMetaInfo:
 * copies of its maps, so callers cannot change the registry.
 */
public final class ModelMetaInfo {
	private ModelMetaInfo() {
	}

	/**
	 * Model class name to the String[] of its attribute names.
	 */
	public static HashMap getMetaInfo() {
		return new HashMap(com.seldelor.platform.model.ModelMetaInfo.MetaInfo);
	}

	/**
	 * Model class name to the String[] of its byte[] attributes, for the registered classes whose
	 * model interface is on the class path and has any.
	 */
	public static HashMap getBlobInfo() {
		HashMap blobs = new HashMap();
		for (Object entry : com.seldelor.platform.model.ModelMetaInfo.MetaInfo.entrySet()) {
			String name = (String) ((Map.Entry) entry).getKey();
			try {
				List<String> attributes = new ArrayList<String>();
				for (PropertyDescriptor property : InterfaceIntrospector.getPropertyDescriptors(Class.forName(name)))
					if (byte[].class == property.getPropertyType())
						attributes.add(property.getName());
				if (!attributes.isEmpty())
					blobs.put(name, attributes.toArray(new String[attributes.size()]));
			} catch (Exception ex) {
				// a registered class without its interface has no known blobs
			}
		}
		return blobs;
	}

	/**
	 * Short key to model class name, for the classes the registry gives one.
	 */
	public static HashMap getTableInfo() {
		return new HashMap(com.seldelor.platform.model.ModelMetaInfo.TableInfo);
	}
}
