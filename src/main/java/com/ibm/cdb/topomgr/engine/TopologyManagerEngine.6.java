package com.ibm.cdb.topomgr.engine;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.extension.iterable.ArrayX;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * The TopologyEngine provides access to CDB objects which contain 
 * collections of objects.
 */
public class TopologyManagerEngine implements TopologyManager,TopoEngine {        
    private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);
    
    protected static final TopomgrProps props = TopologyManagerFactory.getProps();

    protected TopologyStorageEngine topoStorage_;

    /** Object representation of an empty MSSObjectLink collection */
    private static final MSSObjectLink[] MSSObjectLink0 = new MSSObjectLink[0];

	public ModelObject findMssObjLinks(Guid mssGuid, String mssSourceToken)
    throws	RemoteException {
    	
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
					
					// This check and the one before binding below must stay in step, so the second
					// placeholder exists only when a value is bound to it. The token is always
					// parameter 1.
					if(mssGuid != null)
						query.append(" AND MSS_X=?");

					if(log_.isLoggable(Level.FINE))
						log_.debug("The query is: "+query);

                	ps = conn.prepareStatement(query.toString());
                	ps.setString(1, mssSourceToken);
                	if(mssGuid != null)
                		ps.setString(2, mssGuid.toString());

					rs = ps.executeQuery();
					
					// Only the first matching row is read. The result is null when no row matches.
					if(rs.next()) {
						String mss = rs.getString(1);
						String obj = rs.getString(2);
						String guid = rs.getString(3);
						String sourceToken = rs.getString(4);
						
						linkObj = (MSSObjectLink)ModelObjectFactory.newInstance(MSSObjectLink.class);
						ModelObject objRef = null;
						ModelObject mssRef = null;
						
						// These references carry only a guid, not the full stored objects.
						objRef = (ModelObject)ModelObjectFactory.newInstance(ModelObject.class);
						mssRef = (ManagementSoftwareSystem)ModelObjectFactory.newInstance(ManagementSoftwareSystem.class);
						
						objRef.setGuid(new Guid(obj));
						mssRef.setGuid(new Guid(mss));
						
						linkObj.setObj((ModelObject)objRef);
						linkObj.setMss((ManagementSoftwareSystem)mssRef);
						linkObj.setGuid(new Guid(guid));
						if(sourceToken != null)
							linkObj.setMssSourceToken(sourceToken);
					}
                }
                catch(SQLException ex) {
                	if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
                    
                    // Rethrown so the enclosing catch logs it and wraps it in a RemoteException.
                    throw ex;
                }
                finally {
                	// close statement
                	try {
						// Closing the statement also closes its ResultSet. A failure here is only
						// logged, so an exception already being thrown is not replaced.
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
                        
                        // Throwing from this finally block discards any return value or exception
                        // still pending from the try block.
                        throw new RemoteException(ex.getMessage(), ex);
                    }
    		}

            return linkObj;
        }
        catch(Exception ex) {
        	if (log_.isLoggable(Level.SEVERE))
                log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
            
            // Every failure reaches the caller as a RemoteException with no message or cause.
            // Details appear only in the log.
            throw new RemoteException();
        }
	}
	
    /** {@inheritDoc} */
    public ModelObject[] findMssObjLinks(Guid[] objGuids, String[] permissions)
    throws RemoteException {

        log_.debug("In findMssObjLinks(Guid[], String[]) ....");
        // A null mssGuids array applies no MSS filter.
        return findMssObjLinks(null, objGuids, permissions);
    }
	
    /** {@inheritDoc} */
    public ModelObject[] findMssObjLinks(Guid[] mssGuids, Guid[] objGuids, String[] permissions)
    throws	RemoteException {
    			
		ResultSet rs = null;
		// Keyed by link guid, which collapses the repeated rows produced by the access-info join.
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

                    // The comma join to MSS plus a LEFT OUTER JOIN to MSSINFO gives one row per
                    // link per access info. An MSS with no MSSINFO row still gives one row, with
                    // nulls in columns 5 and 6. The equality in the WHERE clause means column 1 is
                    // never null. Indexes 1 to 13 read below follow this select list, so keep both
                    // in the same order.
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
                    
                    // With data-level security on, only the access collections granted for these
                    // permissions count. An empty grant returns EMPTY before any query runs. With
                    // security off, every object guid passes.
                    if(props.getDataLevelSecurityEnabled()){                    	 
                    	acGuids = topoStorage_.getAccessCollections (permissions);

                    	if(CollectionX.empty(acGuids)){
                    	    // The finally blocks below still close the statement and the
                    	    // connection on this early return.
                    	    return	EMPTY;
                		}
                		else {
                		  for (Iterator iterator = acGuids.iterator(); iterator.hasNext();) {
                				String access = (String) iterator.next();
		                    	
		   					// "DefaultAccessCollection" lets every object guid pass, so the search
		   					// can stop at the first match.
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

                    if(null != objGuids) {
						for(int i=0;i<objGuids.length;i++) {
                            // A guid passes only under default access or when its string form is
                            // one of the granted access collection guids.
                            if(defaultAccessCollection || (acGuids != null && acGuids.contains(objGuids[i].toString()))) {
                            
                                // The first guid that passes opens the IN list, and count tracks
                                // how many passed. For guids A, B, C with B filtered out, this
                                // appends " AND MSSOBJLINK_REL.OBJ_X IN ( 'A','C')".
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

					// When objGuids is not ArrayX.empty but every guid failed the access check,
					// the method returns EMPTY instead of running a query with no object filter.
					// In every other case the MSS filter below is also applied.
					if(!ArrayX.empty(objGuids) && (null == objGuids || count <=0)) {
					    if(objGuids != null && count ==0) {
						    return EMPTY;
                        }
					}
					else if(null != mssGuids) {						
					    // The IN list is closed after the last guid. An empty mssGuids array adds
					    // no filter.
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

                        // One link repeats on as many rows as its MSS has access infos, so it is
                        // built once, keyed by its own guid, and reused.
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
                            
							// The link gets the MSS name as its managed system name, taken from
							// the row that first creates it.
							if(mssName != null)
							    linkObj.setManagedSystemName(mssName);

                            mssObjLinkMap.put(guid, linkObj);
                        }	

                        // Links that share an MSS guid get the same ManagementSoftwareSystem
                        // instance from mssMap, and access infos collect on that shared instance.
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
						
						// A null guid means this MSS has no MSSINFO row, so no access info is
						// attached.
						if(accessInfoGuid != null) {
	                        MSSAccessInfo accessInfo = (MSSAccessInfo)ModelObjectFactory.newInstance(MSSAccessInfo.class);
	                        accessInfo.setGuid(new Guid(accessInfoGuid));
                            
	                        if(accessString != null)
	                        	accessInfo.setAccessString(accessString);
                            
                            MSSAccessInfo[] accessInfos = null;
                            
                            try{
                            	// The catch below shows that getAccessInfos throws
                            	// AttributeNotSetException while no infos are set. The first
                            	// access info of an MSS starts a one-element array there. Each
                            	// later one copies the array one larger and appends, so two
                            	// existing infos become three.
                            	accessInfos = mss.getAccessInfos();

                            if(accessInfos != null){		                            
	                            int length = accessInfos.length;
		                                
		                        MSSAccessInfo[] mssAccessInfos = new MSSAccessInfo[length+1];
		                        System.arraycopy(accessInfos, 0, mssAccessInfos, 0, length);

	                            mssAccessInfos[length] = accessInfo;
		                        // The back reference from the access info to its MSS is set on
		                        // every append.
		                        mssAccessInfos[length].setParent(mss);
		                       
		                        mss.setAccessInfos(mssAccessInfos);
	                            }	
                            }
                            catch(AttributeNotSetException ex){
                            	log_.debug("AttributeNotSetException thrown for MSSAccessInfo. Setting the MSSAccessInfo here. ");
                            	                            	
                                	accessInfos = new MSSAccessInfo[1];
                            		accessInfos[0] = accessInfo;
                            		
                            		accessInfos[0].setParent(mss);
	                                mss.setAccessInfos(accessInfos);
                            	
                            }
			                
							
						}
		                    
                        linkObj.setMss(mss);
					}
                }
                catch(SQLException ex) {
                	if (log_.isLoggable(Level.SEVERE))
                        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
                    
                    // Rethrown so the enclosing catch logs it and wraps it in a RemoteException.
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

		// Order follows the HashMap, not the query. No rows gives a zero-length array, and the
		// zero-length template gives the result the MSSObjectLink[] type.
		return (MSSObjectLink[])(MSSObjectLink[])mssObjLinkMap.values().toArray(MSSObjectLink0);
    }

    /** An Object representation of an empty result set. */
    protected static final ModelObject[] EMPTY = new ModelObject[0];
    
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
        
        // Passes null for the three declaration and parameter arguments and false for the flag
        // after subclasses.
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
        
        // Delegates with null permissions.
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
        
        // Passes null for the three declaration and parameter arguments and false for the flag
        // after writeable.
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
        
        // Delegates with null permissions.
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
        
        // Passes null as the fifth argument and false for both flags after subclasses.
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
        
        // Delegates with null permissions.
        return findWithCursor(cls,
                              varDecl,
                              paramDecl,
                              params,
                              subclasses,
                              null,
                              fetch,
                              filters);
    }

}
