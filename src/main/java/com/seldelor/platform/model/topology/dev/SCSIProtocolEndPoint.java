package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.ModelObject;

/**
 * The SCSIProtocolEndPoint model class; it declares only the members its callers use.
 */
public interface SCSIProtocolEndPoint extends ModelObject {
}
