package com.seldelor.platform.model.topology.app.db.mssql;

import com.seldelor.platform.model.ModelObject;

/**
 * The SqlServerDatabase model class; it declares only the members its callers use.
 */
public interface SqlServerDatabase extends ModelObject {
}
