package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.ModelObject;

/**
 * The WebSphereVariable model class; it declares only the members its callers use.
 */
public interface WebSphereVariable extends ModelObject {
}
