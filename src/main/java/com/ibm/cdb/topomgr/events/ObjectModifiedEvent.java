/*
 * Event for one attribute of a stored object that changed, with the attribute's name and its old
 * and new values. Its parent chain always starts null, because the constructor passes none to the
 * base; setParentChain can fill it later.
 */
package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.model.Guid;

/**
 * An attribute of a stored object changed from one value to another; null stands for no value.
 */
public class ObjectModifiedEvent extends ObjectUpdateEvent {
	private static final long serialVersionUID = 1L;

	private final String attributeName_;
	private final Object oldValue_;
	private final Object newValue_;

	public ObjectModifiedEvent(Guid objectGuid, String displayName, String className, String actor,
			String attributeName, Object oldValue, Object newValue, long runId, String objectType) {
		super(objectGuid, displayName, className, actor, null, runId, objectType);
		attributeName_ = attributeName;
		oldValue_ = oldValue;
		newValue_ = newValue;
	}

	public String getAttributeName() {
		return attributeName_;
	}

	public Object getOldValue() {
		return oldValue_;
	}

	public Object getNewValue() {
		return newValue_;
	}

	protected String kind() {
		return "modified";
	}

	/**
	 * Appended after the display name by printCompactEvent, e.g. " size: 2 -> 4"; a null value
	 * prints as "null".
	 */
	protected String details() {
		return ' ' + attributeName_ + ": " + oldValue_ + " -> " + newValue_;
	}
}
