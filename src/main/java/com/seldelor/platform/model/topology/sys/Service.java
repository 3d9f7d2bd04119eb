package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.ModelObject;

/**
 * The Service model class; it declares only the members its callers use.
 */
public interface Service extends ModelObject {
	void setName(String name);
}
