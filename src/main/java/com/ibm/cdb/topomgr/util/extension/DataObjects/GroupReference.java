package com.ibm.cdb.topomgr.util.extension.DataObjects;

import java.util.concurrent.atomic.AtomicInteger;

import javax.jdo.FetchGroup;

/**
 * One Fetch Group as added to one PersistenceManagerFactory, with the number of fetch plans that
 * use it. FetchGroups.remove takes it off the factory when the count drops to 0.
 */
final class GroupReference {
	/**
	 * The fetch plans using the group; 1 when created, since its creator uses it.
	 */
	final AtomicInteger references = new AtomicInteger(1);

	/**
	 * The group as added to the factory, held here so that it can be removed and added again.
	 */
	final FetchGroup lessGC;

	GroupReference(final FetchGroup group) {
		this.lessGC = group;
	}
}
