package com.ibm.cdb.topomgr.util.extension.DataObjects;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.jdo.FetchGroup;
import javax.jdo.PersistenceManagerFactory;

/**
 * The Fetch Group of one FetchGroups cache key (a class and its members), under a name unique in
 * the process, with one GroupReference per PersistenceManagerFactory it was added to.
 */
final class GroupReferences {
	/**
	 * The source of the unique names: "0", "1", ...
	 */
	private static final AtomicInteger NAMES = new AtomicInteger();

	/**
	 * The Fetch Group name, the same for every factory.
	 */
	final String name = String.valueOf(NAMES.getAndIncrement());

	/**
	 * The references per factory; null until the group was built.
	 */
	volatile Map<Object, GroupReference> references;

	/**
	 * The group as built for the factory that built it.
	 */
	volatile FetchGroup group;

	/**
	 * The factory that built group.
	 */
	private PersistenceManagerFactory owner;

	/**
	 * Adds the group to the factory, a copy of it when another factory built it.
	 * @return the new reference, counting its creator
	 */
	synchronized GroupReference create(final PersistenceManagerFactory factory, final boolean keep,
			final FetchGroups.Add log) {
		if (null == owner)
			owner = factory;
		FetchGroup fetchGroup = group;
		if (owner != factory) {
			final FetchGroup copy = factory.getFetchGroup(fetchGroup.getType(), name);
			copy.addMembers((String[]) fetchGroup.getMembers().toArray(new String[0]));
			fetchGroup = copy;
		}
		try {
			factory.addFetchGroups(new FetchGroup[] { fetchGroup });
		} catch (final Exception exception) {
			log.thrown(exception);
		}
		return new GroupReference(fetchGroup);
	}

	/**
	 * Adds the factory's group again after FetchGroups.remove took it off.
	 */
	void add(final PersistenceManagerFactory factory, final FetchGroups.Add log) {
		final GroupReference reference = references.get(factory);
		try {
			factory.addFetchGroups(new FetchGroup[] { reference.lessGC });
		} catch (final Exception exception) {
			log.thrown(exception);
		}
	}
}
