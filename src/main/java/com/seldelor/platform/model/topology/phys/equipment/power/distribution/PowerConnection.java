package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.ModelObject;

/**
 * The PowerConnection model class; it declares only the members its callers use.
 */
public interface PowerConnection extends ModelObject {
}
