package com.seldelor.topomgr.jdo.topology.app;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;

import java.util.Map;

/**
 * The persistent class of com.seldelor.platform.model.topology.app.FunctionalGroup, so far only its place in the
 * class tree and its garbage-collection fetch plan; its fields and persistence come with the
 * store.
 */
public abstract class FunctionalGroupJdo extends BaseJdo {
	/** The fields read before a deleted object is removed. */
	public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlanGC = FetchGroups
			.create(FunctionalGroupJdo.class, FetchGroupGC);
}
