package com.seldelor.platform.model.topology.app.db;

import com.seldelor.platform.model.ModelObject;

/**
 * The DatabaseServer model class; it declares only the members its callers use.
 */
public interface DatabaseServer extends ModelObject {
}
