package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.ModelObject;

/**
 * The SharePointServer model class; it declares only the members its callers use.
 */
public interface SharePointServer extends ModelObject {
}
