package com.seldelor.platform.model.discovery.profile;

import com.seldelor.platform.model.ModelObject;

/**
 * The Property model class; it declares only the members its callers use.
 */
public interface Property extends ModelObject {
}
