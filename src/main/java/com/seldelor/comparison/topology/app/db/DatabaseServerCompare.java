package com.seldelor.comparison.topology.app.db;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;

/**
 * Comparison class for DatabaseServer objects: ModelObjectCompare pinned to DatabaseServer.
 */
public class DatabaseServerCompare extends ModelObjectCompare {
	public DatabaseServerCompare() {
		super(DatabaseServer.class);
	}
}
