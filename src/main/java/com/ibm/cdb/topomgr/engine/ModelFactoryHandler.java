package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.model.ModelObject;

import javax.jdo.PersistenceManager;

/**
 * Lets ModelFactory copy stored objects: it finds the stored object a reference stands for, in
 * the storage engine's version, through its persistence manager.
 */
public class ModelFactoryHandler {
	private final TopologyStorageEngine engine_;
	private final PersistenceManager pm_;
	private final long version_;

	public ModelFactoryHandler(TopologyStorageEngine engine, PersistenceManager pm, long version) {
		engine_ = engine;
		pm_ = pm;
		version_ = version;
	}

	public long getVersion() {
		return version_;
	}

	/**
	 * The stored object a value stands for: a persistent object itself, the stored object with a
	 * model object's guid, or the value itself when it has none.
	 */
	public Object resolve(Object value) {
		if (value instanceof com.ibm.cdb.topomgr.jdo.BaseJdo || !(value instanceof ModelObject))
			return value;
		try {
			ModelObject mo = (ModelObject) value;
			if (!mo.hasGuid())
				return value;
			Object jdo = engine_.getJdoObjectByGuid(mo.getGuid(), pm_, null);
			return null == jdo ? value : jdo;
		} catch (Exception ex) {
			return value;
		}
	}
}
