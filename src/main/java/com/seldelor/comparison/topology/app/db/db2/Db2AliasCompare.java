package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.db2.Db2Alias;

/**
 * Comparison class for Db2Alias objects: ModelObjectCompare pinned to Db2Alias.
 */
public class Db2AliasCompare extends ModelObjectCompare {
	public Db2AliasCompare() {
		super(Db2Alias.class);
	}

	public Db2AliasCompare(Db2Alias o) {
		super(Db2Alias.class, o);
	}
}
