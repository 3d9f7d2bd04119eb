package com.seldelor.platform.model.topology.soa;

import com.seldelor.platform.model.ModelObject;

/**
 * The WSPort model class; it declares only the members its callers use.
 */
public interface WSPort extends ModelObject {
}
