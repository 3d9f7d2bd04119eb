package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.Memory;

/**
 * Comparison class for Memory objects: ModelObjectCompare pinned to Memory.
 */
public class MemoryCompare extends ModelObjectCompare {
	public MemoryCompare() {
		super(Memory.class);
	}

	public MemoryCompare(Memory o) {
		super(Memory.class, o);
	}
}
