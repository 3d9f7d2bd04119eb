/*
 * Fixes the type that ModelObjectCompare works on to HiRDBSystemLogFile by passing the class
 * literal up, and inherits all other behavior.
 */
package com.seldelor.comparison.topology.app.db.hirdb;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile;

/**
 * Comparison class for HiRDBSystemLogFile objects: ModelObjectCompare pinned to HiRDBSystemLogFile.
 */
public class HiRDBSystemLogFileCompare extends ModelObjectCompare {
	public HiRDBSystemLogFileCompare() {
		super(HiRDBSystemLogFile.class);
	}

	/**
	 * Supplies an instance o to the superclass, paired with the same type.
	 */
	public HiRDBSystemLogFileCompare(HiRDBSystemLogFile o) {
		super(HiRDBSystemLogFile.class, o);
	}
}
