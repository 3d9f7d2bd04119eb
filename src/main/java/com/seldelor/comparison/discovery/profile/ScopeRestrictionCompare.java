/*
 * Serves ScopeRestriction objects, paired as similar on guid, name or managedSystemName, and
 * compares the attributes listed for ScopeRestriction.
 */
package com.seldelor.comparison.discovery.profile;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.discovery.profile.ScopeRestriction;

/**
 * Comparison class for ScopeRestriction objects: ModelObjectCompare pinned to ScopeRestriction.
 */
public class ScopeRestrictionCompare extends ModelObjectCompare {
	/**
	 * Reflection path: newCompare calls this, then setOriginalObject.
	 */
	public ScopeRestrictionCompare() {
		super(ScopeRestriction.class);
	}

	public ScopeRestrictionCompare(ScopeRestriction o) {
		super(ScopeRestriction.class, o);
	}
}
