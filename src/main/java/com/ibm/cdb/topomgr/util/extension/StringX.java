package com.ibm.cdb.topomgr.util.extension;

import java.lang.reflect.Array;

/**
 * This class is used to process Strings, StringBuffers and StringBuilders.
 * This class is not thread-safe. 
 */
public class StringX {
	/**
	 * The last instantiated buffer. 
	 */
	protected StringBuilder buffer;
	
	/**
	 * Clears the StringBuilder under the passed offset. 
	 * @return the passed StringBuilder
	 * @param offset
	 * @param builder
	 */
	public static StringBuilder clear(final StringBuilder builder, final int offset) {
		builder.setLength(offset);
		return builder;
	}
	
	/**
	 * Clears a StringBuilder. 
	 * @return the passed StringBuilder
	 * @param builder
	 */
	public static StringBuilder clear(final StringBuilder builder) {
		return clear(builder, 0);
	}
	
	/**
	 * Clears the last instantiated buffer or instantiates it. 
	 * @return this last instantiated buffer
	 */
	public final StringBuilder clear() {
		// Creates the buffer on first use and reuses it afterwards. Every caller gets the same
		// builder, so a returned builder is overwritten by the next clear or replace.
		return null == buffer ? buffer = new StringBuilder() : clear(buffer);
	}
	
	/**
	 * Clears a StringBuilder and appends a String.
	 * @return the passed StringBuilder
	 * @param builder
	 * @param string
	 */
	public static StringBuilder replace(final StringBuilder builder, final String string) {
		return clear(builder).append(string);
	}
	
	/**
	 * Clears the last instantiated buffer and appends a String or 
	 * instantiates the buffer with the passed String. 
	 * @return this last instantiated buffer
	 * @param string
	 */
	public final StringBuilder replace(final String string) {
		// On first use the buffer is built from the string, so a null string throws
		// NullPointerException. Once the buffer exists, a null string is appended as "null".
		return null == buffer ? buffer = new StringBuilder(string) : replace(buffer, string);
	}
	
	/**
	 * True for both null and "", so callers need no separate null check.
	 */
	public static boolean empty(final String string) {
		return null == string || 0 == string.length();
	}
	
	/**
	 * Concatenates recursively arrays and arguments into a buffer. 
	 * @return the passed buffer or an instantiated buffer if it was null.
	 * @param builder
	 * @param values
	 */
	public static StringBuilder value(StringBuilder builder, Object... values) {
		// Array arguments are flattened recursively: value(null, "a", new Object[]{1, "b"}) gives
		// "a1b". The first non-array value creates the builder, and a null there becomes "null".
		// With no values, or only empty arrays, the builder is returned unchanged and may still be
		// null.
		if (null != values) for (Object object : values) 
			if (null != object && object.getClass().isArray()) 
			     builder = value(builder, object instanceof Object[] ? (Object[])object : elements(object));
			else if (null == builder) builder = new StringBuilder(String.valueOf(object));
			else builder.append(object);
		return builder;
	}
	
	/**
	 * Concatenates recursively arrays and arguments into a String. 
	 * @return A concatenated String
	 * @param values
	 */
	public static String value(Object... values) {
		// Returns null, not "", when nothing was concatenated.
		return cast(value(null, values));
	}
	
	/**
	 * Casts an object by calling the toString() method.
	 * @return the String returned by the toString() method
	 * @param object
	 */
	public static String cast(Object object) {
		// Null stays null instead of becoming "null".
		return null == object ? null : object.toString();
	}
	
	/**
	 * Copies the elements of an array of primitives into an array of objects.
	 * @return the elements of the passed array
	 * @param array
	 */
	private static Object[] elements(final Object array) {
		final Object[] result = new Object[Array.getLength(array)];
		for (int i = 0; i < result.length; i++) result[i] = Array.get(array, i);
		return result;
	}
}
