package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A new object for an attribute referring to one object; contained when the object lives inside the one changed.
 */
public class JdoObjectUpdate extends JdoRelationshipUpdate {
	private final boolean contained_;

	public JdoObjectUpdate(BaseJdo jdo, String name, Object value, boolean contained, Class relationshipType, boolean reverse) {
		super(jdo, name, value, relationshipType, reverse);
		contained_ = contained;
	}

	public boolean getContained() {
		return contained_;
	}
}
