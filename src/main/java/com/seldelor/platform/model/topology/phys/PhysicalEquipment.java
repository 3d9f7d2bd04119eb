package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.ModelObject;

/**
 * The PhysicalEquipment model class; it declares only the members its callers use.
 */
public interface PhysicalEquipment extends ModelObject {
}
