package com.seldelor.comparison.topology.dev.veritas;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;

/**
 * Comparison class for VeritasPlex objects: ModelObjectCompare pinned to VeritasPlex.
 */
public class VeritasPlexCompare extends ModelObjectCompare {
	public VeritasPlexCompare() {
		super(VeritasPlex.class);
	}

	public VeritasPlexCompare(VeritasPlex o) {
		super(VeritasPlex.class, o);
	}
}
