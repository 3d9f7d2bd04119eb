/*
 * Gives ModelObjectCompare the IDSStartupEnvironmentVar class literal through each constructor and
 * declares nothing further, so every comparison rule comes from the superclass.
 */
package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.ids.IDSStartupEnvironmentVar;

/**
 * Comparison class for IDSStartupEnvironmentVar objects: ModelObjectCompare pinned to IDSStartupEnvironmentVar.
 */
public class IDSStartupEnvironmentVarCompare extends ModelObjectCompare {
	public IDSStartupEnvironmentVarCompare() {
		super(IDSStartupEnvironmentVar.class);
	}

	/**
	 * Passes o up with the type unchanged, so this form differs from the no-argument one only by
	 * the instance.
	 */
	public IDSStartupEnvironmentVarCompare(IDSStartupEnvironmentVar o) {
		super(IDSStartupEnvironmentVar.class, o);
	}
}
