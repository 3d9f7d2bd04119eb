package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.process.Role;

/**
 * Comparison class for Role objects: ModelObjectCompare pinned to Role.
 */
public class RoleCompare extends ModelObjectCompare {
	public RoleCompare() {
		super(Role.class);
	}

	public RoleCompare(Role o) {
		super(Role.class, o);
	}
}
