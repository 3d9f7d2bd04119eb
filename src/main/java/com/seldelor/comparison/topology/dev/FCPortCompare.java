package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.dev.FCPort;

/**
 * Comparison class for FCPort objects: ModelObjectCompare pinned to FCPort.
 */
public class FCPortCompare extends ModelObjectCompare {
	public FCPortCompare() {
		super(FCPort.class);
	}

	public FCPortCompare(FCPort o) {
		super(FCPort.class, o);
	}
}
