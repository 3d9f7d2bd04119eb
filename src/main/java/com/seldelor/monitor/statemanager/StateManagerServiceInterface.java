package com.seldelor.monitor.statemanager;

import com.seldelor.monitor.engine.EngineEvent;
import com.seldelor.platform.jini.ActivatableServiceInterface;

import java.rmi.RemoteException;
import java.util.TreeSet;

import net.jini.core.event.EventRegistration;
import net.jini.core.event.RemoteEventListener;

/**
 * The remote interface for the State Manager Service
 *
 */
public interface StateManagerServiceInterface extends ActivatableServiceInterface
{
	/**
	 * This method should be used to retrieve a root cause merge tree explanation,
	 * i.e. could give the dependencies which caused a merge
	 * @param event - State change event which already has a merge flag to true,
	 * @return State change events -- which lower severity events should be considered duplicates of the 'dominant' input argument.
	 * @throws RemoteException
	 */
	StateChangeEvent[] explainPropagation(StateChangeEvent event) throws RemoteException;
	/**
	 * Clear the event.
	 * @param event The state change event
	 * @throws RemoteException
	 */
	void clearEvent(StateChangeEvent event) throws RemoteException;
	/**
	 * Execute a topology change, potentially causing changes in the dependency map.
	 * @throws RemoteException
	 */
	void topologyChanged() throws RemoteException;
	/**
	 * @param isStatic
	 * @throws RemoteException
	 */
	void topologyChanged(boolean isStatic) throws RemoteException;
	/**
	 *  Used to force refresh of the engine's events
	 * @throws RemoteException
	 */
	void refresh() throws RemoteException;
	/**
	 * Get the collection of state change events representing the current state.
	 * @return An ordered event collection
	 * @throws RemoteException
	 */
	TreeSet getCurrentState() throws RemoteException;
	/**
	 * Get the history of identical state change events.
	 * @param event The state change event
	 * @return The event history for the specific event
	 * @throws RemoteException
	 */
	StateChangeEvent[] getEventHistory(StateChangeEvent event) throws RemoteException;
	/**
	 * @return the event registration for status change event
	 * @throws RemoteException
	 */
	EventRegistration addRemoteListener(RemoteEventListener listener) throws RemoteException;
	
	/**
	 * @param listener
	 * @param extensionType
	 * @return the event registration for status change event for prop&extension change
	 * @throws RemoteException
	 */
	EventRegistration addRemoteListener(RemoteEventListener listener, int extensionType) throws RemoteException;
	/**
	 * Counterpart of addRemoteListener(listener, extensionType). Pass the same extension type that
	 * was used at registration.
	 */
	void removeRemoteListener(RemoteEventListener listener, int extensionType) throws RemoteException;
	
	/**
	 * Like every method here, this is a remote call: callers must handle RemoteException, and
	 * arguments and results travel serialized, so StateChangeEvent model objects arrive as null.
	 */
	void reportEvent(EngineEvent event) throws RemoteException;
	/**
	 * The delay is given in seconds.
	 */
	void useDelayedPropagation(int timeInSeconds) throws RemoteException;
	/**
	 * Triggers the propagation held back by useDelayedPropagation.
	 */
	void runDelayedPropagation() throws RemoteException;
	/**
	 * The argument is an int hash of a machine key; StateChangeEvent carries its machine key as an
	 * int as well.
	 */
	void clearAllState(int machineKeyHash) throws RemoteException;
	void gc() throws RemoteException;
}
