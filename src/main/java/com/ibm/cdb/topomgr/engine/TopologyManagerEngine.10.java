package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.Relationship;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.meta.UserDataAttributeMeta;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.util.NRSNamingUtility;
import com.seldelor.platform.util.ModelFactory;
import com.seldelor.platform.util.Props;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.sql.ArchiveRunner;
import com.ibm.cdb.topomgr.sql.Bool;
import com.ibm.cdb.topomgr.sql.DeleteChangeHistoryRunnerMySQL;
import com.ibm.cdb.topomgr.sql.DeleteTopologyRunnerMySQL;
import com.ibm.cdb.topomgr.util.CleanImpRelnPtrSqlGenerator;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.JdbcConnectionFactory;
import com.ibm.cdb.topomgr.util.MetaDataHelper;
import com.ibm.cdb.topomgr.util.ModelMetaInfo;
import com.ibm.cdb.topomgr.util.TopLevelClasses;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.StringX;
import com.ibm.cdb.topomgr.util.extension.iterable.ArrayX;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.tivoli.namereconciliation.api.INrsApi;
import com.ibm.tivoli.namereconciliation.api.NrsApiFactory;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;

public class TopologyManagerEngine implements TopologyManager, TopoEngine {

    private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);
    protected static final TopomgrProps props = TopologyManagerFactory.getProps();
    /**
     * The version is used both for alias lookups and for the versioned key suffix in executeSql.
     */
    private long version_ = 0L;
    private boolean autoCommit_ = false;

    protected TopologyStorageEngine topoStorage_ = null;

    
    public static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchGroupGUID;
    static Set eventListeners_;
    private static final Iterable<? extends CleanImpRelnPtrSqlGenerator.SQL> DELETE_MssObj;
    protected static final Iterable<Map.Entry<Class<? extends DataObject>,Iterable<String>>> FetchPlan_ExtendedAttribute;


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

        // The error is logged only when SEVERE is loggable. The RemoteException is thrown
        // regardless.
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
        eventListeners_.remove(listener);
    }

    /**
     * Generates the change events for objects that were added or updated in this
     * call to the Topology Manager.
     */
    protected void sendChangeEvents(List auditLog) {
        // Events go out only when change events are enabled, in audit-log order. Entries must be
        // ObjectUpdateEvent, or the cast throws. Subtypes other than created, removed and modified
        // are ignored.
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
    protected void sendObjectCreatedEvent(ObjectCreatedEvent ev) {
        // Listeners are called synchronously on the caller's thread. An exception from one
        // listener stops delivery to the rest and propagates to the caller.
        Iterator iter = eventListeners_.iterator();
        while (iter.hasNext()) {
            ((TopologyManagerEventListener) iter.next()).onObjectCreated(ev);
        }
    }

    /**
     * Sends the specified event to all listeners.
     */
    protected void sendObjectRemovedEvent(ObjectRemovedEvent ev) {
        Iterator iter = eventListeners_.iterator();
        while (iter.hasNext()) {
            ((TopologyManagerEventListener) iter.next()).onObjectRemoved(ev);
        }
    }

    /**
     * Sends the specified event to all listeners.
     */
    protected void sendObjectModifiedEvent(ObjectModifiedEvent ev) {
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
    	try {
            Guid objectBeingDeleted = event.getObjectGuid();
            if (log_.isLoggable(Level.FINE)) {
                log_.debug("cleanExplicitPointer objectBeingDeleted guid = " + objectBeingDeleted);
            }
	
	        // Only the guid fetch group is loaded for the relationships found.
	        Collection<Relationship> explicitRelnsToDelete = findAllRelationshipsWithComponent(objectBeingDeleted,FetchGroupGUID);
	        
	        if (!CollectionX.empty(explicitRelnsToDelete)) {
	        	removeRelationshipsWithComponent(objectBeingDeleted, explicitRelnsToDelete, auditLog);
	        }
    	} catch (Exception e) {
	        log_.error("Deletion of explicit relationships failed.");
    	}
    }
    
    /**
     * version() returns Boolean.FALSE, so executeSQL binds the plain guid for statements of this
     * type rather than the guid with the version suffix.
     */
    private static abstract class SQL implements CleanImpRelnPtrSqlGenerator.SQL {
    	public Object version() {return Boolean.FALSE;}
    }
    
    void cleanImplicitPointer(ObjectRemovedEvent event, Connection conn) throws Exception {
   	
    	Guid guid = event.getObjectGuid();
    	final boolean debug = log_.isLoggable(Level.FINE);
    	if(debug) {
    		log_.debug("guid=" + guid);
    	}
    	
    	final String className = event.getClassName();
	    if (debug) {
	    	log_.debug("executing sqls for class (" + className + ')');
	    }
	     
       	// The class-specific statements run before the DELETE_MssObj statements, on the same
       	// connection. getSqls hands back whatever the generator map holds for the class name, and
       	// the for-each in executeSQL needs that to be non-null.
       	executeSql( getSqls(className),guid,conn ); 
    	executeSql( DELETE_MssObj,guid,conn);
    }
    
    public static void executeSQL(Iterable<? extends CleanImpRelnPtrSqlGenerator.SQL> SQLs, Object guid, Connection connection, String version, Logger log_) throws SQLException {
     
    	final boolean debug=log_.isLoggable(Level.FINE);
       	// The guid is bound through its toString form; a null guid throws here.
       	String GUID = guid.toString();
       	
       	String PK = null;
       	
       	for(CleanImpRelnPtrSqlGenerator.SQL sql : SQLs) {
       		String prepared = sql.getPreparedStatement();
       		if(debug) {log_.debug("<<sql:" + prepared);}
       		
       		String parameter;
       		
       		// Only the Boolean.FALSE instance itself takes this branch, because == compares
       		// references. Statements built on the SQL base class below bind the bare guid string.
       		// Any other version() value binds the guid plus the version suffix.
       		if(Boolean.FALSE == sql.version()) {
       			parameter = GUID;
            } else {
            	// The versioned key is built once per call and reused for every later statement.
            	// With guid "G" and version "-0" from executeSql, the bound value is "G-0".
            	if(null == PK) PK = GUID + version;
            	parameter = PK;
            }
       		
        	PreparedStatement statement = connection.prepareStatement(prepared);
        	
        	try {
        		
        		statement.setString(1,parameter);        	
        		statement.executeUpdate();
        		
        	} finally {
        		// A close failure is only logged, so it cannot replace an exception already thrown
        		// by executeUpdate.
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
    
    void executeSql(Iterable<? extends CleanImpRelnPtrSqlGenerator.SQL> SQLs, Object guid, Connection conn) throws SQLException {
        try {
        	// The suffix is "-" followed by the engine version; with version_ at 0 this passes
        	// "-0".
        	executeSQL(SQLs,guid,conn,"-"+version_,log_);
        } catch (SQLException ex) {
            if (log_.isLoggable(Level.SEVERE)) {
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
            }
            throw(ex);

        }
    }
    
    private static Iterable<CleanImpRelnPtrSqlGenerator.SQL> getSqls(Object classname) throws Exception {
    	return  (Iterable) CleanImpRelnPtrSqlGenerator.getSqlMap().get(classname);
    }

    /**
     * Returns a list of Guids that alias for the specified Guid.
     * @return a list of Guid aliases.
     */
    public List getGuidAliases(Guid guid) throws RemoteException {
        // The lookup takes a list, so the single guid is wrapped. The cause is logged but not
        // carried into the RemoteException.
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
        try {
            return (GuidAliasing.findMaster(alias, version_, null));
        } catch (Exception ex) {
            log_.error("Unexpected error", ex);
            throw new RemoteException(ex.getMessage());
        }
    }

    public int mergeObjects(Guid durableGuid, Guid transientGuid, int mergeType)
            throws AuthorizationException, MissingKeyException, TopologyException, RemoteException {
        // Runs the merge with a default request context of zero values and a null middle argument.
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

        int rc = 0;
        // The guids are validated before any transaction is begun, so bad input leaves no
        // transaction open. Merging an object with itself is rejected.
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

        // The engine opens and commits its own transaction only when autoCommit_ is set; otherwise
        // the caller owns the transaction.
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

        // This point is reached only after a successful merge and commit, so a failed merge
        // produces no change events.
        logChanges(auditLog);

        sendChangeEvents(auditLog);

        return (rc);
    }

    

    public void setExtendedAttributes(Guid objGuid, String objCls, Map<String,String> nameValMap) {
        try {
            
            Map<Object, UserDataMeta> nameUDMMap = new HashMap<Object, UserDataMeta>();
            Map<Object, String> mappedNameMap = new HashMap<Object, String>();
            
            String category = "taddm_global";
            final boolean debug = log_.isLoggable(Level.FINE);
            // walk up the class hierarchy collecting the extended attribute meta data
            while(!StringX.empty(objCls)) {
	            if(debug) { 
	            	log_.debug("setExtendedAttributes : Looking up meta for " + objCls); 
	            }
	            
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
	                				nameUDMMap.put(attrName,userDataMeta);
	                				mappedNameMap.put(attrName,mappedAttrName);
	            				}
	            			}
	            		}
	            	}
	            	
	            }
	            // Subclass meta is read first and base classes after it. Since put overwrites, a
	            // base class entry for the same attribute name replaces the subclass entry. The
	            // walk ends when the base class name is empty.
	            objCls=MetaDataHelper.getBaseClass(objCls);
            }
           
           
            Map<Object, UserData> outputmapI = new HashMap<Object, UserData>();
            Class udClass = UserData.class;
            
            for(Map.Entry<String, String> entry : nameValMap.entrySet()) {
            	String attrName = entry.getKey();
            	if(debug) { 
            		log_.debug("setExtendedAttributes : Processing attribute " + attrName);
            	}
 
            	UserDataMeta udmo = (UserDataMeta) nameUDMMap.get(attrName);
            	
            	// A missing meta is only logged. mappedAttrNameo is then null, so the substring
            	// call below throws and the outer catch ends the call before anything is
            	// persisted.
            	if(null == udmo) {
            		if( log_.isLoggable(Level.SEVERE)) {
            			log_.error("Did not find UserDataMeta for attribute " + attrName);
            		}
            	}
            	
            	String mappedAttrNameo = (String) mappedNameMap.get(attrName);
            	 if(debug) { 
            		 log_.debug("setExtendedAttributes : mappedAttName attribute " + mappedAttrNameo);
            	 }
                
            	 // One UserData is kept per meta object, so attributes sharing a meta are set on
            	 // the same instance.
            	 UserData udo =  (UserData) outputmapI.get(udmo);
            	        	 
                if(udo==null){
                    udo = (UserData) ModelFactory.newInstance(UserData.class);
                    udo.setObjRef(objGuid);
                    udo.setMetaRef(udmo);
                    udo.setCategory(category);
                    
                }

                if(udo!=null) {
                    // The mapped name is capitalised to form a String setter name, e.g. "attr3"
                    // looks up setAttr3. An empty mapped name makes substring throw.
                    String set = mappedAttrNameo.substring(0,1).toUpperCase()+mappedAttrNameo.substring(1);
                    if(debug) {
                    	log_.debug("setExtendedAttributes : Finding method set" + set);
                    }
                    Method udMethod = udClass.getMethod("set" + set,String.class);
                     
                    String val = entry.getValue();
                    // Null values are skipped. A UserData enters the output map only after at
                    // least one value has been set on it, so a meta whose values are all null is
                    // not stored.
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
        
            UserData[] moUD = (UserData[])outputmapI.values().toArray(new UserData[0]);
            // persistObjects is called only when there is something to store.
            if( 0 != moUD.length) {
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

    	final Connection connection=JdbcConnectionFactory.getConnection();
    	boolean remove=false;
    	try {
    	
	    	try {
	    		    		
	    		new DeleteTopologyRunnerMySQL(connection).deleteBaseline(0L);
	    		new DeleteChangeHistoryRunnerMySQL(connection).deleteChangeHistory();
	    		
	    		final Statement statement=connection.createStatement();
	    		try {
	    		
	    			// Versioned objects are marked archived before the archive run and the deletes
	    			// below. The later steps only touch rows selected by their ARCHIVED_X
	    			// condition.
	    			statement.executeUpdate(Bool.when(new StringBuilder("UPDATE PERSOBJ SET ARCHIVED_X=").append(Bool.INSTANCE.TRUE()).append(" where VERSIONED_X")));
	    			new ArchiveRunner(connection).archive();
	    			
		    		
		    		{
		    			final StringBuilder buffer = new StringBuilder("DELETE FROM CMDB_GUID_ALIAS WHERE MASTER_GUID IN (SELECT GUID_X FROM PERSOBJ WHERE ");
        		    				    			
		    			if (Props.getTopomgrGuidAliasing()) {
	        		
		    				statement.executeUpdate(Bool.unless(buffer,"ARCHIVED_X").append(')').toString());
	        		
		    			} 
		    			
		    			else {
		    				// The name-registration cleanup runs only when guid aliasing is off.
		    				// Any failure here is logged and swallowed, so the PERSOBJ delete
		    				// below still runs.
		    				try {
		    				final StringBuilder buffernrs=new StringBuilder("SELECT GUID_X FROM PERSOBJ WHERE ");
			    			final String sql=Bool.unless(buffernrs,"ARCHIVED_X").toString();
			    			final PreparedStatement stmt = connection.prepareStatement(sql);
			    			final ResultSet rs = stmt.executeQuery();
			    			
			    			INrsApi nrsHandle;
			    			nrsHandle = NrsApiFactory.getApi();
			    			
			    			nrsHandle.init(connection, null, null, null, null, NRSNamingUtility.NRS_NAMING_DIRECTORY, 0L, false);
			    			
			    			while(rs.next()) {
			    				final com.ibm.tivoli.namereconciliation.guid.Guid aGuid = new com.ibm.tivoli.namereconciliation.guid.Guid(rs.getString(1));
			    				nrsHandle.delete(aGuid);
			    			}
		    				}
		    				catch(Exception ex) {
		    					log_.error(ex);
		    				}
					}		    			
		    			// The PERSOBJ delete is built from the same buffer with the same
		    			// ARCHIVED_X condition as the alias and name-registration steps. It must
		    			// run after them, because those steps select their guids from PERSOBJ.
		    			statement.executeUpdate(Bool.unless(StringX.replace(buffer,"DELETE FROM PERSOBJ where "),"ARCHIVED_X").toString());
		    		}
	    		} finally {
                	try {
                		statement.close();
                	} catch (SQLException eSQL) {
                	}
	    		}
	    		// Caches are cleared before the commit, while the connection is still held.
	    		PersistenceFacade.clearAllCaches();
	    		connection.commit();
	    	} catch (SQLException eSQL) {
	    		// Only a SQLException rolls back and flags the connection for returnConnection.
	    		// Rollback failures are ignored so the original cause is the one reported.
	    		remove=true;
	    		try {
	    			connection.rollback();
	    		//we are more interested in the original exception ...
	    		} catch (SQLException rollback) {}
	    		throw new RemoteException(TopomgrLocalizedMessages.getString("TopologyVersionManagerEngine.E.12"),eSQL);
	    	} 
    	} finally {
    		// The connection is handed back on every path, with the remove flag set only after a
    		// SQLException.
    		JdbcConnectionFactory.returnConnection(connection,remove);
    	}
    }

    @Override
    public void clearTopology() throws RemoteException{
        clearDynamicTopology();
    }
    
   
}
