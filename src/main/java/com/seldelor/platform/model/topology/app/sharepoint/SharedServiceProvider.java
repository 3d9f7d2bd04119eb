package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.ModelObject;

/**
 * The SharedServiceProvider model class; it declares only the members its callers use.
 */
public interface SharedServiceProvider extends ModelObject {
}
