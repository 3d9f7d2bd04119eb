package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A new guid for an attribute holding the guid of another object.
 */
public class JdoGuidUpdate extends JdoRelationshipUpdate {
	public JdoGuidUpdate(BaseJdo jdo, String name, Object value, Class relationshipType, boolean reverse) {
		super(jdo, name, value, relationshipType, reverse);
	}
}
