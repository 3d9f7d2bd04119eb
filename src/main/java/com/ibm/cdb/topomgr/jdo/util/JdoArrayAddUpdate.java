package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * One object added to an array attribute of object references, keeping the others.
 */
public class JdoArrayAddUpdate extends JdoRelationshipUpdate {
	public JdoArrayAddUpdate(BaseJdo jdo, String name, Object value, Class relationshipType, boolean reverse) {
		super(jdo, name, value, relationshipType, reverse);
	}
}
