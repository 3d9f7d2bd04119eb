package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.ModelObject;

/**
 * The PhysicalPackage model class; it declares only the members its callers use.
 */
public interface PhysicalPackage extends ModelObject {
}
