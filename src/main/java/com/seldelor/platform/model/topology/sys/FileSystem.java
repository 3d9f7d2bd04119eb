package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.ModelObject;

/**
 * FileSystem of the topology model.
 */
public interface FileSystem extends ModelObject {
}
