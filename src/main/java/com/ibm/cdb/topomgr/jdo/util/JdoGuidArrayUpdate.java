package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A new array for an attribute holding guids of other objects.
 */
public class JdoGuidArrayUpdate extends JdoRelationshipUpdate {
	public JdoGuidArrayUpdate(BaseJdo jdo, String name, Object value, Class relationshipType, boolean reverse) {
		super(jdo, name, value, relationshipType, reverse);
	}
}
