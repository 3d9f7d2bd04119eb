package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBRdArea;

/**
 * Comparison class for HiRDBRdArea objects: ModelObjectCompare pinned to HiRDBRdArea.
 */
public class HiRDBRdAreaCompare extends ModelObjectCompare {
	public HiRDBRdAreaCompare() {
		super(HiRDBRdArea.class);
	}

	public HiRDBRdAreaCompare(HiRDBRdArea o) {
		super(HiRDBRdArea.class, o);
	}
}
