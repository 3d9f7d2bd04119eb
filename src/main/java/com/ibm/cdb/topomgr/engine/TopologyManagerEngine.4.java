package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.iterable.ArrayX;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class TopologyManagerEngine implements TopologyManager, TopoEngine
{
    private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);

    protected TopologyStorageEngine topoStorage_;

    final public static Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupGUID;

    // For Transactional, Service, System deps, UserData and AdminInfo
    void removeObjectWithCleanup(ModelObject obj, List auditLog, boolean strict) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
         // The guid is required to look up dependents. Without it the object is reported as
         // missing.
         Guid objGuid;
         try {
            objGuid = obj.getGuid();
         }
         catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex); //$NON-NLS-1$
               // The throw is outside the log-level check, so it happens whether or not SEVERE is
               // loggable.
               throw new ObjectNotExistsException();
         }
         
         // Dependent records of each kind are removed before the object itself, so none are left
         // pointing at a deleted object. The strict flag applies only to the final removal.
         try {
             for (Iterator iter = findTransactionalDependencyByObject(objGuid, FetchGroupGUID).iterator();iter.hasNext();) {
                 ModelObject mo = (ModelObject)iter.next();
                 topoStorage_.removeObjectByGuid(mo.getGuid(),true,auditLog);
             }

             for (Iterator iter = findServiceDependencyByObject(objGuid, FetchGroupGUID).iterator();iter.hasNext();) {
                 ModelObject mo = (ModelObject)iter.next();
                 topoStorage_.removeObjectByGuid(mo.getGuid(),true,auditLog);
             }

             for (Iterator iter = findSystemDependencyByObject(objGuid, FetchGroupGUID).iterator();iter.hasNext();) {
                 ModelObject mo = (ModelObject)iter.next();
                 topoStorage_.removeObjectByGuid(mo.getGuid(),true,auditLog);
             }

             for (Iterator iter = findUserDataByObject(objGuid, FetchGroupGUID).iterator();iter.hasNext();) {
                 ModelObject mo = (ModelObject)iter.next();
                 topoStorage_.removeObjectByGuid(mo.getGuid(),true,auditLog);
             }

             for (Iterator iter = findAdminInfoByObject(objGuid, FetchGroupGUID).iterator();iter.hasNext();) {
                 ModelObject mo = (ModelObject)iter.next();
                 topoStorage_.removeObjectByGuid(mo.getGuid(),true,auditLog);
             }

             // Now remove the object itself.
             topoStorage_.removeObjectByGuid(objGuid, true, auditLog, strict);
         }
         catch (AttributeNotSetException ex) {
             if (log_.isLoggable(Level.SEVERE))
                 log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex); //$NON-NLS-1$
             throw new RemoteException();
         }
    }
    
    // overloaded version for returning recursively deleted objs guid set
    Set removeObjectWithCleanup2(ModelObject obj, List auditLog) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
         Guid objGuid;
         try {
            objGuid = obj.getGuid();
         }
         catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex); //$NON-NLS-1$
               // The throw is outside the log-level check, so it runs whatever the log level.
               throw new ObjectNotExistsException();
         }
         Set removedGuidSet = new HashSet();
         try {
             for (Iterator iter = findTransactionalDependencyByObject(objGuid, FetchGroupGUID).iterator();iter.hasNext();) {
                 ModelObject mo = (ModelObject)iter.next();
                 topoStorage_.removeObjectByGuid(mo.getGuid(),true,auditLog);
             }

             for (Iterator iter = findServiceDependencyByObject(objGuid, FetchGroupGUID).iterator();iter.hasNext();) {
                 ModelObject mo = (ModelObject)iter.next();
                 topoStorage_.removeObjectByGuid(mo.getGuid(),true,auditLog);
             }

             for (Iterator iter = findSystemDependencyByObject(objGuid, FetchGroupGUID).iterator();iter.hasNext();) {
                 ModelObject mo = (ModelObject)iter.next();
                 topoStorage_.removeObjectByGuid(mo.getGuid(),true,auditLog);
             }

             for (Iterator iter = findUserDataByObject(objGuid, FetchGroupGUID).iterator();iter.hasNext();) {
                 ModelObject mo = (ModelObject)iter.next();
                 topoStorage_.removeObjectByGuid(mo.getGuid(),true,auditLog);
             }

             for (Iterator iter = findAdminInfoByObject(objGuid, FetchGroupGUID).iterator();iter.hasNext();) {
                 ModelObject mo = (ModelObject)iter.next();
                 topoStorage_.removeObjectByGuid(mo.getGuid(),true,auditLog);
             }

             // Now remove the object itself.
             removedGuidSet = topoStorage_.removeObjectByGuid2(obj.getGuid(), true, auditLog);
         }
         catch (AttributeNotSetException ex) {
             if (log_.isLoggable(Level.SEVERE))
                 log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex); //$NON-NLS-1$
             throw new RemoteException();
         }
         return removedGuidSet;
    }
    
    void removeComponentFromApp(Guid objGuid, Application app, List auditLog) throws AuthorizationException, TopologyException, RemoteException
    {
       // The hasX check comes before the getter so that an unset attribute returns early instead
       // of throwing. Any AttributeNotSetException that still occurs is swallowed.
       if (!app.hasGroups())
           return;
       try {
          // Each group that loses the component is persisted on its own by
          // removeComponentFromGroup.
          FunctionalGroup[] groups = app.getGroups();
          if (groups != null)
             for (FunctionalGroup group : groups)
                removeComponentFromGroup(objGuid, group, auditLog);
       }
       catch(AttributeNotSetException anse) {
       }
    }
    
    void removeComponentFromGroup(Guid objGuid, FunctionalGroup group, List auditLog) throws AuthorizationException, TopologyException, RemoteException
    {
       if (!group.hasMembers())
           return;
       try {
          ModelObject[] objGuids = group.getMembers();
          int length = ArrayX.length(objGuids);
          if (0 == length)
             return;
          ModelObject[] newObjGuids = removeComponentFromArray(objGuid, objGuids);
          // Unequal length means removeComponentFromArray found the guid. Nothing is persisted
          // when the component was not a member.
          if (newObjGuids.length != length)
          {
             if (log_.isLoggable(Level.FINE))
                log_.debug("removeComponentFromGroup - newObjGuids.length = " + newObjGuids.length); //$NON-NLS-1$
             // The group's app is replaced by a new Application that carries only the original
             // app's name before the group is persisted.
             String appName = group.getApp().getName();
             Application app = (Application)ModelFactory.newInstance(Application.class, true);
             app.setName(appName);
             group.setMembers(newObjGuids);
             group.setApp(app);
             topoStorage_.persistObject(group, true, new TopologyRequestContext(0, null, 0), auditLog);
          }
       }
       catch (AttributeNotSetException anse) {
       }
    }

    void removeComponentFromService(Guid objGuid, BusinessSystem svc, List auditLog) throws AuthorizationException, TopologyException, RemoteException
    {
       if (!svc.hasComponents())
           return;
       try {
          ModelObject[] objs = svc.getComponents();
          int length = ArrayX.length(objs);
          if (0 == length)
             return;
          ModelObject[] newObjs = removeComponentFromArray(objGuid, objs);
          // The service is persisted only when the component was actually among its components.
          if (newObjs.length != length) {
              svc.setComponents(newObjs);
              TopologyRequestContext rCtx = new TopologyRequestContext(0, null, 0);
              topoStorage_.persistObject(svc, true, rCtx, auditLog);
          }
       }
       catch (AttributeNotSetException anse) {
           // eat this
       }
    }

    /**
     * Returns an array one shorter than the input when an element's guid equals objGuid, otherwise
     * the input array itself, so callers detect a change by comparing lengths. Example: [A,B,C]
     * without B gives [A,C]; [A,B,C] without D gives back the same [A,B,C]. Callers check for zero
     * length first, since an empty input would make the new array size -1 and throw
     * NegativeArraySizeException.
     */
    ModelObject[] removeComponentFromArray(Guid objGuid, ModelObject[] objs)
    {
       int last = objs.length - 1;
       ModelObject[] newObjs = new ModelObject[last];
       if (log_.isLoggable(Level.FINE))
          log_.debug("member length: " + objs.length + "; newMember length: " + newObjs.length); //$NON-NLS-1$ //$NON-NLS-2$
       boolean update = false;
       int j = 0;
       for (ModelObject obj : objs)
       {
          try {
             // Null elements never match and are carried over to the result.
             if(null != obj && obj.getGuid().equals(objGuid))
             {
                log_.debug("found object guid to be deleted"); //$NON-NLS-1$
                update = true;
                continue;
             }
          }
          catch (AttributeNotSetException ex) {
             if (log_.isLoggable(Level.SEVERE))
                 log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex); //$NON-NLS-1$
          }
          // Stops copying once the shorter array is full. This happens only when no match was
          // found before the last element, and the result is then discarded in favour of objs.
          if (j == last)
             break;
          newObjs[j++] = obj;
       }
       if (update)
       {
          log_.debug("returning newObj"); //$NON-NLS-1$
          return newObjs;
       }
       log_.debug("returning objs"); //$NON-NLS-1$
       return objs;
    }
    
    void removeComponentFromCluster (Guid objGuid, GenericAppServerCluster cluster, List auditLog) throws AuthorizationException, TopologyException, RemoteException
    {
       if (!cluster.hasServers())
           return;
       try {
          AppServer[] servers = cluster.getServers();
          int length = ArrayX.length(servers);
          if (0 == length)
             return;
          List<AppServer> newServers = new ArrayList<AppServer>();
          // Unlike removeComponentFromArray, this filter drops every server with a matching guid,
          // not just one.
          for (AppServer server : servers)
          {
             // A server without a guid throws AttributeNotSetException, which ends the method and
             // leaves the cluster unpersisted.
             if (!server.getGuid().equals(objGuid))
                newServers.add(server);
          }
          // The cluster is persisted only when at least one server was removed.
          if (newServers.size() != length)
          {
             if (log_.isLoggable(Level.FINE))
                log_.debug("removeComponentFromCluster - newServers.length = " + newServers.size()); //$NON-NLS-1$
             cluster.setServers(newServers.toArray(new AppServer[0]));
             topoStorage_.persistObject(cluster, true, new TopologyRequestContext(0, null, 0), auditLog);
          }
       }
       catch (AttributeNotSetException anse) {
       }
    }

    /**
     * Finds clusters whose vipFunction_ guid equals the given VIP's guid. The query text is passed
     * in pieces, with the guid between double quotes. Returns null, not an empty collection, when
     * the VIP has no guid.
     */
    Collection<AppServerCluster> findClustersForVipFunction(VipFunction vip, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch) throws AuthorizationException, InvalidParameterException, RemoteException
    {
       try {
          Collection<AppServerCluster> c = (Collection<AppServerCluster>)topoStorage_.find
          (
             AppServerCluster.class,
             0,
             null,
             null,
             null,
             null,
             true,
             false,
             false,
             null,
             fetch,
             0,
             "vipFunction_.guid_ == \"", vip.getGuid(), '"' //$NON-NLS-1$
          );
          return c;
       }
       catch (AttributeNotSetException anse) {
          if (log_.isLoggable(Level.SEVERE))
             log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.9"), anse); //$NON-NLS-1$
          return null;
       }
    }
       
    /**
     * Only VipFunction entries among the system's functions are considered. A system with no
     * functions, or with the attribute unset, removes nothing.
     */
    void removeClustersForLoadBalancer(ComputerSystem cs, List auditLog) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        Function[] fs;
        try {
           fs = cs.getFunctions();
           if (fs == null)
              return;
        }
        catch ( AttributeNotSetException e ) {
           return;
        }
        for(Function f : fs)
        {
           if(!(f instanceof VipFunction))
              continue;
           Collection<? extends ModelObject> clusters = findClustersForVipFunction((VipFunction)f, FetchGroupGUID);
           // Null means the VIP's guid was not set. Such a VIP is skipped.
           if ( null != clusters)
           {
              for (ModelObject asc : clusters)
              {
                 removeObjectWithCleanup(asc, auditLog);
              }
           }
        }
    }

    /**
     * Each relationship is removed as a whole, together with its dependents. objGuid does not
     * filter the input.
     */
    void removeRelationshipsWithComponent(Guid objGuid, Iterable<? extends ModelObject> relationships, List auditLog) throws AuthorizationException, TopologyException, RemoteException
    {
        for (ModelObject relationship : relationships)
        {
           removeObjectWithCleanup(relationship, auditLog);
        }
    }
    
    /**
     * Each composite is removed as a whole, together with its dependents. objGuid does not filter
     * the input.
     */
    void removeCompositesWithComponent(Guid objGuid, Iterable<? extends ModelObject> composites, List auditLog) throws AuthorizationException, TopologyException, RemoteException
    {
        for (ModelObject composite : composites)
        {
           removeObjectWithCleanup(composite, auditLog);
        }
    }
    
    void removeComponentFromCollection(Guid objGuid, com.seldelor.platform.model.topology.core.Collection collection, List auditLog) throws AuthorizationException, TopologyException, RemoteException
    {
       if (!collection.hasMembers())
           return;
       try {
          ModelObject[] members = collection.getMembers();
          int length = ArrayX.length(members);
          boolean debug = log_.isLoggable(Level.FINE);
          if (debug)
             log_.debug("original memeber size: " + length); //$NON-NLS-1$
          if (0 == length)
             return;
          ModelObject[] newMembers = removeComponentFromArray(objGuid, members);
          if (debug)
             log_.debug("length of newMemebers: " + newMembers.length); //$NON-NLS-1$
          // The collection is persisted only when a member was removed.
          if (newMembers.length != length)
          {
             collection.setMembers(newMembers);
             if (debug)
                log_.debug("new members set, members length: " + newMembers.length); //$NON-NLS-1$
             topoStorage_.persistObject(collection, true, new TopologyRequestContext(0, null, 0), auditLog);
          }
       }
       catch (AttributeNotSetException anse) {
       }
    }
    
    /*
     * Entry point methods to TopologyEngine
     */

    public final ModelObject getObject(ModelObject model, java.lang.String[] aspects, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
       throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObject(model, false, aspects, fetchGroups);
    }

    public final ModelObject getObject(ModelObject model, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
       throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObject(model, null, fetchGroups);
    }

    public ModelObject getObject4(ModelObject obj, java.util.Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroupList) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObject(obj, fetchGroupList);
    }

    /**
     * A null model is rejected before reaching storage. Fetch groups are converted with the model
     * as context.
     */
    public final ModelObject getObject(ModelObject model, boolean writeable, java.lang.String[] aspects, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
       throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
    {
        if ( model == null )
        {
            throw new InvalidParameterException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.10")); //$NON-NLS-1$
        }
    	return topoStorage_.getObject(model, writeable, aspects, BaseJdo.convert(fetchGroups, model));
    }
    
    public final ModelObject getObject(ModelObject model, boolean writeable, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
       throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObject(model, writeable, null, fetchGroups);
    }

	public ModelObject getObject4(ModelObject model, boolean lockObject, java.util.Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroupList) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
	{
		return getObject(model, lockObject, fetchGroupList);
	}

    /**
     * Always read-only and without cache fill. The hidden value is passed through to storage.
     */
    public final ModelObject getObjectByGuid(Guid guid, java.lang.String[] aspects, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchSpec, int hidden)
       throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return topoStorage_.getObjectByGuid(guid, false, false, aspects, BaseJdo.convert(fetchSpec), hidden);
    }

    public final ModelObject getObjectByGuid(Guid guid, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
      throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObjectByGuid(guid, null, fetchGroups, 0);
    }

    public ModelObject getObjectByGuid4(Guid guid, java.util.Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroupList)
       throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObjectByGuid(guid, fetchGroupList);
    }

    public ModelObject getObjectByGuid(Guid guid, boolean fillCache, java.lang.String[] aspects, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
       throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObjectByGuid(guid, false, fillCache, aspects, fetchGroups);
    }

    public ModelObject getObjectByGuid(Guid guid, boolean fillCache, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
       throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObjectByGuid(guid, fillCache, null, fetchGroups);
    }

    public final ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, java.lang.String[] aspects, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
       throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        // Fetch groups are converted without a model, unlike getObject.
        return topoStorage_.getObjectByGuid(guid, writeable, fillCache, aspects, BaseJdo.convert(fetchGroups), 0);
    }
    
    /**
     * The fetch spec is already in DataObject form, so it is passed through unconverted. This
     * overload always fills the cache and never asks for a writeable object.
     */
    public ModelObject getObjectByGuid(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> conv, Guid guid) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
	return topoStorage_.getObjectByGuid(guid, false, true, null, conv, 0);
    }
    
    public ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
       throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObjectByGuid(guid, writeable, fillCache, null, fetchGroups);
    }
    
    public final ModelObject getObjectByGuid(Guid guid, String[] permissions, int numChildLevel, Collection<String> transientAttribList)
       throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
       return topoStorage_.getObjectByGuid(guid, permissions, numChildLevel, transientAttribList);
    }
    
    /**
     * Defaults to non-writeable and no cache fill.
     */
    public ModelObject[] getObjectsByGuids(Guid[] guids, String[] aspects, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups) throws AuthorizationException, InvalidParameterException, RemoteException {
        return getObjectsByGuids(guids, false, false, aspects, fetchGroups);
    }

    public ModelObject[] getObjectsByGuids(Guid[] guids, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups) throws AuthorizationException, InvalidParameterException, RemoteException {
        return getObjectsByGuids(guids, null, fetchGroups);
    }

}
