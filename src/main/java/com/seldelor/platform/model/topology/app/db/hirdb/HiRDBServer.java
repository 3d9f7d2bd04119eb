package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.ModelObject;

/**
 * The HiRDBServer model class; it declares only the members its callers use.
 */
public interface HiRDBServer extends ModelObject {
}
