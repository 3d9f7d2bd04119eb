package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.ModelObject;

/**
 * The IDSAlias model class; it declares only the members its callers use.
 */
public interface IDSAlias extends ModelObject {
}
