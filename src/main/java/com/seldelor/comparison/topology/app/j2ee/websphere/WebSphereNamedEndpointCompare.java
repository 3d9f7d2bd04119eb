/*
 * Binds ModelObjectCompare to WebSphereNamedEndpoint through the superclass constructor and adds
 * no members of its own, so every comparison step is inherited.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint;

/**
 * Comparison class for WebSphereNamedEndpoint objects: ModelObjectCompare pinned to WebSphereNamedEndpoint.
 */
public class WebSphereNamedEndpointCompare extends ModelObjectCompare {
	public WebSphereNamedEndpointCompare() {
		super(WebSphereNamedEndpoint.class);
	}

	/**
	 * Forwards o with the same class literal, so this constructor and the no-argument one always
	 * name the same type.
	 */
	public WebSphereNamedEndpointCompare(WebSphereNamedEndpoint o) {
		super(WebSphereNamedEndpoint.class, o);
	}
}
