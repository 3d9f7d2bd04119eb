package com.seldelor.platform.model.topology.app.MsFailoverCluster;

import com.seldelor.platform.model.ModelObject;

/**
 * MsClusterNode of the topology model.
 */
public interface MsClusterNode extends ModelObject {
}
