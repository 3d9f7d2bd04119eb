package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.ModelObject;

/**
 * The WebSphereProperty model class; it declares only the members its callers use.
 */
public interface WebSphereProperty extends ModelObject {
}
