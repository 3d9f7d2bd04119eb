package com.ibm.cdb.topomgr.recplugin;

import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.seldelor.platform.model.ModelObject;

import java.util.ArrayList;
import java.util.List;
import java.util.ServiceLoader;

/**
 * Runs the reconciliation plug-ins on the objects of a store request, in the order they were
 * found. The first plug-in asking for an action other than NOACTION decides; a STORE passes its
 * objects on to the plug-ins after it.
 */
public class RecPlugInCaller {
	private final List<RecPlugIn> plugIns_;

	private RecPlugInCaller(List<RecPlugIn> plugIns) {
		plugIns_ = plugIns;
	}

	/**
	 * A caller of the plug-ins on the class path, or null when there are none.
	 */
	public static RecPlugInCaller getRecPlugInCaller() {
		List<RecPlugIn> plugIns = new ArrayList<RecPlugIn>();
		for (RecPlugIn plugIn : ServiceLoader.load(RecPlugIn.class))
			plugIns.add(plugIn);
		return plugIns.isEmpty() ? null : new RecPlugInCaller(plugIns);
	}

	public RecPlugInReturnAction runPlugIns(TopologyRequestContext rCtx, ModelObject[] moArray) {
		RecPlugInReturnAction result = new RecPlugInReturnAction();
		result.setAction(RecPlugInDefines.NOACTION);
		for (RecPlugIn plugIn : plugIns_) {
			RecPlugInReturnAction action = plugIn.run(rCtx, moArray);
			if (null == action || RecPlugInDefines.NOACTION == action.getAction())
				continue;
			if (RecPlugInDefines.STORE != action.getAction())
				return action;
			moArray = action.getMoArray();
			result = action;
		}
		return result;
	}
}
