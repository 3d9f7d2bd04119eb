/*
 * Gives ModelObjectCompare the PhysicalPackage class literal from both constructors and leaves all
 * comparison logic to the superclass.
 */
package com.seldelor.comparison.topology.phys.physpkg;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;

/**
 * Comparison class for PhysicalPackage objects: ModelObjectCompare pinned to PhysicalPackage.
 */
public class PhysicalPackageCompare extends ModelObjectCompare {
	public PhysicalPackageCompare() {
		super(PhysicalPackage.class);
	}

	/**
	 * Forwards o together with the same type.
	 */
	public PhysicalPackageCompare(PhysicalPackage o) {
		super(PhysicalPackage.class, o);
	}
}
