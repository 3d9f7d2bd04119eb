package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A new value for an attribute referring to other objects, with the class of the explicit
 * relationship the reference stands for and whether the relationship points the other way.
 */
public abstract class JdoRelationshipUpdate extends JdoAttributeUpdate {
	private final Class relationshipType_;
	private final boolean reverse_;

	protected JdoRelationshipUpdate(BaseJdo jdo, String name, Object value, Class relationshipType, boolean reverse) {
		super(jdo, name, value);
		relationshipType_ = relationshipType;
		reverse_ = reverse;
	}

	public Class getRelationshipType() {
		return relationshipType_;
	}

	public boolean getReverseRelationship() {
		return reverse_;
	}
}
