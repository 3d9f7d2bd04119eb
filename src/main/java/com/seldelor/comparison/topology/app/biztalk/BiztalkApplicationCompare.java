/*
 * CompareUtil maps the model interface topology.app.biztalk.BiztalkApplication here; the pinned
 * class also fixes which attributes compareObject walks.
 */
package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.biztalk.BiztalkApplication;

/**
 * Comparison class for BiztalkApplication objects: ModelObjectCompare pinned to BiztalkApplication.
 */
public class BiztalkApplicationCompare extends ModelObjectCompare {
	/**
	 * A non-BiztalkApplication passed later to setOriginalObject throws ClassCastException.
	 */
	public BiztalkApplicationCompare() {
		super(BiztalkApplication.class);
	}

	public BiztalkApplicationCompare(BiztalkApplication o) {
		super(BiztalkApplication.class, o);
	}
}
