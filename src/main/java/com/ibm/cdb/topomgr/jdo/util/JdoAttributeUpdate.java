package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A new value for one attribute of a persistent object.
 */
public abstract class JdoAttributeUpdate extends JdoUpdate {
	private final String name_;
	private final Object value_;

	protected JdoAttributeUpdate(BaseJdo jdo, String name, Object value) {
		super(jdo);
		name_ = name;
		value_ = value;
	}

	public String getName() {
		return name_;
	}

	public Object getValue() {
		return value_;
	}
}
