/*
 * Gives ModelObjectCompare the SharedServiceProvider class literal from each constructor and adds
 * no fields or methods, so all comparison behavior is inherited.
 */
package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.sharepoint.SharedServiceProvider;

/**
 * Comparison class for SharedServiceProvider objects: ModelObjectCompare pinned to SharedServiceProvider.
 */
public class SharedServiceProviderCompare extends ModelObjectCompare {
	public SharedServiceProviderCompare() {
		super(SharedServiceProvider.class);
	}

	/**
	 * Passes o up together with that class literal, keeping both constructors on the same type.
	 */
	public SharedServiceProviderCompare(SharedServiceProvider o) {
		super(SharedServiceProvider.class, o);
	}
}
