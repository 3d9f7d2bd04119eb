package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;

import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;

/**
 * Brings a model object to the form it is stored in: text attributes lose their leading and
 * trailing white space.
 */
public final class ModelObjectNormalizer {
	private ModelObjectNormalizer() {
	}

	/**
	 * Normalizes the object in place; null is left alone.
	 */
	public static void normalize(ModelObject mo) throws NormalizationException {
		Class model = null == mo ? null : InterfaceIntrospector.getModelObjectInterface(mo);
		if (null == model)
			return;
		try {
			for (PropertyDescriptor property : InterfaceIntrospector.getPropertyDescriptors(model)) {
				Method getter = property.getReadMethod(), setter = property.getWriteMethod();
				if (String.class != property.getPropertyType() || null == getter || null == setter)
					continue;
				Method haser;
				try {
					haser = model.getMethod("has" + getter.getName().substring(3));
				} catch (NoSuchMethodException ex) {
					continue;
				}
				if (!(Boolean) haser.invoke(mo))
					continue;
				String value = (String) getter.invoke(mo);
				if (null != value && !value.equals(value.trim()))
					setter.invoke(mo, value.trim());
			}
		} catch (Exception ex) {
			throw new NormalizationException(String.valueOf(mo), ex);
		}
	}
}
