package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;

/**
 * Comparison class for HomogeneousCollection objects: ModelObjectCompare pinned to HomogeneousCollection.
 */
public class HomogeneousCollectionCompare extends ModelObjectCompare {
	public HomogeneousCollectionCompare() {
		super(HomogeneousCollection.class);
	}
}
