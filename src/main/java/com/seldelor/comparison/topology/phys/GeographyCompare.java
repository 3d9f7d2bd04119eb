package com.seldelor.comparison.topology.phys;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.phys.Geography;

/**
 * Comparison class for Geography objects: ModelObjectCompare pinned to Geography.
 */
public class GeographyCompare extends ModelObjectCompare {
	public GeographyCompare() {
		super(Geography.class);
	}

	public GeographyCompare(Geography o) {
		super(Geography.class, o);
	}
}
