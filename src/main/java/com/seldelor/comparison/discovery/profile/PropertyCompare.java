package com.seldelor.comparison.discovery.profile;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.discovery.profile.Property;

/**
 * Comparison class for Property objects: ModelObjectCompare pinned to Property.
 */
public class PropertyCompare extends ModelObjectCompare {
	public PropertyCompare() {
		super(Property.class);
	}

	public PropertyCompare(Property o) {
		super(Property.class, o);
	}
}
