package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.model.Guid;

/**
 * One element was added to (old value null) or removed from (new value null) an array attribute
 * of plain values.
 */
public class PrimitiveArrayModifiedEvent extends ObjectModifiedEvent {
	private static final long serialVersionUID = 1L;

	public PrimitiveArrayModifiedEvent(Guid objectGuid, String displayName, String className, String actor,
			String attributeName, Object oldValue, Object newValue, long runId, String objectType) {
		super(objectGuid, displayName, className, actor, attributeName, oldValue, newValue, runId, objectType);
	}
}
