package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A new value for an attribute of plain type (number, text, flag...).
 */
public class JdoPrimitiveUpdate extends JdoAttributeUpdate {
	public JdoPrimitiveUpdate(BaseJdo jdo, String name, Object value) {
		super(jdo, name, value);
	}
}
