package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.ModelObject;

/**
 * The ProtocolController model class; it declares only the members its callers use.
 */
public interface ProtocolController extends ModelObject {
}
