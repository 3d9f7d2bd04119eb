package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.ModelObject;

/**
 * ComputerSystemCluster of the topology model.
 */
public interface ComputerSystemCluster extends ModelObject {
}
