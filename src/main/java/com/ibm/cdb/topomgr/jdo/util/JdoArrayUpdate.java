package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A new array for an attribute referring to objects; contained when they live inside the one changed.
 */
public class JdoArrayUpdate extends JdoRelationshipUpdate {
	private final boolean contained_;

	public JdoArrayUpdate(BaseJdo jdo, String name, Object value, boolean contained, Class relationshipType, boolean reverse) {
		super(jdo, name, value, relationshipType, reverse);
		contained_ = contained;
	}

	public boolean getContained() {
		return contained_;
	}
}
