/*
 * Compares Db2InstanceConfigValue objects found by CompareUtil's name lookup; without a
 * ModelMetaInfo entry for Db2InstanceConfigValue, the attributes either object holds are compared.
 */
package com.seldelor.comparison.topology.app.db.db2;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.db2.Db2InstanceConfigValue;

/**
 * Comparison class for Db2InstanceConfigValue objects: ModelObjectCompare pinned to Db2InstanceConfigValue.
 */
public class Db2InstanceConfigValueCompare extends ModelObjectCompare {
	public Db2InstanceConfigValueCompare() {
		super(Db2InstanceConfigValue.class);
	}

	/**
	 * Pins the class without cast-checking o.
	 */
	public Db2InstanceConfigValueCompare(Db2InstanceConfigValue o) {
		super(Db2InstanceConfigValue.class, o);
	}
}
