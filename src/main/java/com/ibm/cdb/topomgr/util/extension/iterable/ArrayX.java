package com.ibm.cdb.topomgr.util.extension.iterable;

/**
 * Null-safe helpers for arrays.
 */
public final class ArrayX {
	private ArrayX() {
	}

	/**
	 * True for both null and a zero-length array.
	 */
	public static boolean empty(final Object[] array) {
		return null == array || 0 == array.length;
	}

	/**
	 * The array's length, 0 for null.
	 */
	public static int length(final Object[] array) {
		return null == array ? 0 : array.length;
	}
}
