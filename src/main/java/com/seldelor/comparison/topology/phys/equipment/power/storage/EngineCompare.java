package com.seldelor.comparison.topology.phys.equipment.power.storage;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine;

/**
 * Comparison class for Engine objects: ModelObjectCompare pinned to Engine.
 */
public class EngineCompare extends ModelObjectCompare {
	public EngineCompare() {
		super(Engine.class);
	}

	public EngineCompare(Engine o) {
		super(Engine.class, o);
	}
}
