package com.seldelor.platform.model.topology.phys;

import com.seldelor.platform.model.ModelObject;

/**
 * The Geography model class; it declares only the members its callers use.
 */
public interface Geography extends ModelObject {
}
