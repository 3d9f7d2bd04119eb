/*
 * Supplies the SybaseConfigValue class literal to ModelObjectCompare from both constructors and
 * adds no methods, so all behavior is inherited.
 */
package com.seldelor.comparison.topology.app.db.sybase;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;

/**
 * Comparison class for SybaseConfigValue objects: ModelObjectCompare pinned to SybaseConfigValue.
 */
public class SybaseConfigValueCompare extends ModelObjectCompare {
	public SybaseConfigValueCompare() {
		super(SybaseConfigValue.class);
	}

	/**
	 * Hands o to the superclass, paired with the same class literal.
	 */
	public SybaseConfigValueCompare(SybaseConfigValue o) {
		super(SybaseConfigValue.class, o);
	}
}
