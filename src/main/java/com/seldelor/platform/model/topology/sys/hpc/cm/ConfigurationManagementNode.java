package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.ModelObject;

/**
 * The ConfigurationManagementNode model class; it declares only the members its callers use.
 */
public interface ConfigurationManagementNode extends ModelObject {
}
