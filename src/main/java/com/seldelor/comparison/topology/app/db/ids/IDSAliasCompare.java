package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.ids.IDSAlias;

/**
 * Comparison class for IDSAlias objects: ModelObjectCompare pinned to IDSAlias.
 */
public class IDSAliasCompare extends ModelObjectCompare {
	public IDSAliasCompare() {
		super(IDSAlias.class);
	}

	public IDSAliasCompare(IDSAlias o) {
		super(IDSAlias.class, o);
	}
}
