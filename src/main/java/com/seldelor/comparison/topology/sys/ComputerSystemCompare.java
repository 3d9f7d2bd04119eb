package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * Comparison class for ComputerSystem objects: ModelObjectCompare pinned to ComputerSystem.
 */
public class ComputerSystemCompare extends ModelObjectCompare {
	public ComputerSystemCompare() {
		super(ComputerSystem.class);
	}

	public ComputerSystemCompare(ComputerSystem o) {
		super(ComputerSystem.class, o);
	}
}
