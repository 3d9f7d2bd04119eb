/*
 * Declares the topology manager as an RMI remote interface: it extends java.rmi.Remote and every
 * method declares RemoteException, which a client stub throws on transport failure, apart from the
 * checked TopologyException family. Many lookups take fetch groups, iterables of entries that each
 * pair a model or data-object class with attribute names, so a Map's entrySet() can be passed as
 * is. Cursor queries follow the order TMCursorImpl uses: hasNextWithCursor before each
 * getNextWithCursor, getResultSetSize for the count and closeCursor to release, each given the
 * query id and batch 0.
 */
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
	/**
	 * Takes the model class next to the guid and returns a name-to-value map even though one
	 * property name is given; the declared exceptions keep a missing object, a refused caller and
	 * a bad argument apart.
	 */
	Map<String, Object> getObjectAttribute(Class<? extends ModelObject> model, Guid guid, String propertyName)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Each fetch entry pairs a model class with attribute names, so one call can name attributes
	 * of several classes; a Map<Class<? extends ModelObject>, List<String>> fits through its
	 * entrySet().
	 */
	Map<String, Object> getAllObjectAttributes(Class<? extends ModelObject> model, Guid guid,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * The fetch groups come first here and are keyed by DataObject classes; the order of the two
	 * parameters is what tells this overload from the guid-first getObjectByGuid.
	 */
	ModelObject getObjectByGuid(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch,
			Guid guid) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * One of four getObjectsByGuids overloads that differ only in whether isUpdateFlag and a
	 * permissions array are given. Unlike the single-guid lookup, none of them declares
	 * ObjectNotExistsException, and each returns an array.
	 */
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

	/**
	 * Takes only a guid, so it declares no InvalidParameterException, unlike the lookups that take
	 * fetch groups; versions come back as boxed longs.
	 */
	List<Long> getObjectVersionsByGuid(Guid guid)
			throws ObjectNotExistsException, AuthorizationException, RemoteException;

	/**
	 * One of four findMssObjLinks overloads, this one for a single object guid and a single MSS
	 * guid; like the others it declares only RemoteException.
	 */
	ModelObject[] findMssObjLinks(Guid objGuid, Guid mssGuid, String[] permissions) throws RemoteException;

	/** The next page of a cursor's results; the batch argument is not used. */
	List getNextWithCursor(long queryId, long batch) throws RemoteException;

	/**
	 * TMCursorImpl calls this with batch 0 before each getNextWithCursor and throws
	 * NoSuchElementException instead of fetching when it returns false.
	 */
	boolean hasNextWithCursor(long queryId, long batch) throws RemoteException;

	/**
	 * TMCursorImpl.size() returns this value as is, calling with batch 0, and returns 0 when the
	 * cursor holds no manager.
	 */
	int getResultSetSize(long queryId, long batch) throws RemoteException;

	/**
	 * TMCursorImpl.close() calls this after marking the cursor read; its hasNext also calls close
	 * when no page is left and none was read.
	 */
	void closeCursor(long queryId, long batch) throws RemoteException;

	void clearTopology() throws RemoteException;

	// what a client of the server calls to store, fetch, find and remove objects

	long beginTransaction() throws TopologyException, RemoteException;

	/**
	 * Declares TopologyException as well as RemoteException, so a failed commit reaches the caller
	 * as a checked topology error separate from a transport failure.
	 */
	void commitTransaction() throws TopologyException, RemoteException;

	void abortTransaction() throws TopologyException, RemoteException;

	void setAutoCommit(boolean b) throws TopologyException, RemoteException;

	/**
	 * Returns the stored object's guid. A catch for MissingKeyException has to come before one for
	 * TopologyException, its superclass, or the compiler rejects it.
	 */
	Guid persistObject(ModelObject o)
			throws AuthorizationException, MissingKeyException, TopologyException, RemoteException;

	/**
	 * Array form of persistObject with the same declared exceptions, returning an array of guids.
	 */
	Guid[] persistObjects(ModelObject[] o)
			throws AuthorizationException, MissingKeyException, TopologyException, RemoteException;

	/**
	 * The guid comes first and the fetch groups are keyed by ModelObject classes, unlike the
	 * fetch-first overload.
	 */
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

	/**
	 * Declares ObjectNotExistsException, so a caller removing by guid handles an absent object as
	 * a checked case.
	 */
	void removeObjectByGuid(Guid guid)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	// IP sets, MSS links, merge and aliases, admin info and extended attributes

	com.seldelor.platform.ip.IpSet resolveObjectsToIpSet(Guid[] objGuids)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Takes one guid and returns an IpSet; resolveObjectsToIpSet is the form for an array of
	 * guids.
	 */
	com.seldelor.platform.ip.IpSet getComputerSystemIPs(Guid guid)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	// stores the object for the request's MSS (setMssGuid), which links the object to it
	Guid persistObject(ModelObject o, com.ibm.cdb.topomgr.context.TopologyRequestContext rCtx)
			throws AuthorizationException, MissingKeyException, TopologyException, RemoteException;

	/**
	 * Returns a single ModelObject rather than an array, found from an MSS guid and a source
	 * token.
	 */
	ModelObject findMssObjLinks(Guid mssGuid, String mssSourceToken) throws RemoteException;

	/**
	 * Takes object guids without MSS guids, plus permissions.
	 */
	ModelObject[] findMssObjLinks(Guid[] objGuids, String[] permissions) throws RemoteException;

	/**
	 * Takes both MSS guids and object guids, plus permissions.
	 */
	ModelObject[] findMssObjLinks(Guid[] mssGuids, Guid[] objGuids, String[] permissions) throws RemoteException;

	/**
	 * Takes the link object itself instead of guids, with a manual flag.
	 */
	void removeMssObjLink(com.seldelor.platform.model.topology.process.MSSObjectLink linkObj, boolean manual)
			throws RemoteException;

	/**
	 * Declares TopologyException and AuthorizationException but not ObjectNotExistsException.
	 */
	void markObjectShallow(Guid guid, Guid cmdbSource) throws AuthorizationException, TopologyException, RemoteException;

	/**
	 * Returns an int, and its merge type is an int too; MissingKeyException is listed apart from
	 * TopologyException.
	 */
	int mergeObjects(Guid durableGuid, Guid transientGuid, int mergeType)
			throws AuthorizationException, MissingKeyException, TopologyException, RemoteException;

	/**
	 * Returns a raw List, so the signature does not fix the element type and callers must cast.
	 */
	List getGuidAliases(Guid guid) throws RemoteException;

	/**
	 * Maps one alias guid to one guid and declares only RemoteException.
	 */
	Guid getMasterGuid(Guid alias) throws RemoteException;

	/**
	 * The fetch groups use ModelObject classes; the guid parameter is named GUID here.
	 */
	com.seldelor.platform.model.topology.admin.AdminInfo getAdminInfo(Guid GUID,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Declares ObjectNotExistsException before TopologyException, its superclass, as a catch for
	 * it must also come first.
	 */
	void setAdminInfo(Guid GUID, com.seldelor.platform.model.topology.admin.AdminInfo adminInfo)
			throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

	// the engine declares no exception; a remote method needs RemoteException
	void setExtendedAttributes(Guid objGuid, String objCls, Map<String, String> nameValMap) throws RemoteException;

	// events: a remote client registers a listener it has exported
	void registerEventListener(com.ibm.cdb.topomgr.events.TopologyManagerEventListener listener, String cls)
			throws RemoteException;

	/**
	 * The overload without the class-name argument of the other registration form.
	 */
	void registerEventListener(com.ibm.cdb.topomgr.events.TopologyManagerEventListener listener) throws RemoteException;

	/**
	 * Takes only the listener, with no class name.
	 */
	void deregisterEventListener(com.ibm.cdb.topomgr.events.TopologyManagerEventListener listener) throws RemoteException;

	// metadata (the engine declares no exception for the first four)
	java.util.ArrayList getTopLevelClasses() throws RemoteException;

	/**
	 * Returns a raw HashMap; key and value types are not fixed by the signature, as for the two
	 * methods after it.
	 */
	java.util.HashMap getModelMetaInfo() throws RemoteException;

	java.util.HashMap getModelBlobInfo() throws RemoteException;

	java.util.HashMap getModelTableInfo() throws RemoteException;

	/**
	 * Names the model class as a String rather than a Class, as getReplacementValues does.
	 */
	String[] getAttributesWithReplacementValues(String fqModelObjectClass) throws RemoteException;

	String[] getReplacementValues(String fqModelObjectClass, String attribute) throws RemoteException;

	// array attributes, applications and business services, dependencies and relationships

	void addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements)
			throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * Counterpart of addModelObjectArrayElements with the same parameters and exceptions: a guid,
	 * an attribute name and element guids.
	 */
	void removeModelObjectArrayElements(Guid guid, String attrName, Guid[] elements)
			throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * InvalidComponentException, ObjectExistsException and MissingKeyException all extend
	 * TopologyException, so catches for them must come before a catch for TopologyException.
	 */
	Guid defineApplication(com.seldelor.platform.model.topology.app.Application a, boolean createNew)
			throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException,
			TopologyException, RemoteException;

	/**
	 * Looks up by name instead of guid, with ModelObject-keyed fetch groups.
	 */
	com.seldelor.platform.model.topology.app.Application getApplication(String name,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Removes by name and declares ObjectNotExistsException.
	 */
	void removeApplication(String name)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Takes an array of ApplicationIdContext values alongside the business system and the
	 * createNew flag, with the same exceptions as defineApplication.
	 */
	Guid defineBusinessService(com.seldelor.platform.model.topology.sys.BusinessSystem s,
			com.ibm.cdb.topomgr.util.ApplicationIdContext[] appCtxIds, boolean createNew)
			throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException,
			TopologyException, RemoteException;

	/**
	 * The business-service counterpart of getApplication, looked up by name.
	 */
	com.seldelor.platform.model.topology.sys.BusinessSystem getBusinessService(String name,
			Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * The business-service counterpart of removeApplication.
	 */
	void removeBusinessService(String name)
			throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Takes the dependent and provider guids in that order and returns a ModelObject.
	 */
	ModelObject defineDependency(Guid dependent, Guid provider)
			throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException;

	/**
	 * This and the finders below take DataObject-keyed fetch groups, return collections and
	 * declare no ObjectNotExistsException.
	 */
	Collection<ModelObject> findSoftwareComponentsOnSystem(Guid targetGuid,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Returns a collection of Application objects for a component guid.
	 */
	Collection<com.seldelor.platform.model.topology.app.Application> findAppsWithComponent(Guid guid,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Returns a collection of BusinessSystem objects for a component guid.
	 */
	Collection<com.seldelor.platform.model.topology.sys.BusinessSystem> findServicesWithComponent(Guid guid,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Returns the UserData objects for an object guid.
	 */
	Collection<com.seldelor.platform.model.topology.extattrib.UserData> findUserDataByObject(Guid id,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Returns AdminInfo objects as a collection, while getAdminInfo returns one.
	 */
	Collection<com.seldelor.platform.model.topology.admin.AdminInfo> findAdminInfoByObject(Guid id,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * One of three dependency finders that take the same arguments and differ in the dependency
	 * type they return.
	 */
	Collection<com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency>
			findTransactionalDependencyByObject(Guid id,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Same arguments as the transactional finder; returns ServiceDependency objects.
	 */
	Collection<com.seldelor.platform.model.topology.app.dependencies.ServiceDependency> findServiceDependencyByObject(Guid id,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Same arguments again; returns SystemDependency objects.
	 */
	Collection<com.seldelor.platform.model.topology.app.dependencies.SystemDependency> findSystemDependencyByObject(Guid id,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Returns a collection of GenericAppServerCluster objects for a component guid.
	 */
	Collection<com.seldelor.platform.model.topology.app.GenericAppServerCluster> findClustersWithComponent(Guid guid,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * One of four relationship finders that return Relationship collections; this and the next two
	 * take one guid.
	 */
	Collection<com.seldelor.platform.model.topology.core.Relationship> findRelationshipsWithComponent(Guid id,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Same arguments and result type as findRelationshipsWithComponent.
	 */
	Collection<com.seldelor.platform.model.topology.core.Relationship> findAllRelationshipsWithComponent(Guid id,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * The only relationship finder that takes two guids.
	 */
	Collection<com.seldelor.platform.model.topology.core.Relationship> findRelationshipsBetweenComponents(Guid id1, Guid id2,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Same arguments and result type as the one-guid relationship finders.
	 */
	Collection<com.seldelor.platform.model.topology.core.Relationship> findImplicitRelationshipsWithComponent(Guid id,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * Returns Composite objects for a component guid.
	 */
	Collection<com.seldelor.platform.model.topology.process.Composite> findCompositesWithComponent(Guid id,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;

	/**
	 * The element type is written fully qualified because Collection on its own in this file means
	 * java.util.Collection; this finder also takes a ModelObject besides the guid.
	 */
	Collection<com.seldelor.platform.model.topology.core.Collection> findCollectionsWithComponent(ModelObject jdo, Guid id,
			Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
			throws AuthorizationException, InvalidParameterException, RemoteException;
}
