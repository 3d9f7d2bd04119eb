/*
 * Gives ModelObjectCompare the WebSphereNode class literal from each constructor and leaves all
 * comparison logic to the superclass.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;

/**
 * Comparison class for WebSphereNode objects: ModelObjectCompare pinned to WebSphereNode.
 */
public class WebSphereNodeCompare extends ModelObjectCompare {
	public WebSphereNodeCompare() {
		super(WebSphereNode.class);
	}

	/**
	 * Passes o to the superclass with the same type.
	 */
	public WebSphereNodeCompare(WebSphereNode o) {
		super(WebSphereNode.class, o);
	}
}
