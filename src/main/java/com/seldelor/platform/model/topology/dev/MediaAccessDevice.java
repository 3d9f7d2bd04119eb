package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.ModelObject;

/**
 * The MediaAccessDevice model class; it declares only the members its callers use.
 */
public interface MediaAccessDevice extends ModelObject {
}
