package com.ibm.cdb.topomgr.events;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;
import java.util.List;

/**
 * A change of one stored object, as logged in a request's audit log and sent to the registered
 * TopologyManagerEventListeners: the object (guid, display name, model class, object type), who
 * made the change, in which run, and the guids of the objects containing it, outermost first.
 */
public abstract class ObjectUpdateEvent implements Serializable {
	private static final long serialVersionUID = 1L;

	private final Guid objectGuid_;
	private final String displayName_;
	private final String className_;
	private final String actor_;
	private final long runId_;
	private final String objectType_;
	private List parentChain_;

	protected ObjectUpdateEvent(Guid objectGuid, String displayName, String className, String actor,
			List parentChain, long runId, String objectType) {
		objectGuid_ = objectGuid;
		displayName_ = displayName;
		className_ = className;
		actor_ = actor;
		parentChain_ = parentChain;
		runId_ = runId;
		objectType_ = objectType;
	}

	public Guid getObjectGuid() {
		return objectGuid_;
	}

	public String getDisplayName() {
		return displayName_;
	}

	/** The name of the object's model interface. */
	public String getClassName() {
		return className_;
	}

	public String getActor() {
		return actor_;
	}

	public long getRunId() {
		return runId_;
	}

	public String getObjectType() {
		return objectType_;
	}

	/** The guids of the objects containing this one, outermost first. */
	public List getParentChain() {
		return parentChain_;
	}

	public void setParentChain(List parentChain) {
		parentChain_ = parentChain;
	}

	/** The kind of change, for printCompactEvent. */
	protected abstract String kind();

	/** The details particular to the kind of change, for printCompactEvent. */
	protected String details() {
		return "";
	}

	/**
	 * One line telling the change, e.g. "created com...ComputerSystem 0A12... (host1) by user run 3".
	 */
	public String printCompactEvent() {
		return kind() + ' ' + className_ + ' ' + objectGuid_ + " (" + displayName_ + ')' + details() + " by "
				+ actor_ + " run " + runId_;
	}

	public String toString() {
		return printCompactEvent();
	}
}
