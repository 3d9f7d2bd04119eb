package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.InterfaceIntrospector;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppDescriptor;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.SoftwareModule;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.seldelor.topomgr.jdo.topology.app.FunctionalGroupJdo;
import com.seldelor.topomgr.jdo.topology.meta.UserDataAttributeMetaJdo;
import com.seldelor.topomgr.jdo.topology.net.IpNetworkJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.InvalidComponentException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.ApplicationIdContext;
import com.ibm.cdb.topomgr.util.CleanImpRelnPtrSqlGenerator;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class TopologyManagerEngine implements TopologyManager, TopoEngine {
    
    private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);
    
    protected TopologyStorageEngine topoStorage_;
    
    /**
     * A single-field list used to restrict fetches to the GUID.
     */
    public static final Iterable<String> GUID = Collections.singleton("guid_");
    
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroup_DisplayName = FetchGroups.create("displayName_");
    
    /**
     * A base for statements handed to CleanImpRelnPtrSqlGenerator. Subclasses supply only the
     * statement text, and version() is fixed at Boolean.FALSE.
     */
    private static abstract class SQL implements CleanImpRelnPtrSqlGenerator.SQL
    {
        public Object version(){ return Boolean.FALSE; }
    }
    
    public Guid defineApplication(Application a, boolean createNew, TopologyRequestContext trc) throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException {
        Application app = a;
        Application current = null;

        // A lookup that finds nothing throws ObjectNotExistsException. That is expected here and
        // leaves current null, which marks this as a new definition.
        try {
            // For performance reasons use a FetchPlan that retrieves only the primary key.
            current = (Application)topoStorage_.getObject(a, false, null, FetchGroupEMPTY);
        } catch (ObjectNotExistsException ex) {
            // intended
        }

        if ( createNew && current != null )
            throw new ObjectExistsException();

        // Any failure while cleaning up the old groups is only logged at debug level. The
        // definition still goes on to be validated and persisted.
        try
        {
            if ( current != null )  // The object already exists. That is, this is an update of an application definition.
            {
                List auditLog = new ArrayList();
                FunctionalGroup[] newGroups = a.getGroups();
                // Old and new groups are matched by group name, not by GUID. An existing group
                // whose name reappears is kept as an object, but it still loses its explicit
                // relationships below.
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
                        Guid fGroupGuid = oneFGroup.getGuid();
                        //Ensure we delete all of the Explicit Relationships with this Functional Group before deleting the FG
                        Collection<Relationship> explicitRelnsToDelete = findAllRelationshipsWithComponent(fGroupGuid, FetchGroupGUID);
                        // Each group's relationships are removed in a separate transaction. A
                        // transaction is only opened when there is something to remove.
                        if ( !CollectionX.empty(explicitRelnsToDelete) )
                        {
                            this.beginTransaction();
                            this.removeRelationshipsWithComponent( fGroupGuid, explicitRelnsToDelete, auditLog);                                
                            log_.debug("Business Application, Functional Group, explicit relationships deleted.");
                            this.commitTransaction();
                        }
                        
                        String fGroupName = oneFGroup.getGroupName();
                        log_.debug("26438 - fGroupName: " + fGroupName);
                        // Only groups whose names are absent from the new definition are deleted.
                        // The second argument is passed as true for each removal.
                        if ( !newFgNames.contains(fGroupName) ){
                            // Note: If we get to this point we have already deleted all of the relationships associated with this FG.
                            if ( debug )
                                log_.debug("26438 - removing" + fGroupGuid);
                            removeObjectByGuid(fGroupGuid,true);
                        }
                    }
                }
            }
        }
        catch(Exception e)
        {
            log_.debug("An exception occurred.  Unable to clean up removed FG or explicit relationships for the functional group: ", e);
        }
        
        // This is null when the application has no groups. Members of all groups are flattened
        // into one array, and duplicates are kept.
        ModelObject[] compGuids = getApplicationComponents(a);
        
        // Existing groups have already been cleaned up by this point. A missing member therefore
        // fails the call after relationships were deleted.
        try {
            validateAppComponents(compGuids);
        } catch (ObjectNotExistsException ex) {
            if (log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.11"), ex);
            }
            
            throw new InvalidComponentException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.11"));
        }
                     
        // A new ApplicationDef carrying the application's name is attached on every define. An
        // application with no name is rejected as an invalid component.
        ApplicationDef appDef = (ApplicationDef)ModelFactory.newInstance(ApplicationDef.class, true);
        try {
            appDef.setName(app.getName());
        } catch (AttributeNotSetException ex) {
            if (log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.12"), ex);
            }
            throw new InvalidComponentException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.13"));
        }
        app.setAppDef(appDef);
        
        Guid appGuid = persistObject(app,true, trc);
        return appGuid;
    }
    
    /**
     * This fetches only the application's guid_ and name_, plus the GUIDs of its functional
     * groups. That is all removal needs.
     */
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlan_RemoveApp = FetchGroups.create(FetchGroups.collect(FunctionalGroupJdo.class, TopologyManagerEngine.GUID), "guid_", "name_");  
    public void removeApplication(String name) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {

        // The application is identified by name alone. A blank instance is built to serve as the
        // lookup key.
        Application app = (Application)ModelFactory.newInstance(Application.class, true);
        app.setName(name);
        try{
            app = (Application)topoStorage_.getObject(app, false, null, FetchPlan_RemoveApp);
        }catch(MissingKeyException mkex){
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
        // Removal is refused while any business service contains the application. The message
        // lists the services' display names.
        if ( !CollectionX.empty(services) ){
            throw new InvalidParameterException(TopomgrLocalizedMessages.getFormattedString("TopologyManagerEngine.E.15", new Object[]{name, getObjectNames(services)}));
        }
        
        //Remove Functional Groups
        try
        {
            // Groups are removed one by one. Any failure stops the removal before the application
            // itself is touched.
            if( app.hasGroups() )
            {
                for( FunctionalGroup oneFg : app.getGroups() )
                {
                    Guid fgGuid = oneFg.getGuid();
                    removeObjectByGuid(fgGuid,true);
                }
            }
        }catch(Exception ex){
            if (log_.isLoggable(Level.SEVERE)){
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
            }
            throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.18"));
        }   
        // The stored application is first persisted with no groups and no descriptors. Only then
        // is it removed by GUID, so it no longer refers to the groups deleted above.
        app.setGroups(new FunctionalGroup[]{});
        try{
            Application appTemp = (Application)ModelFactory.newInstance(Application.class);
            appTemp.setName(app.getName());
            appTemp.setGroups(new FunctionalGroup[]{});
            log_.debug("Clearing all Functional Groups" );
            appTemp.setAppDescriptors(new AppDescriptor[]{});
            log_.debug("Clearing all App Descriptors" );
            persistObject(appTemp);
            removeObjectByGuid(guid,true);
        }catch(MissingKeyException mkex){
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
     * Returns null if the group array is unset or null. Null groups and groups with unset members
     * contribute nothing.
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
     * Joins display names with ", ". For example, services "A" and "B" give "A, B". An empty
     * iterable gives null, and one unset display name makes the whole result "unknown".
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
    
    private Object validate(Guid GUID) throws ObjectNotExistsException,InvalidParameterException, AuthorizationException, RemoteException
    {
        return validate(GUID,false);
    }
    
    /**
     * A null array means there is nothing to check. A member without a GUID counts as not
     * existing.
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
    
    public final Application getApplication(String name, String[] permissions, Iterable<? extends Map.Entry<Class<? extends ModelObject>, ? extends Iterable<String>>> fetch) throws ObjectNotExistsException, AuthorizationException,InvalidParameterException, RemoteException
   {
        // The application is found by name only. Permissions and the fetch plan are passed through
        // unchanged.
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
        // Passes null permissions.
        return getApplication(name,null,fetch);
    }
    
    public Guid defineBusinessService(BusinessSystem s,  ApplicationIdContext[] appCtxIds ,boolean createNew) throws InvalidComponentException,ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException, RemoteException { 
        // Uses a default request context built from 0L, null and 0.
        Guid svcId = defineBusinessService(s, appCtxIds, createNew, new TopologyRequestContext(0L, null, 0) ) ;
        return svcId;
    }
    
    /**
     * Fetches only the GUID, so it serves as a cheap existence check. MissingKeyException means
     * the key attributes were not set on s.
     */
    protected final ModelObject get(ModelObject s) throws ObjectNotExistsException, InvalidParameterException, MissingKeyException, AuthorizationException, RemoteException   {
        return topoStorage_.getObject(s, false, null, FetchGroupGUID);
    }
    
 
    public Guid defineBusinessService(BusinessSystem s,  ApplicationIdContext[] appCtxIds, boolean createNew, TopologyRequestContext trc) throws InvalidComponentException, ObjectExistsException, MissingKeyException, AuthorizationException, TopologyException,RemoteException {               
        ModelObject existingBusServ = null;
        // Not finding the service is expected. Any other lookup error is turned into an
        // InvalidComponentException that carries the error's text.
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
        
        // Explicit relationships are removed before the components are validated. A validation
        // failure below therefore leaves them removed.
        if (existingBusServ != null) {
            List auditLog = new ArrayList();
            try {
                if (existingBusServ.hasGuid()){
                    Guid busServGuid = existingBusServ.getGuid();
                    //Ensure we delete all of the Explicit Relationships with this Business Service before redefining it
                    Collection<Relationship> explicitRelnsToDelete = findAllRelationshipsWithComponent(busServGuid, FetchGroupGUID);
                    if ( !CollectionX.empty(explicitRelnsToDelete) ){                            
                        this.beginTransaction();
                        this.removeRelationshipsWithComponent( busServGuid, explicitRelnsToDelete, auditLog);                                
                        log_.debug("Business Service, explicit relationships deleted.");
                        this.commitTransaction();
                    }
                }
            } catch (AttributeNotSetException anse) {
                log_.debug("Business Service, had no guid set.:", anse);
            }
        }
        
        BusinessSystem service = s;
        // A service whose components are unset yields null, and then no component is validated.
        ModelObject[] compGuids = getServiceComponents(s);
        
        try {
            validateBusinessServiceComponents(compGuids);
        } catch (ObjectNotExistsException ex) {
            String message = TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.19");
            log_.error(message, ex);
            throw new InvalidComponentException(message);
        }
        
        Guid svcId = persistObject(service,true, trc); 
        return svcId;
    }
    protected ModelObject[] getServiceComponents(BusinessSystem bs)
    {
        try {
            return bs.getComponents();
        } catch (AttributeNotSetException ex) {
            return null;
        }
    }
    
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
                // Only application servers, clusters of the listed kinds, software modules and
                // resources, computer systems and IT systems may be components. Any other type is
                // reported by its model interface.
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
     * Looks up the service by name. It is then removed by GUID without the extra flag that
     * application removal passes.
     */
    public void removeBusinessService(String name) throws ObjectNotExistsException, AuthorizationException, InvalidParameterException, RemoteException
    {
        
        BusinessSystem service = (BusinessSystem)ModelFactory.newInstance(BusinessSystem.class, true);
        service.setName(name);
        try{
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
            // An InvalidParameterException reaches the caller unchanged. Every other failure
            // becomes a RemoteException with message E.2.
            if (ex instanceof InvalidParameterException){
                InvalidParameterException ipe = (InvalidParameterException)ex;
                throw ipe;
            } else {
                throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"));
            }
        }
    }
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
        // Passes null permissions.
        return getBusinessService(name,null,fetch);
    }    
    
    /**
     * This must be declared before the static block below, because the block fills it. Moving it
     * after the block would cause a NullPointerException during class initialization.
     */
    static final Map<Class,Set<Class>> dependencyMatrix = new HashMap<Class,Set<Class>>( 13 );
     
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupGUID = FetchGroups.create("guid_");

    /**
     * Fetches only the primary key. Existence checks use it to avoid loading attributes.
     */
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupEMPTY = FetchGroups.create("pk_");
    
    /**
     * Loads a relationship's GUID and both of its ends.
     */
    public static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupRELATIONSHIP = FetchGroups.create("guid_","source_","target_");
    
    
    /**
     * Each key gets its own set. AppServer maps to AppServer, AppServerCluster, Service and
     * ComputerSystem. ComputerSystem maps to AppServer and AppServerCluster. AppServerCluster maps
     * only to itself.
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
     * Loads computer-system GUIDs together with each IP network's subnet address and netmask.
     */
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlanIP =  FetchGroups.create( FetchGroups.collect(ComputerSystemJdo.class, GUID), IpNetworkJdo.class, "subnetAddress_", "netmask_" );
    
    protected static final Iterable<String> STRING = Collections.singleton("stringNotation_");
    public static final Iterable<String> IP_ADDRESS = Collections.singleton("ipAddress_");
    
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlan_ComputerSystemIP =  FetchGroups.create( addressIP(), "ipInterfaces_" );
    
    static Set eventListeners_ = new HashSet();
    
    // Deletes the MSSOBJLINK_REL rows of one object
    private static final Iterable<? extends CleanImpRelnPtrSqlGenerator.SQL> DELETE_MssObj = Collections.singleton( new SQL() {
        public String getPreparedStatement() {
            // Takes exactly one parameter, the object's OBJ_X value.
            return "DELETE FROM MSSOBJLINK_REL WHERE OBJ_X=?";
        }
    });
    
    /**
     * Loads attribute metadata with only the attribute name and the mapped attribute name.
     */
    protected static final Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchPlan_ExtendedAttribute = FetchGroups.create( FetchGroups.collect(UserDataAttributeMetaJdo.class, "attrName_", "mappedAttrName_"), "attrMeta_" );
   
}
