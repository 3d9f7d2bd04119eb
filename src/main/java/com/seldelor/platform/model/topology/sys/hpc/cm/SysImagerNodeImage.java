package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.ModelObject;

/**
 * The SysImagerNodeImage model class; it declares only the members its callers use.
 */
public interface SysImagerNodeImage extends ModelObject {
}
