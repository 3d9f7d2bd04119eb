/*
 * Ties the generic ModelObjectCompare to HiRDBStatusFile by handing its class literal to the
 * superclass, so all comparison behavior is inherited.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile;

/**
 * Comparison class for HiRDBStatusFile objects: ModelObjectCompare pinned to HiRDBStatusFile.
 */
public class HiRDBStatusFileCompare extends ModelObjectCompare {
	public HiRDBStatusFileCompare() {
		super(HiRDBStatusFile.class);
	}

	/**
	 * Forwards o with the same class literal the no-argument constructor uses.
	 */
	public HiRDBStatusFileCompare(HiRDBStatusFile o) {
		super(HiRDBStatusFile.class, o);
	}
}
