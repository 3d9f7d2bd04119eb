package com.ibm.cdb.topomgr.recplugin;

import com.seldelor.platform.model.ModelObject;

/**
 * A reconciliation plug-in's answer: the action (RecPlugInDefines) and, for STORE, the objects to
 * store instead of those given.
 */
public class RecPlugInReturnAction {
	private int action_ = RecPlugInDefines.NOACTION;
	private ModelObject[] moArray_;

	public int getAction() {
		return action_;
	}

	public void setAction(int action) {
		action_ = action;
	}

	public ModelObject[] getMoArray() {
		return moArray_;
	}

	public void setMoArray(ModelObject[] moArray) {
		moArray_ = moArray;
	}
}
