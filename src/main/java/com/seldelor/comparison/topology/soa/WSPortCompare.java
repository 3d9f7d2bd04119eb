package com.seldelor.comparison.topology.soa;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.soa.WSPort;

/**
 * Comparison class for WSPort objects: ModelObjectCompare pinned to WSPort.
 */
public class WSPortCompare extends ModelObjectCompare {
	public WSPortCompare() {
		super(WSPort.class);
	}

	public WSPortCompare(WSPort o) {
		super(WSPort.class, o);
	}
}
