/*
 * Passes the WebSphereVariable class literal to ModelObjectCompare from both constructors, so all
 * comparison behavior comes from the superclass.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVariable;

/**
 * Comparison class for WebSphereVariable objects: ModelObjectCompare pinned to WebSphereVariable.
 */
public class WebSphereVariableCompare extends ModelObjectCompare {
	public WebSphereVariableCompare() {
		super(WebSphereVariable.class);
	}

	/**
	 * Hands o up alongside the same WebSphereVariable type.
	 */
	public WebSphereVariableCompare(WebSphereVariable o) {
		super(WebSphereVariable.class, o);
	}
}
