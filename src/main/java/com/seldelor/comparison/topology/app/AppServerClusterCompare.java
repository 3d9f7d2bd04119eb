package com.seldelor.comparison.topology.app;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.AppServerCluster;

/**
 * Comparison class for AppServerCluster objects: ModelObjectCompare pinned to AppServerCluster.
 */
public class AppServerClusterCompare extends ModelObjectCompare {
	public AppServerClusterCompare() {
		super(AppServerCluster.class);
	}
}
