package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A stored object whose class changed: the new object takes the place of the existing one.
 */
public class JdoMorphUpdate extends JdoUpdate {
	private final BaseJdo base_;

	public JdoMorphUpdate(BaseJdo jdo, BaseJdo existing) {
		super(jdo);
		base_ = existing;
	}

	/** The existing object replaced. */
	public BaseJdo getBaseJdo() {
		return base_;
	}
}
