package com.ibm.cdb.topomgr.util.extension.iterable;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Null-safe helpers for collections.
 */
public final class CollectionX {
	private CollectionX() {
	}

	/**
	 * True for both null and an empty collection.
	 */
	public static boolean empty(final Collection<?> collection) {
		return null == collection || collection.isEmpty();
	}

	/**
	 * False for a null collection, otherwise whether it holds the value.
	 */
	public static boolean contains(final Collection<?> collection, final Object value) {
		return null != collection && collection.contains(value);
	}

	/**
	 * Empties the collection; null is left alone.
	 */
	public static void clear(final Collection<?> collection) {
		if (null != collection)
			collection.clear();
	}

	/**
	 * A set of the values in their given order; duplicates are dropped.
	 */
	@SafeVarargs
	public static <T> Set<T> set(final T... values) {
		final Set<T> set = new LinkedHashSet<T>();
		if (null != values)
			Collections.addAll(set, values);
		return set;
	}
}
