package com.ibm.cdb.topomgr.events;

import java.rmi.Remote;
import java.rmi.RemoteException;

/**
 * Receives the changes of the topology, once each request's work is committed, when change
 * events are on (TopomgrProps.getTopomgrChangeEvents). A modification arrives as an
 * ObjectModifiedEvent or one of its kinds. A client of a remote topology manager exports its
 * listener (e.g. UnicastRemoteObject.exportObject) and registers the exported object.
 */
public interface TopologyManagerEventListener extends Remote {
	void onObjectCreated(ObjectCreatedEvent event) throws RemoteException;

	void onObjectRemoved(ObjectRemovedEvent event) throws RemoteException;

	void onObjectModified(ObjectModifiedEvent event) throws RemoteException;
}
