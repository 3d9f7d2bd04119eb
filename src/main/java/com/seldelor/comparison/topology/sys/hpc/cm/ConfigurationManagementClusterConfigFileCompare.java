/*
 * Passes the ConfigurationManagementClusterConfigFile class literal to ModelObjectCompare from
 * both constructors and declares no fields or methods, so every comparison rule is inherited from
 * the superclass.
 */
package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile;

/**
 * Comparison class for ConfigurationManagementClusterConfigFile objects: ModelObjectCompare pinned to ConfigurationManagementClusterConfigFile.
 */
public class ConfigurationManagementClusterConfigFileCompare extends ModelObjectCompare {
	/**
	 * Gives the superclass only the type, with no instance.
	 */
	public ConfigurationManagementClusterConfigFileCompare() {
		super(ConfigurationManagementClusterConfigFile.class);
	}

	/**
	 * Also passes o, paired with the same class literal, so both forms agree on the type.
	 */
	public ConfigurationManagementClusterConfigFileCompare(ConfigurationManagementClusterConfigFile o) {
		super(ConfigurationManagementClusterConfigFile.class, o);
	}
}
