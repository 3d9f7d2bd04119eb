package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A new array for an array attribute of plain values.
 */
public class JdoPrimitiveArrayUpdate extends JdoAttributeUpdate {
	public JdoPrimitiveArrayUpdate(BaseJdo jdo, String name, Object value) {
		super(jdo, name, value);
	}
}
