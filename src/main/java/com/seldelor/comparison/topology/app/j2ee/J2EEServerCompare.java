package com.seldelor.comparison.topology.app.j2ee;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;

/**
 * Comparison class for J2EEServer objects: ModelObjectCompare pinned to J2EEServer.
 */
public class J2EEServerCompare extends ModelObjectCompare {
	public J2EEServerCompare() {
		super(J2EEServer.class);
	}
}
