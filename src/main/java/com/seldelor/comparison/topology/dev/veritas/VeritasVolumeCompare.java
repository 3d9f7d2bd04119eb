package com.seldelor.comparison.topology.dev.veritas;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;

/**
 * Comparison class for VeritasVolume objects: ModelObjectCompare pinned to VeritasVolume.
 */
public class VeritasVolumeCompare extends ModelObjectCompare {
	public VeritasVolumeCompare() {
		super(VeritasVolume.class);
	}

	public VeritasVolumeCompare(VeritasVolume o) {
		super(VeritasVolume.class, o);
	}
}
