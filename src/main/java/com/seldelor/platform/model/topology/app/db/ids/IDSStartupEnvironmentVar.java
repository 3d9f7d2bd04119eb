package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.ModelObject;

/**
 * The IDSStartupEnvironmentVar model class; it declares only the members its callers use.
 */
public interface IDSStartupEnvironmentVar extends ModelObject {
}
