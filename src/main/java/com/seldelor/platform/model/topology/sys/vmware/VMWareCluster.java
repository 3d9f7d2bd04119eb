package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.ModelObject;

/**
 * The VMWareCluster model class; it declares only the members its callers use.
 */
public interface VMWareCluster extends ModelObject {
}
