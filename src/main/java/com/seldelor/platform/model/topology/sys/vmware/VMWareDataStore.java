package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.ModelObject;

/**
 * The VMWareDataStore model class; it declares only the members its callers use.
 */
public interface VMWareDataStore extends ModelObject {
}
