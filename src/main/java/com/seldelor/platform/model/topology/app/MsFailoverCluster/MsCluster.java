package com.seldelor.platform.model.topology.app.MsFailoverCluster;

import com.seldelor.platform.model.ModelObject;

/**
 * MsCluster of the topology model.
 */
public interface MsCluster extends ModelObject {
}
