package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

/**
 * A change of a persistent object, recorded in a JdoUpdateMap and applied to the store by
 * BaseJdo.updatePersistentStore.
 */
public abstract class JdoUpdate {
	private final BaseJdo jdo_;

	protected JdoUpdate(BaseJdo jdo) {
		jdo_ = jdo;
	}

	/** The object changed. */
	public BaseJdo getJdo() {
		return jdo_;
	}
}
