package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * The topology manager's remote interface.
 */
public interface TopologyManager extends Remote {
	Map<String, Object> getObjectAttribute(Class<? extends ModelObject> model, Guid guid, String propertyName)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	Map<String, Object> getAllObjectAttributes(Class<? extends ModelObject> model, Guid guid,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	ModelObject getObjectByGuid(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
			Guid guid) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache, String[] permissions,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	ModelObject[] getObjectsByGuids(Guid[] guids, boolean isUpdateFlag, boolean fillCache, String[] permissions,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	ModelObject[] getObjectsByGuids(Guid[] guids, boolean isUpdateFlag, boolean fillCache,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> typeModel, boolean flag, String[] permissions,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> typeModel, boolean flag,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> typeModel, boolean flag, boolean isUpdateFlag, String[] permissions,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> typeModel, boolean flag, boolean isUpdateFlag,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
			Class<T> typeModel, boolean flag, boolean isUpdateFlag, boolean fillCache, String[] permissions)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> typeModel, boolean flag, boolean isUpdateFlag, boolean fillCache,
			String[] permissions,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects(Class<T> typeModel, boolean flag, boolean isUpdateFlag, boolean fillCache,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> getAllObjects4(Class<T> typeModel, boolean flag, boolean isUpdateFlag, boolean fillCache,
			Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	List<Long> getObjectVersionsByGuid(Guid guid)
			throws ObjectNotExistsException, AuthorizationException, RemoteException;

	ModelObject[] findMssObjLinks(Guid objGuid, Guid mssGuid, String[] permissions) throws RemoteException;

	/** The next page of a cursor's results; the batch argument is not used. */
	List getNextWithCursor(long queryId, long batch) throws RemoteException;

	boolean hasNextWithCursor(long queryId, long batch) throws RemoteException;

	int getResultSetSize(long queryId, long batch) throws RemoteException;

	void closeCursor(long queryId, long batch) throws RemoteException;

	void clearTopology() throws RemoteException;

	// what a client of the server calls to store, fetch, find and remove objects

	long beginTransaction() throws TopologyException, RemoteException;

	void commitTransaction() throws TopologyException, RemoteException;

	void abortTransaction() throws TopologyException, RemoteException;

	void setAutoCommit(boolean b) throws TopologyException, RemoteException;

	Guid persistObject(ModelObject o)
			throws AuthorizationException, MissingKeyException, TopologyException, RemoteException;

	Guid[] persistObjects(ModelObject[] o)
			throws AuthorizationException, MissingKeyException, TopologyException, RemoteException;

	ModelObject getObjectByGuid(Guid guid,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	<T> List<T> find(Class<T> cls, String variables, boolean includeAllSubClasses,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
			Object... queryObjs) throws AuthorizationException, InvalidParameterException, RemoteException;

	<T> Collection<List<T>> findWithCursor(Class<T> cls, String variables, String parameters, Map parametersMap,
			String order, boolean includeSubclasses,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
			Object... filters) throws AuthorizationException, InvalidParameterException, RemoteException;

	void removeObjectByGuid(Guid guid)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;
}
