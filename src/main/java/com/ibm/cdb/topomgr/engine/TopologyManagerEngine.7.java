package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidComponentException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * Main class for the Topology Manager engine.
 */
public class TopologyManagerEngine implements TopologyManager, TopoEngine {

  private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);

  /**
   * This is read once at class initialisation and shared by every instance. The cursor batch size
   * comes from here.
   */
  protected static final TopomgrProps props = TopologyManagerFactory.getProps();

  /**
   * All queries and cursor calls delegate to this. It must be set before any of them runs, or they
   * fail with a NullPointerException.
   */
  protected TopologyStorageEngine topoStorage_;

  public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupEMPTY;

  /**
   * Finds objects matching the filter criteria through a cursor, without ordering.
   *
   * @param cls class object of the returned objects
   * @param includeSubclasses true to get objects of the subclass
   * @param filters array of filter criteria
   * @return the cursor batches
   */
  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables,
                                    final String parameters, final Map parametersMap, final boolean includeSubclasses, final boolean withUpdate,
                                    final String[] customServerName,
                                    final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroup,
                                    final Object... filters)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // Order is null and fillCache is false. The call resolves to the overload that takes fillCache
    // and customServerName.
    return findWithCursor(cls, variables, parameters, parametersMap, null, includeSubclasses, withUpdate, false, customServerName, fetchGroup, filters);
  }


  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables, final String parameters,
          final Map parametersMap, final boolean includeSubclasses, final boolean withUpdate,
          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroup,
          final Object... filters)
          throws AuthorizationException, InvalidParameterException, RemoteException {

      // customServerName is null, so this delegates to the overload above.
      return findWithCursor(cls, variables, parameters, parametersMap, includeSubclasses, withUpdate, null, fetchGroup, filters);
  }

  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                    final String order, final boolean includeSubclasses,
                                    final String[] customServerName,
                                    final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                    int depth, final Object... filters)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // This is the only cursor path that forwards depth. withUpdate and fillCache are fixed to
    // false, and the batch size comes from props as in the other cursor paths.
    return topoStorage_.findCursor(cls, variables, parameters, parametersMap, order, includeSubclasses, false, false, customServerName,
        props.getFetchBatchSize(), BaseJdo.convert(fetchGroups, cls), depth, filters);
  }

  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables,
                                    final String parameters, final Map parametersMap,
                                    final String order, final boolean includeSubclasses,
                                    final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                    final Object... filters)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // customServerName is null and depth is 0. That makes this the depth-aware path, so withUpdate
    // and fillCache are both false.
    return findWithCursor(cls, variables, parameters, parametersMap, order, includeSubclasses, null,
                          fetchGroups, 0, filters);
  }

  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables,
                                                                          final String parameters, final Map parametersMap,
                                                                          final String order, final boolean includeSubclasses,
                                                                          final boolean withUpdate, final String[] customServerName,
                                                                          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                                                          final Object... filters)
          throws AuthorizationException, InvalidParameterException, RemoteException {

    // fillCache is fixed to false.
    return findWithCursor(cls, variables, parameters, parametersMap, order, includeSubclasses, withUpdate, false, customServerName, fetchGroups, filters);
  }

  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables,
                                                                          final String parameters, final Map parametersMap,
                                                                          final String order, final boolean includeSubclasses,
                                                                          final boolean withUpdate,
                                                                          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                                                          final Object... filters)
          throws AuthorizationException, InvalidParameterException, RemoteException {

    // customServerName is null.
    return findWithCursor(cls, variables, parameters, parametersMap, order, includeSubclasses, withUpdate, null, fetchGroups, filters);
  }

  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables, final String parameters,
                                                                          final Map parametersMap, final String order, final boolean includeSubclasses,
                                                                          final boolean withUpdate, final boolean fillCache, final String[] customServerName,
                                                                          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                                                          final Object... filters)
          throws AuthorizationException, InvalidParameterException, RemoteException {

    // The batch size is read from the shared props on each call, not fixed per instance.
    int fetchBatchSize = props.getFetchBatchSize();
    // The FINE check avoids building the message string when that level is off. The message itself
    // is written through debug.
    if(log_.isLoggable(Level.FINE)) {
      log_.debug("The fetchBatchSize is set to: " +fetchBatchSize);
    }
    // Every other cursor overload ends here with depth 0. Fetch groups are converted against cls
    // before the storage call.
    return topoStorage_.findCursor(cls, variables, parameters, parametersMap, order, includeSubclasses, withUpdate, fillCache, customServerName, fetchBatchSize,
            BaseJdo.convert(fetchGroups, cls), 0, filters);

  }

  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables,
                                                                          final String parameters, final Map parametersMap,
                                                                          final String order, final boolean includeSubclasses,
                                                                          final boolean withUpdate, final boolean fillCache,
                                                                          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                                                          final Object... filters)
          throws AuthorizationException, InvalidParameterException, RemoteException {
    // customServerName is null.
    return findWithCursor(cls, variables, parameters, parametersMap, order, includeSubclasses, withUpdate, fillCache, null,
            fetchGroups, filters);
  }

  /**
   * Cursor state is keyed by queryId alone. The batch argument is ignored here and in the other
   * cursor calls below.
   */
  public List getNextWithCursor(long queryId, long batch) throws RemoteException {
    return topoStorage_.next(queryId);
  }

  public boolean hasNextWithCursor(long queryId, long batch) {
    // This reports only whether the cursor for queryId has more; batch plays no part.
    return topoStorage_.hasNext(queryId);
  }

  public int getResultSetSize(long queryId, long batch) {
    // The size comes from the storage cursor for queryId; batch is ignored.
    return topoStorage_.size(queryId);
  }

  public void closeCursor(long queryId, long batch) {
    // The storage cursor for queryId is released; batch is ignored. Callers should close every
    // cursor they open through findWithCursor or getAllObjectsWithCursor.
    topoStorage_.close(queryId);
  }

  public final <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> cls, final boolean excludeSubclass, final String[] customServerName,
                                         final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // This overload fixes withUpdate and fillCache to false.
    return getAllObjectsWithCursor(cls, excludeSubclass, false, false, customServerName, fetchGroups);
  }

  public final <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> cls, final boolean excludeSubclass,
                                         final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    return getAllObjectsWithCursor(cls, excludeSubclass, null, fetchGroups);
  }

  public final <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> cls, final boolean excludeSubclass, final boolean withUpdate,
                                         final String[] customServerName,
                                         final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // This overload fixes fillCache to false.
    return getAllObjectsWithCursor(cls, excludeSubclass, withUpdate, false, customServerName, fetchGroups);
  }

  /**
   * 
   * Get all rows for a given Topology Object as a collection of list. The fetch size is taken from properties
   */
  public final <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> cls, final boolean excludeSubclass, final boolean withUpdate,
          final boolean fillCache, final String[] customServerName,
          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
          throws AuthorizationException, InvalidParameterException, RemoteException {

    int fetchBatchSize = props.getFetchBatchSize();
    if(log_.isLoggable(Level.FINE)) {
      log_.debug("The fetchBatchSize is set to: " +fetchBatchSize);
    }
    // The cursor batch size comes from the same property as findWithCursor. Fetch groups are
    // converted against cls before the storage call.
    return topoStorage_.getAllObjectsCursor(cls, excludeSubclass, withUpdate, fillCache, customServerName, fetchBatchSize, BaseJdo.convert(fetchGroups, cls));
  }

  public final <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> cls, final boolean excludeSubclass, final boolean withUpdate,
          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
          throws AuthorizationException, InvalidParameterException, RemoteException {
      return getAllObjectsWithCursor(cls, excludeSubclass, withUpdate, null, fetchGroups);
  }
  
  public final <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> cls, final boolean excludeSubclass, final boolean withUpdate,
          final boolean fillCache,
          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
          throws AuthorizationException, InvalidParameterException, RemoteException {
      return getAllObjectsWithCursor(cls, excludeSubclass, withUpdate, fillCache, null, fetchGroups);
  }

  public final <T> List<T> find(Class<T> cls, final String variables,  final boolean includeAllSubClasses,
                                final String[] customServerName,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // parameters, parametersMap and orderBy are null, and withUpdate is false. The call reaches
    // the terminal find with limit 0.
    return find(cls, variables, null, null, null, includeAllSubClasses, false, customServerName, fetchGroups, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final boolean includeAllSubClasses,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    return find(cls, variables, includeAllSubClasses, null, fetchGroups, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final boolean includeAllSubClasses, final boolean withUpdate,
                                       final String[] customServerName,
                                       final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                       final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // Limit 0 is passed with no parameters or ordering, and fillCache is false.
    return find(cls, 0, variables, null, null, null, includeAllSubClasses, withUpdate, false, customServerName, fetchGroups, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final boolean includeAllSubClasses, final boolean withUpdate,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    return find(cls, variables, includeAllSubClasses, withUpdate, null, fetchGroups, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final boolean includeAllSubClasses, final String[] customServerName,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // Limit 0 is passed with no ordering; withUpdate and fillCache are false.
    return find(cls, 0, variables, parameters, parametersMap, null, includeAllSubClasses, false, false, customServerName, fetchGroups, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final boolean includeAllSubClasses,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    return find(cls, variables, parameters, parametersMap, includeAllSubClasses, null, fetchGroups, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final boolean includeAllSubClasses, final boolean withUpdate,
                                final String[] customServerName,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // Limit 0 is passed with no ordering; fillCache is false.
    return find(cls, 0, variables, parameters, parametersMap, null, includeAllSubClasses, withUpdate, false, customServerName, fetchGroups, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final boolean includeAllSubClasses, final boolean withUpdate,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    return find(cls, variables, parameters, parametersMap, includeAllSubClasses, withUpdate, null, fetchGroups, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final String orderBy, final boolean includeAllSubClasses,
                                final String[] customServerName,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                int depth, final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // This is the only find path that forwards a caller-supplied depth. It always passes limit 0
    // and withUpdate false, and it never fills the cache.
    return (List<T>) (topoStorage_.find(cls, 0, variables, parameters, parametersMap, orderBy, includeAllSubClasses, false, false, customServerName,
                               BaseJdo.convert(fetchGroups, cls), depth, queryObjs));
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final String orderBy, final boolean includeAllSubClasses,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // customServerName is null and depth is 0, routed through the depth-aware path. This means
    // withUpdate and fillCache are false.
    return find(cls, variables, parameters, parametersMap, orderBy, includeAllSubClasses, null,
            fetchGroups, 0, queryObjs);
  }

  public <T> List<T> find4(final Class<T> cls,
                              final Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                              final String orderBy, final Object queryObj)
      throws AuthorizationException, InvalidParameterException, RemoteException {
    // A null queryObj becomes an empty filter array rather than a one-element array holding null.
    // This path always includes subclasses and has no variables, parameters or parameter map.
    return null == queryObj ? find(cls, null, null, null, orderBy, true, fetchGroups, new Object[0]) :
        find(cls, null, null, null, orderBy, true, fetchGroups, new Object[] {queryObj});
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final String orderBy, final boolean includeAllSubClasses, final boolean withUpdate,
                                final String[] customServerName,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    // Limit 0 is passed; fillCache is false.
    return find(cls, 0, variables, parameters, parametersMap, orderBy, includeAllSubClasses, withUpdate, false, customServerName, fetchGroups, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final String orderBy, final boolean includeAllSubClasses, final boolean withUpdate,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    return find(cls, variables, parameters, parametersMap, orderBy, includeAllSubClasses, withUpdate, null,
            fetchGroups, queryObjs);
  }

  public final <T> T find(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetchGroups,
                          Class cls, int max, final String variables, final String parameters, final Map parametersMap,
                          final String orderBy, final boolean includeAllSubClasses, final boolean withUpdate, final boolean fillCache,
                          final String[] customServerName, final Object... queryObjs)
          throws AuthorizationException, InvalidParameterException, RemoteException {
    // This is the terminal find for every overload except the depth-aware one. It always passes
    // depth 0. The fetch groups must already be converted to DataObject form, and the raw Class
    // plus the unchecked cast let one method serve both list and single-object callers.
    return (T) topoStorage_.find(cls, max, variables, parameters, parametersMap, orderBy, includeAllSubClasses, withUpdate, fillCache, customServerName, fetchGroups, 0, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, int limit, final String variables, final String parameters, final Map parametersMap,
          final String orderBy, final boolean includeAllSubClasses, final boolean withUpdate, final boolean fillCache,
          final String[] customServerName,
          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
          final Object... queryObjs) throws AuthorizationException, InvalidParameterException, RemoteException {
    // Fetch groups are converted against cls here, exactly once, before reaching the terminal
    // find. Callers of the DataObject overload must not convert again.
    return (List<T>) (find(BaseJdo.convert(fetchGroups, cls), cls, limit, variables, parameters, parametersMap, orderBy,
            includeAllSubClasses, withUpdate, fillCache, customServerName, queryObjs));
  }

  public final <T> T find1(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
          final String orderBy, final boolean includeAllSubClasses, final boolean withUpdate, final boolean fillCache,
          final String[] customServerName,
          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
          final Object... queryObjs)
          throws AuthorizationException, InvalidParameterException, RemoteException {
    // The limit is hard-wired to 1, while the list-returning overloads pass 0. The cast to T is
    // unchecked because of erasure. If the storage result does not match T, a ClassCastException
    // surfaces where the caller uses the value, not here.
    return (T) find(BaseJdo.convert(fetchGroups, cls), cls, 1, variables, parameters, parametersMap, orderBy, includeAllSubClasses, withUpdate, fillCache, customServerName, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
          final String orderBy, final boolean includeAllSubClasses, final boolean withUpdate, final boolean fillCache,
          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
          final Object... queryObjs)
          throws AuthorizationException, InvalidParameterException, RemoteException {
    // Limit 0 is passed and customServerName is null.
    return (List<T>) (find(cls, 0, variables, parameters, parametersMap, orderBy,
            includeAllSubClasses, withUpdate, fillCache, null, fetchGroups, queryObjs));
  }

  public final AdminInfo getAdminInfo(final Guid GUID, final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
      throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    // The filter is passed as three separate query objects: the opening text, the Guid itself, and
    // a closing quote character. The storage layer receives them as pieces, not as one string.
    // find1 caps the result at one object, and subclasses of AdminInfo are included.
    return find1(AdminInfo.class, null, null, null, null, true, false, false, null, fetchGroups, "objGuid_ == \"", GUID, '\"');
  }

  /**
   * Only the lookup's side effects matter here; the returned object is discarded. The fetch groups
   * are FetchGroupEMPTY and the depth is 0, so the lookup asks for no extra fetch groups. Callers
   * pass fillCache, and setAdminInfo passes true.
   */
  private Object validate(final Guid GUID, boolean fillCache) throws ObjectNotExistsException, InvalidParameterException,
                                                                 AuthorizationException, RemoteException {
    return topoStorage_.getObjectByGuid(GUID, false, fillCache, null, FetchGroupEMPTY, 0);
  }

  public void setAdminInfo(final Guid GUID, final AdminInfo adminInfo) throws ObjectNotExistsException,
                                                                              AuthorizationException, TopologyException,
                                                                              RemoteException {
    // This check must stay first. If it throws, adminInfo has not been touched and nothing has
    // been persisted yet.
    validate(GUID, true);
    // This overwrites whatever objGuid the caller put on adminInfo, so the stored record is always
    // keyed by GUID. The caller's object is changed in place.
    adminInfo.setObjGuid(GUID);
    persistObject(adminInfo, true);
  }

  /**
   * Defines an application using a default request context.
   */
  public Guid defineApplication(final Application a, boolean createNew) throws InvalidComponentException,
          ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    // The default context is built fresh for each call, so callers of this overload cannot pass
    // their own.
    return defineApplication(a, createNew, new TopologyRequestContext(0L, null, 0));
  }
}
