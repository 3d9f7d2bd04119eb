package com.ibm.cdb.topomgr.util.extension.reflect;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reflective helpers for bean methods.
 */
public final class MethodX {
	private MethodX() {
	}

	/**
	 * The method's name when it is an attribute getter: public, not static, no parameters, a
	 * result, a name "get" followed by the attribute. getClass and getAllAttributes are not
	 * attribute getters.
	 * @return the name, or null for any other method
	 */
	public static String getter(final Method method) {
		final String name = method.getName();
		if (name.length() <= 3 || !name.startsWith("get") || 0 != method.getParameterTypes().length
				|| void.class == method.getReturnType())
			return null;
		final int modifiers = method.getModifiers();
		if (!Modifier.isPublic(modifiers) || Modifier.isStatic(modifiers))
			return null;
		if ("getClass".equals(name) || "getAllAttributes".equals(name))
			return null;
		return name;
	}

	/**
	 * The class a method returns, or its component class when it returns an array.
	 */
	public static Class<?> getReturnComponent(final Method method) {
		final Class<?> returns = method.getReturnType();
		return returns.isArray() ? returns.getComponentType() : returns;
	}

	/**
	 * The public methods of a class by name and parameter count 0, cached per class.
	 */
	private static final Map<Class<?>, Map<String, Method>> METHODS = new ConcurrentHashMap<Class<?>, Map<String, Method>>();

	static Method method(final Class<?> cls, final String name) {
		Map<String, Method> methods = METHODS.get(cls);
		if (null == methods) {
			methods = new ConcurrentHashMap<String, Method>();
			for (final Method method : cls.getMethods())
				if (0 == method.getParameterTypes().length && !Modifier.isStatic(method.getModifiers()))
					methods.put(method.getName(), method);
			METHODS.put(cls, methods);
		}
		return methods.get(name);
	}

	/**
	 * The getter and has-method of one attribute of a bound object. initialize(attribute) picks
	 * them; the attribute may be given as "displayName" or "DisplayName".
	 */
	public static class HasGet {
		private final Object bound;
		private Method getter;
		private Method haser;

		protected HasGet(final Object bound) {
			this.bound = bound;
		}

		/**
		 * True when the attribute, in lower camel case, has no has-method.
		 */
		protected boolean hasless(final String attribute) {
			return false;
		}

		/**
		 * True when the attribute, capitalized, has no has-method.
		 */
		protected boolean Hasless(final String attribute) {
			return false;
		}

		/**
		 * Picks the getter and the has-method of the attribute.
		 * @return true when the attribute has no has-method, so it always holds a value
		 * @throws NoSuchMethodException when the bound object has no getter for it
		 */
		public boolean initialize(final String attribute) throws NoSuchMethodException {
			final String capitalized = Character.toUpperCase(attribute.charAt(0)) + attribute.substring(1);
			final String lower = Character.toLowerCase(attribute.charAt(0)) + attribute.substring(1);
			final Class<?> cls = bound.getClass();
			if (null == (getter = method(cls, "get" + capitalized)))
				throw new NoSuchMethodException(cls.getName() + ".get" + capitalized);
			haser = hasless(lower) || Hasless(capitalized) ? null : method(cls, "has" + capitalized);
			return null == haser;
		}

		public Method getter() {
			return getter;
		}

		/**
		 * The has-method; null when the attribute has none.
		 */
		public Method haser() {
			return haser;
		}

		/**
		 * Picks the attribute and tells whether the bound object holds a value for it.
		 */
		public boolean has(final String attribute) throws Exception {
			return initialize(attribute) || (Boolean) haser.invoke(bound);
		}

		/**
		 * Reads the attribute picked last.
		 */
		public Object get() throws Exception {
			return getter.invoke(bound);
		}
	}
}
