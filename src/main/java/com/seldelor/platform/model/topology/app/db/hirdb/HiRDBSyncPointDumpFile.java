package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.ModelObject;

/**
 * The HiRDBSyncPointDumpFile model class; it declares only the members its callers use.
 */
public interface HiRDBSyncPointDumpFile extends ModelObject {
}
