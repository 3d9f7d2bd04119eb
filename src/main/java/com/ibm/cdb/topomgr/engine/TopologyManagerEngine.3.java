package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Engine behind TopologyManager removal. When autoCommit_ is set, each public remove call runs in
 * its own transaction on topoStorage_. Otherwise the caller owns the transaction, and nothing here
 * begins, commits or aborts it.
 */
public class TopologyManagerEngine implements TopologyManager, TopoEngine
{
   private static Logger log_ = LogFactory.getLogger( TopologyManagerEngine.class );
   /**
    * Only the value 0L turns on the implicit and explicit pointer fix-up and the persistence cache
    * clearing after a removal.
    */
   private long version_;

   protected TopologyStorageEngine topoStorage_;
   private boolean autoCommit_;

   /**
    * Fetch plan used when removing the software components
    * of a computer system, including nested vip functions.
    */
   @SuppressWarnings("unchecked")
   public static final Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchPlanREMOVE =
      FetchGroups.create(
         // vip function
         FetchGroups.create( functionsComputerSystem(), VipFunctionJdo.class, GUID ),
      "guid_", "displayName_" );

   /**
    * convenience fetch plan for guid lookups
    */
   @SuppressWarnings("unchecked")
   public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroupGUID;
   
 //====================================================================//
 //remove logic
 //--------------------------------------------------------------------//

   /**
    * @param definitive if true, the object will be removed even if it is being referenced
    * by other objects.
    * If false, an InvalidParameterException will be thrown if the object to be removed 
    * is being referenced by other objects
    * @throws ObjectNotExistsException when no object with the given guid exists
    * @throws AuthorizationException
    * @throws RemoteException when failure is not correctable
    * @throws InvalidParameterException when the object is still referenced by other objects
    */
   public void removeObjectByGuid( Guid guid, boolean definitive )
   throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
   {
      //get an audit logger
      List auditLog = new ArrayList();
      // Without autoCommit_ the removal joins whatever transaction the caller has open on
      // topoStorage_.
      if (autoCommit_)
      {
         //get a connection and begin a transaction
         try
         {
            topoStorage_.beginTransaction();
         }
         catch (TopologyException ex)
         {
            if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);

            // No transaction was started, so there is nothing to roll back; the cause is only
            // logged.
            throw new RemoteException();
         }
      }

      try
      {
         // Every change event produced by the removal, including those for cascaded objects, is
         // collected in auditLog.
         removeObjectByGuidInternal(guid, definitive, auditLog);
         
         if(autoCommit_)
            topoStorage_.commitTransaction();
      }
      //if any exceptions, rollback and rethrow
      catch (Throwable ex)
      {
         if (autoCommit_)
         {
            //rollback
            try
            {
               topoStorage_.abortTransaction();
            }
            catch (Exception iex)
            {
               if (log_.isLoggable(Level.SEVERE))
                  log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }
         }

         //rethrow an appropriate exception

         if (ex instanceof AuthorizationException)
         {
            // The declared checked types are rethrown unchanged. Anything else, including
            // MissingKeyException and runtime errors, is logged and replaced by a RemoteException
            // without a cause.
            throw (AuthorizationException)ex;
         }
         else if (ex instanceof ObjectNotExistsException)
         {
            throw (ObjectNotExistsException)ex;
         }
         else if (ex instanceof InvalidParameterException)
         {
            throw (InvalidParameterException)ex;
         }
         else if (ex instanceof RemoteException)
         {
            throw (RemoteException)ex;
         }

         if (log_.isLoggable(Level.SEVERE))
            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);

         throw new RemoteException();
      }

      //log and distribute change events
      logChanges(auditLog);
      sendChangeEvents(auditLog);
   }

   protected void removeObjectByGuidInternal( Guid guid, boolean definitive, List auditLog )
   throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,RemoteException, MissingKeyException
   {
      removeObjectByGuidInternal2( guid, definitive, auditLog );

      //clear the persistence caches
      if (version_ == 0L)
      {
         log_.debug("clean kodo cache");
         PersistenceFacade.clearAllCaches();
      }
   }
   
   protected void removeObjectByGuidInternal2( Guid guid, boolean definitive, List auditLog )
         throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,RemoteException, MissingKeyException
      {
         // Defaults dumpLoading to false.
         removeObjectByGuidInternal2(guid, definitive, auditLog, false);
      }

   protected void removeObjectByGuidInternal2( Guid guid, boolean definitive, List auditLog, boolean dumpLoading )
      throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,RemoteException, MissingKeyException
   {
      // The removal runs first, so auditLog already holds its ObjectRemovedEvents when the fix-up
      // loop below starts.
      removeObject(toRemove(guid),definitive,auditLog, dumpLoading);

      //fix up implicit inter-dapi pointers
      if (version_ == 0L)
      {
         try
         {
            // iterate over all deleted objects and removed implicit dapi relationship pointers
            int i = 0;
            // The size is re-read on every pass. cleanExplicitPointer receives the same list, so
            // anything it appends is visited by this loop too. Entries that are not
            // ObjectRemovedEvent are skipped.
            while (auditLog.size() > i)
            {
               Object obj = auditLog.get(i++);
               if (!(obj instanceof ObjectRemovedEvent)) continue;
               ObjectRemovedEvent removed = (ObjectRemovedEvent)obj;
               log_.debug("removing implicit relationship pointers...");
               // A fresh native connection is taken for each removed object and is always closed,
               // even when cleanImplicitPointer throws.
               Connection conn = PersistenceFacade.getNativeConnection(topoStorage_);
               try
               {
                  cleanImplicitPointer(removed, conn);
               }
               finally
               {
                  try
                  {
                     conn.close();
                  }
                  catch (SQLException ex)
                  {
                     // A close failure is only logged, so it never aborts the removal.
                     if (log_.isLoggable(Level.WARNING))
                        log_.warning(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"), ex);
                  }
               }
               //update explicit relationship objects
               log_.debug("removing explicit relationship objects...");
               cleanExplicitPointer(removed, auditLog);
            }
         }
         catch (Exception ex)
         {
            if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);

            // Any fix-up failure, including a checked removal exception, becomes a RemoteException
            // that keeps the original as its cause.
            throw new RemoteException(ex.getMessage(), ex);
         }
      }
   }

   /**
    * this method use to remove an object by guid.
    * @param definitive
    * @return return removed objects guid 
    * @throws ObjectNotExistsException
    * @throws AuthorizationException
    * @throws InvalidParameterException
    * @throws RemoteException
    */
   public Set removeObjectByGuid2( Guid guid, boolean definitive )throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
   {
      // This runs before any transaction begins and outside the try, so its exceptions reach the
      // caller directly and no rollback happens.
      ModelObject jdo = toRemove(guid);
      // If the removal fails, this empty set is never returned, because the catch always throws.
      Set removedGuidSet = new HashSet();
      //get an audit logger
      List auditLog = new ArrayList();
      if (autoCommit_)
      {
          //get a connection and begin a transaction
          try
          {
              topoStorage_.beginTransaction();
          }
          catch (TopologyException ex)
          {
              if (log_.isLoggable(Level.SEVERE))
                  log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);

              throw new RemoteException();
          }
      }
      try
      {
          // The fix-up below matches removeObjectByGuidInternal2, but here it runs inside the same
          // try. Its failure therefore also rolls the transaction back.
          removedGuidSet = removeObject2(jdo, definitive, auditLog);
          //fix up implicit inter-dapi pointers
          if (version_ == 0L)
          {
              try
              {
                  // iterate over all deleted objects and removed implicit dapi relationship pointers
                  int i = 0;
                  while (auditLog.size() > i)
                  {
                      Object obj = auditLog.get(i++);
                      if (!(obj instanceof ObjectRemovedEvent)) continue;
                      ObjectRemovedEvent removed = (ObjectRemovedEvent)obj;
                      Connection conn = PersistenceFacade.getNativeConnection(topoStorage_);
                      try
                      {
                          cleanImplicitPointer(removed, conn);
                      }
                      finally
                      {
                          try
                          {
                              conn.close();
                          }
                          catch (SQLException ex)
                          {
                              if (log_.isLoggable(Level.WARNING))
                                  log_.warning(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"), ex);
                          }
                      }
                      //update explicit relationship objects
                      cleanExplicitPointer(removed, auditLog);
                  }
              }
              catch (Exception ex)
              {
                  if (log_.isLoggable(Level.SEVERE))
                      log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);

                  throw new RemoteException(ex.getMessage(), ex);
              }
          }
          if(autoCommit_)
              topoStorage_.commitTransaction();
     }
     //if any exceptions, rollback and rethrow
     catch (Throwable ex)
     {
         if (autoCommit_)
         {
             //rollback
             try
             {
                 topoStorage_.abortTransaction();
             }
             catch (Exception iex)
             {
                 if (log_.isLoggable(Level.SEVERE))
                     log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
             }
         }
         //rethrow an appropriate exception

         if (ex instanceof AuthorizationException)
         {
             throw (AuthorizationException)ex;
         }
         else if (ex instanceof ObjectNotExistsException)
         {
             throw (ObjectNotExistsException)ex;
         }
         else if (ex instanceof InvalidParameterException)
         {
             throw (InvalidParameterException)ex;
         }
         else if (ex instanceof RemoteException)
         {
             throw (RemoteException)ex;
         }

         if (log_.isLoggable(Level.SEVERE))
             log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);

         throw new RemoteException();
     }
     // Unlike removeObjectByGuidInternal, the caches are cleared only after a successful commit.
     if (version_ == 0L)
     {
          log_.debug("clean kodo cache");
          PersistenceFacade.clearAllCaches();
     }
     //log and distribute change events
     logChanges(auditLog);
     sendChangeEvents(auditLog);
     return removedGuidSet;
   }

   void removeObject( ModelObject jdo, boolean definitive, List auditLog )
      throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
   {
       // Defaults dumpLoading to false.
       removeObject(jdo, definitive, auditLog, false);
   }
   
   /**
    * Removes jdo together with whatever refers to it. Every reference lookup runs before the
    * definitive check. When definitive is false, the first non-empty group throws
    * InvalidParameterException in this order: services, apps, clusters, relationships,
    * collections, composites. In that case nothing has been removed yet. Implicit relationships
    * are never a reason to refuse; they are always removed.
    */
   void removeObject( ModelObject jdo, boolean definitive, List auditLog, boolean dumpLoading )
      throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
   {
      Guid objGuid;

      try
      {
         // An object whose guid is unset is reported as nonexistent.
         objGuid = jdo.getGuid();
      }
      catch (AttributeNotSetException ex)
      {
         if (log_.isLoggable(Level.SEVERE))
            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);

        throw new ObjectNotExistsException();
      }

      Collection<? extends ModelObject> services= findServicesWithComponent( objGuid, FetchGroup_DisplayName );
      Collection<? extends ModelObject> apps= findAppsWithComponent( objGuid, FetchGroup_DisplayName );
      Collection<? extends ModelObject> clusters= findClustersWithComponent( objGuid, FetchGroup_DisplayName );
      // Relationships and composites also fetch guid_ because they are removed below. The other
      // groups need only displayName_ for the error message.
      Collection<? extends ModelObject> relationships = findRelationshipsWithComponent( objGuid, FetchGroup_DN_GUID );
      Iterable<? extends ModelObject> implRelationships = findImplicitRelationshipsWithComponent( objGuid, FetchGroupGUID );
      Collection<? extends ModelObject> collections = findCollectionsWithComponent(jdo, objGuid, FetchGroup_DisplayName );
      // The sizes are taken once, so later changes to the stores do not affect the checks below.
      int collectionsSize = collections.size();
      boolean debug = log_.isLoggable(Level.FINE);
      if(debug)
         log_.debug("returned collection size: "+collectionsSize);
      
      Collection<? extends ModelObject> composites = findCompositesWithComponent(objGuid, FetchGroup_DN_GUID);
      int compositesSize = composites.size();
      if(debug)
         log_.debug("returned composite size: "+compositesSize);

      if (!definitive)
      {
         if (!CollectionX.empty(services))
         {
            String objName;
            try
            {
               // If the display name cannot be read, the message still names the blocking objects,
               // with "unknown" in place of jdo's name.
               objName= jdo.getDisplayName();
            }
            catch (Exception ex)
            {
               objName= "unknown";
            }
            throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.5",
               new Object[] { objName, getObjectNames(services) }));
         }

         if (!CollectionX.empty(apps))
         {
            String objName;
            try
            {
               objName= jdo.getDisplayName();
            }
            catch (Exception ex)
            {
               objName= "unknown";
            }
            throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.6",
               new Object[] { objName, getObjectNames(apps) }));
         }

         if (!CollectionX.empty(clusters))
         {
            String objName;
            try
            {
               objName= jdo.getDisplayName();
            }
            catch (Exception ex)
            {
               objName= "unknown";
            }
            throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.7",
               new Object[] { objName, getObjectNames(clusters) }));
         }

         if (!CollectionX.empty(relationships))
         {
            String objName;
            try
            {
               objName= jdo.getDisplayName();
            }
            catch (Exception ex)
            {
               objName= "unknown";
            }
            throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.32",
               new Object[] { objName, getObjectNames(relationships) }));
         }
         
         if(0 != collectionsSize)
         {
            String objName;
            try
            {
               objName= jdo.getDisplayName();
            }
            catch (Exception ex)
            {
               objName= "unknown";
            }
            // Collections and composites share message E.33.
            throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.33",
                  new Object[] { objName, getObjectNames(collections) }));            
         }
         
         if(0 != compositesSize)
         {
            String objName;
            try
            {
               objName= jdo.getDisplayName();
            }
            catch (Exception ex)
            {
               objName= "unknown";
            }
            throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.33",
                  new Object[] { objName, getObjectNames(composites) }));            
         }
      }

      //that went well, now clean up and remove the object
      try
      {
         // Relationships are removed before composites. Any failure here, even an authorization
         // failure, becomes a RemoteException without a cause.
         removeRelationshipsWithComponent(objGuid,relationships,auditLog);
         removeRelationshipsWithComponent(objGuid,implRelationships,auditLog);
         removeCompositesWithComponent(objGuid,composites,auditLog);
      }
      catch (Exception ex)
      {
         if (log_.isLoggable(Level.SEVERE))
            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.8"), ex);

         throw new RemoteException();
      }

      clearInterfacesByNetwork(jdo, objGuid);

      // remove all software components if this is a computer system
      if (jdo instanceof ComputerSystem)
      {
         // Each software component is removed recursively with the same definitive flag, so a
         // non-definitive removal can still fail on a reference held by a component. Components
         // are removed with dumpLoading false.
         for (ModelObject mo : this.findSoftwareComponentsOnSystem( objGuid, FetchPlanREMOVE ))
         {
            // A component that is already gone, for example removed earlier in this cascade, is
            // skipped so the remaining components are still processed. Any other exception aborts
            // the whole removal.
            try { removeObject(mo,definitive,auditLog); } catch (ObjectNotExistsException onex) { }
         }
         
         // remove any load balancer cluster
         removeClustersForLoadBalancer((ComputerSystem)jdo, auditLog);
      }

      //finally, remove the object
      removeObjectWithCleanup(jdo, auditLog, dumpLoading);
   }

   /**
    * Used for lookups whose results only feed display names into error messages.
    */
   public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroup_DisplayName = FetchGroups.create( "displayName_" );
   /**
    * Used where the results are later removed by guid, so guid_ is fetched along with
    * displayName_.
    */
   public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroup_DN_GUID = FetchGroups.create( "displayName_", "guid_" );

   /**
    * Same checks and cascade as removeObject, without dumpLoading. The returned set comes only
    * from removeObjectWithCleanup2 for jdo. Components removed in the loop below add nothing to
    * it.
    */
   Set removeObject2( ModelObject jdo, boolean definitive, List auditLog )throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
   {
       Guid objGuid;
       try
       {
           objGuid = jdo.getGuid();
       }
       catch (AttributeNotSetException ex)
       {
           if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);
           // An object whose guid is unset is reported as nonexistent.
           throw new ObjectNotExistsException();
       }

       Collection<? extends ModelObject> services= findServicesWithComponent(objGuid, FetchGroup_DisplayName );
       Collection<? extends ModelObject> apps= findAppsWithComponent( objGuid, FetchGroup_DisplayName );
       Collection<? extends ModelObject> clusters= findClustersWithComponent( objGuid, FetchGroup_DisplayName );
       Collection<? extends ModelObject> relationships= findRelationshipsWithComponent( objGuid, FetchGroup_DN_GUID );
       // Implicit relationships are never checked against definitive; they are always removed.
       Iterable<? extends ModelObject> implRelationships = findImplicitRelationshipsWithComponent( objGuid, FetchGroupGUID );
       Collection<? extends ModelObject> collections = findCollectionsWithComponent(jdo, objGuid, FetchGroup_DisplayName );
       int collectionsSize = collections.size();
       boolean debug = log_.isLoggable(Level.FINE);
       if(debug)
           log_.debug("removeObject2-returned collection size: "+collectionsSize);

       Collection<? extends ModelObject> composites = findCompositesWithComponent(objGuid, FetchGroup_DN_GUID);
       int compositesSize = composites.size();
       if(debug)
           log_.debug("removeObject2-returned composite size: "+compositesSize);

       if (!definitive)
       {
           if (!CollectionX.empty(services))
           {
               String objName;
               try
               {
                   objName= jdo.getDisplayName();
               }
               catch (Exception ex)
               {
                   objName= "unknown";
               }
               throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.5",
                       new Object[] { objName, getObjectNames(services) }));
           }
 
           if (!CollectionX.empty(apps))
           {
               String objName;
               try
               {
                   objName= jdo.getDisplayName();
               }
               catch (Exception ex)
               {
                   objName= "unknown";
               }
               throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.6",
                       new Object[] { objName, getObjectNames(apps) }));
           }

           if (!CollectionX.empty(clusters))
           {
               String objName;
               try
               {
                   objName= jdo.getDisplayName();
               }
               catch (Exception ex)
               {
                   objName= "unknown";
               }
               throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.7",
                       new Object[] { objName, getObjectNames(clusters) }));
           }

           if (!CollectionX.empty(relationships))
           {
               String objName;
               try
               {
                   objName= jdo.getDisplayName();
               }
               catch (Exception ex)
               {
                   objName= "unknown";
               }
               throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.32",
                       new Object[] { objName, getObjectNames(relationships) }));
           }         
           if(0 != collectionsSize)
           {
               String objName;
               try
               {
                   objName= jdo.getDisplayName();
               }
               catch (Exception ex)
               {
                   objName= "unknown";
               }
               throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.33",
                       new Object[] { objName, getObjectNames(collections) }));            
           }
           // Collections and composites share message E.33.
           if(0 != compositesSize)
           {
              String objName;
              try
              {
                 objName= jdo.getDisplayName();
              }
              catch (Exception ex)
              {
                 objName= "unknown";
              }
              throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.33",
                 new Object[] { objName, getObjectNames(composites) }));
           }
       }

       //that went well, now clean up and remove the object
       try
       {
           // Any failure here, even an authorization failure, becomes a RemoteException without a
           // cause.
           removeRelationshipsWithComponent(objGuid,relationships,auditLog);
           removeRelationshipsWithComponent(objGuid,implRelationships,auditLog);
           removeCompositesWithComponent(objGuid,composites,auditLog);
     }
      catch (Exception ex)
     {
         if (log_.isLoggable(Level.SEVERE))
             log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.8"), ex);

         throw new RemoteException();
     }

      clearInterfacesByNetwork(jdo, objGuid);

      // remove all software components if this is a computer system
      if (jdo instanceof ComputerSystem)
      {
         for (ModelObject mo : this.findSoftwareComponentsOnSystem( objGuid, FetchPlanREMOVE ))
         {
            // A component that is already gone is skipped so the loop continues. Any other
            // exception aborts the removal.
            try { removeObject(mo,definitive,auditLog); } catch (ObjectNotExistsException onex) { }
         }
         
         // remove any load balancer cluster
         removeClustersForLoadBalancer((ComputerSystem)jdo, auditLog);
      }

      //finally, remove the object
      return removeObjectWithCleanup2(jdo, auditLog);
   }

   void removeObjectWithCleanup( ModelObject dao, List auditLog ) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
   {
       // Defaults dumpLoading to false.
       removeObjectWithCleanup(dao, auditLog, false);
   }

}
