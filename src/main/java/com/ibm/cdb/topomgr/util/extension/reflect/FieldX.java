package com.ibm.cdb.topomgr.util.extension.reflect;

import com.ibm.cdb.topomgr.util.extension.Catch;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Map;

/**
 * Reflective field access without checked exceptions.
 */
public final class FieldX {
	private FieldX() {
	}

	/**
	 * Finds a field declared by the class or one of its superclasses, whatever its access.
	 * @return the field, made accessible
	 * @throws NoSuchFieldException when no class up to stop (excluded) declares it
	 */
	static Field field(final Class<?> cls, final String name, final Class<?> stop) throws NoSuchFieldException {
		for (Class<?> c = cls; null != c && stop != c; c = c.getSuperclass())
			try {
				final Field field = c.getDeclaredField(name);
				field.setAccessible(true);
				return field;
			} catch (final NoSuchFieldException next) {
				// look in the superclass
			}
		throw new NoSuchFieldException(name);
	}

	/**
	 * Reads a static field of the class or of one of its superclasses.
	 * @return the field's value, or null when there is no such static field
	 */
	public static Object get(final Class<?> cls, final String name) {
		return get(cls, name, null);
	}

	/**
	 * Reads a static field; a failure goes to exceptions, when given, and gives null.
	 */
	public static Object get(final Class<?> cls, final String name, final Catch.Exception exceptions) {
		try {
			final Field field = field(cls, name, null);
			return Modifier.isStatic(field.getModifiers()) ? field.get(null) : null;
		} catch (final Exception exception) {
			if (null != exceptions)
				exceptions.thrown(exception);
			return null;
		}
	}

	/**
	 * The class of the values a field holds: its type, the component type of an array, or the
	 * element type of a Collection (the value type of a Map) as its declaration gives it.
	 * @throws NoSuchFieldException when neither the class nor a superclass declares the field
	 */
	@SuppressWarnings("unchecked")
	public static <T> Class<T> component(final Class<?> cls, final String name) throws NoSuchFieldException {
		final Field field = field(cls, name, null);
		final Class<?> type = field.getType();
		if (type.isArray())
			return (Class<T>) type.getComponentType();
		if (Collection.class.isAssignableFrom(type) || Map.class.isAssignableFrom(type)) {
			final Type generic = field.getGenericType();
			if (generic instanceof ParameterizedType) {
				final Type[] arguments = ((ParameterizedType) generic).getActualTypeArguments();
				final Type element = arguments[arguments.length - 1];
				if (element instanceof Class)
					return (Class<T>) element;
				if (element instanceof ParameterizedType)
					return (Class<T>) ((ParameterizedType) element).getRawType();
			}
			return (Class<T>) Object.class;
		}
		return (Class<T>) type;
	}

	/**
	 * Base of the objects that read their own fields by name; failures go to thrown.
	 */
	public abstract static class Access implements Catch.Exception {
		/**
		 * The class where the search for a field stops: fields it or its superclasses declare are
		 * not read.
		 */
		public Object noFieldClass() {
			return Object.class;
		}

		/**
		 * Reads a field of this object declared below noFieldClass().
		 * @return its value, or null when there is no such field
		 */
		protected Object get(final String name) {
			final Object stop = noFieldClass();
			try {
				return field(getClass(), name, stop instanceof Class ? (Class<?>) stop : null).get(this);
			} catch (final NoSuchFieldException absent) {
				return null;
			} catch (final Exception exception) {
				thrown(exception);
				return null;
			}
		}

		/**
		 * Receives the exceptions of the reflective calls; they are dropped by default.
		 */
		public void thrown(final Exception exception) {
		}
	}
}
