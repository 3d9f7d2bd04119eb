package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.ModelObject;

/**
 * The SybaseConfigValue model class; it declares only the members its callers use.
 */
public interface SybaseConfigValue extends ModelObject {
}
