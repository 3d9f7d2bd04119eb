package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.process.Activity;

/**
 * Comparison class for Activity objects: ModelObjectCompare pinned to Activity.
 */
public class ActivityCompare extends ModelObjectCompare {
	public ActivityCompare() {
		super(Activity.class);
	}
}
