package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.dev.ProtocolController;

/**
 * Comparison class for ProtocolController objects: ModelObjectCompare pinned to ProtocolController.
 */
public class ProtocolControllerCompare extends ModelObjectCompare {
	public ProtocolControllerCompare() {
		super(ProtocolController.class);
	}
}
