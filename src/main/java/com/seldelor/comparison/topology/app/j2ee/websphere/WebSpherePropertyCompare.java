/*
 * Fixes ModelObjectCompare's target type to WebSphereProperty by passing the class literal up, and
 * inherits everything else unchanged.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty;

/**
 * Comparison class for WebSphereProperty objects: ModelObjectCompare pinned to WebSphereProperty.
 */
public class WebSpherePropertyCompare extends ModelObjectCompare {
	public WebSpherePropertyCompare() {
		super(WebSphereProperty.class);
	}

	/**
	 * Supplies an instance o to the superclass, paired with the same type.
	 */
	public WebSpherePropertyCompare(WebSphereProperty o) {
		super(WebSphereProperty.class, o);
	}
}
