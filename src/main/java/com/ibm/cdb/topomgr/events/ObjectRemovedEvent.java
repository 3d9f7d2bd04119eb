/*
 * Event for an object removed from the store or marked deleted; its printCompactEvent line begins
 * with "removed", and the guid, display name, class, actor, run and object type all go to the
 * shared base.
 */
package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.util.List;

/**
 * An object was removed from the store or marked deleted.
 */
public class ObjectRemovedEvent extends ObjectUpdateEvent {
	private static final long serialVersionUID = 1L;

	public ObjectRemovedEvent(Guid objectGuid, String displayName, String className, String actor, List parentChain,
			long runId, String objectType) {
		super(objectGuid, displayName, className, actor, parentChain, runId, objectType);
	}

	public ObjectRemovedEvent(Guid objectGuid, String displayName, String className, String actor, long runId,
			String objectType) {
		// Without a parent chain the chain stays null until setParentChain sets it.
		this(objectGuid, displayName, className, actor, null, runId, objectType);
	}

	protected String kind() {
		return "removed";
	}
}
