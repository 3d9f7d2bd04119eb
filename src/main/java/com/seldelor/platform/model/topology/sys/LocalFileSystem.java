package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.ModelObject;

/**
 * The LocalFileSystem model class; it declares only the members its callers use.
 */
public interface LocalFileSystem extends ModelObject {
}
