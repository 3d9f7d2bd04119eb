/*
 * Fixes ModelObjectCompare's target type to VeritasDiskGroup by passing the class literal up, and
 * inherits all comparison work.
 */
package com.seldelor.comparison.topology.dev.veritas;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;

/**
 * Comparison class for VeritasDiskGroup objects: ModelObjectCompare pinned to VeritasDiskGroup.
 */
public class VeritasDiskGroupCompare extends ModelObjectCompare {
	public VeritasDiskGroupCompare() {
		super(VeritasDiskGroup.class);
	}

	/**
	 * Forwards o with the same type.
	 */
	public VeritasDiskGroupCompare(VeritasDiskGroup o) {
		super(VeritasDiskGroup.class, o);
	}
}
