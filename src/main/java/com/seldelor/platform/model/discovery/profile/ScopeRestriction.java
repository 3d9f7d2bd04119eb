package com.seldelor.platform.model.discovery.profile;

import com.seldelor.platform.model.ModelObject;

/**
 * The ScopeRestriction model class; it declares only the members its callers use.
 */
public interface ScopeRestriction extends ModelObject {
}
