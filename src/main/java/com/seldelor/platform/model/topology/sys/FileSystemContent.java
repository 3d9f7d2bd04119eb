package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.ModelObject;

/**
 * The FileSystemContent model class; it declares only the members its callers use.
 */
public interface FileSystemContent extends ModelObject {
}
