package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.db2.Db2Server;

/**
 * Comparison class for Db2Server objects: ModelObjectCompare pinned to Db2Server.
 */
public class Db2ServerCompare extends ModelObjectCompare {
	public Db2ServerCompare() {
		super(Db2Server.class);
	}
}
