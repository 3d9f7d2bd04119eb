package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.ModelObject;

/**
 * The SybaseDatabase model class; it declares only the members its callers use.
 */
public interface SybaseDatabase extends ModelObject {
}
