package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.ModelObject;

/**
 * The HiRDBStatusFile model class; it declares only the members its callers use.
 */
public interface HiRDBStatusFile extends ModelObject {
}
