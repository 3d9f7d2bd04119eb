/*
 * Fixes ModelObjectCompare's type to ConfigurationManagementNodeGroup by passing the class literal
 * up from each constructor, so every comparison step comes from the superclass.
 */
package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup;

/**
 * Comparison class for ConfigurationManagementNodeGroup objects: ModelObjectCompare pinned to ConfigurationManagementNodeGroup.
 */
public class ConfigurationManagementNodeGroupCompare extends ModelObjectCompare {
	/**
	 * Names the type alone, without an instance.
	 */
	public ConfigurationManagementNodeGroupCompare() {
		super(ConfigurationManagementNodeGroup.class);
	}

	/**
	 * Supplies o alongside that same type, so both constructors point the superclass at one class.
	 */
	public ConfigurationManagementNodeGroupCompare(ConfigurationManagementNodeGroup o) {
		super(ConfigurationManagementNodeGroup.class, o);
	}
}
