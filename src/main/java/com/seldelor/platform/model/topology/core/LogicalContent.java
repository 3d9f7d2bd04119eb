package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.ModelObject;

/**
 * LogicalContent of the topology model.
 */
public interface LogicalContent extends ModelObject {
}
