/*
 * Binds ModelObjectCompare to ServiceAccessPoint through each constructor and relies entirely on
 * the superclass for the actual comparison work.
 */
package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

/**
 * Comparison class for ServiceAccessPoint objects: ModelObjectCompare pinned to ServiceAccessPoint.
 */
public class ServiceAccessPointCompare extends ModelObjectCompare {
	public ServiceAccessPointCompare() {
		super(ServiceAccessPoint.class);
	}

	/**
	 * Hands o up together with the same ServiceAccessPoint type.
	 */
	public ServiceAccessPointCompare(ServiceAccessPoint o) {
		super(ServiceAccessPoint.class, o);
	}
}
