package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.model.Guid;

/**
 * A reference attribute of a stored object now names another object; the values are the guids of
 * the objects referred to.
 */
public class ObjectObjectModifiedEvent extends ObjectModifiedEvent {
	private static final long serialVersionUID = 1L;

	public ObjectObjectModifiedEvent(Guid objectGuid, String displayName, String className, String actor,
			String attributeName, Guid oldValue, Guid newValue, long runId, String objectType) {
		super(objectGuid, displayName, className, actor, attributeName, oldValue, newValue, runId, objectType);
	}
}
