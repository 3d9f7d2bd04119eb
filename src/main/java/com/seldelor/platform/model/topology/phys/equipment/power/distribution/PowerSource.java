package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.ModelObject;

/**
 * The PowerSource model class; it declares only the members its callers use.
 */
public interface PowerSource extends ModelObject {
}
