package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.ModelObject;

/**
 * The SysImagerNode model class; it declares only the members its callers use.
 */
public interface SysImagerNode extends ModelObject {
}
