/*
 * Pins ModelObjectCompare to OrganizationalEntity by passing the class literal to the superclass
 * constructor, adding no members, so all behavior is inherited.
 */
package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * Comparison class for OrganizationalEntity objects: ModelObjectCompare pinned to OrganizationalEntity.
 */
public class OrganizationalEntityCompare extends ModelObjectCompare {
	public OrganizationalEntityCompare() {
		super(OrganizationalEntity.class);
	}

	/**
	 * Supplies o to the superclass, paired with the same class literal.
	 */
	public OrganizationalEntityCompare(OrganizationalEntity o) {
		super(OrganizationalEntity.class, o);
	}
}
