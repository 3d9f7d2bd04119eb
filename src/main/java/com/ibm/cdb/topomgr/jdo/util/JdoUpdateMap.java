package com.ibm.cdb.topomgr.jdo.util;

import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

/**
 * The changes of one store request, per persistent object, in the order they were recorded; the
 * objects too keep the order in which they got their first change.
 */
public class JdoUpdateMap {
	private final Map<BaseJdo, List<JdoUpdate>> updates_ = new IdentityHashMap<BaseJdo, List<JdoUpdate>>();
	private final List<BaseJdo> jdos_ = new ArrayList<BaseJdo>();
	private final List<JdoMorphUpdate> morphs_ = new ArrayList<JdoMorphUpdate>();

	public void add(BaseJdo jdo, JdoUpdate update) {
		List<JdoUpdate> updates = updates_.get(jdo);
		if (null == updates) {
			updates_.put(jdo, updates = new ArrayList<JdoUpdate>());
			jdos_.add(jdo);
		}
		updates.add(update);
		if (update instanceof JdoMorphUpdate)
			morphs_.add((JdoMorphUpdate) update);
	}

	/**
	 * Hands the changes of an object to the one taking its place, which takes its position too.
	 */
	public void replace(BaseJdo old, BaseJdo jdo) {
		List<JdoUpdate> moved = updates_.remove(old);
		if (null == moved)
			return;
		int at = 0;
		while (jdos_.get(at) != old)
			at++;
		jdos_.remove(at);
		List<JdoUpdate> updates = updates_.get(jdo);
		if (null == updates) {
			updates_.put(jdo, moved);
			jdos_.add(at, jdo);
		} else {
			updates.addAll(0, moved);
			int was = 0;
			while (jdos_.get(was) != jdo)
				was++;
			if (was > at) {
				jdos_.remove(was);
				jdos_.add(at, jdo);
			}
		}
	}

	/** The objects with changes, in order. */
	public Collection<BaseJdo> getJdoList() {
		return new ArrayList<BaseJdo>(jdos_);
	}

	/** The changes of an object, in order; null when it has none. */
	public List<JdoUpdate> getUpdates(BaseJdo jdo) {
		return updates_.get(jdo);
	}

	/** The changes of class, in order; empty when there are none. */
	public Collection<JdoMorphUpdate> getMorphList() {
		return morphs_;
	}
}
