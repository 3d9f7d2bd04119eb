package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.ModelObject;

/**
 * The ConfigurationManagementClusterConfigFile model class; it declares only the members its callers use.
 */
public interface ConfigurationManagementClusterConfigFile extends ModelObject {
}
