package com.ibm.cdb.topomgr;

import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;

import java.util.Map;
import java.util.Set;

/**
 * Fetch plans with a meaning of their own for the topology store.
 */
public final class TopologyManagerPersistence {
	/**
	 * Asks for an object's naming attributes: the store replaces this plan, recognised by
	 * identity, with the namingAttributes plan of the object's persistent class.
	 */
	public static final Set<Map.Entry<Class<? extends DataObject>, Iterable<String>>> NAMingATTRIBUTEs = FetchGroups
			.create("namingAttributes_");

	private TopologyManagerPersistence() {
	}
}
