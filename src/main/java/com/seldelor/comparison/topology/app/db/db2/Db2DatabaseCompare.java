package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.db2.Db2Database;

/**
 * Comparison class for Db2Database objects: ModelObjectCompare pinned to Db2Database.
 */
public class Db2DatabaseCompare extends ModelObjectCompare {
	public Db2DatabaseCompare() {
		super(Db2Database.class);
	}

	public Db2DatabaseCompare(Db2Database o) {
		super(Db2Database.class, o);
	}
}
