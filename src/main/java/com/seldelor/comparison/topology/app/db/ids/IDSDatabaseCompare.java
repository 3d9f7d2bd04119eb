package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.ids.IDSDatabase;

/**
 * Comparison class for IDSDatabase objects: ModelObjectCompare pinned to IDSDatabase.
 */
public class IDSDatabaseCompare extends ModelObjectCompare {
	public IDSDatabaseCompare() {
		super(IDSDatabase.class);
	}

	public IDSDatabaseCompare(IDSDatabase o) {
		super(IDSDatabase.class, o);
	}
}
