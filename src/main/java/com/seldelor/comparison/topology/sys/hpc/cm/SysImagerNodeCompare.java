package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNode;

/**
 * Comparison class for SysImagerNode objects: ModelObjectCompare pinned to SysImagerNode.
 */
public class SysImagerNodeCompare extends ModelObjectCompare {
	public SysImagerNodeCompare() {
		super(SysImagerNode.class);
	}

	public SysImagerNodeCompare(SysImagerNode o) {
		super(SysImagerNode.class, o);
	}
}
