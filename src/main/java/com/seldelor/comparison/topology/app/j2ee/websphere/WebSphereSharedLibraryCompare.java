/*
 * Specializes ModelObjectCompare for WebSphereSharedLibrary by handing its class literal to the
 * superclass constructor, and adds no fields or methods of its own.
 */
package com.seldelor.comparison.topology.app.j2ee.websphere;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary;

/**
 * Comparison class for WebSphereSharedLibrary objects: ModelObjectCompare pinned to WebSphereSharedLibrary.
 */
public class WebSphereSharedLibraryCompare extends ModelObjectCompare {
	public WebSphereSharedLibraryCompare() {
		super(WebSphereSharedLibrary.class);
	}

	/**
	 * Forwards o together with that class literal, so both constructors hand the superclass the
	 * same type.
	 */
	public WebSphereSharedLibraryCompare(WebSphereSharedLibrary o) {
		super(WebSphereSharedLibrary.class, o);
	}
}
