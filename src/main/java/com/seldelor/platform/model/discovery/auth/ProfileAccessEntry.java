package com.seldelor.platform.model.discovery.auth;

import com.seldelor.platform.model.ModelObject;

/**
 * The ProfileAccessEntry model class; it declares only the members its callers use.
 */
public interface ProfileAccessEntry extends ModelObject {
}
