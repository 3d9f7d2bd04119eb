package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.ModelObject;

/**
 * The IDSServerProcess model class; it declares only the members its callers use.
 */
public interface IDSServerProcess extends ModelObject {
}
