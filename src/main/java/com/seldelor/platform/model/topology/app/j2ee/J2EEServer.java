package com.seldelor.platform.model.topology.app.j2ee;

import com.seldelor.platform.model.ModelObject;

/**
 * The J2EEServer model class; it declares only the members its callers use.
 */
public interface J2EEServer extends ModelObject {
}
