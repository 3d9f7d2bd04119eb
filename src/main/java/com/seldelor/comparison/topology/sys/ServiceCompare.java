package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.Service;

/**
 * Comparison class for Service objects: ModelObjectCompare pinned to Service.
 */
public class ServiceCompare extends ModelObjectCompare {
	public ServiceCompare() {
		super(Service.class);
	}
}
