/*
 * Specializes ModelObjectCompare for ConfigurationManagementNode by handing its class literal to
 * the superclass, and adds nothing of its own, so all comparison logic is inherited.
 */
package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode;

/**
 * Comparison class for ConfigurationManagementNode objects: ModelObjectCompare pinned to ConfigurationManagementNode.
 */
public class ConfigurationManagementNodeCompare extends ModelObjectCompare {
	public ConfigurationManagementNodeCompare() {
		super(ConfigurationManagementNode.class);
	}

	/**
	 * Forwards o with the same class literal the no-argument constructor uses.
	 */
	public ConfigurationManagementNodeCompare(ConfigurationManagementNode o) {
		super(ConfigurationManagementNode.class, o);
	}
}
