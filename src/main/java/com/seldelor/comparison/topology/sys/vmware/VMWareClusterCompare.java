package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.vmware.VMWareCluster;

/**
 * Comparison class for VMWareCluster objects: ModelObjectCompare pinned to VMWareCluster.
 */
public class VMWareClusterCompare extends ModelObjectCompare {
	public VMWareClusterCompare() {
		super(VMWareCluster.class);
	}

	public VMWareClusterCompare(VMWareCluster o) {
		super(VMWareCluster.class, o);
	}
}
