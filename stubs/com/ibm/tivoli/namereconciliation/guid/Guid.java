/*
 * Stand-in for the name-reconciliation service's guid class
 * (com.ibm.tivoli.namereconciliation.guid.Guid), which is not available: a guid as its
 * 32 hexadecimal digits.
 */
package com.ibm.tivoli.namereconciliation.guid;

import java.io.Serializable;

public class Guid implements Serializable {
	private static final long serialVersionUID = 1L;

	private final String text_;

	public Guid(String text) {
		if (null == text || 32 != text.length())
			throw new IllegalArgumentException(String.valueOf(text));
		text_ = text.toUpperCase();
	}

	public boolean equals(Object obj) {
		return obj instanceof Guid && text_.equals(((Guid) obj).text_);
	}

	public int hashCode() {
		return text_.hashCode();
	}

	public String toString() {
		return text_;
	}
}
