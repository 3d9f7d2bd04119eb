package com.ibm.cdb.topomgr.events;

/**
 * Receives the changes of the topology, once each request's work is committed, when change
 * events are on (TopomgrProps.getTopomgrChangeEvents). A modification arrives as an
 * ObjectModifiedEvent or one of its kinds.
 */
public interface TopologyManagerEventListener {
	void onObjectCreated(ObjectCreatedEvent event);

	void onObjectRemoved(ObjectRemovedEvent event);

	void onObjectModified(ObjectModifiedEvent event);
}
