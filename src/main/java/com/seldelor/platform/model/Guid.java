/*
 * Holds a 16-byte identifier made from raw bytes or from 32 hex digits, and compares, hashes and
 * prints by those bytes alone.
 */
package com.seldelor.platform.model;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A global identifier of 16 bytes, written as 32 upper-case hexadecimal digits.
 */
public class Guid implements Serializable {
	private static final long serialVersionUID = 1L;
	private static final int LENGTH = 16;

	private final byte[] bytes_;

	public Guid(byte[] bytes) throws GuidFormatException {
		if (bytes == null || bytes.length != LENGTH)
			throw new GuidFormatException("a guid has " + LENGTH + " bytes");
		// The clone keeps later changes to the caller's array out of this guid.
		bytes_ = bytes.clone();
	}

	public Guid(String text) throws GuidFormatException {
		if (text == null || text.length() != 2 * LENGTH)
			throw new GuidFormatException(String.valueOf(text));
		bytes_ = new byte[LENGTH];
		for (int i = 0; i < LENGTH; i++) {
			// Character.digit takes upper- or lower-case hex, so "a7" and "A7" give the same guid.
			int high = Character.digit(text.charAt(2 * i), 16), low = Character.digit(text.charAt(2 * i + 1), 16);
			if (high < 0 || low < 0)
				throw new GuidFormatException(text);
			// Two digits make one byte, high digit first: "A7" gives 10<<4|7 = 167, stored as byte
			// -89.
			bytes_[i] = (byte) (high << 4 | low);
		}
	}

	public boolean equals(Object obj) {
		return obj instanceof Guid && Arrays.equals(bytes_, ((Guid) obj).bytes_);
	}

	public int hashCode() {
		return Arrays.hashCode(bytes_);
	}

	public String toString() {
		StringBuilder b = new StringBuilder(2 * LENGTH);
		// x >> 4 sign-extends a negative byte, so & 0xf keeps just the high nibble: byte -89
		// prints as "A7".
		for (byte x : bytes_)
			b.append(Character.toUpperCase(Character.forDigit(x >> 4 & 0xf, 16)))
					.append(Character.toUpperCase(Character.forDigit(x & 0xf, 16)));
		return b.toString();
	}
}
