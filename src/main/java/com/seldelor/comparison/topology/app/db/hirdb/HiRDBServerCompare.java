package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBServer;

/**
 * Comparison class for HiRDBServer objects: ModelObjectCompare pinned to HiRDBServer.
 */
public class HiRDBServerCompare extends ModelObjectCompare {
	public HiRDBServerCompare() {
		super(HiRDBServer.class);
	}
}
