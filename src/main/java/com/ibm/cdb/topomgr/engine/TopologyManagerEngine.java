/*
 * Serves topology manager requests by handing the storage work to a TopologyStorageEngine, which
 * init creates and uninit releases. Write methods wrap the storage call in begin, commit and abort
 * when autoCommit_ is set. They map failures onto their declared exceptions or a RemoteException,
 * then pass the audit log the storage engine filled to sendChangeEvents, which notifies the static
 * listener set. Removals first find and clear whatever refers to the object; when version_ is 0
 * they also delete implicit pointer rows over JDBC and clear the persistence caches. Reads convert
 * model-class fetch groups with BaseJdo.convert and delegate.
 */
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

import com.ibm.cdb.topomgr.InvalidComponentException;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.sql.ArchiveRunner;
import com.ibm.cdb.topomgr.sql.Bool;
import com.ibm.cdb.topomgr.sql.DeleteChangeHistoryRunnerMySQL;
import com.ibm.cdb.topomgr.sql.DeleteTopologyRunnerMySQL;
import com.ibm.cdb.topomgr.util.ApplicationIdContext;
import com.ibm.cdb.topomgr.util.CleanImpRelnPtrSqlGenerator;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import com.ibm.cdb.topomgr.util.MetaDataHelper;
import com.ibm.cdb.topomgr.util.ModelMetaInfo;
import com.ibm.cdb.topomgr.util.TopLevelClasses;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.iterable.ArrayX;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import com.ibm.tivoli.namereconciliation.api.INrsApi;
import com.ibm.tivoli.namereconciliation.api.NrsApiFactory;
import com.seldelor.platform.ip.IpAddressSet;
import com.seldelor.platform.ip.IpCompositeSet;
import com.seldelor.platform.ip.IpNetworkSet;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.meta.UserDataAttributeMeta;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.net.vip.VipFunction;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.util.NRSNamingUtility;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo;
import com.seldelor.topomgr.jdo.topology.meta.UserDataAttributeMetaJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo;
import com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collections;
import java.util.HashSet;
/**
 * Topology manager engine; storage work is delegated to a TopologyStorageEngine.
 */
public class TopologyManagerEngine
  implements TopologyManager, TopoEngine
{
  
  /**
   * Shared by all instances and by the static clearDynamicTopology and executeSQL. Most failure
   * paths log at SEVERE here before the exception is mapped, so one failure passing through nested
   * catches can leave several error entries.
   */
  private static Logger log_ = LogFactory.getLogger( 
      TopologyManagerEngine.class);

  /**
   * Read once when the class loads. getTopomgrDelayTransactionStart decides whether persistObject
   * opens its own transaction, getTopomgrChangeEvents gates sendChangeEvents,
   * getDataLevelSecurityEnabled switches the access checks in findMssObjLinks, and
   * getFetchBatchSize sizes every cursor.
   */
  protected final static TopomgrProps props = TopologyManagerFactory.getProps();
  /**
   * Both this and enableRecPlugIns_ must be true before runReconciliationPlugIns does anything;
   * with either one false, every persist sees NOACTION.
   */
  protected static boolean recFeatureEnabled_ = props.getReconciliationEnhancementsEnabled();
  /**
   * Static, so when runReconciliationPlugIns sets it to false because no plug-in caller could be
   * created, plug-ins stay off for every engine instance, not just the one whose setup failed.
   */
  protected static boolean enableRecPlugIns_ = props.getReconciliationPlugInsEnabled();

    /**
     * Field list holding only functions_. functionsComputerSystem pairs it with ComputerSystemJdo,
     * and it has to be declared before FetchPlanREMOVE: static initializers run in textual order,
     * and that plan reads this field during class loading.
     */
    protected static final Iterable<String> FUNCTIONs     = Collections.singleton ("functions_");
    
    /**
     * Field list holding only guid_, reused by several fetch plans below. Like FUNCTIONs, it is
     * declared ahead of the plans whose static initializers read it.
     */
    public static final Iterable<String> GUID = Collections.singleton("guid_");

  /**
   * Fetch plan for objects about to be removed: guid_ and displayName_ of the object, functions_
   * of a ComputerSystemJdo and guid_ of each VipFunctionJdo. removeObject reads the guid and the
   * name, and removeClustersForLoadBalancer walks the functions and their guids, so those reads
   * depend on the entries here.
   */
  public final static Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlanREMOVE =
    FetchGroups.create (FetchGroups.create(
      TopologyManagerEngine.functionsComputerSystem(),
      VipFunctionJdo.class,
      TopologyManagerEngine.GUID),
      "guid_",
      "displayName_");
    
    /**
     * Loads only displayName_, which is all getObjectNames needs when the referrers found during a
     * removal are listed in an error message.
     */
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroup_DisplayName = FetchGroups.create("displayName_");
    
    /**
     * Loads guid_ and name_ of an application plus guid_ of each FunctionalGroupJdo.
     * removeApplication reads exactly these: the application guid for the final removal and each
     * group guid for the group removals.
     */
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlan_RemoveApp = FetchGroups.create(FetchGroups.collect(FunctionalGroupJdo.class, TopologyManagerEngine.GUID), "guid_", "name_");  
    
    /**
     * Maps a dependent model interface to the provider interfaces it may depend on. The static
     * block below fills it and defineDependency reads it; the capacity argument only presizes the
     * map.
     */
    static final Map<Class,Set<Class>> dependencyMatrix = new HashMap<Class,Set<Class>>( 13 );
     
    /**
     * Loads only guid_, for callers that need nothing but the guid to remove or compare an object.
     */
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupGUID = FetchGroups.create("guid_");

    /**
     * Loads only the primary key, the cheapest plan. It is used where a call only proves that an
     * object exists or learns its runtime type, as validate and defineApplication do.
     */
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupEMPTY = FetchGroups.create("pk_");
    
    /**
     * Loads guid_, source_ and target_, so createDependency can return the stored relationship
     * with both of its ends.
     */
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupRELATIONSHIP = FetchGroups.create("guid_","source_","target_");
    
    
    /**
     * Fills dependencyMatrix with three entries. An AppServer may depend on an AppServer,
     * AppServerCluster, Service or ComputerSystem; a ComputerSystem on an AppServer or
     * AppServerCluster; an AppServerCluster only on another AppServerCluster. Each entry gets a
     * new HashSet of its own, so no set is shared.
     */
    static
    {
        Set<Class> s = new HashSet<Class>();
        
        s.add( AppServer.class );
        s.add( AppServerCluster.class );
        s.add( Service.class );
        s.add( ComputerSystem.class );
        
        dependencyMatrix.put(AppServer.class,s);
        
        s = new HashSet<Class>();
        s.add( AppServer.class );
        s.add( AppServerCluster.class );
        
        dependencyMatrix.put(ComputerSystem.class, s);
        
        s = new HashSet<Class>();
        s.add( AppServerCluster.class );

        dependencyMatrix.put(AppServerCluster.class,s);
    }
    
    /**
     * Fetch plan for resolveObjectsToIpSet. It loads guid_ of a ComputerSystemJdo, which
     * getComputerSystemIPs uses to reload the system, and subnetAddress_ and netmask_ of an
     * IpNetworkJdo, which objectToIpSet copies into the network set.
     */
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlanIP =  FetchGroups.create( FetchGroups.collect(ComputerSystemJdo.class, GUID), IpNetworkJdo.class, "subnetAddress_", "netmask_" );
    
    /**
     * Field lists for the IP address plan: stringNotation_ of an address, and on the next line
     * ipAddress_ of an interface. Both must stay declared before FetchPlan_ComputerSystemIP, whose
     * initializer reads them through addressIP.
     */
    protected static final Iterable<String> STRING = Collections.singleton("stringNotation_");
    public static final Iterable<String> IP_ADDRESS = Collections.singleton("ipAddress_");
    
    /**
     * Fetch plan for getComputerSystemIPs that follows the chain it reads: the system's
     * ipInterfaces_, each interface's ipAddress_, and each address's stringNotation_, as built by
     * addressIP and stringIP.
     */
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlan_ComputerSystemIP =  FetchGroups.create( addressIP(), "ipInterfaces_" );
    
    /**
     * Static listener set shared by every engine instance, so a listener registered through one
     * engine receives the events of all of them. Being a HashSet, it holds a listener registered
     * twice only once, and it notifies in no fixed order.
     */
    static Set eventListeners_ = new HashSet();
    
    // Deletes the MSSOBJLINK_REL rows of one object
    private static final Iterable<? extends CleanImpRelnPtrSqlGenerator.SQL> DELETE_MssObj = Collections.singleton( new SQL() {
        // Anonymous subclass of the private SQL class below, so version() is Boolean.FALSE and
        // executeSQL binds the removed object's guid itself to the placeholder.
        // cleanImplicitPointer runs this after the class-specific statements to drop every MSS
        // link row of that object.
        public String getPreparedStatement() {
            return "DELETE FROM MSSOBJLINK_REL WHERE OBJ_X=?";
        }
    });
    
    /**
     * Fetch plan for setExtendedAttributes: attrMeta_ of each UserDataMeta plus attrName_ and
     * mappedAttrName_ of each UserDataAttributeMetaJdo, the three values its name maps are built
     * from.
     */
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlan_ExtendedAttribute = FetchGroups.create( FetchGroups.collect(UserDataAttributeMetaJdo.class, "attrName_", "mappedAttrName_"), "attrMeta_" );
   /**
    * Loads displayName_ and guid_. Relationships and composites found during a removal need the
    * name for an error message and the guid for removeObjectWithCleanup.
    */
   public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroup_DN_GUID = FetchGroups.create( "displayName_", "guid_" );
	
	/**
	 * Deletes the MSSOBJLINK_REL rows matched by a link's own guid; removeMssObjLink binds
	 * linkObj.getGuid() as the only parameter. Like DELETE_MssObj, it inherits version() returning
	 * Boolean.FALSE, so no version suffix is added.
	 */
	protected static final Iterable<? extends CleanImpRelnPtrSqlGenerator.SQL> DELETE_MssGUID 
			= Collections.singleton(new SQL(){
		 	        @Override
		 	        public String getPreparedStatement() {
		 	            return "DELETE FROM MSSOBJLINK_REL WHERE GUID_X=?";
		 	        }
			 	});
	/**
	 * Zero-length typed array handed to toArray, so the link lists come back as MSSObjectLink[]
	 * and the casts on return succeed.
	 */
	private static final MSSObjectLink[] MSSObjectLink0 = new MSSObjectLink[0];
	/**
	 * Shared zero-length result that the link finders return when access rules leave nothing to
	 * query. Its runtime type is ModelObject[], unlike the MSSObjectLink[] the same methods build
	 * from rows.
	 */
	protected static final ModelObject[] EMPTY = new ModelObject[0];


  /**
   * Created lazily by runReconciliationPlugIns on the first persist with plug-ins enabled, then
   * reused by every later call on this instance.
   */
  private RecPlugInCaller recPlugInCaller_ = null;
  /**
   * Set only after getRecPlugInCaller returns without throwing. If that call throws, the flag
   * stays false and the next persist tries again.
   */
  private boolean recPlugInInitialized_ = false;
  
  //
  // instance variables
  //
  private long    version_;
  /**
   * Every write method reads this to decide whether to begin, commit and abort around its storage
   * call. The full init sets it to true, and setAutoCommit changes it.
   */
  private boolean autoCommit_;    // true = honor each service call as a transaction, false = honor begin/end calls to boundary transactions
  /**
   * The token given to init. beginTransaction returns this same value for every transaction rather
   * than a new one per call.
   */
  private long    token_;
  
  //
  // reference to TopologyStorageEngine used for storage 
  //
  protected TopologyStorageEngine topoStorage_;   // reference to storage manager engine


  /*------------------------------------------------------------------------
   * Initialization Methods
   *----------------------------------------------------------------------*/
  public void init () {}

  /**
   * Binds this engine to a storage engine for the given version and token, then loads the BiDi
   * expression configuration. A file in the home's etc/detail directory takes precedence;
   * otherwise the copy on the classpath is used. Any failure in that loading is only logged at
   * FINE, so init still returns normally.
   */
  public void init (long version, SessionContext sessionCtx, long token)
  {
    version_  = version;
    // Every full init turns automatic transactions back on, even if setAutoCommit(false) was
    // called earlier.
    autoCommit_  = true;
    token_ = token;
    
    // Every storage-backed method dereferences this field, so an init with version, session and
    // token must run first; the no-argument init leaves it null.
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
      // With home H, the file looked for is H/etc/detail/ followed by the configuration file name;
      // the separator is a literal slash.
      String collationHome = Props.getHome(); 
      String detail = collationHome +"/etc/detail/";
      File file = new File (detail + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME);
      // An existing file is parsed in place. The resource fallback is used only when the file is
      // absent, and the success message is logged only on that fallback path.
      if (file.exists()) {
        BiDiComplexExpressionConfigParser.init(file);
      }
      else {
        // The leading slash makes getResourceAsStream resolve the name from the classpath root
        // rather than from this class's package. A missing resource yields a null stream; at the
        // latest, is.close() below then throws, and the catch absorbs it.
        InputStream is = getClass().getResourceAsStream('/'+BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME);
        BiDiComplexExpressionConfigParser.init(is);
        is.close();
        if (debug) {
          log_.debug("Read " + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME + " succeeded");
        }
      }

    } catch (Exception e) {
      // Any exception, a missing or unreadable configuration included, ends here and is logged
      // only at FINE; nothing is rethrown.
      if (debug) {
        // could not read the file. use default.
        log_.debug("Read " + BiDiComplexExpressionConfigParser.BIDI_CONFIGURATION_FILE_NAME + " failed", e);
      }
    }
  }

  /**
   * With the flag true, this is the full init. With it false, only version, autocommit and token
   * are set and no storage engine is obtained, so topoStorage_ keeps what it held before, which is
   * null on a new instance.
   */
  public void init (long version, SessionContext sessionCtx, long token, boolean initKodo)
  {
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
      // Releasing and then nulling makes a second uninit a no-op; after it, storage-backed methods
      // need a new init.
      if (topoStorage_ != null) {
          TopologyStorageEngineFactory.releaseEngine(topoStorage_);
          topoStorage_ = null;
      }
  }

  public long getToken() { return token_; }
  /**
   * True when this engine works on a stored version other than 0. The removal paths use the same
   * test: they do pointer clean-up and cache clearing only when version_ is 0.
   */
  boolean readOnly() { return version_ != 0; }

  /**
   * Opens a storage transaction and returns the token given to init. Callers that set autoCommit
   * to false use this together with commitTransaction and abortTransaction to bound several writes
   * as one unit.
   */
  public long beginTransaction() throws TopologyException, RemoteException
  {
    topoStorage_.beginTransaction();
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
  
  /**
   * With false, the write methods neither begin, commit nor abort, so their storage calls join
   * whatever transaction the caller opened with beginTransaction. persistObject also skips its
   * second transaction around merge clean-up.
   */
  public void setAutoCommit(boolean b) throws TopologyException, RemoteException
  {
    autoCommit_ = b;
  }

  /**
   * persist objects which arrives over RMI.
   * the objects might potentially contain inner ModelObjects.
   */
  public Guid persistObject(ModelObject o)
    throws AuthorizationException, MissingKeyException, TopologyException, java.rmi.RemoteException
  {
    // Automatic, non-manual persist with a default request context built from 0, null and 0.
    return persistObject (o, false, new TopologyRequestContext (0L, null, 0));
  }


  //
  // persistObject2: merge
  //
  public Map<String, Object> persistObject2(ModelObject o)
    throws AuthorizationException, MissingKeyException, TopologyException, java.rmi.RemoteException
  {
    // Merge variant with a default context; it returns the map produced by the storage engine
    // instead of a single guid.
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
  
  /**
   * Loads the object to remove by guid with FetchPlanREMOVE: not writeable, without filling the
   * cache, hidden set to 0. It therefore carries exactly what removeObject and
   * removeClustersForLoadBalancer read.
   */
  private ModelObject toRemove (Guid GUID)
    throws ObjectNotExistsException, InvalidParameterException, AuthorizationException, RemoteException
  {
    return topoStorage_.getObjectByGuid (GUID, false, false, null, FetchPlanREMOVE, 0);
  }

  /**
   * Takes the exception that persistObject2 caught, typed as Object, and casts it to
   * GuidExistsException; the caller has already checked the type. The object owning the clashing
   * guid is removed with definitive true, so references to it do not block the removal.
   */
  void remove (Object GUID)
    throws TopologyException, AuthorizationException, RemoteException
  {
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
      
      // A null object is rejected before plug-ins or a transaction are involved.
      throw new TopologyException(
          TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
    }
    
    // Flow: plug-ins may replace or veto the object. The storage engine persists it in a
    // transaction and fills auditLog, and a GuidExistsException removes the clashing object and
    // retries the whole call. The transient objects named in the merge info are then removed and,
    // with aliasing on, the durable guid gets its aliases. A final commit and the change events
    // follow. startTime only feeds the FINE profile line.
    long startTime = System.currentTimeMillis();
    // Plug-ins work on an array, so the single object is wrapped in one. With STORE, the plug-in's
    // array replaces it and its first element becomes the object to persist.
    ModelObject moArray[] = new ModelObject[1];
    moArray[0] = o;
    //Did we get a RecPlugIn action?
    RecPlugInReturnAction rpira = runReconciliationPlugIns (rCtx, moArray);
    int recAction = rpira.getAction();
    // NOACTION and DISCARD both fall through and store the original object unchanged; only STORE,
    // IGNORE and ABORT change the flow here.
    if (recAction != RecPlugInDefines.NOACTION && recAction != RecPlugInDefines.DISCARD){
      //Recplugin could have done something to moArray
      if (recAction == RecPlugInDefines.STORE){
        moArray=rpira.getMoArray();
        o=moArray[0];
      }
      //If the action was IGNORE just throw an exception
      if (recAction == RecPlugInDefines.IGNORE){
        // IGNORE and ABORT both end the call with an exception before any transaction is opened,
        // so nothing has to be rolled back.
        throw new RecPlugInIgnoreException();
      }
      //If the action was ABORT just throw an exception
      if (recAction == RecPlugInDefines.ABORT){
        throw new RecPlugInAbortException();
      }
    }
    // The storage engine fills this with update events and the merge clean-up below extends it; it
    // is turned into listener notifications only at the end.
    List auditLog = new ArrayList ();

    // if not using transactions within storage, start transaction here if autocommit is on and a delayed transaction is not defined in property
    if (autoCommit_ && !props.getTopomgrDelayTransactionStart()) {
      // When the delay property is set, no transaction is begun here, yet the commit and abort
      // below still run whenever autoCommit_ is set.
      topoStorage_.beginTransaction();
    }
    Guid     id;
    try {
      // delegate persistence service to storage engine
      id = topoStorage_.persistObject(o, manual, rCtx, auditLog);

      // commit is success or abort for throwables
      if (autoCommit_) {topoStorage_.commitTransaction(); }
    } catch (Throwable ex) { // exclude all recoverable exception types

      // The abort comes first so the failed transaction is closed before the exception is mapped.
      // A failing abort is only logged, and the original exception still wins.
      try {if (autoCommit_) { topoStorage_.abortTransaction(); }}
      catch (Exception iex) {
        if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
        }
      }
      
      // The order of the tests matters. AuthorizationException and MissingKeyException pass
      // through as they are. GuidExistsException is tested before TopologyException, so that even
      // if it were a TopologyException subtype it would still reach the retry.
      if (ex instanceof AuthorizationException)         { throw (AuthorizationException)        ex; }
      if (ex instanceof MissingKeyException)            { throw (MissingKeyException)           ex; }

      if (ex instanceof GuidExistsException)
      {
        // Retry on a guid clash: the object that already owns the guid is loaded with default
        // fetch groups and removed with forceRemove true, in its own transaction when autoCommit_
        // is set. Then the whole persist, plug-ins included, runs again with the same arguments.
        Guid guid_  = ((GuidExistsException)ex).getGuid();
        ModelObject obj  = getObjectByGuid (guid_, null);
        removeObject (obj, true);
        return persistObject (o, manual, rCtx);
      }

      // TopologyException and RemoteException pass through. Anything else, runtime exceptions and
      // errors included, is logged and replaced below by a RemoteException with no message or
      // cause.
      if (ex instanceof TopologyException) { throw (TopologyException) ex; }
      if (ex instanceof RemoteException)                { throw (RemoteException)               ex; }

      if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);}
      throw new RemoteException();
    }

    //
    // remove transient system from merge
    //
    boolean debug = log_.isLoggable(Level.FINE);
    // The transient objects recorded in the merge info of this request; null when no merge took
    // place, and then the clean-up is skipped. rCtx.getMergeInfo() is dereferenced without a
    // check, so the context must carry merge info.
    Iterable<Guid> mergedGuids  = rCtx.getMergeInfo().mergedGuids_;
    
    // The storage transaction was already committed above, so with autoCommit_ the clean-up opens
    // a second transaction, which the commit further down closes.
    if (null != mergedGuids && autoCommit_)
    {
        topoStorage_.beginTransaction(); 
    }

    // strict is true unless guid aliasing is on. It reaches the storage removal of each transient
    // object through the last argument of removeObjectByGuidInternal2 and then
    // removeObjectWithCleanup.
    boolean strict = true;
    if (Props.getTopomgrGuidAliasing()) {
        strict = false;
    }
    if (null != mergedGuids)
    {
    // Each transient object is removed with definitive false. One that is still referenced by a
    // service, application, cluster, relationship, collection or composite raises
    // InvalidParameterException, which aborts the second transaction and goes through the type
    // checks below.
    for (Guid aGuid : mergedGuids)
    {
        Connection conn = null;
        try
        {
            if (debug) {log_.debug("Remove transient object..." + aGuid);}
            removeObjectByGuidInternal2(aGuid, false, auditLog, strict);
            
            if (Props.getTopomgrGuidAliasing())
            {
                // With aliasing on, the alias master entry of the transient guid is deleted over a
                // native connection that is released right after. Without aliasing, its duplicate
                // entries are removed instead.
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
            
            // Same mapping as for the storage call, minus the guid-clash retry; the log prefix
            // marks the failure as coming from merge clean-up.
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
    // The connection is taken before this try, so both the normal path and the catch release it.
    // Without aliasing, nothing runs here but the release.
    try {
      if( debug ) log_.debug("GUID ALIASING CONN = " + conn );
      if (Props.getTopomgrGuidAliasing())
        GuidAliasing.addAliases (   rCtx.getMergeInfo().durableGuid_,
                                rCtx.getMergeInfo().transientAliases_,
                                conn, version_);
      PersistenceFacade.release(conn);
    } catch (Throwable ex) {
      // A failure here aborts the transaction. After a merge it is rethrown; otherwise the
      // method goes on to the commit and still returns id.
      PersistenceFacade.release(conn);
      try {if (autoCommit_) { topoStorage_.abortTransaction(); }}
      catch (Exception iex) {
        if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex); 
        }
      }
      if (null != mergedGuids) { throw new RemoteException(ex.getMessage(), ex); }
    }
    
    // A commit failure here is followed by an abort. After a merge it is rethrown; otherwise it
    // is swallowed and the caller still gets id.
    try {if (autoCommit_) { topoStorage_.commitTransaction(); }}
    catch (Exception ex) {
      try {if (autoCommit_) {topoStorage_.abortTransaction(); }}
      catch (Exception iex) {
        if (log_.isLoggable(Level.SEVERE)){log_.error( TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
        }
      }
      if (null != mergedGuids) { throw new RemoteException(ex.getMessage(), ex); }
    }

    // profiler
    if (debug) {
        // startTime is reused to hold the elapsed milliseconds. Only calls over 60000 ms, one
        // minute, are logged, and only with FINE enabled.
        if ((startTime = System.currentTimeMillis()-startTime) > 60000)
          log_.debug("PROFILE : TopologyManagerEngine total time = " + startTime);
    }

    // some logging of transitive affects
    logChanges(auditLog);
    // Events go out only after the commit. Events from the storage call and from the merge
    // clean-up share one list and are sent together.
    sendChangeEvents(auditLog);

    // id is the guid the storage engine returned for the object, which after a STORE plug-in
    // action is the plug-in's replacement object.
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
      
      // A null object is rejected before plug-ins or transactions are involved.
      throw new TopologyException(
          TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
    }
        
    // Plug-in handling is the same as in persistObject. Unlike persistObject, this variant keeps
    // the storage call, the merge clean-up and the alias step in one transaction and commits once,
    // further down.
    ModelObject moArray[] = new ModelObject[1];
    moArray[0] = o;
    //Did we get a RecPlugIn action?
    RecPlugInReturnAction rpira = runReconciliationPlugIns (rCtx, moArray);
    int recAction = rpira.getAction();
    // As in persistObject, DISCARD and NOACTION continue with the original object.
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
  
    // Collects the storage engine's events and those of the merge removals, to be sent once at the
    // end.
    List auditLog = new ArrayList ();
    boolean debug = log_.isLoggable(Level.FINE);
    // if not using transactions within storage, start transaction here if autocommit is on and a delayed transaction is not defined in property
    if (autoCommit_ && !props.getTopomgrDelayTransactionStart()) {
      topoStorage_.beginTransaction();
    }
    Map<String,Object>     map;
    // No commit follows the storage call here; the transaction stays open through the merge
    // clean-up and the alias step.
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
      // On a guid clash, remove() deletes the owner of that guid and the whole call is retried.
      // This test sits before the TopologyException one, so the retry is reached even if
      // GuidExistsException is a TopologyException subtype.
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
      // The transient objects named in the merge info are removed with definitive true, so
      // references to them do not block. Their alias master entries are deleted whether or not
      // aliasing is enabled.
      Iterable<Guid> mergedGuids  = rCtx.getMergeInfo().mergedGuids_;
      Connection conn  = null;
      if (null != mergedGuids) {
        for (Guid aGuid : mergedGuids) {
          if (debug) {log_.debug("Remove transient object..." + aGuid);}
          // Runs inside the still-open transaction. When version_ is 0, it also deletes the
          // implicit pointer rows and explicit relationships of every removed object.
          removeObjectByGuidInternal2(aGuid, true, auditLog);
          conn = PersistenceFacade.getNativeConnection(topoStorage_);
          try {
          // A fresh native connection is taken for each guid and released in finally, even when
          // the delete fails.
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
      // The inner finally releases the connection on every path, so the outer catch only has to
      // abort.
      Connection conn = PersistenceFacade.getNativeConnection(topoStorage_);
      try {
        if( debug ) log_.debug("GUID ALIASING CONN = " + conn );
        if (Props.getTopomgrGuidAliasing())
          GuidAliasing.addAliases(rCtx.getMergeInfo().durableGuid_, rCtx.getMergeInfo().transientAliases_, 
              conn, version_);
      } finally { PersistenceFacade.release(conn); }
    } catch (Throwable ex) {
      // An alias failure aborts the transaction but is not rethrown. The commit below then still
      // runs, and the map is returned unless that commit throws.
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
    
    // The single commit for everything above. A failure is logged and followed by an abort, and it
    // surfaces as a RemoteException carrying the commit error's message.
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
    // Runs only after a successful commit. Each entry of the child-system map links a host system
    // guid string (the key) to a guid string (the value) through GuidAliasing.addChildren.
    // hostSystemToUpdate only gates this step and appears in the log.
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
        // A failure while adding children is logged at debug level without the exception. The
        // persisted data stays committed and the map is still returned.
        log_.debug("Merge: Exception occurred when adding children.");
      }
    }
    // some logging of transitive affects
    logChanges(auditLog);
    sendChangeEvents(auditLog);
    // The map is exactly what the storage engine's persistObject2 returned.
    return map;
  }


  /**
   * optimised to persist a collection of DTO objects with a single method invocation.
   * the objects might potentially contain inner ModelObjects.
   */
  public Guid[] persistObjects(ModelObject[] o)
    throws AuthorizationException, MissingKeyException, TopologyException, java.rmi.RemoteException
  {
    // Automatic, non-manual batch persist with a default request context.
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


    /**
     * Persists each object through persistObject, so each one gets its own plug-in run, its own
     * transaction when autoCommit_ is set, and its own change events. A failure at index i ends
     * the loop and leaves objects 0 to i-1 stored.
     */
    protected Guid[] persistObjects(ModelObject[] objs, boolean manual, TopologyRequestContext rCtx) 
            throws  AuthorizationException, 
                com.ibm.cdb.topomgr.MissingKeyException, 
                com.ibm.cdb.topomgr.TopologyException, 
                RemoteException {
        // ArrayX.length turns the array into a count; a count of 0 is rejected with the same
        // message as a null object.
        int   len = ArrayX.length (objs);
        if (0 == len) {
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.0"));
        }

        long startTime = System.currentTimeMillis ();
        // Stays empty: persistObject keeps its own audit log and sends its events per object, so
        // the logChanges and sendChangeEvents calls at the end have nothing to send.
        List auditLog = new ArrayList();

        Guid[] ids = new Guid[len];

        for (int i=0; i<len; ++i) {
            try {
                // Results keep input order: ids[i] is the guid returned for objs[i].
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

        // Only the whole batch is profiled here; each persistObject call also profiles itself.
        if (log_.isLoggable (Level.FINE)) {
            startTime = System.currentTimeMillis() - startTime;
            if (startTime > 60000L) {
                log_.debug("PROFILE : TopologyManagerEngine total time = " + startTime);
            }
        }

        logChanges (auditLog);
        sendChangeEvents (auditLog);

        return ids;
    }

    /**
     * Returns NOACTION unless both reconciliation switches are on and a plug-in caller exists;
     * otherwise it returns whatever the caller's runPlugIns produced.
     */
    private  RecPlugInReturnAction runReconciliationPlugIns(TopologyRequestContext rCtx,
                                                                                           ModelObject[] moArray)
        throws RemoteException
    {
        RecPlugInReturnAction rpira = new RecPlugInReturnAction();
        rpira.setAction(RecPlugInDefines.NOACTION);

        if (recFeatureEnabled_ && enableRecPlugIns_) {
            // One-time setup per instance. It is tried again on a later call only if
            // getRecPlugInCaller threw, because then neither field changed.
            if (recPlugInCaller_ == null && recPlugInInitialized_ == false) {
                log_.debug("Reconciliation: recPluginCaller was null and recPlugInInitialized was false.");

                try {
                    log_.trace("Reconciliation: above getRecPlugInCaller call");
                    recPlugInCaller_ = RecPlugInCaller.getRecPlugInCaller();
                    recPlugInInitialized_ = true;

                    log_.trace("An instance of the reconciliation plug-in caller was created.");

                    // A null caller means plug-ins cannot run. The static switch is cleared, so
                    // every instance skips this block from now on, while recPlugInInitialized_
                    // stays true so the lookup is not repeated.
                    if (recPlugInCaller_ == null) {
                        log_.debug("Reconciliation: A copy of the reconciliation plug in driver could not be instantiated.\n"+
                                   "Reconciliation: plug-ins will be skipped.");
                        enableRecPlugIns_ = false;
                    }
                }
                catch (Exception e) {
                    // A failed setup is logged at debug level and the persist goes on with
                    // NOACTION.
                    log_.debug("Exception occurred when initializing reconciliation plug-ins.", e);
                }
            }

            if (recPlugInInitialized_ && recPlugInCaller_ != null) {
                log_.trace("Reconciliation: Above runPlugIns call.");
                // The plug-ins get the request context and the object array and may replace the
                // array, which the caller picks up for STORE.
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
            // Default request context, built from 0, null and 0.
            addModelObjectArrayElements(guid,attrName,elements, new TopologyRequestContext(0L, null, 0));
        }

    public void addModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TopologyRequestContext ctx) 
            throws  com.ibm.cdb.topomgr.ObjectNotExistsException, 
                AuthorizationException, 
                com.ibm.cdb.topomgr.TopologyException, 
                RemoteException
    {
        // A null guid or an empty elements array is rejected before any transaction is opened.
        if ((null == guid) || (ArrayX.empty (elements))) {
            String stringOut = TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.3");
            throw new TopologyException (stringOut);
        }

        List auditLog = new ArrayList();

        // Unlike persistObject, this ignores the delayed-start property and begins a transaction
        // whenever autoCommit_ is set.
        if (autoCommit_) {
            topoStorage_.beginTransaction();
        }

        try {
            // The storage engine adds the elements to the attrName array of the object and records
            // events in auditLog; the change events are sent only after the commit.
            topoStorage_.addModelObjectArrayElements (guid, attrName, elements, ctx, auditLog);

            if (autoCommit_) {
                topoStorage_.commitTransaction();
            }
        } catch (Throwable ex) {
            if (autoCommit_) {
                try {
                    topoStorage_.abortTransaction();
                } catch (Exception iex) {
                    if (log_.isLoggable (Level.SEVERE)) {
                        log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.1"), iex);
                    }
                }
            }
            // ObjectNotExistsException passes through here besides the usual types; anything
            // unrecognised becomes a RemoteException with no message.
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
	 * Hands the shallow marking of guid for cmdbSource to the storage engine inside the usual
	 * autoCommit_ bracket. Missing arguments are rejected first, and the call is profiled like
	 * persistObject.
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
        	// auditLog collects the events of the marking; they are logged and sent only after the
        	// commit.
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
                        log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.1"), iex);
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

        // The elapsed milliseconds replace startTime; only calls above one minute reach the FINE
        // log.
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
        // Default request context for the element removal.
        TopologyRequestContext rCtx = new TopologyRequestContext(0L, null, 0);
        removeModelObjectArrayElements(guid,attrName,elements,rCtx);
    }

    /**
     * Removes the given element guids from the attrName array of the object. In the same
     * transaction, it drops every relationship that runs in either direction between the object
     * and each removed element.
     */
    public void removeModelObjectArrayElements(Guid guid, String attrName, Guid[] elements, TopologyRequestContext ctx)
    throws  com.ibm.cdb.topomgr.ObjectNotExistsException,
            AuthorizationException,
            com.ibm.cdb.topomgr.TopologyException,
            RemoteException
      {
        // A null guid or an empty elements array is rejected before any transaction opens.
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
        
            // The object holding the array is the collection side of the relationships searched
            // below.
            Guid collectionGuid = guid;
          
            // drop relationships between the collection and each removed element
            for(Guid objToRemoveGuid : elements) {
        	
         	   // Relationships are found in both directions with a guid-only plan, since
         	   // removeObjectWithCleanup needs nothing but the guid. Example: removing element E
         	   // from collection C finds both the E-to-C and the C-to-E relationships.
         	   Collection<Relationship> relationshipCollection = findRelationshipsBetweenComponents (objToRemoveGuid, collectionGuid, FetchGroupGUID);
         	   
         	   // Removal goes through removeObjectWithCleanup, so the dependencies, user data and
         	   // admin info attached to each relationship go with it, and their events join
         	   // auditLog.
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
        // Events from the storage removal and from the relationship clean-up are sent together
        // after the commit.
        logChanges (auditLog);             
        sendChangeEvents (auditLog);       
    }


    /**
     * Non-forced removal: any service, application, cluster, explicit relationship, collection or
     * composite still referring to obj makes it fail with InvalidParameterException.
     */
    public void removeObject (ModelObject obj)
    throws com.ibm.cdb.topomgr.ObjectNotExistsException, 
        com.ibm.cdb.topomgr.MissingKeyException, 
        AuthorizationException, 
        com.ibm.cdb.topomgr.InvalidParameterException, 
        RemoteException
    {
        removeObject (obj, false);
    }

    /**
     * Fetch-group entry asking for functions_ of ComputerSystemJdo. It is static so that
     * FetchPlanREMOVE can use it in its initializer.
     */
    public static Collection<Map.Entry <Class <? extends DataObject>, Iterable<String>>> functionsComputerSystem () {
        return FetchGroups.collect (ComputerSystemJdo.class, FUNCTIONs);
    }

    /**
     * Reloads obj by its key attributes with FetchPlanREMOVE, not writeable, so the removal works
     * on the stored copy rather than on the caller's instance.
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
     * Removal by key. The object is loaded before any transaction, then removed with its
     * references inside one transaction. With version_ 0, the implicit pointer rows and explicit
     * relationships of every removed object are deleted too and the caches are cleared after the
     * commit; the events are sent last.
     */
    public void removeObject (ModelObject obj, boolean forceRemove)
    throws com.ibm.cdb.topomgr.ObjectNotExistsException, 
        com.ibm.cdb.topomgr.MissingKeyException, 
        AuthorizationException, 
        com.ibm.cdb.topomgr.InvalidParameterException, 
        RemoteException
    {
        // Loaded before the transaction opens, so a missing object raises its exception with
        // nothing to roll back.
        ModelObject jdo = toRemove (obj);
        List auditLog = new ArrayList();

        if (autoCommit_) {
            try {
                topoStorage_.beginTransaction();
            } catch (TopologyException ex) {
                if (log_.isLoggable (Level.SEVERE)) {
                    log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.2"), ex);
                }
                // Only a TopologyException from beginTransaction is turned into a message-less
                // RemoteException here.
                throw new RemoteException();
            }
        }

        try {
             removeObject (jdo, forceRemove, auditLog);
             // Pointer clean-up happens only when working on version 0, the same condition that
             // gates cache clearing below.
             if (version_ == 0) {
                try {
	                // auditLog may grow while explicit pointers are cleaned
	                for (int i=0; auditLog.size() > i; ++i) {
	                    // An indexed loop that re-reads auditLog.size() on every pass, because
	                    // cleanExplicitPointer appends removal events for the relationships it
	                    // deletes and those are cleaned too. Example: if the log holds [removed S]
	                    // and cleaning S deletes relationship R, [removed R] is appended, the size
	                    // becomes 2, and i=1 cleans R.
	                    Object event = auditLog.get (i);
	                    if (!(event instanceof ObjectRemovedEvent)) {
	                        continue;
	                    }
	                    ObjectRemovedEvent removed = (ObjectRemovedEvent) event;
	                    // A fresh native connection for each removed object, closed in finally; a
	                    // close failure is only a warning.
	                    Connection conn = PersistenceFacade.getNativeConnection (topoStorage_);
	                    try {
	                        // Using the removed object's guid, runs the statements registered for
	                        // its class name, then deletes its MSS link rows.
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
	                    // Runs after the implicit rows are gone, and may append new removal events
	                    // that this same loop then visits.
	                    cleanExplicitPointer (removed, auditLog);
	                }
                } catch (Exception ex) {
                    if (log_.isLoggable (Level.SEVERE)) {
                        log_.error (TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
                    }
                    // Any clean-up failure, including the unchecked one cleanExplicitPointer
                    // throws, becomes a RemoteException with the cause's message. The outer catch
                    // then aborts and rethrows it.
                    throw new RemoteException(ex.getMessage(), ex);
                }
            }
            if (autoCommit_) {
                topoStorage_.commitTransaction();
            }
        } catch (Throwable ex) {
            // Any failure, whether from the removal, the clean-up or the commit, aborts the open
            // transaction before being mapped.
            if (autoCommit_) {
                try {
                    topoStorage_.abortTransaction();
                } catch (Exception iex) {
                    if (log_.isLoggable (Level.SEVERE)) {
                        log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.1"), iex);
                    }
                }
            }
            // The checked types this method declares pass through; any other throwable becomes a
            // RemoteException with no message.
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
        // Caches are cleared only after a successful commit and only for version 0. A failed
        // removal leaves through the catch above and does not reach this point.
        if (version_ == 0) {
            log_.debug ("clean kodo cache");
            PersistenceFacade.clearAllCaches();
        }
        logChanges (auditLog);
        sendChangeEvents (auditLog);        
    }

    /**
     * Same as removeObject(obj, forceRemove), but returns the set that the storage engine's
     * removeObjectByGuid2 reports for the object. The dependency, relationship and composite
     * removals done before it add nothing to that set.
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
	                    	// A null connection is skipped before closing; the other clean-up
	                    	// loops call close without this check.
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
                        log_.error ( TopomgrLocalizedMessages.getString ("TopologyManagerEngine.E.1"), iex);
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
        if (version_ == 0) {
            log_.debug ("clean kodo cache");
            PersistenceFacade.clearAllCaches();
        }

        logChanges (auditLog);
        sendChangeEvents (auditLog);
        
        return removedGuidSet;
    }

    /**
     * Non-definitive removal by guid: any reference to the object makes it fail with
     * InvalidParameterException.
     */
    public void removeObjectByGuid (Guid guid)
        throws com.ibm.cdb.topomgr.ObjectNotExistsException, 
                AuthorizationException, 
                com.ibm.cdb.topomgr.InvalidParameterException, 
                RemoteException
    {
        removeObjectByGuid (guid, false);
    }

   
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
      // Unlike removeObject(obj, ...), the object is not loaded before the transaction opens;
      // loading happens inside removeObjectByGuidInternal.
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
         // The removal, the version-0 pointer clean-up and the cache clearing all happen before
         // the commit, so here the caches are cleared even if the commit later fails.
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
                  log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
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

         // Anything that is not one of the four declared types ends as a RemoteException with no
         // message.
         throw new RemoteException();
      }

      //log and distribute change events
      logChanges(auditLog);
      sendChangeEvents(auditLog);
   }

   /**
    * Removal plus cache clearing for version 0; the caller owns the transaction, and the caches
    * are cleared before anything is committed.
    */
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
   
   /**
    * Delegates with dumpLoading false, which reaches the storage removal as strict false.
    */
   protected void removeObjectByGuidInternal2( Guid guid, boolean definitive, List auditLog )
         throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,RemoteException, MissingKeyException
      {
         removeObjectByGuidInternal2(guid, definitive, auditLog, false);
      }

   /**
    * Loads the object by guid and removes it with its references. For version 0, it then walks
    * auditLog to delete the implicit pointer rows and explicit relationships of every removed
    * object. It opens no transaction and sends no events; callers do both.
    */
   protected void removeObjectByGuidInternal2( Guid guid, boolean definitive, List auditLog, boolean dumpLoading )
      throws ObjectNotExistsException, AuthorizationException, InvalidParameterException,RemoteException, MissingKeyException
   {
      // dumpLoading travels through removeObject to removeObjectWithCleanup, where it becomes the
      // strict flag of the storage removal of this object only.
      removeObject(toRemove(guid),definitive,auditLog, dumpLoading);

      //fix up implicit inter-dapi pointers
      if (version_ == 0L)
      {
         try
         {
            // iterate over all deleted objects and removed implicit dapi relationship pointers
            int i = 0;
            // The size is re-read on every pass because cleanExplicitPointer appends events that
            // this loop then visits. Events already in the list before the call are visited too,
            // so in persistObject's merge loop each pass re-walks the events of the earlier
            // transient objects.
            while (auditLog.size() > i)
            {
               Object obj = auditLog.get(i++);
               if (!(obj instanceof ObjectRemovedEvent)) continue;
               ObjectRemovedEvent removed = (ObjectRemovedEvent)obj;
               log_.debug("removing implicit relationship pointers...");
               // Each removed object gets its own native connection, closed in finally; a close
               // failure is logged as a warning and does not stop the loop.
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
               log_.debug("removing explicit relationship objects...");
               cleanExplicitPointer(removed, auditLog);
            }
         }
         catch (Exception ex)
         {
            if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);

            // Any clean-up failure surfaces as a RemoteException carrying the cause's message; the
            // caller's catch then aborts.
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
      // The object is loaded before the transaction opens, so a missing guid fails with nothing to
      // roll back. Otherwise this mirrors removeObjectByGuid and returns the guid set from
      // removeObject2.
      ModelObject jdo = toRemove(guid);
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
          removedGuidSet = removeObject2(jdo, definitive, auditLog);
          //fix up implicit inter-dapi pointers
          if (version_ == 0L)
          {
              try
              {
                  // iterate over all deleted objects and removed implicit dapi relationship pointers
                  int i = 0;
                  // The list size is re-read on each pass, so removal events that
                  // cleanExplicitPointer appends are cleaned as well.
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
                     log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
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
     // Caches are cleared only after a successful commit here, unlike removeObjectByGuid, which
     // clears them before committing.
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

   /**
    * Delegates with dumpLoading false.
    */
   void removeObject( ModelObject jdo, boolean definitive, List auditLog )
      throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
   {
       removeObject(jdo, definitive, auditLog, false);
   }
   
   /**
    * Core removal without transaction handling. It collects everything that refers to the object
    * and, when definitive is false, refuses if anything does. It then deletes relationships and
    * composites, detaches interfaces from a network, and removes a computer system's software and
    * load balancer clusters. Finally it removes the object with its dependencies, user data and
    * admin info; every step appends its events to auditLog.
    */
   void removeObject( ModelObject jdo, boolean definitive, List auditLog, boolean dumpLoading )
      throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
   {
      Guid objGuid;

      try
      {
         // An object without a guid cannot be removed; after a SEVERE log, this is reported as
         // ObjectNotExistsException.
         objGuid = jdo.getGuid();
      }
      catch (AttributeNotSetException ex)
      {
         if (log_.isLoggable(Level.SEVERE))
            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex);

        throw new ObjectNotExistsException();
      }

      // All referrer queries run even when definitive is true, because the relationships, implicit
      // relationships and composites found here are deleted below. The services, applications,
      // clusters and collections serve only the check and are not changed by this method. The
      // display-name plans give getObjectNames what the messages need.
      Collection<? extends ModelObject> services= findServicesWithComponent( objGuid, FetchGroup_DisplayName );
      Collection<? extends ModelObject> apps= findAppsWithComponent( objGuid, FetchGroup_DisplayName );
      Collection<? extends ModelObject> clusters= findClustersWithComponent( objGuid, FetchGroup_DisplayName );
      // Explicit relationships are those with generated_ false and implicit ones those with
      // generated_ true; both directions are searched.
      Collection<? extends ModelObject> relationships = findRelationshipsWithComponent( objGuid, FetchGroup_DN_GUID );
      Iterable<? extends ModelObject> implRelationships = findImplicitRelationshipsWithComponent( objGuid, FetchGroupGUID );
      // Collections are the ones whose members_ contain the guid.
      Collection<? extends ModelObject> collections = findCollectionsWithComponent(jdo, objGuid, FetchGroup_DisplayName );
      int collectionsSize = collections.size();
      boolean debug = log_.isLoggable(Level.FINE);
      if(debug)
         log_.debug("returned collection size: "+collectionsSize);
      
      Collection<? extends ModelObject> composites = findCompositesWithComponent(objGuid, FetchGroup_DN_GUID);
      int compositesSize = composites.size();
      if(debug)
         log_.debug("returned composite size: "+compositesSize);

      // The checks stop at the first non-empty category, in this order: services, applications,
      // clusters, explicit relationships, collections, composites. The message names the object
      // and lists the referrers' display names; collections and composites share message E.33.
      if (!definitive)
      {
         if (!CollectionX.empty(services))
         {
            String objName;
            try
            {
               // If the object's display name cannot be read, the message says unknown instead of
               // failing.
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
         // Explicit and implicit relationships and composites rooted at the object are removed
         // first, each through removeObjectWithCleanup, so these references are gone before the
         // object itself is deleted. A failure here is logged and becomes a RemoteException with
         // no message.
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

      // For an IpNetwork, every IpInterface pointing at it has its network set to null; for any
      // other type this does nothing.
      clearInterfacesByNetwork(jdo, objGuid);

      // remove all software components if this is a computer system
      if (jdo instanceof ComputerSystem)
      {
         // For a computer system, each software component that has a SystemDependency targeting it
         // is removed recursively with the same definitive flag. ObjectNotExistsException is
         // ignored, so a component that no longer exists does not stop the loop.
         for (ModelObject mo : this.findSoftwareComponentsOnSystem( objGuid, FetchPlanREMOVE ))
         {
            try { removeObject(mo,definitive,auditLog); } catch (ObjectNotExistsException onex) { }
         }
         
         // remove any load balancer cluster
         removeClustersForLoadBalancer((ComputerSystem)jdo, auditLog);
      }

      //finally, remove the object
      removeObjectWithCleanup(jdo, auditLog, dumpLoading);
   }

   /**
    * Same checks and clean-up as removeObject, without the dumpLoading flag; the last step goes
    * through removeObjectWithCleanup2 and returns its guid set.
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
           throw new ObjectNotExistsException();
       }

       Collection<? extends ModelObject> services= findServicesWithComponent(objGuid, FetchGroup_DisplayName );
       Collection<? extends ModelObject> apps= findAppsWithComponent( objGuid, FetchGroup_DisplayName );
       Collection<? extends ModelObject> clusters= findClustersWithComponent( objGuid, FetchGroup_DisplayName );
       Collection<? extends ModelObject> relationships= findRelationshipsWithComponent( objGuid, FetchGroup_DN_GUID );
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
         // Software components are removed with removeObject, not removeObject2, so their guids
         // are not added to the returned set.
         for (ModelObject mo : this.findSoftwareComponentsOnSystem( objGuid, FetchPlanREMOVE ))
         {
            try { removeObject(mo,definitive,auditLog); } catch (ObjectNotExistsException onex) { }
         }
         
         // remove any load balancer cluster
         removeClustersForLoadBalancer((ComputerSystem)jdo, auditLog);
      }

      //finally, remove the object
      return removeObjectWithCleanup2(jdo, auditLog);
   }

   /**
    * Removes the object with strict false.
    */
   void removeObjectWithCleanup( ModelObject dao, List auditLog ) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
   {
       removeObjectWithCleanup(dao, auditLog, false);
   }

    // For Transactional, Service, System deps, UserData and AdminInfo
    void removeObjectWithCleanup(ModelObject obj, List auditLog, boolean strict) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
         // Removes, in this order, the transactional, service and system dependencies that have
         // the object as source or target, the UserData whose objRef_ is the object, and the
         // AdminInfo whose objGuid_ is the object, each forced and logged to auditLog. Then the
         // object itself is removed with strict passed to the storage engine; the dependents go
         // first so they are gone before the object they point at.
         Guid objGuid;
         try {
            objGuid = obj.getGuid();
         }
         catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex); //$NON-NLS-1$
               // Thrown at any log level; only the log call is conditional.
               throw new ObjectNotExistsException();
         }
         
         try {
             // Each query loads only the guid, which is all the forced storage removal needs.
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
             // A dependent whose guid cannot be read stops the clean-up with a message-less
             // RemoteException; the caller's catch then aborts the transaction.
             throw new RemoteException();
         }
    }
    
    // overloaded version for returning recursively deleted objs guid set
    Set removeObjectWithCleanup2(ModelObject obj, List auditLog) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
         // Same as removeObjectWithCleanup without strict, but the object itself goes through the
         // storage engine's removeObjectByGuid2 and its guid set is passed back; the dependents
         // removed first are not in that set.
         Guid objGuid;
         try {
            objGuid = obj.getGuid();
         }
         catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE))
               log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.4"), ex); //$NON-NLS-1$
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
    
    /**
     * Removes objGuid from the members of each functional group of app. An application without
     * groups, or whose groups cannot be read, is left alone.
     */
    void removeComponentFromApp(Guid objGuid, Application app, List auditLog) throws AuthorizationException, TopologyException, RemoteException
    {
       if (!app.hasGroups())
           return;
       try {
          FunctionalGroup[] groups = app.getGroups();
          if (groups != null)
             for (FunctionalGroup group : groups)
                removeComponentFromGroup(objGuid, group, auditLog);
       }
       catch(AttributeNotSetException anse) {
       }
    }
    
    /**
     * Rewrites the group's member list without objGuid and persists the group only when a member
     * was actually removed; an unset attribute anywhere ends the method silently.
     */
    void removeComponentFromGroup(Guid objGuid, FunctionalGroup group, List auditLog) throws AuthorizationException, TopologyException, RemoteException
    {
       if (!group.hasMembers())
           return;
       try {
          ModelObject[] objGuids = group.getMembers();
          int length = ArrayX.length(objGuids);
          if (0 == length)
             return;
          // removeComponentFromArray returns the original array when nothing matched, so a change
          // in length is the signal that the group must be stored.
          ModelObject[] newObjGuids = removeComponentFromArray(objGuid, objGuids);
          if (newObjGuids.length != length)
          {
             if (log_.isLoggable(Level.FINE))
                log_.debug("removeComponentFromGroup - newObjGuids.length = " + newObjGuids.length); //$NON-NLS-1$
             // Before the manual persist with a default context, the group is pointed at a new
             // Application that holds only the loaded application's name.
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

    /**
     * Same pattern for a business system's components: persist only when removeComponentFromArray
     * shortened the list.
     */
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
     * Returns a copy of objs, one element shorter, without the element whose guid equals objGuid,
     * or objs itself when nothing matches. Example: [A, B, C] without B gives [A, C]. Without D, A
     * and B are copied, the copy is full when C is reached (j == last), the loop stops, and [A, B,
     * C] itself is returned. objs must hold at least one element; with none, last is -1 and the
     * allocation throws.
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
             // Null elements never match and are copied like the others; an element whose guid
             // cannot be read is logged and copied as well.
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
          // Prevents writing past the shorter copy. It is reached only when no element before the
          // last one matched and the last one does not match either.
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
    
    /**
     * Rebuilds a generic cluster's server list without the server whose guid is objGuid and
     * persists the cluster manually when the list shrank. A server whose guid cannot be read ends
     * the method without changes.
     */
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
          for (AppServer server : servers)
          {
             // Filtering into a list drops every server with that guid, and the length test below
             // catches any removal.
             if (!server.getGuid().equals(objGuid))
                newServers.add(server);
          }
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
     * Finds the app server clusters whose vipFunction_ guid equals the VIP function's guid. The
     * filter is passed as pieces that together read vipFunction_.guid_ == "g" for guid g. Returns
     * null when the VIP function has no guid, which removeClustersForLoadBalancer checks.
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
     * For each VipFunction among the computer system's functions, removes the app server clusters
     * bound to it through removeObjectWithCleanup, without any referrer check. A system whose
     * functions are unset or null is left alone.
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
     * Each relationship goes through removeObjectWithCleanup, so its own dependencies, user data
     * and admin info go with it.
     */
    void removeRelationshipsWithComponent(Guid objGuid, Iterable<? extends ModelObject> relationships, List auditLog) throws AuthorizationException, TopologyException, RemoteException
    {
        for (ModelObject relationship : relationships)
        {
           removeObjectWithCleanup(relationship, auditLog);
        }
    }
    
    /**
     * Composites are removed the same way as relationships, through removeObjectWithCleanup.
     */
    void removeCompositesWithComponent(Guid objGuid, Iterable<? extends ModelObject> composites, List auditLog) throws AuthorizationException, TopologyException, RemoteException
    {
        for (ModelObject composite : composites)
        {
           removeObjectWithCleanup(composite, auditLog);
        }
    }
    
    /**
     * Removes objGuid from a collection's members and persists the collection manually, but only
     * when removeComponentFromArray returned a shorter array.
     */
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
        // Read-only lookup with the caller's aspects; the fetch groups are converted in the
        // writeable overload below.
        return getObject(model, false, aspects, fetchGroups);
    }

    public final ModelObject getObject(ModelObject model, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
       throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObject(model, null, fetchGroups);
    }

    /**
     * Collection-typed variant of getObject; a Collection is an Iterable, so it goes straight to
     * the two-argument overload.
     */
    public ModelObject getObject4(ModelObject obj, java.util.Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroupList) throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObject(obj, fetchGroupList);
    }

    public final ModelObject getObject(ModelObject model, boolean writeable, java.lang.String[] aspects, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
       throws ObjectNotExistsException, MissingKeyException, AuthorizationException, InvalidParameterException, RemoteException
    {
        // A null key object is rejected before the storage engine is called.
        if ( model == null )
        {
            throw new InvalidParameterException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.10")); //$NON-NLS-1$
        }
    	// BaseJdo.convert maps the model-class fetch groups onto data-object classes, with model
    	// passed along.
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

    public final ModelObject getObjectByGuid(Guid guid, java.lang.String[] aspects, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchSpec, int hidden)
       throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        // Guid lookup that neither locks nor fills the cache; hidden is passed through unchanged.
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
        return topoStorage_.getObjectByGuid(guid, writeable, fillCache, aspects, BaseJdo.convert(fetchGroups), 0);
    }
    
    /**
     * Takes data-object fetch groups as they are, without BaseJdo.convert, and always asks the
     * storage engine to fill the cache.
     */
    public ModelObject getObjectByGuid(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> conv, Guid guid) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
	return topoStorage_.getObjectByGuid(guid, false, true, null, conv, 0);
    }
    
    public ModelObject getObjectByGuid(Guid guid, boolean writeable, boolean fillCache, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
       throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        return getObjectByGuid(guid, writeable, fillCache, null, fetchGroups);
    }
    
    /**
     * Permission- and depth-based lookup passed through unchanged, with no fetch-group conversion.
     */
    public final ModelObject getObjectByGuid(Guid guid, String[] permissions, int numChildLevel, Collection<String> transientAttribList)
       throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
       return topoStorage_.getObjectByGuid(guid, permissions, numChildLevel, transientAttribList);
    }
    
    public ModelObject[] getObjectsByGuids(Guid[] guids, String[] aspects, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups) throws AuthorizationException, InvalidParameterException, RemoteException {
        return getObjectsByGuids(guids, false, false, aspects, fetchGroups);
    }

    public ModelObject[] getObjectsByGuids(Guid[] guids, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups) throws AuthorizationException, InvalidParameterException, RemoteException {
        return getObjectsByGuids(guids, null, fetchGroups);
    }

	/**
	 * Returns an array of all objects having guids stored in the guids parameter. It may
	 * return multiple objects of diff type as per type cast described in the method
	 * description.
	 * 
	 * @param guids
	 *            Array of GUIDs of objects to be retrieved
	 * @param fillCache
	 *            a Boolean - if true the fetched objects are updated in the cache by this method
	 * @param permissions
	 *            A <tt>String</tt> array containing all the access rights requiured for calling this api.
	 * @param fetch
	 *            Iterable containing Classes (model) and their associations to be fetched.
	 * @return ModelObject[] - item in the array is of type specified in
	 *         {@link ModelObject}. The order of objects in the array is consistent with
	 *         the order of guids in the input parameter
	 * @throws AuthorizationException
	 *             if the caller has not enough permissions to execute this method
	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions  
	 */
	@Override
	public ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache, 
			String[] permissions, Iterable<? extends Map.Entry<Class<? extends ModelObject>, 
			? extends Iterable<String>>> fetch) throws AuthorizationException, InvalidParameterException, RemoteException {
		// Not for update. All getObjectsByGuids overloads end in the five-argument one, the only
		// one that converts fetch groups and calls the storage engine.
		return getObjectsByGuids(guids, false, fillCache, permissions, fetch);
  }

	/**
	 * Returns an array of all objects having guids stored in the guids parameter. It may
	 * return multiple objects of diff type as per type cast described in the method
	 * description.
	 * 
	 * @param guids
	 *            Array of GUIDs of objects to be retrieved
	 * @param fillCache
	 *            a Boolean - if true the fetched objects are updated in the cache by this method
	 * @param fetch
	 *            Iterable containing Classes (model) and their associations to be fetched.
	 * @return ModelObject[] - item in the array is of type specified in
	 *         {@link ModelObject}. The order of objects in the array is consistent with
	 *         the order of guids in the input parameter
	 * @throws AuthorizationException
	 *             if the caller has not enough permissions to execute this method
	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions  
	 */
  @Override
  public ModelObject[] getObjectsByGuids(Guid[] guids, boolean fillCache, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
  throws AuthorizationException, InvalidParameterException, RemoteException {
  	return getObjectsByGuids(guids, fillCache, null, fetch);
  }

	/**
	 * Returns an array of all objects having guids stored in the guids parameter. It may
	 * return multiple objects of diff type as per type cast described in the method
	 * description.
	 * 
	 * @param guids
	 *            Array of GUIDs of objects to be retrieved
	 * @param isUpdateFlag 
	 * 				a boolean - says if the caller plans  to update the objects. In such cases
	 * 				exceptions shall be thrown if the data has been updated underneath
	 * @param fillCache
	 *            a Boolean - if true the fetched objects are updated in the cache by this method
	 * @param permissions
	 *            A <tt>String</tt> array containing all the access rights requiured for calling this api.
	 * @param fetch
	 *            Iterable containing Classes (model) and their associations to be fetched.
	 * @return ModelObject[] - item in the array is of type specified in
	 *         {@link ModelObject}. The order of objects in the array is consistent with
	 *         the order of guids in the input parameter
	 * @throws AuthorizationException
	 *             if the caller has not enough permissions to execute this method
	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions  
	 */
  @Override
  public ModelObject[] getObjectsByGuids(Guid[] guids, boolean isUpdateFlag, boolean fillCache, 
  																				String[] permissions, 
  																				Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
  throws AuthorizationException, InvalidParameterException, RemoteException {
			// Converts the fetch groups without a model class argument, unlike the single-object
			// lookups.
			return topoStorage_.getObjectsByGuids(guids, isUpdateFlag, fillCache,
																						permissions, BaseJdo.convert(fetch));
	}

	/**
	 * Returns an array of all objects having guids stored in the guids parameter. It may
	 * return multiple objects of diff type as per type cast described in the method
	 * description.
	 * 
	 * @param guids
	 *            Array of GUIDs of objects to be retrieved
	 * @param isUpdateFlag 
	 * 				a boolean - says if the caller plans  to update the objects. In such cases
	 * 				exceptions shall be thrown if the data has been updated underneath
	 * @param fillCache
	 *            a Boolean - if true the fetched objects are updated in the cache by this method
	 * @param fetch
	 *            Iterable containing Classes (model) and their associations to be fetched.
	 * @return ModelObject[] - item in the array is of type specified in
	 *         {@link ModelObject}. The order of objects in the array is consistent with
	 *         the order of guids in the input parameter
	 * @throws AuthorizationException
	 *             if the caller has not enough permissions to execute this method
	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions  
	 */
  @Override
  public ModelObject[] getObjectsByGuids(Guid[] guids, boolean isUpdateFlag, boolean fillCache, 
  																				Iterable<? extends Map.Entry<Class<? extends ModelObject>, 
  																						? extends Iterable<String>>> fetch)
  throws AuthorizationException, InvalidParameterException, RemoteException {
  	return getObjectsByGuids(guids, isUpdateFlag, fillCache, null, fetch);
  }

  
  /**
   * Get all objects stored in the database.
   *
   * @param typeModel - type of the objectsn to be retrieved
   * @param flag indicating whether to retrieve objects of the specified type
   *      or also retrieve objects of any of the subtypes of typeModel 
   * @param permissions
   *            A <tt>String</tt> array containing all the access rights requiured for calling this api.
   * @param fetch
   *           Iterable containing Classes (model) and their associations to be fetched.
   * @return List of all objects of the type requested
   * @throws AuthorizationException if the caller has not enough permissions to execute this method
 	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions
  */
  @Override
  public final <T> List<T> getAllObjects(Class<T> typeModel, boolean flag, String[] permissions, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
   throws AuthorizationException, InvalidParameterException, RemoteException {
    // Neither for update nor filling the cache. The chain of getAllObjects overloads ends in the
    // fetch-first overload, which calls the storage engine.
    return getAllObjects(typeModel, flag, false, false, permissions, fetch);
  }
  
  /**
   * Get all objects stored in the database.
   *
   * @param typeModel - type of the objectsn to be retrieved
   * @param flag indicating whether to retrieve objects of the specified type
   *      or also retrieve objects of any of the subtypes of typeModel 
   * @param fetch
   *           Iterable containing Classes (model) and their associations to be fetched.
   * @return List of all objects of the type requested
   * @throws AuthorizationException if the caller has not enough permissions to execute this method
 	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions
  */
  @Override
  public final <T> List<T> getAllObjects(Class<T> typeModel, boolean flag, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) throws AuthorizationException, InvalidParameterException, RemoteException { return getAllObjects(typeModel, flag, null, fetch); }


  /**
   * Get all objects stored in the database.
   *
   * @param typeModel- type of the objects to be retrieved
   * @param flag - indicating whether to retrieve objects of the specified type
   *      or also retrieve objects of any of the subtypes of typeModel
   * @param isUpdateFlag is a boolean which shall be set if the objects retrieved 
   *      are to be updated
   * @param permissions
   *            A <tt>String</tt> array containing all the access rights requiured for calling this api.
   * @param fetch
   *           Iterable containing Classes (model) and their associations to be fetched.
   * @return List of all objects of the type requested
   * @throws AuthorizationException if the caller has not enough permissions to execute this method
 	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions
  */
  @Override
  public final <T> List<T> getAllObjects(Class<T> typeModel, boolean flag, boolean isUpdateFlag, String[] permissions, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) throws AuthorizationException, InvalidParameterException, RemoteException { return getAllObjects(typeModel, flag, isUpdateFlag, false, permissions, fetch); }


  /**
   * Get all objects stored in the database.
   *
   * @param typeModel - type of the objects to be retrieved
   * @param flag - indicating whether to retrieve objects of the specified type
   *      or also retrieve objects of any of the subtypes of typeModel
   * @param isUpdateFlag is a boolean which shall be set if the objects retrieved 
   *      are to be updated
   * @param fetch
   *           Iterable containing Classes (model) and their associations to be fetched.
   * @return List of all objects of the type requested
   * @throws AuthorizationException if the caller has not enough permissions to execute this method
 	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions
  */
  @Override
  public final <T> List<T> getAllObjects(Class<T> typeModel, boolean flag, boolean isUpdateFlag, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) throws AuthorizationException, InvalidParameterException, RemoteException { return getAllObjects(typeModel, flag, isUpdateFlag, null, fetch); }

  /**
   * Get all objects stored in the database.
   *
   * @param fetch
   *             Iterable containing Classes (data objects) and their associations to be fetched.
   * @param typeModel- type of the objects to be retrieved
   * @param flag - indicating whether to retrieve objects of the specified type
   *      or also retrieve objects of any of the subtypes of typeModel
   * @param isUpdateFlag is a boolean which shall be set if the objects retrieved 
   *      are to be updated
   * @param fillCache a boolean which is true if the objects retrieved shall be filled
   * 	 in the cache.
   * @param permissions
   *    A <tt>String</tt> array containing all the access rights requiured for calling this api.
   * @return List of all objects of the type requested
   * @throws AuthorizationException if the caller has not enough permissions to execute this method
 	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions
  */
  @Override
  public final <T> List<T> getAllObjects(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch, Class<T> typeModel, boolean flag, boolean isUpdateFlag, boolean fillCache, String[] permissions) throws AuthorizationException, InvalidParameterException, RemoteException {
    // The only getAllObjects overload that reaches storage; its fetch groups are already
    // data-object entries.
    return topoStorage_.getAllObjects(typeModel, flag, isUpdateFlag, fillCache, permissions, fetch);
  }

  /**
   * Get all objects stored in the database.
   *
   * @param typeModel- type of the objects to be retrieved
   * @param flag - indicating whether to retrieve objects of the specified type
   *      or also retrieve objects of any of the subtypes of typeModel
   * @param isUpdateFlag is a boolean which shall be set if the objects retrieved 
   *      are to be updated
   * @param fillCache a boolean which is true if the objects retrieved shall be filled
   * 	 in the cache.
   * @param permissions
   *    A <tt>String</tt> array containing all the access rights requiured for calling this api.
   * @param fetch
   *             Iterable containing Classes (model) and their associations to be fetched.
   * @return List of all objects of the type requested
   * @throws AuthorizationException if the caller has not enough permissions to execute this method
 	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions
  */
  @Override
  public final <T> List<T> getAllObjects(Class<T> typeModel, boolean flag, boolean isUpdateFlag, boolean fillCache, String[] permissions, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) throws AuthorizationException, InvalidParameterException, RemoteException {
    // Converts the model fetch groups with typeModel before calling the data-object overload.
    return getAllObjects(BaseJdo.convert(fetch, typeModel), typeModel, flag, isUpdateFlag, fillCache, permissions);
  }

  /**
   * Get all objects stored in the database.
   *
   * @param typeModel- type of the objects to be retrieved
   * @param flag - indicating whether to retrieve objects of the specified type
   *      or also retrieve objects of any of the subtypes of typeModel
   * @param isUpdateFlag is a boolean which shall be set if the objects retrieved 
   *      are to be updated
   * @param fillCache a boolean which is true if the objects retrieved shall be filled
   * 	 in the cache.
   * @param fetch
   *             Iterable containing Classes (model) and their associations to be fetched.
   * @return List of all objects of the type requested
   * @throws AuthorizationException if the caller has not enough permissions to execute this method
 	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions
  */
  @Override
  public final <T> List<T> getAllObjects(Class<T> typeModel, boolean flag, boolean isUpdateFlag, boolean fillCache, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) throws AuthorizationException, InvalidParameterException, RemoteException {

    return getAllObjects(typeModel, flag, isUpdateFlag, fillCache, null, fetch);
  }

  /**
   * Get all objects stored in the database.
   *
   * @param typeModel- type of the objects to be retrieved
   * @param flag - indicating whether to retrieve objects of the specified type
   *      or also retrieve objects of any of the subtypes of typeModel
   * @param isUpdateFlag is a boolean which shall be set if the objects retrieved 
   *      are to be updated
   * @param fillCache a boolean which is true if the objects retrieved shall be filled
   * 	 in the cache.
   * @param fetch
   *             Collection containing Classes (model) and their associations to be fetched.
   * @return List of all objects of the type requested
   * @throws AuthorizationException if the caller has not enough permissions to execute this method
 	 * @throws InvalidParameterException
	 *             if one of the parameters does not match the following conditions
  */
  @Override
  public <T> List<T> getAllObjects4(Class<T> typeModel, boolean flag, boolean isUpdateFlag, boolean fillCache, Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch)
    throws AuthorizationException, InvalidParameterException, RemoteException {

    return getAllObjects(typeModel, flag, isUpdateFlag, fillCache, fetch);
  }

  
  /**
   * Maps a model interface to its data-object class through JdoMap. A model without a mapping is
   * logged and rejected with a message-less RemoteException, so callers never receive null.
   */
  protected static Class<? extends BaseJdo> JDO(Class<? extends ModelObject> model)
    throws RemoteException 
  {
    Class<? extends BaseJdo> JDO = JdoMap.getJdoClass(model);
    if (null != JDO) {
      return JDO;
    }
    if (log_.isLoggable(Level.SEVERE))
      log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.18",new Object[]{model}));

    throw new RemoteException();
  }
  
  
  /**
   * Turns a model property name into the field name used on the data-object class. Only parent is
   * special: the name of the interface that declares getParent, passed through
   * JdoObject.getClassFromName, is appended, so the result depends on where getParent is declared.
   * If cls has no getParent, parent is returned unchanged.
   */
  private static String mangle(String property, Class<? extends ModelObject> cls) {
    if ("parent".equals(property)) {
      try {
        String s = cls.getMethod("getParent").getDeclaringClass().getName();
        return property + JdoObject.getClassFromName(s);
      } catch (NoSuchMethodException ex) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyStorageEngine.E.8",new Object[]{ex}));
        return property;
      }
    } else {
      return JdoObject.mangle(property);
    }
  }

  
  /**
   * Get the attribute of the given object with the given name.
   *
   * @param model - type of the objects to be retrieved
   * @param guid of the object whose attribute is sought
   * @param propertyName name of the attribute to be retrieved
   * @return the attribute value
   * @throws AuthorizationException
   *             if the caller has not enough permissions to execute this method
   * @throws InvalidParameterException
   *             if one of the parameters does not match the following conditions  
   * @throws ObjectNotExistsException - if object does not exists in the collation database. 
   */
  @Override
  public final Map<String,Object> getObjectAttribute(Class<? extends ModelObject> model,
    Guid guid, final String propertyName)
    throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan;

    Class<? extends BaseJdo> JDO = JDO(model);

    // Reads a static field of the data-object class, named by the mangled property, and uses it as
    // the fetch plan. When that read gives null, the plan falls back to every field that is
    // neither a join nor a LOB.
    plan = (Iterable) FieldX.get(JDO, mangle(propertyName,model));

    if (null == plan) {
      plan = PersistenceFacade.neitherJoinNorLOB(JDO);
    }

    // Returns the attribute map the storage engine reads with that plan, not a single value.
    return topoStorage_.getAllObjectAttributes(JDO, guid, plan);
  }

  /**
   * Get the attributes of the given object
   *
   * @param model - type of the objects to be retrieved
   * @param guid of the object whose attributes are sought
   * @param fetch
   *             Iterable containing Classes (model) and their associations to be fetched.
   * @return the attribute values
   * @throws AuthorizationException
   *             if the caller has not enough permissions to execute this method
   * @throws InvalidParameterException
   *             if one of the parameters does not match the following conditions  
   * @throws ObjectNotExistsException - if object does not exists in the collation database. 
   */
	public final Map<String,Object> getAllObjectAttributes(Class<? extends ModelObject> model, Guid guid, 
	  Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) 
    throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException{
		// Same as getObjectAttribute, but with caller-supplied fetch groups converted for the
		// model class.
		return topoStorage_.getAllObjectAttributes(JDO(model), guid, BaseJdo.convert(fetch, model));
	}
	
  /**
   * Get a list of all versions this object has in the database.
	 *
   * @param guid of the object whose version are sought
   * @return List of all the versions 
   * @throws AuthorizationException
   *             if the caller has not enough permissions to execute this method
   * @throws ObjectNotExistsException - if object does not exists in the collation database. 
   */ 
  @Override
  public List<Long> getObjectVersionsByGuid(Guid guid) 
            throws ObjectNotExistsException, AuthorizationException, RemoteException {
    return topoStorage_.getObjectVersionsByGuid(guid);
  }
	 
	/**
	 * Remove a link from the database.
	 * @param linkObj 
	 *                      MSSObjectLink that needs to be deleted.
	 * @param manual
	 *                      true if the removal was requested by a user, false if by the system
	 * @throws RemoteException
	 *                      if the transaction could not be started or the delete failed
	 */    
	public void removeMssObjLink(MSSObjectLink linkObj, boolean manual) throws RemoteException {
	    // Deletes the link row in its own transaction when autoCommit_ is set, then notifies
	    // listeners directly, bypassing sendChangeEvents and its property check.
	    if (autoCommit_) {
	        try {
	            topoStorage_.beginTransaction();
	        } catch (TopologyException ex) {
	            if (log_.isLoggable(Level.SEVERE))
	                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
	            throw new RemoteException();
	        }
	    }
	     
	    try {       
	       Connection conn = PersistenceFacade.getNativeConnection(topoStorage_);
	        try {                       
	            // DELETE_MssGUID binds the link's own guid, so only the rows with that GUID_X are
	            // deleted.
	            executeSql(DELETE_MssGUID, linkObj.getGuid(), conn);
	        } finally {
	            // Released in finally, so the connection goes back even when the delete fails.
	            PersistenceFacade.release(conn);
	        }

	        if (autoCommit_)
	            topoStorage_.commitTransaction();
	    } catch (Throwable ex) {
	        if (autoCommit_) {
	           try {
	              topoStorage_.abortTransaction();
	           } catch (Exception iex) {
	              if (log_.isLoggable(Level.SEVERE))
	                 log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
	        }
	    }
	        // After the abort, every failure, whatever its type, is logged and rethrown as a
	        // RemoteException carrying only the exception's string form.
	        log_.error("A topologyException occured while trying to execute the delete query for MSSObjLink object. ", ex);
	    throw new RemoteException(ex.toString());
	}
	    // The event is built from the link object the caller passed, not from the deleted row.
	    Guid guid_=null;
	    String mssGuid_ = null;
	    String objGuid_ = null;
	    String objName_ = null;
	    
	    //add the event sending logic.
	    try {
	    	// The guids are read in the order link, MSS, object; an unset attribute stops the
	    	// reads at that point and leaves the later ones null.
	    	guid_ = linkObj.getGuid();
	    	mssGuid_ = linkObj.getMss().getGuid().toString();
	        objGuid_ = linkObj.getObj().getGuid().toString();
	        
	    } catch (AttributeNotSetException ex1) {
	    }
	    // The name joins the object and MSS guid strings with a colon, and a null part prints as
	    // null. Example: with MSS guid M read and the object guid unset, the name is null:M; with
	    // the MSS guid unset, neither is read and the name stays null.
	    if(objGuid_ != null || mssGuid_ != null )
	    	objName_ = objGuid_+':'+mssGuid_;
	    
	    String className_ = "com.seldelor.platform.model.topology.process.MSSObjectLink";
	    String actor_= null;
	    // manual selects the actor recorded in the event: user for true, system for false.
	    if (manual == true)
	    	actor_ = "user";
	    else
	    	actor_ = "system";
	    // No event is sent when the link's guid could not be read; otherwise the parent guid list
	    // holds only the link's guid.
	    if(guid_ != null){
		    List<Guid> parentGuidList_ = new ArrayList<Guid>();
		    parentGuidList_.add(guid_);
		    
		    ObjectRemovedEvent objEvent = new ObjectRemovedEvent(guid_, objName_,className_, actor_,parentGuidList_,0L,null);
		    sendObjectRemovedEvent(objEvent);
	    }
	}  
  
  	/**
  	 * Retrieve all the links within the application that link the passed object or mss
  	 * 
  	 * @param objGuid       the topology object that is linked to an MSS
  	 * @param mssGuid       the MSS that is linked to the topology object
  	 * @param permissions definitions for the permissions to check against server security
  	 * 
  	 * @return MSSObjectLink[] will return links found that match the parameters passed
  	 * 
  	 * @throws RemoteException on errors including:
  	 *                  AuthorizationException - not enough privileges to querying links 
  	 *                  Exception - SQL error or other
	 */
	@Override
	public ModelObject[] findMssObjLinks(Guid objGuid, Guid mssGuid, String[] permissions) throws RemoteException {
	    // Lists the links for one object, optionally narrowed to one MSS, or for one MSS alone,
	    // after the data-level access check. Each result carries stub object and MSS instances
	    // holding only their guids, plus the link guid and any source token.
	    log_.debug(" In findMssObjLinks(Guid, Guid, String[])....");
	    
	    ResultSet rs = null;
	    List linkObjList = new ArrayList();
	    
	    //FOR DEBUG PURPOSES ONLY
	    boolean debug = log_.isLoggable(Level.FINE);
	    
	    if (debug) {
	        log_.debug("findMSSObjLinks:  OBJGUID=" + objGuid + " \t\t MSSGUID="+ mssGuid);
	    }
	
	
	    try {
	        Connection conn = null;
	        try {
	            conn = PersistenceFacade.getNativeConnection(topoStorage_);
	            Statement ps = null;
	            MSSObjectLink linkObj = null;
	            try {
	                ps = conn.createStatement();
	                
	    		    /**
	    		     * get the list of access collection guids for this user to perform  
	    		     * this operation. A query will be performed to ensure that the guid
	    		     * passed in is only valid if it grants access to this user.
	    		     */
	    		    Collection<String> acGuids = null;
	    		    boolean defaultAccessCollection = false;
	
	    		    // With data-level security on, the caller's access collections decide: no
	    		    // collections at all returns EMPTY, and a DefaultAccessCollection entry grants
	    		    // access to everything. With security off, everything is accessible.
	    		    if (props.getDataLevelSecurityEnabled()) { 
	    		    	/**
		    		     * get the list of access collection guids for this user to perform this operation
		    		     */
	    		    	acGuids = topoStorage_.getAccessCollections(permissions);
	                
	    		    	if (CollectionX.empty(acGuids))
	    		    	{
	    		    		/**
		    		         * If list is empty, then the querying user 
		    		         * has no access in the first place. Return an empty array, but don't raise any exceptions.
		    		         */
	    		    		log_.debug("User has access to no objects. Returning empty array");
	    		    		return EMPTY;
	    		    	}
	                        
	    		    	/**
	    		    	 * see if we should do data level checking
	    		    	 * data level security check can be skipped if default access is enabled
	    		    	 */
	    		    	for (String access : acGuids)
		    		    {
		    		    	if (access.equals("DefaultAccessCollection"))
		    		    	{
		    		    		log_.debug("User has default access to all objects. Starting processing of objects");
		    		    		defaultAccessCollection = true;
		    		    		break;
		    		    	}
		    		    }
	    		    }
	    		    else
	    		    {
	    		    	defaultAccessCollection = true;
	    		    }
	    		    
	                
	                /**
	    		     * If both obj and mss are passed in then return only one or none.
	    		     * If the object guid is not accessible, a blank array is returned
	    		     * regardless of the fact that the other guid exists in the accessCollection.
	    		     */
	    		    StringBuilder query = new StringBuilder("SELECT MSS_X,OBJ_X,GUID_X,MSSSOURCETOKEN_X FROM MSSOBJLINK_REL WHERE ");
	                
	                // Three cases. An accessible objGuid filters on OBJ_X and also on MSS_X if
	                // mssGuid is given. A null objGuid with an mssGuid filters on MSS_X alone,
	                // with no access check on the MSS. Anything else, both guids null or an
	                // objGuid outside the caller's collections, returns EMPTY without querying.
	                if( (objGuid !=null) && (defaultAccessCollection || acGuids.contains(objGuid.toString()) ))
	                {                   
	                    // The guids are written into the SQL text inside single quotes rather than
	                    // bound as parameters. Example: OBJ_X='G1' AND MSS_X='M1'.
	                    query.append("OBJ_X='").append(objGuid).append('\'');
	                    if(mssGuid != null)
	                        query.append(" AND MSS_X='").append(mssGuid).append('\'');
	                }
	                /**
	    			 * If the guid not in the accessCollection discount it from the results, no error
	    			 * is necessary, the stmt should not return the results
	    			 */
	                else
	                {
		                if( (objGuid ==null) && (mssGuid != null))
		                {
		                    query.append(" MSS_X='").append(mssGuid).append('\'');
		                } else {
		                	if (debug)
		                		log_.debug("The object: " + objGuid + " is not in the accessCollection");
		                	// Returning from inside the try still runs the finally blocks, so the
		                	// statement and the connection are closed.
		                	return EMPTY;
		                }
	                }
	                
	                if (debug)
	                    log_.debug("The query is: " + query);
	                
	                rs = ps.executeQuery(query.toString());
	                
	                while (rs.next()) {
	                    String mss = rs.getString(1);
	                    String obj = rs.getString(2);
	                    String guid = rs.getString(3);
	                    String sourceToken = rs.getString(4);
	                        
	                    // Each row becomes a link whose object is a bare ModelObject and whose MSS
	                    // is a bare ManagementSoftwareSystem, each carrying only the guid read
	                    // from the row.
	                    linkObj = (MSSObjectLink) ModelObjectFactory.newInstance(MSSObjectLink.class);
	                    ModelObject mo1 = (ModelObject) ModelObjectFactory.newInstance(ModelObject.class);
	                    ManagementSoftwareSystem mo2 = (ManagementSoftwareSystem) ModelObjectFactory.newInstance(ManagementSoftwareSystem.class);
	                    mo1.setGuid(new Guid(obj));
	                    mo2.setGuid(new Guid(mss));
	                    
	                    linkObj.setObj(mo1);
	                    linkObj.setMss(mo2);
	                    linkObj.setGuid(new Guid(guid));
	                    
	                    // The source token column may be null, in which case that attribute is
	                    // left unset.
	                    if (sourceToken != null)
	                    	linkObj.setMssSourceToken(sourceToken);
	                    
	                    linkObjList.add(linkObj);
	                } // end fetch result objects
	            } catch(SQLException ex) {
	                if (log_.isLoggable(Level.SEVERE))
	                    log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
	                   // An SQL failure is logged here and rethrown, logged again and wrapped by
	                   // the enclosing catch, and logged a third time by the outermost catch,
	                   // which throws a RemoteException with no message.
	                   throw ex;
	            } finally {
	                try {
	                    if (ps != null) ps.close();
	                } catch (SQLException ex) {
	                    if (log_.isLoggable(Level.SEVERE))
	                        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.36"), ex);
	                }
	            }
	        } catch (Exception ex) {   
	        	if (log_.isLoggable(Level.SEVERE))
	        		log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
	        	throw new RemoteException(ex.getMessage(), ex);
	        } finally {
	            if (conn != null) {
	                try {
	                    conn.close();
	                } catch (SQLException ex) {
	                    if (log_.isLoggable(Level.SEVERE))
	                        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"), ex);
	                    // A close failure also becomes a RemoteException, which the outer catch
	                    // replaces with one that has no message.
	                    throw new RemoteException(ex.getMessage(), ex);
	                }
	            }
	        }
	    } catch (Exception ex) {
	        if (log_.isLoggable(Level.SEVERE))
	        	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
	        throw new RemoteException();
	    }
	                
	    // Rows keep their query order; no deduplication is done here.
	    return (MSSObjectLink[]) linkObjList.toArray(MSSObjectLink0);
	}

	/**
	 * Base for the two delete statements of this class. version() returns Boolean.FALSE, which
	 * executeSQL compares by identity; it then binds the plain guid rather than the guid plus
	 * version.
	 */
	private static abstract class SQL implements CleanImpRelnPtrSqlGenerator.SQL { 
		public Object version() {return Boolean.FALSE;} 
	}    

    /*
     * The TopologyEngine provides access to CDB objects which contain
     * collections of objects.
     */

	public ModelObject findMssObjLinks(Guid mssGuid, String mssSourceToken)
    throws	RemoteException {
    	
    	// Returns the first link whose source token matches, and whose MSS also matches when
    	// mssGuid is given, or null when no row matches; further matching rows are ignored. No
    	// access check is made, and unlike the other finders, both values are bound as
    	// prepared-statement parameters.
    	log_.debug(" In findMssObjLinks(Guid, Guid, String[])....");
		
		ResultSet rs = null;
		MSSObjectLink linkObj = null;
		
		try {
			Connection conn = null;
            try {
				conn = PersistenceFacade.getNativeConnection(topoStorage_);

				PreparedStatement ps = null;

                try {
					StringBuilder query = new StringBuilder("SELECT MSS_X,OBJ_X,GUID_X,MSSSOURCETOKEN_X FROM MSSOBJLINK_REL WHERE MSSSOURCETOKEN_X=?");
					
					// The parameter indexes follow the clauses: index 1 is always the token, index
					// 2 the MSS guid only when that clause was appended.
					if(mssGuid != null)
						query.append(" AND MSS_X=?");

					if(log_.isLoggable(Level.FINE))
						log_.debug("The query is: "+query);

                	ps = conn.prepareStatement(query.toString());
                	ps.setString(1, mssSourceToken);
                	if(mssGuid != null)
                		ps.setString(2, mssGuid.toString());

					rs = ps.executeQuery();
					
					if(rs.next()) {
						String mss = rs.getString(1);
						String obj = rs.getString(2);
						String guid = rs.getString(3);
						String sourceToken = rs.getString(4);
						
						linkObj = (MSSObjectLink)ModelObjectFactory.newInstance(MSSObjectLink.class);
						ModelObject objRef = null;
						ModelObject mssRef = null;
						
						objRef = (ModelObject)ModelObjectFactory.newInstance(ModelObject.class);
						mssRef = (ManagementSoftwareSystem)ModelObjectFactory.newInstance(ManagementSoftwareSystem.class);
						
						objRef.setGuid(new Guid(obj));
						mssRef.setGuid(new Guid(mss));
						
						linkObj.setObj(objRef);
						linkObj.setMss((ManagementSoftwareSystem)mssRef);
						linkObj.setGuid(new Guid(guid));
						if(sourceToken != null)
							linkObj.setMssSourceToken(sourceToken);
					}
                }
                catch(SQLException ex) {
                	if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
                    
                    throw ex;
                }
                finally {
                	// close statement
                	try {
						if (ps != null)
							ps.close(); // also closes ResultSet
					}
                    catch(SQLException ex) {
                        if (log_.isLoggable(Level.SEVERE))
                            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.36"), ex);
                    }
                }
            }
            catch(Exception ex) {
            	if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
                
                throw new RemoteException(ex.getMessage(), ex);
            }
            finally {
            	if (conn != null)
    				try {
    					conn.close();
    				}
                    catch(SQLException ex) {
                    	if (log_.isLoggable(Level.SEVERE))
                            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"), ex);
                        
                        throw new RemoteException(ex.getMessage(), ex);
                    }
    		}

            // Reached after the connection's finally; null means no row matched.
            return linkObj;
        }
        catch(Exception ex) {
        	if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
            
            throw new RemoteException();
        }
	}
	
    /** {@inheritDoc} */
    public ModelObject[] findMssObjLinks(Guid[] objGuids, String[] permissions)
    throws RemoteException {

        log_.debug("In findMssObjLinks(Guid[], String[]) ....");
        // Filters by object guids only; the MSS list is null.
        return findMssObjLinks(null, objGuids, permissions);
    }
	
    /** {@inheritDoc} */
    public ModelObject[] findMssObjLinks(Guid[] mssGuids, Guid[] objGuids, String[] permissions)
    throws	RemoteException {
    			
		// Loads the links for a list of objects, a list of MSS, or both, joined with their MSS
		// data and access infos. Rows are folded into two maps: links by link guid and MSS by MSS
		// guid. A link spread over several rows is built once, and links to the same MSS share one
		// MSS instance.
		ResultSet rs = null;
		Map mssObjLinkMap = new HashMap();
		
		try {
			Connection conn = null;
            try {
				conn = PersistenceFacade.getNativeConnection(topoStorage_);

				Statement ps = null;
                
				MSSObjectLink linkObj = null;
                ManagementSoftwareSystem mss = null;

                Map mssMap = new HashMap();
                
                try {

                    // MSS is left-joined with MSSINFO, so an MSS without access info still yields
                    // one row with null access columns, and one with n access infos yields n rows
                    // per link.
                    StringBuilder query = new StringBuilder("SELECT  MSSOBJLINK_REL.MSS_X,")
		            .append("MSSOBJLINK_REL.OBJ_X,")
		    		.append("MSSOBJLINK_REL.GUID_X,")
					.append("MSSOBJLINK_REL.MSSSOURCETOKEN_X,")
					.append("MSSINFO.ACCESSSTRING_X,")
					.append("MSSINFO.GUID_X,")
					.append("MSS.MSSNAME_X,")
                    .append("MSS.PRODUCTNAME_X, ")
                    .append("MSS.PRODUCTVERSION_X , ")
                    .append("MSS.HOSTNAME_X, ")
                    .append("MSS.MANUFACTURERNAME_X, ")
                    .append("MSS.SUBCOMPONENTINSTANCENAME_X, ")
                    .append("MSS.SUBCOMPONENT_X ")
                    .append("FROM MSSOBJLINK_REL, MSS ")
                    .append("LEFT OUTER JOIN MSSINFO ")
                    .append("ON MSS.PK_X = MSSINFO.PK__PARENTMSSACCESSINFO_X ")
                    .append("WHERE MSSOBJLINK_REL.MSS_X=MSS.GUID_X");
                    
                	ps = conn.createStatement();
                    
                    //Getting the Access Collections based on Permissions
                    Collection<String> acGuids = null;
                    boolean defaultAccessCollection = false;
                    
                	int count = 0;
                    
                    // Same access rule as the single-object finder: no collections returns EMPTY,
                    // a DefaultAccessCollection entry opens everything, and with security off
                    // everything is open.
                    if(props.getDataLevelSecurityEnabled()){                    	 
                    	acGuids = topoStorage_.getAccessCollections (permissions);

                    	if(CollectionX.empty(acGuids)){
                    	    return	EMPTY;
                		}
                		else {
                		  for (Iterator iterator = acGuids.iterator(); iterator.hasNext();) {
                				String access = (String) iterator.next();
		                    	
		   					if(access.equals("DefaultAccessCollection")){
		  	            	 	defaultAccessCollection = true;
		  	                    break;
		  	            	}
                  	
					      }
                		}
		
                    }
            	 else{
            	 	defaultAccessCollection = true;    	 
              	 }     	

                    // Only accessible object guids enter the IN list, and count tracks how many
                    // did. Example: objGuids [g1, g2, g3] with only g1 and g3 accessible appends
                    // AND MSSOBJLINK_REL.OBJ_X IN ( 'g1','g3').
                    if(null != objGuids) {
						for(int i=0;i<objGuids.length;i++) {
                            if(defaultAccessCollection || (acGuids != null && acGuids.contains(objGuids[i].toString()))) {
                            
                                if(count == 0)
				                	query.append(" AND MSSOBJLINK_REL.OBJ_X IN ( '").append(objGuids[i]).append('\'');
                                else if(count > 0)
                                    query.append(",'").append(objGuids[i]).append('\'');
                                	
								++count;
						    }
                        }
                        // close the IN list even when the last guid was filtered out
                        if(count > 0)
                            query.append(')');
					}
				
			        boolean debug = log_.isLoggable(Level.FINE);
			        
					if(debug)
		                log_.debug("The query string after adding object guids if any is: "+query);

					// A non-empty object list that produced no accessible guid returns EMPTY.
					// Otherwise the MSS filter is added whenever an MSS list is given, on top of
					// any object filter. With neither list, only the join condition remains and
					// every link row is read.
					if(!ArrayX.empty(objGuids) && (null == objGuids || count <=0)) {
					    if(objGuids != null && count ==0) {
						    return EMPTY;
                        }
					}
					else if(null != mssGuids) {						
					    // The MSS IN list is closed when its last index is written; an empty MSS
					    // array adds nothing.
					    for(int i=0;i<mssGuids.length;i++) {
                            if(i == 0)
				            	query.append(" AND MSSOBJLINK_REL.MSS_X IN ('").append(mssGuids[i]).append('\'');
                            else if(i > 0)
                                query.append(",'").append(mssGuids[i]).append('\'');
								
                            if(i+1 == mssGuids.length)
	                            query.append(')');
                        }
                    }

					if(debug)
		                log_.debug("The query after adding mss guids is: "+query);

					rs = ps.executeQuery(query.toString());
					
					while(rs.next()) {
						String mssGuid = rs.getString(1);
						String objGuid = rs.getString(2);
						String guid = rs.getString(3);
						String sourceToken = rs.getString(4);
						String accessString = rs.getString(5);
						String accessInfoGuid = rs.getString(6);
						String mssName = rs.getString(7);
                        String productName = rs.getString(8);
                        String productVersion = rs.getString(9);
                        String hostName = rs.getString(10);
                        String manufacturerName = rs.getString(11);
                        String subCompInstanceName = rs.getString(12);
                        String subComponent = rs.getString(13);

                        // A link seen in an earlier row is reused, so its object, guid, token and
                        // name are set only from its first row.
                        if(mssObjLinkMap.containsKey(guid))
                            linkObj = (MSSObjectLink)mssObjLinkMap.get(guid);
                        else {
                            linkObj = (MSSObjectLink)ModelObjectFactory.newInstance(MSSObjectLink.class);
                            ModelObject obj = null;
						
                            obj = (ModelObject)ModelObjectFactory.newInstance(ModelObject.class);						
                            obj.setGuid(new Guid(objGuid));
                            
                            linkObj.setObj(obj);
                            linkObj.setGuid(new Guid(guid));
                            
                            if(sourceToken != null)
							    linkObj.setMssSourceToken(sourceToken);
                            
							if(mssName != null)
							    linkObj.setManagedSystemName(mssName);

                            mssObjLinkMap.put(guid, linkObj);
                        }	

                        // An MSS seen before is reused. A new one is filled from the row's
                        // non-null name, product, version, host, manufacturer and subcomponent
                        // columns and then stored in mssMap.
                        if(mssGuid != null && mssMap.containsKey(mssGuid))
                            mss = (ManagementSoftwareSystem)mssMap.get(mssGuid);
                        else if(mssGuid != null) {
                            mss  = (ManagementSoftwareSystem)ModelObjectFactory.newInstance(ManagementSoftwareSystem.class);
						    mss.setGuid(new Guid(mssGuid));							
						    
                            if(mssName != null)
						    	mss.setMSSName(mssName);
                            if(productName != null) 
                                mss.setProductName(productName);
                            if(productVersion != null) 
						    	mss.setProductVersion(productVersion);
                            if(hostName != null)
						    	mss.setHostname(hostName);
                            if(manufacturerName != null)
						    	mss.setManufacturerName(manufacturerName);
                            if(subCompInstanceName != null)
						    	mss.setSubcomponentInstanceName(subCompInstanceName);
                            if(subComponent != null) {
                                mss.setSubcomponent(subComponent);
                            }

						    mssMap.put(mssGuid, mss);
                        }
						
						// Each row that carries an access info appends it to the MSS's access info
						// array. Example: one link to an MSS with access infos I1 and I2 gives two
						// rows. The first creates the link and the MSS and gives the MSS [I1]; the
						// second reuses both and makes it [I1, I2].
						if(accessInfoGuid != null) {
	                        MSSAccessInfo accessInfo = (MSSAccessInfo)ModelObjectFactory.newInstance(MSSAccessInfo.class);
	                        accessInfo.setGuid(new Guid(accessInfoGuid));
                            
	                        if(accessString != null)
	                        	accessInfo.setAccessString(accessString);
                            
                            MSSAccessInfo[] accessInfos = null;
                            
                            try{
                            	accessInfos = mss.getAccessInfos();

                            if(accessInfos != null){		                            
	                            int length = accessInfos.length;
		                                
		                        // Growing by copying into an array one element longer keeps the
		                        // earlier entries in row order.
		                        MSSAccessInfo[] mssAccessInfos = new MSSAccessInfo[length+1];
		                        System.arraycopy(accessInfos, 0, mssAccessInfos, 0, length);

	                            mssAccessInfos[length] = accessInfo;
		                        mssAccessInfos[length].setParent(mss);
		                       
		                        mss.setAccessInfos(mssAccessInfos);
	                            }	
                            }
                            catch(AttributeNotSetException ex){
                            	log_.debug("AttributeNotSetException thrown for MSSAccessInfo. Setting the MSSAccessInfo here. ");
                            	                            	
                                	// When the MSS has no access infos yet, getAccessInfos throws
                                	// AttributeNotSetException and the array is started here with
                                	// this single entry.
                                	accessInfos = new MSSAccessInfo[1];
                            		accessInfos[0] = accessInfo;
                            		
                            		accessInfos[0].setParent(mss);
	                                mss.setAccessInfos(accessInfos);
                            	
                            }
			                
							
						}
		                    
                        // The link's MSS is set again on every row; all rows of one link carry the
                        // same MSS guid, since a link row has a single MSS_X.
                        linkObj.setMss(mss);
					}
                }
                catch(SQLException ex) {
                	if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
                    
                    throw ex;
                }
                finally {
                	// close statement
                	try {
						if (ps != null)
							ps.close(); // also closes ResultSet
					}
                    catch(SQLException ex) {
                        if (log_.isLoggable(Level.SEVERE))
                            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.36"), ex);
                    }
                }
            }
            catch(Exception ex) {
            	if (log_.isLoggable(Level.SEVERE))
                    log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
                
                throw new RemoteException(ex.getMessage(), ex);
            }
            finally {
            	if (conn != null)
    				try {
    					conn.close();
    				}
                    catch(SQLException ex) {
                    	if (log_.isLoggable(Level.SEVERE))
                            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"), ex);
                        
                        throw new RemoteException(ex.getMessage(), ex);
                    }
    		}
        }
        catch(Exception ex) {
        	if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
            
            throw new RemoteException();
        }

		// The result follows HashMap iteration order, not query order.
		return (MSSObjectLink[])mssObjLinkMap.values().toArray(MSSObjectLink0);
    }
    
    // +-----------------------------------------------------------------------+
    // | findWithCursor(....) overloads...                                     |
    // +-----------------------------------------------------------------------+

    /** {@inheritDoc} */
    public final <T> Collection<List<T>>
    findWithCursor(Class<T> cls,
                   String varDecl,
                   boolean subclasses,
                   String[] permission,
                   Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch,
                   Object... filters)
    throws AuthorizationException, InvalidParameterException, RemoteException {
        
        // Non-update cursor search with no parameters and no ordering. Like the other
        // findWithCursor overloads, it ends in the storage engine's findCursor with the configured
        // fetch batch size.
        return findWithCursor(cls,
                              varDecl,
                              null, null, null,
                              subclasses,
                              false,
                              permission,
                              fetch,
                              filters);
    }

    /** {@inheritDoc} */
    public final <T> Collection<List<T>>
    findWithCursor(Class<T> cls,
                   String varDecl,
                   boolean subclasses,
                   Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch,
                   Object... filters)
    throws AuthorizationException, InvalidParameterException, RemoteException {
        
        return findWithCursor(cls, varDecl, subclasses, null, fetch, filters);
    }

    /** {@inheritDoc} */
    public final <T> Collection<List<T>>
    findWithCursor(Class<T> cls,
                   String varDecl,
                   boolean subclasses,
                   boolean writeable,
                   String[] permissions,
                   Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch,
                   Object... filters)
    throws AuthorizationException, InvalidParameterException, RemoteException {
        
        return findWithCursor(cls,
                              varDecl,
                              null,
                              null,
                              null,
                              subclasses,
                              writeable,
                              false,
                              permissions,
                              fetch,
                              filters);
    }

    /** {@inheritDoc} */
    public final <T> Collection<List<T>>
    findWithCursor(Class<T> cls,
                   String varDecl,
                   boolean subclasses,
                   boolean writeable,
                   Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch,
                   Object... filters)
    throws AuthorizationException, InvalidParameterException, RemoteException {
        
        return findWithCursor(cls,
                              varDecl,
                              subclasses,
                              writeable,
                              null,
                              fetch,
                              filters);
    }
    
    /** {@inheritDoc} */
    public final <T> Collection<List<T>>
    findWithCursor(Class<T> cls,
                   String varDecl,
                   String paramDecl,
                   Map params,
                   boolean subclasses,
                   String[] permissions,
                   Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch,
                   Object... filters)
    throws AuthorizationException, InvalidParameterException, RemoteException {
        
        return findWithCursor(cls,
                              varDecl,
                              paramDecl,
                              params,
                              null,
                              subclasses,
                              false, 
                              false,
                              permissions,
                              fetch,
                              filters);
    }
    
    /** {@inheritDoc} */
    public final <T> Collection<List<T>>
    findWithCursor(Class<T> cls,
                   String varDecl,
                   String paramDecl,
                   Map params,
                   boolean subclasses,
                   Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch,
                   Object... filters)
    throws AuthorizationException, InvalidParameterException, RemoteException {
        
        return findWithCursor(cls,
                              varDecl,
                              paramDecl,
                              params,
                              subclasses,
                              null,
                              fetch,
                              filters);
    }

    /*
     * Main class for the Topology Manager engine.
     */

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
    // Passes a null ordering and fillCache false.
    return findWithCursor(cls, variables, parameters, parametersMap, null, includeSubclasses, withUpdate, false, customServerName, fetchGroup, filters);
  }


  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables, final String parameters,
          final Map parametersMap, final boolean includeSubclasses, final boolean withUpdate,
          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroup,
          final Object... filters)
          throws AuthorizationException, InvalidParameterException, RemoteException {

      return findWithCursor(cls, variables, parameters, parametersMap, includeSubclasses, withUpdate, null, fetchGroup, filters);
  }

  /**
   * Depth-aware variant. It is always read-only and never fills the cache, and it hands depth to
   * findCursor unchanged, where the other overloads pass 0.
   */
  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                    final String order, final boolean includeSubclasses,
                                    final String[] customServerName,
                                    final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                    int depth, final Object... filters)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    return topoStorage_.findCursor(cls, variables, parameters, parametersMap, order, includeSubclasses, false, false, customServerName,
        props.getFetchBatchSize(), BaseJdo.convert(fetchGroups, cls), depth, filters);
  }

  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables,
                                    final String parameters, final Map parametersMap,
                                    final String order, final boolean includeSubclasses,
                                    final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                    final Object... filters)
            throws AuthorizationException, InvalidParameterException, RemoteException {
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

    return findWithCursor(cls, variables, parameters, parametersMap, order, includeSubclasses, withUpdate, false, customServerName, fetchGroups, filters);
  }

  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables,
                                                                          final String parameters, final Map parametersMap,
                                                                          final String order, final boolean includeSubclasses,
                                                                          final boolean withUpdate,
                                                                          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                                                          final Object... filters)
          throws AuthorizationException, InvalidParameterException, RemoteException {

    return findWithCursor(cls, variables, parameters, parametersMap, order, includeSubclasses, withUpdate, null, fetchGroups, filters);
  }

  public final <T> Collection<List<T>> findWithCursor(Class<T> cls, final String variables, final String parameters,
                                                                          final Map parametersMap, final String order, final boolean includeSubclasses,
                                                                          final boolean withUpdate, final boolean fillCache, final String[] customServerName,
                                                                          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                                                          final Object... filters)
          throws AuthorizationException, InvalidParameterException, RemoteException {

    // The batch size comes from properties, not from the caller, and every cursor opened through
    // this engine uses it.
    int fetchBatchSize = props.getFetchBatchSize();
    if(log_.isLoggable(Level.FINE)) {
      log_.debug("The fetchBatchSize is set to: " +fetchBatchSize);
    }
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
    return findWithCursor(cls, variables, parameters, parametersMap, order, includeSubclasses, withUpdate, fillCache, null,
            fetchGroups, filters);
  }

  /**
   * Returns the next batch of the cursor that findWithCursor or getAllObjectsWithCursor opened,
   * looked up by queryId.
   */
  public List getNextWithCursor(long queryId, long batch) throws RemoteException {
    return topoStorage_.next(queryId);
  }

  public boolean hasNextWithCursor(long queryId, long batch) {
    return topoStorage_.hasNext(queryId);
  }

  public int getResultSetSize(long queryId, long batch) {
    return topoStorage_.size(queryId);
  }

  /**
   * Releases the storage cursor registered under queryId.
   */
  public void closeCursor(long queryId, long batch) {
    topoStorage_.close(queryId);
  }

  /**
   * Whole-class cursor that neither updates nor fills the cache.
   */
  public final <T> Collection<List<T>> getAllObjectsWithCursor(Class<T> cls, final boolean excludeSubclass, final String[] customServerName,
                                         final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
            throws AuthorizationException, InvalidParameterException, RemoteException {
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

    // As with findWithCursor, the batch size comes from properties.
    int fetchBatchSize = props.getFetchBatchSize();
    if(log_.isLoggable(Level.FINE)) {
      log_.debug("The fetchBatchSize is set to: " +fetchBatchSize);
    }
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

  /**
   * Plain read-only search with no parameters and no ordering; every find overload without a limit
   * passes 0 as the maximum.
   */
  public final <T> List<T> find(Class<T> cls, final String variables,  final boolean includeAllSubClasses,
                                final String[] customServerName,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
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
    return find(cls, 0, variables, parameters, parametersMap, null, includeAllSubClasses, withUpdate, false, customServerName, fetchGroups, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final boolean includeAllSubClasses, final boolean withUpdate,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    return find(cls, variables, parameters, parametersMap, includeAllSubClasses, withUpdate, null, fetchGroups, queryObjs);
  }

  /**
   * Depth-aware variant that goes to the storage engine directly, with maximum 0, no update and no
   * cache filling.
   */
  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final String orderBy, final boolean includeAllSubClasses,
                                final String[] customServerName,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                int depth, final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    return (List<T>) (topoStorage_.find(cls, 0, variables, parameters, parametersMap, orderBy, includeAllSubClasses, false, false, customServerName,
                               BaseJdo.convert(fetchGroups, cls), depth, queryObjs));
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final String orderBy, final boolean includeAllSubClasses,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
    return find(cls, variables, parameters, parametersMap, orderBy, includeAllSubClasses, null,
            fetchGroups, 0, queryObjs);
  }

  /**
   * Collection-typed entry that searches all subclasses with an ordering. A null query object
   * means no filter pieces at all, rather than a single null piece.
   */
  public <T> List<T> find4(final Class<T> cls,
                              final Collection<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                              final String orderBy, final Object queryObj)
      throws AuthorizationException, InvalidParameterException, RemoteException {
    return null == queryObj ? find(cls, null, null, null, orderBy, true, fetchGroups, new Object[0]) :
        find(cls, null, null, null, orderBy, true, fetchGroups, new Object[] {queryObj});
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
                                final String orderBy, final boolean includeAllSubClasses, final boolean withUpdate,
                                final String[] customServerName,
                                final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
                                final Object... queryObjs)
            throws AuthorizationException, InvalidParameterException, RemoteException {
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

  /**
   * Single storage gateway for the limited searches: the fetch groups are already data-object
   * entries, and the storage result is cast unchecked to the caller's T.
   */
  public final <T> T find(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetchGroups,
                          Class cls, int max, final String variables, final String parameters, final Map parametersMap,
                          final String orderBy, final boolean includeAllSubClasses, final boolean withUpdate, final boolean fillCache,
                          final String[] customServerName, final Object... queryObjs)
          throws AuthorizationException, InvalidParameterException, RemoteException {
    return (T) topoStorage_.find(cls, max, variables, parameters, parametersMap, orderBy, includeAllSubClasses, withUpdate, fillCache, customServerName, fetchGroups, 0, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, int limit, final String variables, final String parameters, final Map parametersMap,
          final String orderBy, final boolean includeAllSubClasses, final boolean withUpdate, final boolean fillCache,
          final String[] customServerName,
          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
          final Object... queryObjs) throws AuthorizationException, InvalidParameterException, RemoteException {
    // limit is passed through as the storage engine's maximum.
    return (List<T>) (find(BaseJdo.convert(fetchGroups, cls), cls, limit, variables, parameters, parametersMap, orderBy,
            includeAllSubClasses, withUpdate, fillCache, customServerName, queryObjs));
  }

  public final <T> T find1(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
          final String orderBy, final boolean includeAllSubClasses, final boolean withUpdate, final boolean fillCache,
          final String[] customServerName,
          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
          final Object... queryObjs)
          throws AuthorizationException, InvalidParameterException, RemoteException {
    // Calls the gateway with a maximum of 1 and casts its result unchecked to T.
    return (T) find(BaseJdo.convert(fetchGroups, cls), cls, 1, variables, parameters, parametersMap, orderBy, includeAllSubClasses, withUpdate, fillCache, customServerName, queryObjs);
  }

  public final <T> List<T> find(Class<T> cls, final String variables, final String parameters, final Map parametersMap,
          final String orderBy, final boolean includeAllSubClasses, final boolean withUpdate, final boolean fillCache,
          final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups,
          final Object... queryObjs)
          throws AuthorizationException, InvalidParameterException, RemoteException {
    return find(cls, 0, variables, parameters, parametersMap, orderBy,
            includeAllSubClasses, withUpdate, fillCache, null, fetchGroups, queryObjs);
  }

  public final AdminInfo getAdminInfo(final Guid GUID, final Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetchGroups)
      throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException {
    // Finds the AdminInfo whose objGuid_ equals GUID, searching subclasses; the filter pieces read
    // objGuid_ == "GUID".
    return find1(AdminInfo.class, null, null, null, null, true, false, false, null, fetchGroups, "objGuid_ == \"", GUID, '\"');
  }

  /**
   * Existence check that loads only the primary key, with fillCache as given.
   * ObjectNotExistsException is declared for a guid that names no object, and callers test the
   * runtime type of the returned object.
   */
  private Object validate(final Guid GUID, boolean fillCache) throws ObjectNotExistsException, InvalidParameterException,
                                                                 AuthorizationException, RemoteException {
    return topoStorage_.getObjectByGuid(GUID, false, fillCache, null, FetchGroupEMPTY, 0);
  }

  public void setAdminInfo(final Guid GUID, final AdminInfo adminInfo) throws ObjectNotExistsException,
                                                                              AuthorizationException, TopologyException,
                                                                              RemoteException {
    // The target must exist first; it is loaded with cache filling.
    validate(GUID, true);
    // The admin info is bound to the object by setting objGuid_ before it is stored as a manual
    // persist, in its own transaction when autoCommit_ is set.
    adminInfo.setObjGuid(GUID);
    persistObject(adminInfo, true);
  }

  /**
   * Defines an application using a default request context.
   */
  public Guid defineApplication(final Application a, boolean createNew) throws InvalidComponentException,
          ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
    return defineApplication(a, createNew, new TopologyRequestContext(0L, null, 0));
  }
    
    /**
     * Defines or redefines an application. When it already exists, the relationships of every
     * current functional group are deleted and the groups missing from the new definition are
     * removed. Then every member of the new groups must exist, a new ApplicationDef named after
     * the application is attached, and the application is persisted manually.
     */
    public Guid defineApplication(Application a, boolean createNew, TopologyRequestContext trc) throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
        Application app = a;
        Application current = null;

        // Looked up by key attributes with the primary-key plan; ObjectNotExistsException just
        // means this is a new application.
        try {
            // For performance reasons use a FetchPlan that retrieves only the primary key.
            current = (Application)topoStorage_.getObject(a, false, null, FetchGroupEMPTY);
        } catch (ObjectNotExistsException ex) {
            // intended
        }

        // createNew forbids redefinition: an existing application raises ObjectExistsException
        // before anything changes.
        if ( createNew && current != null )
            throw new ObjectExistsException();

        // Any failure while cleaning up the old groups, other than removing their explicit
        // relationships, is only logged at debug level. The definition still goes on to be
        // validated and persisted.
        Exception relnFailure = null;
        try
        {
            if ( current != null )  // The object already exists. That is, this is an update of an application definition.
            {
                List auditLog = new ArrayList();
                // The names of the groups in the new definition; current groups whose name is not
                // in this set are removed below.
                FunctionalGroup[] newGroups = a.getGroups();
                Set newFgNames = new HashSet();
                boolean debug = log_.isLoggable( Level.FINE );
                if (null != newGroups)
                {
                    for ( int i=0; i<newGroups.length; i++ ){
                        String name = newGroups[i].getGroupName();
                        newFgNames.add( name );
                        if ( debug )
                            log_.debug("26438 - newFgNames["+i+"]: " + name);
                    }
                }
                FunctionalGroup[] currentGroups = current.getGroups();
                if ( currentGroups != null)
                {
                    for ( FunctionalGroup oneFGroup : currentGroups )
                    {
                        // Each current group's relationships, generated ones included, are deleted
                        // in a committed transaction of their own through
                        // removeExplicitRelationships, whether or not the group is kept. Example:
                        // with current groups web and db and new groups web and cache, the
                        // relationships of web and db are deleted and db is removed; cache is
                        // created by the persist at the end.
                        Guid fGroupGuid = oneFGroup.getGuid();
                        //Ensure we delete all of the Explicit Relationships with this Functional Group before deleting the FG
                        Collection<Relationship> explicitRelnsToDelete = findAllRelationshipsWithComponent(fGroupGuid, FetchGroupGUID);
                        if ( !CollectionX.empty(explicitRelnsToDelete) )
                        {
                            try {
                            removeExplicitRelationships( fGroupGuid, explicitRelnsToDelete, auditLog);
                            } catch (Exception ex) {
                                // Keeping a reference to this exception lets the catch below tell
                                // a relationship-removal failure, which is rethrown, from other
                                // clean-up failures, which are only logged.
                                relnFailure = ex;
                                throw ex;
                            }
                            log_.debug("Business Application, Functional Group, explicit relationships deleted.");
                        }
                        
                        String fGroupName = oneFGroup.getGroupName();
                        log_.debug("26438 - fGroupName: " + fGroupName);
                        if ( !newFgNames.contains(fGroupName) ){
                            // Note: If we get to this point we have already deleted all of the relationships associated with this FG.
                            if ( debug )
                                log_.debug("26438 - removing" + fGroupGuid);
                            // A dropped group is removed forcibly, in its own transaction, after
                            // its relationships are gone.
                            removeObjectByGuid(fGroupGuid,true);
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            log_.debug("An exception occurred.  Unable to clean up removed FG or explicit relationships for the functional group: ", e);
            // The identity comparison picks out the exact relationship-removal exception. Its
            // declared types pass through, and anything else is wrapped with its message.
            if (e == relnFailure) {
                if (e instanceof AuthorizationException) { throw (AuthorizationException) e; }
                if (e instanceof TopologyException) { throw (TopologyException) e; }
                if (e instanceof RemoteException) { throw (RemoteException) e; }
                throw new RemoteException(e.getMessage(), e);
            }
        }
        
        // A flattened list of all members of all new groups. It is null when the groups are not
        // set, and validation is then skipped.
        ModelObject[] compGuids = getApplicationComponents(a);
        
        try {
            validateAppComponents(compGuids);
        } catch (ObjectNotExistsException ex) {
            if (log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.11"), ex);
            }
            
            // A missing member is reported as InvalidComponentException, after the original
            // exception is logged.
            throw new InvalidComponentException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.11"));
        }
                     
        // A new ApplicationDef carrying only the application's name replaces whatever definition
        // the caller attached.
        ApplicationDef appDef = (ApplicationDef)ModelFactory.newInstance(ApplicationDef.class, true);
        try {
            appDef.setName(app.getName());
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.12"), ex);
            }
            // An application without a readable name cannot get a definition and is rejected.
            throw new InvalidComponentException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.13"));
        }
        app.setAppDef(appDef);
        
        // Manual persist with the caller's context, so persistObject's plug-in and merge handling
        // apply.
        return persistObject(app,true, trc);
    }
    /**
     * Removes an application by name. It fails if a business system lists the application as a
     * component; otherwise it removes each functional group, stores an emptied version of the
     * application, and finally removes it. Each step runs in its own transaction when autoCommit_
     * is set, so a failure part-way leaves the earlier steps stored.
     */
    public void removeApplication(String name) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {

        // A key object holding only the name finds the stored application with
        // FetchPlan_RemoveApp.
        Application app = (Application)ModelFactory.newInstance(Application.class, true);
        app.setName(name);
        try{
            app = (Application)topoStorage_.getObject(app, false, null, FetchPlan_RemoveApp);
        }catch(MissingKeyException mkex){
            // A missing key is reported as a RemoteException with message E.16.
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
        }
        Guid guid;
        try
        {
            guid = app.getGuid();
        }
        catch(AttributeNotSetException ansex)
        {
            throw new RemoteException();
        }
        
        // For performance reasons use a FetchPlan that retrieves only the display name.
        Collection<? extends ModelObject> services = findServicesWithComponent(guid, FetchGroup_DisplayName );
        // Referrers from business systems block the removal, and the message lists their display
        // names.
        if ( !CollectionX.empty(services) ){
            throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.15", new Object[]{name, getObjectNames(services)}));
        }
        
        //Remove Functional Groups
        try
        {
            if( app.hasGroups() )
            {
                for( FunctionalGroup oneFg : app.getGroups() )
                {
                    Guid fgGuid = oneFg.getGuid();
                    // Groups are removed forcibly, so references to them do not block; any failure
                    // stops the method here with a RemoteException.
                    removeObjectByGuid(fgGuid,true);
                }
            }
        }catch(Exception ex){
            if (log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.18"));
        }   
        app.setGroups(new FunctionalGroup[]{});
        try{
            // A new application with the same name and empty groups and descriptors is persisted,
            // so the stored application no longer points at the removed groups when it is itself
            // removed.
            Application appTemp = (Application)ModelFactory.newInstance(Application.class);
            appTemp.setName(app.getName());
            appTemp.setGroups(new FunctionalGroup[]{});
            log_.debug("Clearing all Functional Groups" );
            appTemp.setAppDescriptors(new AppDescriptor[]{});
            log_.debug("Clearing all App Descriptors" );
            persistObject(appTemp);
            // The application itself goes last, forcibly.
            removeObjectByGuid(guid,true);
        }catch(MissingKeyException mkex){
            // The catch order matters: MissingKeyException and TopologyException are caught before
            // the general case, each with a message of its own.
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
        }catch(TopologyException ex){
            if (log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.17"));
        }catch(Exception ex){
            if (log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.18"));
        } 
    } 
    
    
    /**
     * Collects the members of every functional group into one array, in group order. Example:
     * groups G1 [a, b] and G2 [c] give [a, b, c]. Null groups and groups with unset members are
     * skipped and duplicates are kept; returns null when the group array is null or unset.
     */
    protected ModelObject[] getApplicationComponents(Application a)
    {
        Collection<ModelObject> l = new ArrayList<ModelObject>();
        
        
        try
        {
            FunctionalGroup[] groups = a.getGroups();
            if  ( null == groups )
                return null;

            for(FunctionalGroup g : groups)
            {
                if ( null != g )
                {
                    try
                    {
                        ModelObject[] guids = g.getMembers();
                        if (guids != null )
                        {
                            for(ModelObject GUID : guids)
                            {
                                l.add(GUID);
                            }
                        }
                    } 
                    catch (AttributeNotSetException ex) { }
                }
            }
            return l.toArray( new ModelObject[l.size()]);
        } 
        catch (AttributeNotSetException ex) { return null; }
        
    }

    
    /**
     * Joins display names with a comma and a space, as in web1, web2. Returns null for an empty
     * input, and unknown as soon as any name is unset, discarding the names gathered so far.
     */
    private String getObjectNames( Iterable< ? extends ModelObject> objs )
    {
        try
        {
            StringBuilder str = null;
            for ( ModelObject mo : objs )
            {
                if ( str == null )
                    str = new StringBuilder( mo.getDisplayName() );
                else
                    str.append(", ").append(mo.getDisplayName());
            }
            return null == str ? null : str.toString();
        }
        catch(AttributeNotSetException ansex)
        {
            return "unknown";
        }
    }
    
    /**
     * Existence check without cache filling.
     */
    private Object validate(Guid GUID) throws ObjectNotExistsException,InvalidParameterException, AuthorizationException, RemoteException
    {
        return validate(GUID,false);
    }
    
    /**
     * Every member must have a readable guid and must exist; a member without a guid is reported
     * as ObjectNotExistsException, just like a missing object. A null array passes.
     */
    private void validateAppComponents(ModelObject[] guids) throws ObjectNotExistsException, AuthorizationException, InvalidComponentException, InvalidParameterException, RemoteException
    {
        if (null != guids)
        {
  
                for(ModelObject mo : guids)
                {
                    try
                    {
                    Guid guid = mo.getGuid();
                    validate(guid);
                    } catch (AttributeNotSetException ex) {
                        throw new ObjectNotExistsException();
                    }
                }
        }
    }
    
    /**
     * Builds a key object from the name and looks it up; the permissions array goes into
     * getObject's aspects parameter.
     */
    public final Application getApplication(String name, String[] permissions, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) throws ObjectNotExistsException, AuthorizationException,InvalidParameterException, RemoteException
   {
        Application app = (Application)ModelFactory.newInstance(Application.class, true);
        app.setName(name);
        try{
            return (Application)getObject(app, permissions, fetch);
        }catch(MissingKeyException mkex){
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
        }
    }
    
    public final Application getApplication(String name , Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) throws ObjectNotExistsException, AuthorizationException,InvalidParameterException, RemoteException
    {
        return getApplication(name,null,fetch);
    }
    
    public Guid defineBusinessService(BusinessSystem s,  ApplicationIdContext[] appCtxIds ,boolean createNew) throws InvalidComponentException,ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException { 
        return defineBusinessService(s, appCtxIds, createNew, new TopologyRequestContext(0L, null, 0) );
    }
    
    /**
     * Looks up s by its key attributes and returns the stored object with only its guid loaded.
     */
    protected final ModelObject get(ModelObject s) throws ObjectNotExistsException, InvalidParameterException, MissingKeyException, AuthorizationException, RemoteException   {
        return topoStorage_.getObject(s, false, null, FetchGroupGUID);
    }
    
 
    /**
     * Defines or redefines a business system. An existing one first loses all of its relationships
     * in a separate committed transaction. Then every component must exist and be of an accepted
     * type, and the business system is persisted manually.
     */
    public Guid defineBusinessService(BusinessSystem s,  ApplicationIdContext[] appCtxIds, boolean createNew, TopologyRequestContext trc) throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException,RemoteException {               
        ModelObject existingBusServ = null;
        // Not found means a new definition. Any other lookup failure becomes an
        // InvalidComponentException carrying the failure's string form.
        try {
            // For performance reasons use a FetchPlan that retrieves only the GUID.
            existingBusServ = get(s);
        } catch (ObjectNotExistsException onee) {
            // intended
        } catch (Exception ex) {
            log_.debug("Business Service, failure in getObject:", ex);
            String errMsg = ex.toString();
            throw new InvalidComponentException(errMsg);
        }
        if ( createNew && existingBusServ != null ) {
            throw new ObjectExistsException();
        }
        
        if (existingBusServ != null) {
            List auditLog = new ArrayList();
            try {
                // A failure while removing relationships is not caught here, except for an unset
                // guid, and ends the call.
                if (existingBusServ.hasGuid()){
                    Guid busServGuid = existingBusServ.getGuid();
                    //Ensure we delete all of the Explicit Relationships with this Business Service before redefining it
                    Collection<Relationship> explicitRelnsToDelete = findAllRelationshipsWithComponent(busServGuid, FetchGroupGUID);
                    if ( !CollectionX.empty(explicitRelnsToDelete) ){                            
                        removeExplicitRelationships( busServGuid, explicitRelnsToDelete, auditLog);
                        log_.debug("Business Service, explicit relationships deleted.");
                    }
                }
            } catch (AttributeNotSetException anse) {
                log_.debug("Business Service, had no guid set.:", anse);
            }
        }
        
        BusinessSystem service = s;
        // The components come straight from the caller's object; when they are unset this is null
        // and validation passes.
        ModelObject[] compGuids = getServiceComponents(s);
        
        try {
            validateBusinessServiceComponents(compGuids);
        } catch (ObjectNotExistsException ex) {
            String message = TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.19");
            log_.error(message, ex);
            throw new InvalidComponentException(message);
        }
        
        // Manual persist with the caller's context.
        return persistObject(service,true, trc);
    }
    /**
     * Removes the explicit relationships of a component, in a transaction of its own when
     * autoCommit is on, aborted when the removal does not complete; then logs and sends the
     * removal events.
     */
    private void removeExplicitRelationships(Guid guid, Collection<Relationship> relationships, List auditLog)
        throws AuthorizationException, TopologyException, RemoteException {
        // Runs in a transaction of its own when autoCommit_ is set; with autoCommit off, the
        // removals join the caller's transaction.
        if (autoCommit_) { this.beginTransaction(); }
        // The done flag lets the finally abort without catching, so whatever the removal or the
        // commit threw leaves this method unchanged.
        boolean done = false;
        try {
            this.removeRelationshipsWithComponent(guid, relationships, auditLog);
            if (autoCommit_) { this.commitTransaction(); }
            done = true;
        } finally {
            if (!done && autoCommit_) {
                try { this.abortTransaction(); } catch (Exception iex) {
                    if (log_.isLoggable(Level.SEVERE)) { log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex); }
                }
            }
        }
        // Events are sent as soon as this small transaction commits. The list is then cleared
        // because defineApplication reuses one list across its groups; without the clear, earlier
        // events would be sent again.
        logChanges(auditLog);
        sendChangeEvents(auditLog);
        auditLog.clear();
    }

    /**
     * Null when the components attribute is unset.
     */
    protected ModelObject[] getServiceComponents(BusinessSystem bs)
    {
        try {
            return bs.getComponents();
        } catch (AttributeNotSetException ex) {
            return null;
        }
    }
    
    /**
     * Each component must exist, and its stored object must be an AppServer, AppServerCluster,
     * VCSCluster, SoftwareModule, SoftwareResource, ComputerSystem, ITSystem or MsCluster,
     * subtypes included. Example: an IpNetwork component raises InvalidComponentException naming
     * its model interface. A null array passes.
     */
    private void validateBusinessServiceComponents(ModelObject[] guids) throws ObjectNotExistsException, AuthorizationException, InvalidComponentException, InvalidParameterException, RemoteException
    {
        if( guids == null )
            return;
        
        
        for( ModelObject mo : guids )
        {
            try
            {
                Guid guid = mo.getGuid();
                Object obj = validate(guid);
                if(    !(obj instanceof AppServer)
                    && !(obj instanceof AppServerCluster)
                    && !(obj instanceof VCSCluster)
                    && !(obj instanceof SoftwareModule)
                    && !(obj instanceof SoftwareResource)
                    && !(obj instanceof ComputerSystem)
                    && !(obj instanceof ITSystem)
                    && !(obj instanceof MsCluster) ) 
                {
                    throw new InvalidComponentException( TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.20", new Object[]{InterfaceIntrospector.getModelObjectInterface( obj.getClass() )} ));
                }
            } catch (AttributeNotSetException ex) {
                throw new ObjectNotExistsException();
            }
        }
        
    }
   
    /**
     * Removes a business system by name without force, so references to it still block. An
     * InvalidParameterException from the removal passes through; every other failure becomes a
     * RemoteException with message E.2.
     */
    public void removeBusinessService(String name) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        
        BusinessSystem service = (BusinessSystem)ModelFactory.newInstance(BusinessSystem.class, true);
        service.setName(name);
        try{
            // Only the guid is loaded. A missing key becomes a RemoteException with message E.16,
            // while a missing business system raises ObjectNotExistsException.
            service = (BusinessSystem)get(service);
        }catch(MissingKeyException mkex){
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
        }
        try
        {
            removeObjectByGuid(service.getGuid());
        }
        catch(Exception ex)
        {
            if (log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
            }
            if (ex instanceof InvalidParameterException){
                InvalidParameterException ipe = (InvalidParameterException)ex;
                throw ipe;
            } else {
                throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"));
            }
        }
    }
    /**
     * The permissions go into getObject's aspects parameter, as in getApplication.
     */
    public final BusinessSystem getBusinessService(String name,String[] permissions,Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) throws ObjectNotExistsException, AuthorizationException,InvalidParameterException,RemoteException
    {            
        BusinessSystem service = (BusinessSystem)ModelFactory.newInstance(BusinessSystem.class, true);
        service.setName(name); 
        try{
            return (BusinessSystem)getObject(service, permissions, fetch);
        }catch(MissingKeyException mkex){
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.16"));
        }
    }    
    public final BusinessSystem getBusinessService(String name,Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) throws  ObjectNotExistsException, AuthorizationException, InvalidParameterException,RemoteException
    {            
        return getBusinessService(name,null,fetch);
    }    

    /**
     * Creates a dependency from dependent to provider if dependencyMatrix allows it. Both objects
     * must exist, and their runtime classes are reduced to model interfaces. The first matrix key
     * assignable from the dependent's interface is taken, and the first provider class in its set
     * that accepts the provider decides the relationship. Example: an AppServer on a Service gives
     * a ServiceDependency; on a ComputerSystem it gives a TransactionalDependency.
     */
    public ModelObject defineDependency(Guid dependent, Guid provider)
                        throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
        Class dCls = InterfaceIntrospector.getModelObjectInterface(validate(dependent));
        Class pCls = InterfaceIntrospector.getModelObjectInterface(validate(provider));
        boolean debug = log_.isLoggable(Level.FINE);
        for (Map.Entry<Class, ? extends Iterable<Class>> entry : dependencyMatrix.entrySet()) {
            Class dC = entry.getKey();
            if (debug) log_.debug("TopologyManagerEngine.defineDependency() assignable d : " + dC + ", " + dCls);
            if (dC.isAssignableFrom(dCls)) {
                for (Class pC : entry.getValue()) {
                    if (debug) log_.debug("TopologyManagerEngine.defineDependency() assignable p : " + pC + ", " + pCls);
                    if (pC.isAssignableFrom(pCls)) { 
                        return createDependency(dependent, provider, pC);
                    }
                }
                // Once a key has matched, a provider outside its set ends the search with E.22;
                // the remaining keys are not tried.
                if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "TopologyManagerEngine.E.21", new Object[]{pCls}));
                throw new TopologyException(
                        TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.22"));
            }
        }
        // No key accepts the dependent's interface.
        if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getFormattedString(
            "TopologyManagerEngine.E.23", new Object[]{dCls}));
        throw new TopologyException(
                TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.24"));
    }


    /**
     * pClass is compared by identity with Service.class: a Service provider yields a
     * ServiceDependency, and any other provider class a TransactionalDependency. Both ends are set
     * as guid-only references, the relationship is persisted manually in its own transaction, and
     * it is then reloaded with guid, source and target.
     */
    final protected ModelObject createDependency(Guid dependent, Guid provider, Object pClass)
            throws ObjectNotExistsException, AuthorizationException, TopologyException, RemoteException {
        Relationship dep = (Relationship)
                (Service.class == pClass
                 ? ModelFactory.newInstance(ServiceDependency.class, true)
                 : ModelFactory.newInstance(TransactionalDependency.class));
        dep.setSource(new ModelObjectImpl(dependent));
        dep.setTarget(new ModelObjectImpl(provider));
        persistObject(dep, true);
        return topoStorage_.getObject(dep, false, null, FetchGroupRELATIONSHIP);
    }

    /**
     * Resolves the given objects to one flattened IP set. All objects are loaded with FetchPlanIP;
     * a result count that differs from the guid count raises ObjectNotExistsException.
     */
    public IpSet resolveObjectsToIpSet(Guid[] objGuids)
    throws ObjectNotExistsException, com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        if (log_.isLoggable(Level.FINE)) log_.debug("TopologyManagerEngine.resolveObjectsToIpSet - " + objGuids);
        ModelObject[] objs =
                topoStorage_.getObjectsByGuids(objGuids, false, false, null, FetchPlanIP);

        if (objs.length != objGuids.length)
            throw new ObjectNotExistsException();
        // One processed set is shared across all inputs, so an object reachable from several
        // inputs contributes only once.
        IpCompositeSet set = objectsToIpSet(objs, new HashSet());
        return set.flatten();
    }

    /**
     * take array of model objects and merge into a single IpCompositeSet
     */
    protected IpCompositeSet objectsToIpSet(ModelObject[] objs, Set    processedObjs)
    throws InvalidParameterException, java.rmi.RemoteException {
        // Adds each object's set to one composite; a null result, which marks an object already
        // processed, adds nothing.
        IpCompositeSet set = new IpCompositeSet();
        boolean debug = log_.isLoggable(Level.FINE);
        for (ModelObject mo : objs) {
            if (debug) log_.debug("TopologyManagerEngine.objectsToIpSet - " + mo);
            IpCompositeSet result = objectToIpSet(mo, processedObjs, 0);
            if (result != null) set.includeSet(result);
        }
        return set;
    }

    /**
     * take a single object and return an IpCompositeSet representing the IPs reachable via the object.
     * <ul>
     * <li>networks <ul><li>depth == 0, return the network as an IP set</li>
     *                  <li>depth != 0, return nothing</li></ul></li>
     * <li>system   <ul><li>return IPsets of the system's interface IPs, except 127.0.0.1</li></ul></li>
     * <li>other    <ul><li>return a composite of IPsets of contained objects</li></ul></li>
     * </ul>
     *
     * @param obj         Topology object to process
     * @param processedObjs set of object already handled
     * @param depth       nesting depth of the object
     *
     * @return the set of IP representing the object, or null if the object was already handled
     */
    protected IpCompositeSet objectToIpSet(ModelObject obj, Set    processedObjs, int      depth)
    throws InvalidParameterException, java.rmi.RemoteException {
        // Recursive walk. A network contributes its subnet only when it is an input itself (depth
        // 0), and a computer system contributes its interface addresses. Any other object
        // contributes whatever its ModelObject properties and ModelObject array properties resolve
        // to, one level deeper. Example: for inputs network N and business system B containing
        // system C, N gives its subnet, B gives C's addresses, and a network reached through B
        // gives nothing.
        if (obj == null)
            throw new InvalidParameterException(
                    TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.10"));
        // Objects are tracked by Set equality, which also stops the walk from cycling between
        // objects that refer to each other.
        if (processedObjs.contains(obj)) return null;
        processedObjs.add(obj);
        Class objCls = InterfaceIntrospector.getModelObjectInterface(obj.getClass());
        IpCompositeSet set = new IpCompositeSet();
        try {
            if (IpNetwork.class.isAssignableFrom(objCls)) {
                // assume interface IpNetwork data is read consistently (all or none)
                if (0 == depth) {
                    // A new IpNetwork holding only the subnet address and netmask is built for the
                    // network set.
                    IpNetwork net = (IpNetwork) ModelFactory.newInstance(IpNetwork.class, true);
                    net.setSubnetAddress(((IpNetwork)obj).getSubnetAddress());
                    net.setNetmask(((IpNetwork)obj).getNetmask());
                    set.includeSet(new IpNetworkSet(net));
                }
            } else if (ComputerSystem.class.isAssignableFrom(objCls)) {
                try {
                    // The system is reloaded from storage with its interfaces and addresses; any
                    // failure there is logged, and the system then contributes nothing.
                    IpSet ipSet = getComputerSystemIPs(obj.getGuid());
                    if (ipSet != null) set.includeSet(ipSet);
                }
                catch (Exception ex) {
                    if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), ex);
                }
            }
            else {
                // Properties are found by introspecting the model interface, not the
                // implementation class.
                PropertyDescriptor[]  propDesc = InterfaceIntrospector.getPropertyDescriptors(objCls);
                for (PropertyDescriptor prp : propDesc) {
                    try {
                        Method method = prp.getReadMethod();
                        Class  type   = prp.getPropertyType();
                        // Array properties are walked element by element, each element treated as
                        // a ModelObject.
                        if (type.isArray()) {
                            Object val = method.invoke(obj);
                            if (val != null) {
                                long len = Array.getLength(val);
                                for (int j=0; j < len; j++) {
                                    IpSet s = 
                                        objectToIpSet((ModelObject) Array.get(val, j), processedObjs, depth+1);
                                    if (s != null) set.includeSet(s);
                                }
                            }
                        } else {
                            // A non-array property is followed only when its type is a
                            // ModelObject.
                            if (ModelObject.class.isAssignableFrom(type)) {
                                Object val = method.invoke(obj);
                                if (val != null) {
                                    IpSet s = 
                                        objectToIpSet((ModelObject) val, processedObjs, depth+1);
                                    if (s != null) set.includeSet(s);
                                }
                            }
                        }
                    }
                    catch (InvocationTargetException ex) {
                        // assume that non-set values will throw AttributeNotSetException and can be ignored
                        if (log_.isLoggable(Level.SEVERE) && !(ex.getCause() instanceof AttributeNotSetException)) log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), ex);
                    }                    
                }
            }
        }
        catch (AttributeNotSetException ex) {
            // assume that non-set values can be ignored
        }
        catch (Exception e) {
            if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.25"), e);
        }
        // Unset attributes end the walk of this object quietly and other failures are logged;
        // either way, the set gathered so far is returned.
        return set;
    }

    /**
     * Adds stringNotation_ of IpAddressJdo to the given groups.
     */
    public static Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> stringIP(Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> groups) {
        return FetchGroups.create(groups, IpAddressJdo.class, STRING);
    }

    /**
     * Fetch groups for an interface's ipAddress_ and for that address's stringNotation_.
     */
    public static Collection<Map.Entry<Class<? extends DataObject>,Iterable<String>>> addressIP() {
        return stringIP(FetchGroups.collect(IpInterfaceJdo.class, IP_ADDRESS));
    }

    public IpSet getComputerSystemIPs(Guid guid)
    throws ObjectNotExistsException, com.seldelor.securitymgr.client.AuthorizationException,
    InvalidParameterException, java.rmi.RemoteException {
        if (log_.isLoggable(Level.FINE)) log_.debug("TopologyManagerEngine.getComputerSystemIPs - " + guid);
        Object obj =
                topoStorage_.getObjectByGuid(guid, false, false, null, FetchPlan_ComputerSystemIP, 0);
        if (! (obj instanceof ComputerSystem))
            throw new ObjectNotExistsException();
        try {
            IpCompositeSet ipSet = new IpCompositeSet();
            IpInterface[] ips = ((ComputerSystem) obj).getIpInterfaces();
            if (ips == null) {
                return ipSet;
            }
            for (IpInterface ii : ips) {
                try {
                    String ip = ii.getIpAddress().getStringNotation();
                    if (!"127.0.0.1".equals(ip)) {
                        // Each kept address is copied into a new IpAddress that carries only its
                        // string notation.
                        IpAddress newIp = (IpAddress) ModelFactory.newInstance(IpAddress.class, true);
                        newIp.setStringNotation(ip);
                        ipSet.includeSet(new IpAddressSet(newIp));
                    }
                }
                catch (AttributeNotSetException ex) {
                    // do nothing... ignore ii
                }
            }
            return ipSet;
        } catch (AttributeNotSetException e) {
            // return empty IP set
            return new IpCompositeSet();
        }
    }

    /**
     * Finds the applications that have a functional group whose members_ contains the guid. The
     * variable declaration binds fg to FunctionalGroupJdo, so that for guid g the filter reads
     * groups_.contains(fg) && fg.members_.contains("g").
     */
    public Collection<Application> findAppsWithComponent(Guid guid, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        String ref = "com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo fg";
        return (Collection) 
                topoStorage_.find(Application.class, 0, ref, null, null, null, true, false, false, null, fetch, 0,
                                  "groups_.contains(fg) && fg.members_.contains(\"", guid, "\")");
    }

    public Collection<BusinessSystem> findServicesWithComponent(Guid guid, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        Collection<BusinessSystem> results = (Collection)
                topoStorage_.find(BusinessSystem.class, 0, null, null, null, null, true, false, false, null, fetch, 0,
                                  "components_.contains(\"", guid, "\")");
        // A null search result becomes an empty set, so callers can test emptiness directly.
        return null == results ? Collections.<BusinessSystem>emptySet() : results;
    }

    /**
     * Computer systems with an interface on the given network, joined through the ipif variable.
     */
    public Collection<ComputerSystem> findDevicesByNetwork(Guid guid, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        
        return (Collection) topoStorage_.find(ComputerSystem.class, 0, "com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo ipif", null, null, null, true, false, false, null, fetch, 0, "ipInterfaces_.contains(ipif) && ipif.ipNetwork_.guid_ == \"", guid, '"');
    }

    /**
     * For an IpNetwork, loads every IpInterface whose ipNetwork_ has guid g, using the primary-key
     * plan, and sets its network to null on the returned objects; no persist call follows here.
     * Other types are ignored.
     */
    private void clearInterfacesByNetwork (Object jdo, Guid g) throws AuthorizationException,InvalidParameterException, RemoteException {
        if(jdo instanceof IpNetwork) {
            for(IpInterface ipif : (Iterable<IpInterface>) (Iterable) find(FetchGroupEMPTY, IpInterface.class, 0, null, null, null, null, true, false, false, null, "ipNetwork_.guid_ == \"", g, Character.valueOf('"'))){
                ipif.setIpNetwork(null);
            }
        }
    }

    public Collection<UserData> findUserDataByObject(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        // UserData whose objRef_ equals the guid.
        return (Collection) topoStorage_.find(UserData.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "objRef_ == \"", id, '"');
    }

    public Collection<AdminInfo> findAdminInfoByObject(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        return (Collection) topoStorage_.find(AdminInfo.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "objGuid_ == \"", id, '"');
    }

    public Collection<TransactionalDependency> findTransactionalDependencyByObject(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        
        // Matches the guid at either end, target_ or source_.
        return (Collection) topoStorage_.find(TransactionalDependency.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "target_ == \"", id, "\" || source_ == \"", id, '"');
    }

    public Collection<ServiceDependency> findServiceDependencyByObject(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws AuthorizationException, InvalidParameterException, RemoteException {

        return (Collection) topoStorage_.find(ServiceDependency.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "target_ == \"", id, "\" || source_ == \"", id, '"');
    }

    public Collection<SystemDependency> findSystemDependencyByObject(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        
        return (Collection) topoStorage_.find(SystemDependency.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "target_ == \"", id, "\" || source_ == \"", id, '"');
    }

    /**
     * The software components on a system are the sources of SystemDependency relationships whose
     * target_ is the system. Each source is loaded with the same fetch plan. A source that fails
     * to load is logged and skipped, and the HashSet drops duplicates when several dependencies
     * share a source.
     */
    public Collection<ModelObject> findSoftwareComponentsOnSystem(Guid targetGuid, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
        throws AuthorizationException, InvalidParameterException, RemoteException {
        Collection objs = new HashSet();

        for (Relationship sd : (Iterable<Relationship>) (Iterable) topoStorage_.find(SystemDependency.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "target_ == \"", targetGuid, '"')) {
            try {
            objs.add(topoStorage_.getObjectByGuid(sd.getSource().getGuid(), false, false, null, fetch, 0));
            } catch (Exception ex) {
                if (log_.isLoggable(Level.SEVERE)) log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.26"), ex);
            }
        }
        return objs;
    }

    public Collection<GenericAppServerCluster> findClustersWithComponent(Guid guid, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        
        // Generic clusters with a server whose guid equals the given one, joined through the svr
        // variable.
        return (Collection) topoStorage_.find(GenericAppServerCluster.class, 0, "com.seldelor.topomgr.jdo.topology.app.AppServerJdo svr", null, null, null, true, false, false, null, fetch, 0, "servers_.contains(svr) && svr.guid_ == \"", guid, '"');
    }

    public Collection<Relationship> findRelationshipsWithComponent(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {
        // Explicit relationships only: generated_ false, with the guid at either end. Example: for
        // g the filter reads generated_ == false && (source_ == "g" || target_ == "g").
        return (Collection) topoStorage_.find(Relationship.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "generated_ == false && (source_ == \"", id, "\" || target_ == \"", id, "\")");
    }

    public Collection<Relationship> findAllRelationshipsWithComponent(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        // Every relationship with the guid at either end, generated or not.
        return (Collection) topoStorage_.find(Relationship.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "(source_ == \"", id, "\" || target_ == \"", id, "\")");
    }

    public Collection<Relationship> findRelationshipsBetweenComponents(Guid id1, Guid id2, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        Collection<Relationship> results = null;
        // Two queries, one per direction. When both return collections, the second is added into
        // the first, which is returned; when one is null, the other is returned and may itself be
        // null.
        Collection<Relationship> results1 = (Collection) topoStorage_.find(Relationship.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "(source_ == \"", id1, "\" && target_ == \"", id2, "\")");
        Collection<Relationship> results2 = (Collection) topoStorage_.find(Relationship.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "(source_ == \"", id2, "\" && target_ == \"", id1, "\")");
        if (null != results1 && null != results2) {
            results = results1;
            results.addAll(results2);
        } else {
            if (null != results1) {
                results = results1;
            } else {
                results = results2;
            }
        }
        return results;
    }

    public Collection<Relationship> findImplicitRelationshipsWithComponent(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        // Implicit relationships only: generated_ true.
        return (Collection) topoStorage_.find(Relationship.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "generated_ == true && (source_ == \"", id, "\" || target_ == \"", id, "\")");
    }

    public Collection<Composite> findCompositesWithComponent(Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        // Composites whose root_ is the guid.
        return (Collection) topoStorage_.find(Composite.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "root_ == \"", id, '"');
    }

    public Collection<com.seldelor.platform.model.topology.core.Collection> findCollectionsWithComponent(ModelObject jdo, Guid id, Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> fetch)
    throws com.seldelor.securitymgr.client.AuthorizationException,
        InvalidParameterException, java.rmi.RemoteException {

        // Collections whose members_ contains the guid.
        return (Collection) topoStorage_.find(com.seldelor.platform.model.topology.core.Collection.class, 0, null, null, null, null, true, false, false, null, fetch, 0, "members_.contains(\"", id, "\")");
    }


    /**
     * Does nothing; every write path calls it just before sendChangeEvents.
     */
    private void logChanges(List auditLog) {
    }

    /**
     * Per-class listener registration is not supported; this always fails.
     * @param listener The listener to register.
     * @param cls The class name for which to listen.
     * @throws RemoteException always.
     */
    public void registerEventListener(TopologyManagerEventListener listener, String cls)
            throws RemoteException {

        // The debug line is logged only when SEVERE is also enabled; the exception is thrown at
        // any log level.
        if (log_.isLoggable(Level.SEVERE)) {
            if (log_.isLoggable(Level.FINE)) {
                log_.debug("TopologyManagerEngine.registerEventListener(" + listener + ", " + cls + ')');
            }
            log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.28"));
        }
        throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.29"));
    }

    /**
     * Registers the specified listener to be notified of all TopologyManager
     * events.
     * @param listener The listener to register.
     * @throws RemoteException If the listener cannot be registered.
     */
    public void registerEventListener(TopologyManagerEventListener listener)
            throws RemoteException {

        if (log_.isLoggable(Level.FINE)) {
            log_.debug("TopologyManagerEngine.registerEventListener(" + listener + ')');
        }
        // Added to the static set, so this listener receives the events of every engine instance.
        eventListeners_.add(listener);
    }

    /**
     * Unregisters the specified listener. After this method is called, the
     * listener will no longer receive event notifications.
     * @param listener The listener to unregister.
     * @throws RemoteException if the listener cannot be deregistered.
     */
    public void deregisterEventListener(TopologyManagerEventListener listener)
            throws RemoteException {

        if (log_.isLoggable(Level.FINE)) {
            log_.debug("TopologyManagerEngine.deregisterEventListener(" + listener + ')');
        }
        // Removing a listener that was never registered is a no-op.
        eventListeners_.remove(listener);
    }

    /**
     * Generates the change events for objects that were added or updated in this
     * call to the Topology Manager.
     */
    protected void sendChangeEvents(List auditLog) throws RemoteException {
        // Nothing is sent unless change events are enabled in properties. Every entry must be an
        // ObjectUpdateEvent or the cast fails. Created, removed and modified events go to their
        // own senders, other subtypes are skipped, and a listener that throws stops the remaining
        // events.
        if (props.getTopomgrChangeEvents()) {
            // send events for create, update, and delete transactions
            //
            Iterator iter = auditLog.iterator();
            while (iter.hasNext()) {
                ObjectUpdateEvent ae = (ObjectUpdateEvent) iter.next();
                if (log_.isLoggable(Level.FINE)) {
                    log_.debug("SendChangeEventFromAudit, " + ae.printCompactEvent());
                }
                if (ae instanceof ObjectCreatedEvent) {
                    sendObjectCreatedEvent((ObjectCreatedEvent) ae);
                } else if (ae instanceof ObjectRemovedEvent) {
                    sendObjectRemovedEvent((ObjectRemovedEvent) ae);
                } else if (ae instanceof ObjectModifiedEvent) {
                    sendObjectModifiedEvent((ObjectModifiedEvent) ae);
                }
            }
        }
    }

    /**
     * Sends the specified event to all listeners.
     */
    protected void sendObjectCreatedEvent(ObjectCreatedEvent ev) throws RemoteException {
        // Iterates the static listener set in no fixed order; the first listener that throws stops
        // delivery to the rest.
        Iterator iter = eventListeners_.iterator();
        while (iter.hasNext()) {
            ((TopologyManagerEventListener) iter.next()).onObjectCreated(ev);
        }
    }

    /**
     * Sends the specified event to all listeners.
     */
    protected void sendObjectRemovedEvent(ObjectRemovedEvent ev) throws RemoteException {
        Iterator iter = eventListeners_.iterator();
        while (iter.hasNext()) {
            ((TopologyManagerEventListener) iter.next()).onObjectRemoved(ev);
        }
    }

    /**
     * Sends the specified event to all listeners.
     */
    protected void sendObjectModifiedEvent(ObjectModifiedEvent ev) throws RemoteException {
        Iterator iter = eventListeners_.iterator();
        while (iter.hasNext()) {
            ((TopologyManagerEventListener) iter.next()).onObjectModified(ev);
        }
    }

    /**
     * Get all persistent top level classes
     */
    public ArrayList getTopLevelClasses() {
        return (TopLevelClasses.getClasses());
    }

    public HashMap getModelMetaInfo() {
        return (ModelMetaInfo.getMetaInfo());
    }

    /**
     * Get the Blob attributes
     */
    public HashMap getModelBlobInfo() {
        return (ModelMetaInfo.getBlobInfo());
    }

    /**
     * Get the sub-table attributes
     */
    public HashMap getModelTableInfo() {
        return (ModelMetaInfo.getTableInfo());
    }

    /**
     * Not supported by this engine: it always throws a RemoteException with no message.
     */
    public String[] getAttributesWithReplacementValues(String fqModelObjectClass) throws RemoteException {
        throw new RemoteException();
    }

    public String[] getReplacementValues(String fqModelObjectClass, String attribute) throws RemoteException {
        throw new RemoteException();
    }

    /**
     * clean out explicit relationships
     */
    void cleanExplicitPointer(ObjectRemovedEvent event, List auditLog) {
    	// Deletes every relationship, generated or not, that still has the removed object at
    	// either end, and appends their removal events to auditLog so the calling loop cleans them
    	// in turn. Any failure is logged and rethrown as IllegalStateException, which the calling
    	// loops catch as an Exception and turn into a RemoteException.
    	try {
            Guid objectBeingDeleted = event.getObjectGuid();
            if (log_.isLoggable(Level.FINE)) {
                log_.debug("cleanExplicitPointer objectBeingDeleted guid = " + objectBeingDeleted);
            }
	
	        Collection<Relationship> explicitRelnsToDelete = findAllRelationshipsWithComponent(objectBeingDeleted,FetchGroupGUID);
	        
	        if (!CollectionX.empty(explicitRelnsToDelete)) {
	        	removeRelationshipsWithComponent(objectBeingDeleted, explicitRelnsToDelete, auditLog);
	        }
    	} catch (Exception e) {
	        log_.error("Deletion of explicit relationships failed.", e);
	        throw new IllegalStateException("Deletion of explicit relationships failed.", e);
    	}
    }
    
    void cleanImplicitPointer(ObjectRemovedEvent event, Connection conn) throws Exception {
   	
    	// Runs the statements registered for the removed object's class name, then DELETE_MssObj,
    	// all on the caller's connection, which the caller closes.
    	Guid guid = event.getObjectGuid();
    	final boolean debug = log_.isLoggable(Level.FINE);
    	if(debug) {
    		log_.debug("guid=" + guid);
    	}
    	
    	final String className = event.getClassName();
	    if (debug) {
	    	log_.debug("executing sqls for class (" + className + ')');
	    }
	     
       	executeSql( getSqls(className),guid,conn ); 
    	executeSql( DELETE_MssObj,guid,conn);
    }
    
    /**
     * Runs each statement with a single string parameter: the guid itself when version() is
     * Boolean.FALSE (compared by identity), otherwise the guid followed by version, computed once.
     * Example: guid G with version "-0" binds G-0. Each statement is closed in finally; a close
     * failure is only a warning, while an execution failure propagates.
     */
    public static void executeSQL(Iterable<? extends CleanImpRelnPtrSqlGenerator.SQL> SQLs, Object guid, Connection connection, String version, Logger log_) throws SQLException {
     
    	final boolean debug=log_.isLoggable(Level.FINE);
       	String GUID = guid.toString();
       	
       	String PK = null;
       	
       	for(CleanImpRelnPtrSqlGenerator.SQL sql : SQLs) {
       		String prepared = sql.getPreparedStatement();
       		if(debug) {log_.debug("<<sql:" + prepared);}
       		
       		String parameter;
       		
       		if(Boolean.FALSE == sql.version()) {
       			parameter = GUID;
            } else {
            	if(null == PK) PK = GUID + version;
            	parameter = PK;
            }
       		
        	PreparedStatement statement = connection.prepareStatement(prepared);
        	
        	try {
        		
        		statement.setString(1,parameter);        	
        		statement.executeUpdate();
        		
        	} finally {
        		try {
            		statement.close();
            	} catch (SQLException eSQL) {
            		if (log_.isLoggable(Level.WARNING)) {
            			log_.warning(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.36"), eSQL);
            		}
            	}	
        	}
        }
    }
    
    /**
     * Passes a dash followed by version_ as the version suffix, for example -0 for the base
     * version, and logs an SQL failure before rethrowing it.
     */
    void executeSql(Iterable<? extends CleanImpRelnPtrSqlGenerator.SQL> SQLs, Object guid, Connection conn) throws SQLException {
        try {
        	executeSQL(SQLs,guid,conn,"-"+version_,log_);
        } catch (SQLException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
            }
            throw(ex);

        }
    }
    
    /**
     * Looks up the statements registered for a class name in CleanImpRelnPtrSqlGenerator's map;
     * the raw cast returns whatever Iterable was stored there.
     */
    private static Iterable<CleanImpRelnPtrSqlGenerator.SQL> getSqls(Object classname) throws Exception {
    	return  (Iterable) CleanImpRelnPtrSqlGenerator.getSqlMap().get(classname);
    }

    /**
     * Returns a list of Guids that alias for the specified Guid.
     * @return a list of Guid aliases.
     */
    public List getGuidAliases(Guid guid) throws RemoteException {
        // Wraps the guid in a one-element list for GuidAliasing.findAliases with this engine's
        // version; any failure becomes a RemoteException with no message.
        List inputList = new ArrayList();
        inputList.add(guid);
        try {
            return (GuidAliasing.findAliases(inputList, version_));
        } catch (Exception ex) {
            log_.error("Unexpected error", ex);
            throw new RemoteException();
        }
    }

    /**
     * Returns the master's guid for the specified alias_guid
     * @return The master guid of the input guid.
     * @throws RemoteException if the lookup fails.
     */
    public Guid getMasterGuid(Guid alias) throws RemoteException {
        // Master lookup for this engine's version, with null as the third argument; failures keep
        // their message.
        try {
            return (GuidAliasing.findMaster(alias, version_, null));
        } catch (Exception ex) {
            log_.error("Unexpected error", ex);
            throw new RemoteException(ex.getMessage());
        }
    }

    public int mergeObjects(Guid durableGuid, Guid transientGuid, int mergeType)
            throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
        return mergeObjects(durableGuid, transientGuid, mergeType, new TopologyRequestContext(0L, null, 0));
    }

    /**
     * @throws AuthorizationException if the client does not have authorization to update an object within the specified
     * TopologyData.
     * @throws MissingKeyException if a required key is not supplied.
     * @throws TopologyException if an error occurs .
     * @throws RemoteException on other errors.
     */
    public int mergeObjects(Guid durableGuid, Guid transientGuid, int mergeType, TopologyRequestContext rCtx)
            throws AuthorizationException, ObjectNotExistsException, MissingKeyException, TopologyException, RemoteException {

        // Null guids and a guid merged with itself are rejected before a transaction opens. The
        // storage engine does the merge, receiving this engine as its first argument, and its
        // return value is passed back unchanged.
        int rc = 0;
        if (durableGuid == null) {
        	throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.39"));
        }
        if (transientGuid == null) {
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.40"));
        }
        if(durableGuid.equals(transientGuid)) {
            throw new TopologyException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.41"));
        }

        List auditLog = new ArrayList();

        if (autoCommit_) {
            topoStorage_.beginTransaction();
        }
        try {
            rc = topoStorage_.mergeObjects(this, durableGuid, transientGuid, mergeType, rCtx, auditLog);
            if (autoCommit_) {
                topoStorage_.commitTransaction();
            }
        } catch (Throwable ex) {
            if (autoCommit_) {
                try {
                    topoStorage_.abortTransaction();
                } catch (Exception iex) {
                    if (log_.isLoggable(Level.SEVERE)) {
                        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), iex);
                    }
                }
            }
            if (ex instanceof AuthorizationException) {
                throw ((AuthorizationException) ex);
            }
            if (ex instanceof ObjectNotExistsException) {
                throw ((ObjectNotExistsException) ex);
            }
            if (ex instanceof MissingKeyException) {
                throw ((MissingKeyException) ex);
            }
            if (ex instanceof TopologyException) {
                throw ((TopologyException) ex);
            }
            if (ex instanceof RemoteException) {
                throw ((RemoteException) ex);
            }
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
            }
            throw new RemoteException();
        }

        logChanges(auditLog);

        sendChangeEvents(auditLog);

        return (rc);
    }

    

    /**
     * Stores an object's extended attributes as UserData. The meta data of objCls and of every
     * base class is gathered into two maps keyed by attribute name. Values are grouped into one
     * UserData per meta object, set through setters found by reflection, and persisted through
     * persistObjects. All failures are logged and swallowed, so the method never throws.
     */
    public void setExtendedAttributes(Guid objGuid, String objCls, Map<String,String> nameValMap) {
        try {
            
            Map<Object, UserDataMeta> nameUDMMap = new HashMap<Object, UserDataMeta>();
            Map<Object, String> mappedNameMap = new HashMap<Object, String>();
            
            // The category written into every new UserData; the meta query filters on the same
            // literal.
            String category = "taddm_global";
            final boolean debug = log_.isLoggable(Level.FINE);
            // walk up the class hierarchy collecting the extended attribute meta data
            while(!StringX.empty(objCls)) {
	            if(debug) { 
	            	log_.debug("setExtendedAttributes : Looking up meta for " + objCls); 
	            }
	            
	            // Looks up the meta objects whose globalName_ is the current class name; the name
	            // is quoted into the filter text.
	            Collection<UserDataMeta> udmC = (Collection) topoStorage_.find(UserDataMeta.class,
						0, null, null, null, null, true, false, false, null, FetchPlan_ExtendedAttribute, 0,
						"globalName_=='",objCls,"' && category_=='taddm_global'");

	            UserDataMeta[] udm = udmC.toArray(new UserDataMeta[0]);
	            
	            int length = ArrayX.length(udm);
	            if( 0 != length) {
	            	if(debug) {
	            		log_.debug("setExtendedAttributes : Number of UserDataMeta objects found " + length);
	            	}
	            	for(UserDataMeta userDataMeta : udm) {
	            		if(userDataMeta.hasAttrMeta()) {
	            			UserDataAttributeMeta[] udam = userDataMeta.getAttrMeta();
	            			if(null != udam) {
	            				for(UserDataAttributeMeta userDataAttributeMeta : udam) {
	            					String attrName = userDataAttributeMeta.getAttrName();
	                				String mappedAttrName = userDataAttributeMeta.getMappedAttrName();
	                				if(debug) { 
	                					log_.debug("setExtendedAttributes : Meta : attrName =" + attrName + " mappedAttrName =" + mappedAttrName);
	                				}
	                				// Later classes in the walk are base classes and overwrite
	                				// earlier entries, so when a subclass and its base both define
	                				// an attribute name, the base's meta and mapped name are kept.
	                				nameUDMMap.put(attrName,userDataMeta);
	                				mappedNameMap.put(attrName,mappedAttrName);
	            				}
	            			}
	            		}
	            	}
	            	
	            }
	            // Moves to the base class; the loop ends once StringX.empty reports the returned
	            // name empty.
	            objCls=MetaDataHelper.getBaseClass(objCls);
            }
           
           
            // One UserData per meta object: attributes that share a meta fill the same instance.
            Map<Object, UserData> outputmapI = new HashMap<Object, UserData>();
            Class udClass = UserData.class;
            
            for(Map.Entry<String, String> entry : nameValMap.entrySet()) {
            	String attrName = entry.getKey();
            	if(debug) { 
            		log_.debug("setExtendedAttributes : Processing attribute " + attrName);
            	}
 
            	// An attribute without meta is logged and skipped; the others are still stored.
            	UserDataMeta udmo = nameUDMMap.get(attrName);
            	
            	// A missing meta is only logged, and the attribute is skipped.
            	if(null == udmo) {
            		if( log_.isLoggable(Level.SEVERE)) {
            			log_.error("Did not find UserDataMeta for attribute " + attrName);
            		}
            		continue;
            	}
            	
            	String mappedAttrNameo = mappedNameMap.get(attrName);
            	 if(debug) { 
            		 log_.debug("setExtendedAttributes : mappedAttName attribute " + mappedAttrNameo);
            	 }
                
            	 UserData udo =  outputmapI.get(udmo);
            	        	 
                if(udo==null){
                    udo = (UserData) ModelFactory.newInstance(UserData.class);
                    udo.setObjRef(objGuid);
                    udo.setMetaRef(udmo);
                    udo.setCategory(category);
                    
                }

                if(udo!=null) {
                    // The setter name is set followed by the mapped name with its first letter
                    // capitalised. Example: mapped name attr7 gives setAttr7(String) on the
                    // UserData interface.
                    String set = mappedAttrNameo.substring(0,1).toUpperCase()+mappedAttrNameo.substring(1);
                    if(debug) {
                    	log_.debug("setExtendedAttributes : Finding method set" + set);
                    }
                    Method udMethod = udClass.getMethod("set" + set,String.class);
                     
                    String val = entry.getValue();
                    // A null value neither calls the setter nor records the UserData; an instance
                    // already recorded by an earlier attribute of the same meta stays in the map.
                    if(val!=null){
	                    if(debug) {
	                    	log_.debug("setExtendedAttributes : Calling method set" + set + " with value=" + val);
	                    }
	                    udMethod.invoke(udo, val);
	                    outputmapI.put(udmo, udo);
                    }
                } else {
                	if( log_.isLoggable(Level.SEVERE)) {
               		 	log_.error(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.51", new Object[]{objGuid}));
                	}
                }
            }
        
            UserData[] moUD = outputmapI.values().toArray(new UserData[0]);
            if( 0 != moUD.length) {
	            // Each UserData is persisted through persistObjects, in its own transaction when
	            // autoCommit_ is set.
	            Guid[] aGuid = persistObjects(moUD);
	            if(debug) {
	            	log_.debug("setExtendedAttributes: Stored " + aGuid.length + " objects");
	            }
            }
        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.52"), ex);
            }
        }
    }

    /**
     * Deletes the baseline topology and change history, then removes the
     * non-archived objects together with their aliases or name registrations.
     */
    public static void clearDynamicTopology() throws RemoteException {

    	// Works on its own JDBC connection from JdbcConnectionFactory, not on the storage engine,
    	// and commits once at the end. The order is: delete the version 0 baseline and the change
    	// history, mark versioned rows archived and run the archiver, then remove the aliases or
    	// INrsApi entries of non-archived objects, and finally delete the non-archived PERSOBJ
    	// rows.
    	final Connection connection=JdbcConnectionFactory.getConnection();
    	boolean remove=false;
    	try {
    	
	    	try {
	    		    		
	    		new DeleteTopologyRunnerMySQL(connection).deleteBaseline(0L);
	    		new DeleteChangeHistoryRunnerMySQL(connection).deleteChangeHistory();
	    		
	    		final Statement statement=connection.createStatement();
	    		try {
	    		
	    			// Versioned objects are flagged archived before the archive run; the deletes
	    			// below are built with Bool.unless on ARCHIVED_X.
	    			statement.executeUpdate(Bool.when(new StringBuilder("UPDATE PERSOBJ SET ARCHIVED_X=").append(Bool.INSTANCE.TRUE()).append(" where VERSIONED_X")));
	    			new ArchiveRunner(connection).archive();
	    			
		    		
		    		{
		    			// Alias rows or INrsApi entries are removed before the PERSOBJ delete at
		    			// the end, because both select their guids from PERSOBJ and would find
		    			// nothing once those rows are gone.
		    			final StringBuilder buffer = new StringBuilder("DELETE FROM CMDB_GUID_ALIAS WHERE MASTER_GUID IN (SELECT GUID_X FROM PERSOBJ WHERE ");
        		    				    			
		    			if (Props.getTopomgrGuidAliasing()) {
	        		
		    				statement.executeUpdate(Bool.unless(buffer,"ARCHIVED_X").append(')').toString());
	        		
		    			} 
		    			
		    			else {
		    				// Any failure in the INrsApi step is logged, and the method still goes
		    				// on to the PERSOBJ delete.
		    				try {
		    				final StringBuilder buffernrs=new StringBuilder("SELECT GUID_X FROM PERSOBJ WHERE ");
			    			final String sql=Bool.unless(buffernrs,"ARCHIVED_X").toString();
			    			final PreparedStatement stmt = connection.prepareStatement(sql);
			    			try {
			    			final ResultSet rs = stmt.executeQuery();
			    			
			    			INrsApi nrsHandle;
			    			nrsHandle = NrsApiFactory.getApi();
			    			
			    			// The handle is initialised on this same connection, and then each
			    			// guid read from the query is deleted through it.
			    			nrsHandle.init(connection, null, null, null, null, NRSNamingUtility.NRS_NAMING_DIRECTORY, 0L, false);
			    			
			    			while(rs.next()) {
			    				final com.ibm.tivoli.namereconciliation.guid.Guid aGuid = new com.ibm.tivoli.namereconciliation.guid.Guid(rs.getString(1));
			    				nrsHandle.delete(aGuid);
			    			}
			    			} finally {
			    				stmt.close();
			    			}
		    				}
		    				catch(Exception ex) {
		    					log_.error(ex);
		    				}
					}		    			
		    			// The PERSOBJ delete is built from the same buffer through
		    			// StringX.replace, with the same Bool.unless condition on ARCHIVED_X.
		    			statement.executeUpdate(Bool.unless(StringX.replace(buffer,"DELETE FROM PERSOBJ where "),"ARCHIVED_X").toString());
		    		}
	    		} finally {
                	try {
                		statement.close();
                	} catch (SQLException eSQL) {
                	}
	    		}
	    		// Persistence caches are cleared, and then everything above is committed in one
	    		// go.
	    		PersistenceFacade.clearAllCaches();
	    		connection.commit();
	    	} catch (SQLException eSQL) {
	    		// On an SQL failure, the work is rolled back, the connection is marked for
	    		// discarding, and the original exception is wrapped; a failing rollback is
	    		// ignored. Other exception types skip the rollback and return the connection
	    		// without discarding it.
	    		remove=true;
	    		try {
	    			connection.rollback();
	    		//we are more interested in the original exception ...
	    		} catch (SQLException rollback) {}
	    		throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.12"),eSQL);
	    	} 
    	} finally {
    		// The connection is handed back on every path; remove tells the factory to discard it
    		// after an SQL failure.
    		JdbcConnectionFactory.returnConnection(connection,remove);
    	}
    }

    @Override
    public void clearTopology() throws RemoteException{
        // Instance entry point for the static clear; it uses no instance state.
        clearDynamicTopology();
    }
}
