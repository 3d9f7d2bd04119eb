package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.ModelObject;

/**
 * The Db2Database model class; it declares only the members its callers use.
 */
public interface Db2Database extends ModelObject {
}
