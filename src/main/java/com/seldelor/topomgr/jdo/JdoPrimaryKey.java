/*
 * Wraps a guid string as a serializable key whose equality, hash and text all follow that one
 * field.
 */
package com.seldelor.topomgr.jdo;

import java.io.Serializable;

/**
 * The identity of PersistentObjectJdo: its guid.
 */
public class JdoPrimaryKey implements Serializable {
	private static final long serialVersionUID = 1L;

	public String guid_;

	public JdoPrimaryKey() {
	}

	public JdoPrimaryKey(String guid) {
		guid_ = guid;
	}

	/**
	 * Two keys with null guids are equal, and hashCode gives 0 for null, so equal keys always
	 * share a hash.
	 */
	public boolean equals(Object obj) {
		return obj instanceof JdoPrimaryKey && java.util.Objects.equals(guid_, ((JdoPrimaryKey) obj).guid_);
	}

	public int hashCode() {
		return null == guid_ ? 0 : guid_.hashCode();
	}

	public String toString() {
		return guid_;
	}
}
