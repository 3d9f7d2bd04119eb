package com.ibm.cdb.topomgr.util.extension.reflect;

/**
 * Null-safe helpers for classes.
 */
public final class ClassX {
	private ClassX() {
	}

	/**
	 * True when an object of the class assigned can be assigned to the class to; false when
	 * either is null.
	 */
	public static boolean assignable(final Class<?> to, final Class<?> assigned) {
		return null != to && null != assigned && to.isAssignableFrom(assigned);
	}
}
