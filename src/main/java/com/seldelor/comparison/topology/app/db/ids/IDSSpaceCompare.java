package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.ids.IDSSpace;

/**
 * Comparison class for IDSSpace objects: ModelObjectCompare pinned to IDSSpace.
 */
public class IDSSpaceCompare extends ModelObjectCompare {
	public IDSSpaceCompare() {
		super(IDSSpace.class);
	}

	public IDSSpaceCompare(IDSSpace o) {
		super(IDSSpace.class, o);
	}
}
