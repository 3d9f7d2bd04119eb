package com.seldelor.platform.model.topology.admin;

import com.seldelor.platform.model.ModelObject;

/**
 * The SiteInfo model class; it declares only the members its callers use.
 */
public interface SiteInfo extends ModelObject {
}
