package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.ModelObject;

/**
 * The IDSConfigValue model class; it declares only the members its callers use.
 */
public interface IDSConfigValue extends ModelObject {
}
