package com.seldelor.comparison.topology.phys;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;

/**
 * Comparison class for PhysicalEquipment objects: ModelObjectCompare pinned to PhysicalEquipment.
 */
public class PhysicalEquipmentCompare extends ModelObjectCompare {
	public PhysicalEquipmentCompare() {
		super(PhysicalEquipment.class);
	}
}
