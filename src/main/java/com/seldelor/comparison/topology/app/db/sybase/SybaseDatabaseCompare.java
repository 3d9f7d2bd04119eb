/*
 * Pins ModelObjectCompare to SybaseDatabase by passing the class literal up, and relies on the
 * superclass for all comparison work.
 */
package com.seldelor.comparison.topology.app.db.sybase;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;

/**
 * Comparison class for SybaseDatabase objects: ModelObjectCompare pinned to SybaseDatabase.
 */
public class SybaseDatabaseCompare extends ModelObjectCompare {
	public SybaseDatabaseCompare() {
		super(SybaseDatabase.class);
	}

	/**
	 * Forwards o along with the same type.
	 */
	public SybaseDatabaseCompare(SybaseDatabase o) {
		super(SybaseDatabase.class, o);
	}
}
