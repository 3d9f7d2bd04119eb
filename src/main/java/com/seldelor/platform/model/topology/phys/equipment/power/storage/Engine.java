package com.seldelor.platform.model.topology.phys.equipment.power.storage;

import com.seldelor.platform.model.ModelObject;

/**
 * The Engine model class; it declares only the members its callers use.
 */
public interface Engine extends ModelObject {
}
