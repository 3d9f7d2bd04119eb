/*
 * Passes WebSphereEFixInfo's class literal to ModelObjectCompare so the superclass compares that
 * type, and declares nothing beyond the two constructors.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;

/**
 * Comparison class for WebSphereEFixInfo objects: ModelObjectCompare pinned to WebSphereEFixInfo.
 */
public class WebSphereEFixInfoCompare extends ModelObjectCompare {
	public WebSphereEFixInfoCompare() {
		super(WebSphereEFixInfo.class);
	}

	/**
	 * Also hands o up alongside the type.
	 */
	public WebSphereEFixInfoCompare(WebSphereEFixInfo o) {
		super(WebSphereEFixInfo.class, o);
	}
}
