package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.GuidResult;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * The guids found for the model objects of one store request, per object.
 */
public class GuidMap {
	private final Map<ModelObject, GuidResult> results_ = new IdentityHashMap<ModelObject, GuidResult>();

	/**
	 * Records a result under its object.
	 */
	public void add(GuidResult result) {
		results_.put(result.getObject(), result);
	}

	/**
	 * The result of the object, or null.
	 */
	public GuidResult getGuidResult(ModelObject mo) {
		return results_.get(mo);
	}
}
