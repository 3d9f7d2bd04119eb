package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.recplugin.RecPlugInCaller;
import com.ibm.cdb.topomgr.recplugin.RecPlugInDefines;
import com.ibm.cdb.topomgr.recplugin.RecPlugInReturnAction;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.iterable.ArrayX;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Entry point for topology changes. When autoCommit_ is set, each mutating method opens, commits
 * or aborts its own storage transaction; otherwise the caller owns the transaction. Audit events
 * are logged and sent only after the work, including any commit, has succeeded.
 */
public class TopologyManagerEngine implements TopologyManager, TopoEngine
{
    private static Logger          log_ = LogFactory.getLogger (TopologyManagerEngine.class);

    private long version_;
    private boolean autoCommit_;
    protected TopologyStorageEngine topoStorage_;

    /**
     * Shared by all instances. It is cleared for good once the plug-in caller cannot be created.
     */
    protected static boolean enableRecPlugIns_ = TopologyManagerEngine.props.getReconciliationPlugInsEnabled();

    protected static final Iterable<String> FUNCTIONs     = Collections.singleton ("functions_");
    public static final Iterable<String> GUID          = Collections.singleton ("guid_");
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupGUID;
    /**
     * Fetch plan used only by toRemove. It loads guid_ and displayName_, plus the ComputerSystem
     * functions with VipFunctionJdo limited to its GUID.
     */
    public static final Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlanREMOVE  = FetchGroups.create (
    	            FetchGroups.create (functionsComputerSystem (), VipFunctionJdo.class, GUID),
    	            "guid_", 
    	            "displayName_"
    	        );

    /**
     * Persists each object in array order and returns their GUIDs at the same positions. The first
     * failure stops the loop, and no events are sent for that call.
     */
    protected Guid[] persistObjects(ModelObject[] objs, boolean manual, TopologyRequestContext rCtx) 
            throws  AuthorizationException, 
                com.ibm.cdb.topomgr.MissingKeyException, 
                com.ibm.cdb.topomgr.TopologyException, 
                RemoteException {
        int   len = ArrayX.length (objs);
        // An empty array is rejected before any work is done.
        if (0 == len) {
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
        }

        long startTime = System.currentTimeMillis ();
        List auditLog = new ArrayList();

        Guid[] ids = new Guid[len];

        for (int i=0; i<len; ++i) {
            try {
                ids[i] = persistObject(objs[i], manual, rCtx);
            } catch (Throwable ex) {
                if (ex instanceof AuthorizationException) {
                    throw (AuthorizationException)ex;
                }
                if (ex instanceof MissingKeyException) {
                    throw (MissingKeyException)ex;
                }
                if (ex instanceof TopologyException) {
                    throw (TopologyException)ex;
                }
                if (ex instanceof RemoteException) {
                    throw (RemoteException)ex;
                }
                if (log_.isLoggable (Level.SEVERE)) {
                    log_.error (TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
                }
                throw new RemoteException();
            }
        }

        if (log_.isLoggable (Level.FINE)) {
            // startTime is reused to hold the elapsed milliseconds. Only runs over one minute
            // (60000 ms) are logged, and only when FINE is enabled.
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 60000L) {
                log_.debug("PROFILE : TopologyManagerEngine total time = " + startTime);
            }
        }

        logChanges (auditLog);
        sendChangeEvents (auditLog);

        return ids;
    }

    private boolean recPlugInInitialized_ = false;
    private RecPlugInCaller recPlugInCaller_ = null;
    protected static boolean recFeatureEnabled_ = TopologyManagerEngine.props.getReconciliationEnhancementsEnabled();

    /**
     * Returns a NOACTION result unless both the reconciliation feature and plug-ins are enabled
     * and a plug-in caller exists.
     */
    private  RecPlugInReturnAction runReconciliationPlugIns(TopologyRequestContext rCtx,
                                                                                           ModelObject[] moArray)
        throws RemoteException
    {
        RecPlugInReturnAction rpira = new RecPlugInReturnAction();
        rpira.setAction(RecPlugInDefines.NOACTION);

        if (recFeatureEnabled_ && enableRecPlugIns_) {
            // Lazy one-time setup. If getRecPlugInCaller throws, recPlugInInitialized_ stays
            // false, so the next call tries again.
            if (recPlugInCaller_ == null && recPlugInInitialized_ == false) {
                log_.debug("Reconciliation: recPluginCaller was null and recPlugInInitialized was false.");

                try {
                    log_.trace("Reconciliation: above getRecPlugInCaller call");
                    recPlugInCaller_ = RecPlugInCaller.getRecPlugInCaller();
                    recPlugInInitialized_ = true;

                    log_.trace("An instance of the reconciliation plug-in caller was created.");

                    if (recPlugInCaller_ == null) {
                        log_.debug("Reconciliation: A copy of the reconciliation plug in driver could not be instantiated.\n"+
                                   "Reconciliation: plug-ins will be skipped.");
                        // A null caller turns plug-ins off for every instance, because
                        // enableRecPlugIns_ is static.
                        enableRecPlugIns_ = false;
                    }
                }
                catch (Exception e) {
                    log_.debug("Exception occurred when initializing reconciliation plug-ins.", e);
                }
            }

            if (recPlugInInitialized_ && recPlugInCaller_ != null) {
                log_.trace("Reconciliation: Above runPlugIns call.");
                rpira = recPlugInCaller_.runPlugIns(rCtx, moArray);
                log_.trace("Reconciliation: Below runPlugIns call.");
            }
            else {
                log_.debug("Reconciliation: recPlugInInitialized is false.");
            }
        }
        return rpira;
    }

    // default rCtx
    public void addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements)
    throws  com.ibm.cdb.topomgr.ObjectNotExistsException, 
            AuthorizationException, 
            com.ibm.cdb.topomgr.TopologyException, 
            RemoteException
        {
            // Delegates with a default request context.
            addModelObjectArrayElements(guid,attrName,elements, new TopologyRequestContext(0L, null, 0));
        }

    /**
     * Adds the given element GUIDs to the named array attribute of the object. A null guid or an
     * empty element array is rejected before any transaction begins.
     */
    public void addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TopologyRequestContext ctx) 
            throws  com.ibm.cdb.topomgr.ObjectNotExistsException, 
                AuthorizationException, 
                com.ibm.cdb.topomgr.TopologyException, 
                RemoteException
    {
        if ((null == guid) || (ArrayX.empty (elements))) {
            String stringOut = TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.3");
            throw new TopologyException (stringOut);
        }

        List auditLog = new ArrayList();

        if (autoCommit_) {
            topoStorage_.beginTransaction();
        }

        try {
            topoStorage_.addModelObjectArrayElements (guid, attrName, elements, ctx, auditLog);

            if (autoCommit_) {
                topoStorage_.commitTransaction();
            }
        } catch (Throwable ex) {
            // A failure to abort is only logged, so the caller still sees the original exception,
            // not the abort failure.
            if (autoCommit_) {
                try {
                    topoStorage_.abortTransaction();
                } catch (Exception iex) {
                    if (log_.isLoggable (Level.SEVERE)) {
                        log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.1"), ex);
                    }
                }
            }
            if (ex instanceof AuthorizationException) {
                throw (AuthorizationException)ex;
            }
            if (ex instanceof ObjectNotExistsException) {
                throw (ObjectNotExistsException)ex;
            }
            if (ex instanceof TopologyException) {
                throw (TopologyException)ex;
            }
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            }
            if (log_.isLoggable (Level.SEVERE)) {
                log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.2"), ex);
            }
            throw new RemoteException();
        }

        logChanges (auditLog);
        sendChangeEvents (auditLog);
    }

	/**
	 * Marks the object as shallow for the given CMDB source, inside one transaction when
	 * autoCommit_ is set.
	 */
	public void markObjectShallow(Guid guid, Guid cmdbSource)
			throws AuthorizationException, TopologyException, RemoteException {

        if (guid == null) {
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
        }
        if (cmdbSource == null || cmdbSource.equals("")) {
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.31"));
        }

        long    startTime = System.currentTimeMillis ();
        List auditLog = new ArrayList();

        if (autoCommit_) {
            topoStorage_.beginTransaction();
        }

        try {
        	topoStorage_.markObjectShallow (guid, cmdbSource, auditLog);

            if (autoCommit_) {
                topoStorage_.commitTransaction();
            }
        } catch (Throwable ex) {
            if (autoCommit_) {
                try {
                    topoStorage_.abortTransaction();
                } catch (Exception iex) {
                    if (log_.isLoggable (Level.SEVERE)) {
                        log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.1"), ex);
                    }
                }
            }
            if (ex instanceof AuthorizationException) {
                throw (AuthorizationException)ex;
            }
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof TopologyException) {
                throw (TopologyException)ex;
            }
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            }
            if (log_.isLoggable (Level.SEVERE)) {
                log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.2"), ex);
            }
            throw new RemoteException();
        }

        if (log_.isLoggable (Level.FINE)) {
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 60000L) {
                log_.debug("PROFILE : TopologyManagerEngine total time = " + startTime);
            }
        }

        logChanges (auditLog);
        sendChangeEvents (auditLog);        
	}

	// default rCtx
	public void removeModelObjectArrayElements(Guid guid, String attrName, Guid[] elements)
    throws  com.ibm.cdb.topomgr.ObjectNotExistsException,
            AuthorizationException,
            com.ibm.cdb.topomgr.TopologyException,
            RemoteException
    {
        // Delegates with a default request context.
        TopologyRequestContext rCtx = new TopologyRequestContext(0L, null, 0);
        removeModelObjectArrayElements(guid,attrName,elements,rCtx);
    }

    /**
     * Removes the elements from the array attribute and drops any relationships each element had
     * with the collection. Both steps run in the same transaction, so a failure undoes both.
     */
    public void removeModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TopologyRequestContext ctx)
    throws  com.ibm.cdb.topomgr.ObjectNotExistsException,
            AuthorizationException,
            com.ibm.cdb.topomgr.TopologyException,
            RemoteException
      {
        if ((null == guid) || (ArrayX.empty (elements))) {
            String stringOut = TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.3");

            throw new TopologyException (stringOut);
         }

        List auditLog = new ArrayList();
        if (autoCommit_) {
            topoStorage_.beginTransaction();
        }

        try {
            topoStorage_.removeModelObjectArrayElements(guid, attrName, elements,
                                                               ctx, auditLog);
        
            Guid collectionGuid = guid;
          
            // drop relationships between the collection and each removed element
            for(Guid objToRemoveGuid : elements) {
        	
         	   Collection<Relationship> relationshipCollection = findRelationshipsBetweenComponents (objToRemoveGuid, collectionGuid, FetchGroupGUID);
         	   
         	   // Elements that have no relationship to the collection are skipped.
         	   if(!CollectionX.empty(relationshipCollection)) {      
         		   removeRelationshipsWithComponent(objToRemoveGuid, relationshipCollection, auditLog);
         	   }
         	}

            if (autoCommit_) {
                topoStorage_.commitTransaction();
            }
        } catch (Throwable ex) {
            if (autoCommit_) {
                try {
                    topoStorage_.abortTransaction();
                } catch (Exception iex) {
                    if (log_.isLoggable (Level.SEVERE)) {
                        String errorOut = TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.1");

                        log_.error (errorOut, ex);        
                    }
                }
            }
            if (ex instanceof AuthorizationException) {
                throw (AuthorizationException)ex;
            }
            if (ex instanceof ObjectNotExistsException) {
                throw (ObjectNotExistsException)ex;
            }
            if (ex instanceof TopologyException) {
                throw (TopologyException)ex;
            }
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            }
            if (log_.isLoggable (Level.SEVERE)) {
                String errorOut = TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.2");

                log_.error (errorOut, ex);           
            }
            throw new RemoteException();
        }
        logChanges (auditLog);             
        sendChangeEvents (auditLog);       
    }


    public void removeObject (ModelObject obj)
    throws com.ibm.cdb.topomgr.ObjectNotExistsException, 
        com.ibm.cdb.topomgr.MissingKeyException, 
        AuthorizationException, 
        com.ibm.cdb.topomgr.InvalidParameterException, 
        RemoteException
    {
        removeObject (obj, false);
    }

    public static Collection<Map.Entry <Class <? extends DataObject>, Iterable<String>>> functionsComputerSystem () {
        return FetchGroups.collect (ComputerSystemJdo.class, FUNCTIONs);
    }

    /**
     * Reloads the object with FetchPlanREMOVE. This runs before any transaction is opened, so its
     * exceptions reach the caller with nothing to abort.
     */
    protected final ModelObject toRemove (ModelObject obj) 
    throws com.ibm.cdb.topomgr.ObjectNotExistsException, 
        com.ibm.cdb.topomgr.InvalidParameterException, 
        com.ibm.cdb.topomgr.MissingKeyException, 
        AuthorizationException, 
        RemoteException
    {
        return topoStorage_.getObject (obj, false, null, FetchPlanREMOVE);
    }

    /**
     * Removes the object, logs changes and sends events. forceRemove is passed through to the
     * storage-level removal unchanged.
     */
    public void removeObject (ModelObject obj, boolean forceRemove)
    throws com.ibm.cdb.topomgr.ObjectNotExistsException, 
        com.ibm.cdb.topomgr.MissingKeyException, 
        AuthorizationException, 
        com.ibm.cdb.topomgr.InvalidParameterException, 
        RemoteException
    {
        ModelObject jdo = toRemove (obj);
        List auditLog = new ArrayList();

        if (autoCommit_) {
            try {
                // A failure to begin the transaction is reported as a RemoteException.
                topoStorage_.beginTransaction();
            } catch (TopologyException ex) {
                if (log_.isLoggable (Level.SEVERE)) {
                    log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.2"), ex);
                }
                throw new RemoteException();
            }
        }

        try {
             removeObject (jdo, forceRemove, auditLog);
             // Pointer cleanup runs only when version_ is 0, and it runs inside the same
             // transaction as the removal.
             if (version_ == 0) {
                try {
	                // auditLog may grow while explicit pointers are cleaned
	                for (int i=0; auditLog.size() > i; ++i) {
	                    Object event = auditLog.get (i);
	                    if (!(event instanceof ObjectRemovedEvent)) {
	                        continue;
	                    }
	                    ObjectRemovedEvent removed = (ObjectRemovedEvent) event;
	                    // A native connection is taken for each removed object and closed right
	                    // after its implicit pointers are cleaned. A close failure only logs a
	                    // warning.
	                    Connection conn = PersistenceFacade.getNativeConnection (topoStorage_);
	                    try {
	                        cleanImplicitPointer (removed, conn);
	                    } finally {
	                        try {
	                            conn.close ();
	                        } catch (SQLException ex) {
	                            if (log_.isLoggable (Level.WARNING)) {
	                                log_.warning ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.35"), ex);
	                            }
	                        }
	                    }
	                    cleanExplicitPointer (removed, auditLog);
	                }
                } catch (Exception ex) {
                    if (log_.isLoggable (Level.SEVERE)) {
                        log_.error (TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
                    }
                    throw new RemoteException(ex.getMessage(), ex);
                }
            }
            if (autoCommit_) {
                topoStorage_.commitTransaction();
            }
        } catch (Throwable ex) {
            if (autoCommit_) {
                try {
                    topoStorage_.abortTransaction();
                } catch (Exception iex) {
                    if (log_.isLoggable (Level.SEVERE)) {
                        log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.1"), ex);
                    }
                }
            }
            if (ex instanceof AuthorizationException) {
                throw (AuthorizationException)ex;
            }
            if (ex instanceof ObjectNotExistsException) {
                throw (ObjectNotExistsException)ex;
            }
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof InvalidParameterException) {
                throw (InvalidParameterException)ex;
            }
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            }
            if (log_.isLoggable (Level.SEVERE)) {
                log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.2"), ex);
            }
            throw new RemoteException();
        }
        // Caches are cleared only after a successful commit, and only when version_ is 0, matching
        // the cleanup above.
        if (version_ == 0) {
            log_.debug ("clean kodo cache");
            PersistenceFacade.clearAllCaches();
        }
        logChanges (auditLog);
        sendChangeEvents (auditLog);        
    }

    /**
     * Same flow as removeObject, but it returns the set of GUIDs reported by the storage-level
     * removeObject2. If the transaction cannot begin, an exception is thrown instead of returning
     * the empty default set.
     */
    public Set removeObject2 (ModelObject obj, boolean forceRemove)
    throws com.ibm.cdb.topomgr.ObjectNotExistsException, 
        com.ibm.cdb.topomgr.MissingKeyException, 
        AuthorizationException, 
        com.ibm.cdb.topomgr.InvalidParameterException, 
        RemoteException
    {
        ModelObject jdo = toRemove (obj);
        List auditLog = new ArrayList();
        Set removedGuidSet = new HashSet();

        if (autoCommit_) {
            try {
                topoStorage_.beginTransaction();
            } catch (TopologyException ex) {
                if (log_.isLoggable (Level.SEVERE)) {
                    log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.2"), ex);
                }
                throw new RemoteException();
            }
        }

        try {
             removedGuidSet = removeObject2 (jdo, forceRemove, auditLog);
             if (version_ == 0) {
                try {
	                // The size is re-read on every pass because cleanExplicitPointer may append
	                // events to auditLog. Those new events are then processed by this same loop.
	                for (int i=0; auditLog.size() > i; ++i) {
	                    Object event = auditLog.get (i);
	                    if (!(event instanceof ObjectRemovedEvent)) {
	                        continue;
	                    }
	                    ObjectRemovedEvent removed = (ObjectRemovedEvent) event;
	                    Connection conn = PersistenceFacade.getNativeConnection (topoStorage_);
	                    try {
	                        cleanImplicitPointer (removed, conn);
	                    } finally {
	                    	// The close is skipped when no connection was obtained.
	                    	if (conn != null) {
		                        try {
		                            conn.close ();
		                        } catch (SQLException ex) {
		                            if (log_.isLoggable (Level.WARNING)) {
		                                log_.warning ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.35"), ex);
		                            }
		                        }
	                    	}
	                    }
	                    cleanExplicitPointer (removed, auditLog);
	                }
                } catch (Exception ex) {
                    if (log_.isLoggable (Level.SEVERE)) {
                        log_.error (TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
                    }
                    throw new RemoteException(ex.getMessage(), ex);
                }
            }
            if (autoCommit_) {
                topoStorage_.commitTransaction();
            }
        } catch (Throwable ex) {
            if (autoCommit_) {
                try {
                    topoStorage_.abortTransaction();
                } catch (Exception iex) {
                    if (log_.isLoggable (Level.SEVERE)) {
                        log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.1"), ex);
                    }
                }
            }
            if (ex instanceof AuthorizationException) {
                throw (AuthorizationException)ex;
            }
            if (ex instanceof ObjectNotExistsException) {
                throw (ObjectNotExistsException)ex;
            }
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            if (ex instanceof InvalidParameterException) {
                throw (InvalidParameterException)ex;
            }
            if (ex instanceof RemoteException) {
                throw (RemoteException)ex;
            }
            if (log_.isLoggable (Level.SEVERE)) {
                log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.2"), ex);
            }
            throw new RemoteException();
        }
        // The cache clear happens only after the commit has succeeded.
        if (version_ == 0) {
            log_.debug ("clean kodo cache");
            PersistenceFacade.clearAllCaches();
        }

        logChanges (auditLog);
        sendChangeEvents (auditLog);
        
        return removedGuidSet;
    }

    /**
     * Delegates with forceRemove false.
     */
    public void removeObjectByGuid (Guid guid)
        throws com.ibm.cdb.topomgr.ObjectNotExistsException, 
                AuthorizationException, 
                com.ibm.cdb.topomgr.InvalidParameterException, 
                RemoteException
    {
        removeObjectByGuid (guid, false);
    }
}
