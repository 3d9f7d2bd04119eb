package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.ids.IDSConfigValue;

/**
 * Comparison class for IDSConfigValue objects: ModelObjectCompare pinned to IDSConfigValue.
 */
public class IDSConfigValueCompare extends ModelObjectCompare {
	public IDSConfigValueCompare() {
		super(IDSConfigValue.class);
	}

	public IDSConfigValueCompare(IDSConfigValue o) {
		super(IDSConfigValue.class, o);
	}
}
