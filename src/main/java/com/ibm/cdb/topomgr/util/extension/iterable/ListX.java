package com.ibm.cdb.topomgr.util.extension.iterable;

import java.util.List;

/**
 * Null-safe helpers for lists.
 */
public final class ListX {
	private ListX() {
	}

	/**
	 * The first element, or null for a null or empty list.
	 */
	public static <T> T first(final List<T> list) {
		return null == list || list.isEmpty() ? null : list.get(0);
	}
}
