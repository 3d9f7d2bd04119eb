package com.seldelor.proxy.api.util;

import com.seldelor.platform.util.ModelFactory;

/**
 * The proxy API's maker of model objects: a new, empty model object of a model interface, as
 * ModelFactory makes them.
 */
public final class ModelObjectFactory {
	private ModelObjectFactory() {
	}

	public static Object newInstance(Class cls) {
		return ModelFactory.newInstance(cls);
	}
}
