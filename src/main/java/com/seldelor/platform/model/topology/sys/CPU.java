package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.ModelObject;

/**
 * The CPU model class; it declares only the members its callers use.
 */
public interface CPU extends ModelObject {
}
