/*
 * Specializes ModelObjectCompare for PowerSource by handing its class literal to the superclass,
 * which supplies every comparison step.
 */
package com.seldelor.comparison.topology.phys.equipment.power.distribution;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource;

/**
 * Comparison class for PowerSource objects: ModelObjectCompare pinned to PowerSource.
 */
public class PowerSourceCompare extends ModelObjectCompare {
	public PowerSourceCompare() {
		super(PowerSource.class);
	}

	/**
	 * Passes o up alongside that same type.
	 */
	public PowerSourceCompare(PowerSource o) {
		super(PowerSource.class, o);
	}
}
