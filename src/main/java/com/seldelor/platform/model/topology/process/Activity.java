package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.ModelObject;

/**
 * The Activity model class; it declares only the members its callers use.
 */
public interface Activity extends ModelObject {
}
