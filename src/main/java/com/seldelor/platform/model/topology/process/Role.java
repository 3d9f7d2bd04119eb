package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.ModelObject;

/**
 * The Role model class; it declares only the members its callers use.
 */
public interface Role extends ModelObject {
}
