/*
 * Binds ModelObjectCompare to HiRDBSyncPointDumpFile through the superclass constructor and adds
 * no members of its own, so every comparison step comes from the superclass.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSyncPointDumpFile;

/**
 * Comparison class for HiRDBSyncPointDumpFile objects: ModelObjectCompare pinned to HiRDBSyncPointDumpFile.
 */
public class HiRDBSyncPointDumpFileCompare extends ModelObjectCompare {
	public HiRDBSyncPointDumpFileCompare() {
		super(HiRDBSyncPointDumpFile.class);
	}

	/**
	 * Hands o up along with the class literal, so both constructors agree on the type.
	 */
	public HiRDBSyncPointDumpFileCompare(HiRDBSyncPointDumpFile o) {
		super(HiRDBSyncPointDumpFile.class, o);
	}
}
