package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.util.BiDiComplexExpressionConfigParser;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.securitymgr.client.SessionContext;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.RecPlugInAbortException;
import com.ibm.cdb.topomgr.RecPlugInIgnoreException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.recplugin.RecPlugInCaller;
import com.ibm.cdb.topomgr.recplugin.RecPlugInDefines;
import com.ibm.cdb.topomgr.recplugin.RecPlugInReturnAction;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import java.io.File;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

/**
 * Topology manager engine; storage work is delegated to a TopologyStorageEngine.
 */
public class TopologyManagerEngine
  implements TopologyManager, TopoEngine
{
  /**
   * Fetch plan used only by toRemove, when an object whose GUID already exists is loaded so that
   * it can be deleted before a retried persist.
   */
  public final static Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlanREMOVE =
    FetchGroups.create (FetchGroups.create(
      TopologyManagerEngine.functionsComputerSystem(),
      VipFunctionJdo.class,
      TopologyManagerEngine.GUID),
      "guid_",
      "displayName_");


  private RecPlugInCaller recPlugInCaller_ = null;
  private boolean recPlugInInitialized_ = false;
  
  private static Logger log_ = LogFactory.getLogger( 
      TopologyManagerEngine.class);

  /**
   * Read once at class load. The two flags below are fixed for the life of the class and are not
   * re-read per call.
   */
  protected final static TopomgrProps props = TopologyManagerFactory.getProps();
  protected static boolean recFeatureEnabled_ = props.getReconciliationEnhancementsEnabled();
  protected static boolean enableRecPlugIns_ = props.getReconciliationPlugInsEnabled();
  
  //
  // instance variables
  //
  private long    version_;
  /**
   * init sets this to true. Only setAutoCommit changes it.
   */
  private boolean autoCommit_;    // true = honor each service call as a transaction, false = honor begin/end calls to boundary transactions
  private long    token_;
  
  //
  // reference to TopologyStorageEngine used for storage 
  //
  protected TopologyStorageEngine topoStorage_;   // reference to storage manager engine


  /*------------------------------------------------------------------------
   * Initialization Methods
   *----------------------------------------------------------------------*/
  public void init () {}

  public void init (long version, SessionContext sessionCtx, long token)
  {
    version_  = version;
    autoCommit_  = true;
    token_ = token;
    
    // Released again in uninit. Every storage call in this class goes through this reference.
    topoStorage_ = TopologyStorageEngineFactory.getEngine(version, sessionCtx, token);
    
    boolean debug = log_.isLoggable(Level.FINE);

    //parse the BIDI configuration file.
    //if the file could not be found then we parse the defaults file
    //that is stored in the jar.
    //do nothing if any error occurs.
    try {
      if (debug) {
        log_.debug("Read " + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME + " ... ");
      }
      // The file under the home etc/detail directory wins. Otherwise the copy on the classpath
      // root is used. Any exception here is caught below and logged only at FINE, so init always
      // continues with whatever configuration the parser holds.
      String collationHome = Props.getHome(); 
      String detail = collationHome +"/etc/detail/";
      File file = new File (detail + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME);
      if (file.exists()) {
        BiDiComplexExpressionConfigParser.init(file);
      }
      else {
        InputStream is = getClass().getResourceAsStream('/'+BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME);
        BiDiComplexExpressionConfigParser.init(is);
        is.close();
        if (debug) {
          log_.debug("Read " + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME + " succeeded");
        }
      }

    } catch (Exception e) {
      if (debug) {
        // could not read the file. use default.
        log_.debug("Read " + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME + " failed", e);
      }
    }
  }

  public void init (long version, SessionContext sessionCtx, long token, boolean initKodo)
  {
    // With initKodo false, no storage engine is obtained and BiDi config is not parsed.
    // topoStorage_ keeps its previous value, so storage calls need the other init to have run.
    if (initKodo == true) {
      init(version, sessionCtx, token);
    } else {
      version_  = version;
      autoCommit_  = true;
      token_ = token;
    }
  }

  
  /** Tidy up the transient resources associated with this database session
   *  (i.e. release the storage engine).
  **/
  public void uninit()
  {
      // The null check lets uninit be called more than once.
      if (topoStorage_ != null) {
          TopologyStorageEngineFactory.releaseEngine(topoStorage_);
          topoStorage_ = null;
      }
  }

  public long getToken() { return token_; }
  /**
   * Any non-zero version counts as read-only. Only version 0 is writable.
   */
  boolean readOnly() { return version_ != 0; }

  public long beginTransaction() throws TopologyException, RemoteException
  {
    topoStorage_.beginTransaction();
    // The token returned is the one given at init, not a new one per transaction.
    return token_;
  }
  
  public void commitTransaction() throws TopologyException, RemoteException
  {
    topoStorage_.commitTransaction();
  }

  public void abortTransaction() throws TopologyException, RemoteException
  {
    topoStorage_.abortTransaction();
  }
  
  public void setAutoCommit(boolean b) throws TopologyException, RemoteException
  {
    // Only changes how later persist calls bound their transactions. It neither begins nor commits
    // anything.
    autoCommit_ = b;
  }

  /**
   * persist objects which arrives over RMI.
   * the objects might potentially contain inner ModelObjects.
   */
  public Guid persistObject(ModelObject o)
    throws AuthorizationException, MissingKeyException, TopologyException, java.rmi.RemoteException
  {
    // Default request context: zero, null, zero.
    return persistObject (o, false, new TopologyRequestContext (0L, null, 0));
  }


  //
  // persistObject2: merge
  //
  public Map<String, Object> persistObject2(ModelObject o)
    throws AuthorizationException, MissingKeyException, TopologyException, java.rmi.RemoteException
  {
    return persistObject2 (o, false, new TopologyRequestContext (0L, null, 0));
  }

  //
  // persistObject2: merge
  //
  public Map<String, Object> persistObject2(ModelObject o, TopologyRequestContext rCtx)
    throws AuthorizationException, MissingKeyException, TopologyException, java.rmi.RemoteException
  {
    return persistObject2 (o, false, rCtx);
  }

  public Guid persistObject(ModelObject o, TopologyRequestContext rCtx)
    throws AuthorizationException, MissingKeyException, TopologyException, java.rmi.RemoteException
  {
    return persistObject (o, false, rCtx);
  }

  public Guid persistObject(ModelObject o, boolean manual)
    throws AuthorizationException, MissingKeyException, TopologyException, java.rmi.RemoteException
  {
    return persistObject (o, manual, new TopologyRequestContext (0L, null, 0));
  }
  
  private ModelObject toRemove (Guid GUID)
    throws ObjectNotExistsException, InvalidParameterException, AuthorizationException, RemoteException
  {
    return topoStorage_.getObjectByGuid (GUID, false, false, null, FetchPlanREMOVE, 0);
  }

  void remove (Object GUID)
    throws TopologyException, AuthorizationException, RemoteException
  {
    // The argument must be a GuidExistsException. Any other type fails the cast.
    removeObject (toRemove (((GuidExistsException)GUID).getGuid()), true);
  }

  /**
   * persist objects which arrives over RMI.
   * the objects might potentially contain inner ModelObjects.
   */
  public Guid persistObject (
      ModelObject o, boolean manual, TopologyRequestContext rCtx)
    throws AuthorizationException,
            MissingKeyException,
             TopologyException,
             java.rmi.RemoteException
  {
    // quick validations
    if (o == null) {
      
      throw new TopologyException(
          TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
    }
    
    // Reused at the end to hold elapsed milliseconds for the profiler log.
    long startTime = System.currentTimeMillis();
    ModelObject moArray[] = new ModelObject[1];
    moArray[0] = o;
    //Did we get a RecPlugIn action?
    RecPlugInReturnAction rpira = runReconciliationPlugIns (rCtx, moArray);
    int recAction = rpira.getAction();
    // NOACTION and DISCARD both go on with the original object. Only STORE replaces o, with the
    // first element of the plug-in's array.
    if (recAction != RecPlugInDefines.NOACTION && recAction != RecPlugInDefines.DISCARD){
      //Recplugin could have done something to moArray
      if (recAction == RecPlugInDefines.STORE){
        moArray=rpira.getMoArray();
        o=moArray[0];
      }
      //If the action was IGNORE just throw an exception
      if (recAction == RecPlugInDefines.IGNORE){
        throw new RecPlugInIgnoreException();
      }
      //If the action was ABORT just throw an exception
      if (recAction == RecPlugInDefines.ABORT){
        throw new RecPlugInAbortException();
      }
    }
    List auditLog = new ArrayList ();

    // if not using transactions within storage, start transaction here if autocommit is on and a delayed transaction is not defined in property
    if (autoCommit_ && !props.getTopomgrDelayTransactionStart()) {
      topoStorage_.beginTransaction();
    }
    Guid     id;
    try {
      // delegate persistence service to storage engine
      id = topoStorage_.persistObject(o, manual, rCtx, auditLog);

      // commit is success or abort for throwables
      if (autoCommit_) {topoStorage_.commitTransaction(); }
    } catch (Throwable ex) { // exclude all recoverable exception types

      // Abort comes before any rethrow or retry, so no open transaction survives the failure.
      try {if (autoCommit_) { topoStorage_.abortTransaction(); }}
      catch (Exception iex) {
        if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
        }
      }
      
      // Checked exception types keep their type. Anything else is logged and replaced by a bare
      // RemoteException.
      if (ex instanceof AuthorizationException)         { throw (AuthorizationException)        ex; }
      if (ex instanceof MissingKeyException)            { throw (MissingKeyException)           ex; }

      // Tested before TopologyException, so a GuidExistsException always leads to a retry here,
      // never a rethrow.
      if (ex instanceof GuidExistsException)
      {
        Guid guid_  = ((GuidExistsException)ex).getGuid();
        ModelObject obj  = getObjectByGuid (guid_, null);
        removeObject (obj, true);
        // The retry repeats the whole call, plug-ins included, with the possibly replaced o. It
        // gets a fresh transaction and audit log.
        return persistObject (o, manual, rCtx);
      }

      if (ex instanceof TopologyException) { throw (TopologyException) ex; }
      if (ex instanceof RemoteException)                { throw (RemoteException)               ex; }

      if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);}
      throw new RemoteException();
    }

    //
    // remove transient system from merge
    //
    boolean debug = log_.isLoggable(Level.FINE);
    Iterable<Guid> mergedGuids  = rCtx.getMergeInfo().mergedGuids_;
    
    // A second transaction is opened only when the merge produced GUIDs to remove.
    if (null != mergedGuids && autoCommit_)
    {
        topoStorage_.beginTransaction(); 
    }

    // Removal is strict unless GUID aliasing is enabled.
    boolean strict = true;
    if (Props.getTopomgrGuidAliasing()) {
        strict = false;
    }
    if (null != mergedGuids)
    {
    // The first failing GUID aborts the transaction and ends the loop. Later GUIDs are not
    // removed.
    for (Guid aGuid : mergedGuids)
    {
        Connection conn = null;
        try
        {
            if (debug) {log_.debug("Remove transient object..." + aGuid);}
            removeObjectByGuidInternal2(aGuid, false, auditLog, strict);
            
            // With aliasing on, the master alias row is deleted over the storage engine's native
            // connection. With it off, only duplicate entries are deleted.
            if (Props.getTopomgrGuidAliasing())
            {
                conn = PersistenceFacade.getNativeConnection(topoStorage_);
                GuidAliasing.deleteMaster(aGuid, conn, version_);
                PersistenceFacade.release(conn);
            }
            else
            {
                GuidAliasing.deleteDuplicateEntries(aGuid);
            }
        }
        catch (Throwable xx)
        {
            // FIXME should have a finally to do this release
            if (conn != null)
            {
                PersistenceFacade.release(conn);
            }
            if (autoCommit_) {try {topoStorage_.abortTransaction();} catch (Exception iex) {
                if (log_.isLoggable(Level.SEVERE)){
                    log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
                }
            }}
            
            // Same rethrow order as the persist step. There is no retry for GuidExistsException
            // here.
            if (xx instanceof AuthorizationException)   { throw (AuthorizationException)   xx; }
            if (xx instanceof MissingKeyException)      { throw (MissingKeyException)      xx; }
            if (xx instanceof TopologyException) { throw (TopologyException) xx; }
            if (xx instanceof RemoteException)          { throw (RemoteException)          xx; }
    
            if (log_.isLoggable(Level.SEVERE)){log_.error("MergeUtility - " + TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), xx);}
            throw new RemoteException();
        }
    }
    }
    
    // Maintain mapping
    Connection conn = PersistenceFacade.getNativeConnection(topoStorage_);
    try {
      if( debug ) log_.debug("GUID ALIASING CONN = " + conn );
      // Aliases map the durable GUID to the transient GUIDs merged into it.
      if (Props.getTopomgrGuidAliasing())
        GuidAliasing.addAliases (   rCtx.getMergeInfo().durableGuid_,
                                rCtx.getMergeInfo().transientAliases_,
                                conn, version_);
      PersistenceFacade.release(conn);
    } catch (Throwable ex) {
      // A failure here aborts the transaction but is not rethrown. The method goes on to the
      // commit and still returns id.
      PersistenceFacade.release(conn);
      try {if (autoCommit_) { topoStorage_.abortTransaction(); }}
      catch (Exception iex) {
        if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex); 
        }
      }
    }
    
    // A commit failure here is logged after the abort and swallowed. The caller still gets id.
    try {if (autoCommit_) { topoStorage_.commitTransaction(); }}
    catch (Exception ex) {
      try {if (autoCommit_) {topoStorage_.abortTransaction(); }}
      catch (Exception iex) {
        if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
        }
      }
    }

    // profiler
    if (debug) {
        // Logs only when FINE is on and the call took more than 60000 ms, for example 61234 ms
        // elapsed.
        if ((startTime = System.currentTimeMillis()-startTime) > 60000)
          log_.debug("PROFILE : TopologyManagerEngine total time = " + startTime);
    }

    // some logging of transitive affects
    logChanges(auditLog);
    sendChangeEvents(auditLog);

    return id;
  }


  /**
   * persist objects which arrives over RMI.
   * the objects might potentially contain inner ModelObjects.
   */
  protected Map<String, Object> persistObject2(ModelObject o, boolean manual, TopologyRequestContext rCtx)
    throws AuthorizationException, MissingKeyException, TopologyException, java.rmi.RemoteException
  {
    // quick validations
    if (o == null) {
      
      throw new TopologyException(
          TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
    }
        
    ModelObject moArray[] = new ModelObject[1];
    moArray[0] = o;
    //Did we get a RecPlugIn action?
    RecPlugInReturnAction rpira = runReconciliationPlugIns (rCtx, moArray);
    int recAction = rpira.getAction();
    // Same plug-in handling as in persistObject.
    if (recAction != RecPlugInDefines.NOACTION && recAction != RecPlugInDefines.DISCARD){
      //Recplugin could have done something to moArray
      if (recAction == RecPlugInDefines.STORE){
        moArray=rpira.getMoArray();
        o=moArray[0];
      }
      //If the action was IGNORE just throw an exception
      if (recAction == RecPlugInDefines.IGNORE){
        throw new RecPlugInIgnoreException();
      }
      //If the action was ABORT just throw an exception
      if (recAction == RecPlugInDefines.ABORT){
        throw new RecPlugInAbortException();
      }
    }
  
    List auditLog = new ArrayList ();
    boolean debug = log_.isLoggable(Level.FINE);
    // if not using transactions within storage, start transaction here if autocommit is on and a delayed transaction is not defined in property
    if (autoCommit_ && !props.getTopomgrDelayTransactionStart()) {
      topoStorage_.beginTransaction();
    }
    Map<String,Object>     map;
    try {
      // delegate persistence service to storage engine
      map = topoStorage_.persistObject2(o, manual, rCtx, auditLog);}
    catch (Throwable ex) { // exclude all recoverable exception types
    
      try {if (autoCommit_) {topoStorage_.abortTransaction();}} catch (Exception iex) {
        if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
        }
      }
    
      if (ex instanceof AuthorizationException)         { throw (AuthorizationException)        ex; }
      if (ex instanceof MissingKeyException)            { throw (MissingKeyException)           ex; }
      // Deletes the clashing stored object, then repeats the whole call.
      if (ex instanceof GuidExistsException)            { remove (ex); return persistObject2 (o, manual, rCtx); }
      if (ex instanceof TopologyException)              { throw (TopologyException)             ex; }
      if (ex instanceof RemoteException)                { throw (RemoteException)               ex; }

      if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);}
      throw new RemoteException();
    }
    
    //
    // remove transient system from merge
    //
    try {
      // One try covers the whole loop, so the first failing GUID aborts the transaction and skips
      // the rest.
      Iterable<Guid> mergedGuids  = rCtx.getMergeInfo().mergedGuids_;
      Connection conn  = null;
      if (null != mergedGuids) {
        for (Guid aGuid : mergedGuids) {
          if (debug) {log_.debug("Remove transient object..." + aGuid);}
          // Removal here passes true and uses no strict flag. The master alias row is always
          // deleted, whatever the aliasing property says.
          removeObjectByGuidInternal2(aGuid, true, auditLog);
          // A connection is taken per GUID and released in the finally, even when deleteMaster
          // throws.
          conn = PersistenceFacade.getNativeConnection(topoStorage_);
          try {
          GuidAliasing.deleteMaster(aGuid, conn, version_);
          }
          finally { PersistenceFacade.release(conn); }
        }
      }
    } 
    catch (Throwable xx) {
      try {if (autoCommit_) {topoStorage_.abortTransaction();}} catch (Exception iex) {
        if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);}
      }
      if (xx instanceof AuthorizationException)   { throw (AuthorizationException)   xx; }
      if (xx instanceof MissingKeyException)      { throw (MissingKeyException)      xx; }
      if (xx instanceof TopologyException) { throw (TopologyException) xx; }
      if (xx instanceof RemoteException)          { throw (RemoteException)          xx; }
      if (log_.isLoggable(Level.SEVERE)){log_.error("MergeUtility - " + TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), xx);}
      throw new RemoteException();
    }
    
    // Maintain mapping
    
    
    try {
      Connection conn = PersistenceFacade.getNativeConnection(topoStorage_);
      try {
        if( debug ) log_.debug("GUID ALIASING CONN = " + conn );
        if (Props.getTopomgrGuidAliasing())
          GuidAliasing.addAliases(rCtx.getMergeInfo().durableGuid_, rCtx.getMergeInfo().transientAliases_, 
              conn, version_);
      } finally { PersistenceFacade.release(conn); }
    } catch (Throwable ex) {
      try {
        if (autoCommit_) {
          topoStorage_.abortTransaction();
        }
      } 
      catch (Exception iex) {
        if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
        }
      }
    }
    
    // Unlike persistObject, a failed commit is rethrown as RemoteException carrying the cause's
    // message.
    try {if (autoCommit_) { topoStorage_.commitTransaction(); }}
    catch (Exception ex) {
      boolean error = log_.isLoggable(Level.SEVERE);
      if (error) {log_.error("TopologyManagerEngine: persistObject2: the commit failed! ", ex);}
      try { if (autoCommit_) topoStorage_.abortTransaction();} 
      catch (Exception iex) {
        if (error) { log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex); }
      }
      throw new RemoteException ("TopologyManagerEngine: persistObject2: the commit failed! "
                                 + ex.getMessage());
    }

    // last step in merge
    Guid hostSystemToUpdate  = rCtx.getHostSystemToUpdate();
    // Runs only after the commit. Keys of the child map are host system GUID strings and values
    // are GUID strings. Failures are only debug-logged and do not change the returned map.
    if (null != hostSystemToUpdate) {
      try {
        HashMap childSystems  = rCtx.getChildSystemInfo();
        Set keySet  = childSystems.keySet();
        Iterator i  = keySet.iterator();
        
        while (i.hasNext()) {
          String    hostSystemGuidString  = (String) i.next();
          String     dGuidString         = (String) childSystems.get(hostSystemGuidString);
          
          log_.debug("Merge: calling addChildren: " + hostSystemToUpdate.toString() + " : " + dGuidString);
          GuidAliasing.addChildren(hostSystemGuidString, dGuidString);
        }
      } catch (Exception e) {
        log_.debug("Merge: Exception occurred when adding children.");
      }
    }
    // some logging of transitive affects
    logChanges(auditLog);
    sendChangeEvents(auditLog);
    return map;
  }


  /**
   * optimised to persist a collection of DTO objects with a single method invocation.
   * the objects might potentially contain inner ModelObjects.
   */
  public Guid[] persistObjects(ModelObject[] o)
    throws AuthorizationException, MissingKeyException, TopologyException, java.rmi.RemoteException
  {
    return persistObjects (o, false, new TopologyRequestContext (0L, null, 0));
  }


  /**
   * optimised to persist a collection of DTO objects with a single method invocation.
   * the objects might potentially contain inner ModelObjects.
   */
 
  public Guid[] persistObjects(ModelObject[] o, TopologyRequestContext rCtx)
    throws AuthorizationException, MissingKeyException, TopologyException, java.rmi.RemoteException
  {
    return persistObjects (o, false, rCtx);
  }


}
