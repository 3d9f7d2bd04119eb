package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.CPU;

/**
 * Comparison class for CPU objects: ModelObjectCompare pinned to CPU.
 */
public class CPUCompare extends ModelObjectCompare {
	public CPUCompare() {
		super(CPU.class);
	}

	public CPUCompare(CPU o) {
		super(CPU.class, o);
	}
}
