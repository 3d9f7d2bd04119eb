package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.ModelObject;

/**
 * The SiteCollection model class; it declares only the members its callers use.
 */
public interface SiteCollection extends ModelObject {
}
