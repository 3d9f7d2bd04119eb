package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.ModelObject;

/**
 * The BindAddress model class; it declares only the members its callers use.
 */
public interface BindAddress extends ModelObject {
}
