package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.model.Guid;

/**
 * One object was added to (old values null) or removed from (new values null) an array attribute
 * of object references; the values are the guids of the objects, with their display names.
 */
public class ObjectArrayModifiedEvent extends ObjectModifiedEvent {
	private static final long serialVersionUID = 1L;

	private final String oldDisplayName_;
	private final String newDisplayName_;

	public ObjectArrayModifiedEvent(Guid objectGuid, String displayName, String className, String actor,
			String attributeName, Guid oldValue, String oldDisplayName, Guid newValue, String newDisplayName,
			long runId, String objectType) {
		super(objectGuid, displayName, className, actor, attributeName, oldValue, newValue, runId, objectType);
		oldDisplayName_ = oldDisplayName;
		newDisplayName_ = newDisplayName;
	}

	public String getOldDisplayName() {
		return oldDisplayName_;
	}

	public String getNewDisplayName() {
		return newDisplayName_;
	}
}
