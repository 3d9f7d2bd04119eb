package com.ibm.cdb.topomgr.engine;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.proxy.api.util.ModelObjectFactory;
import com.seldelor.securitymgr.client.AuthorizationException;
import com.ibm.cdb.topomgr.InvalidParameterException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.codegen.JdoObject;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.JdoMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.CleanImpRelnPtrSqlGenerator;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.iterable.CollectionX;
import com.ibm.cdb.topomgr.util.extension.reflect.FieldX;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

/**
 * This is the engine behind TopologyManager. Reads are delegated to topoStorage_, and the MSS link
 * deletes and queries run as native SQL.
 */
public class TopologyManagerEngine implements TopologyManager ,TopoEngine{

	private static Logger log_ = LogFactory.getLogger(TopologyManagerEngine.class);
	/**
	 * The props are read once when the class loads; findMssObjLinks checks the data level security
	 * flag on them at every call.
	 */
	protected static final TopomgrProps props = TopologyManagerFactory.getProps();
	
	/** flag to signal automatic transaction management */
	private boolean autoCommit_;
	
	/**
	 * All reads, transactions and native connections go through this storage engine.
	 */
	protected TopologyStorageEngine topoStorage_;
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
		// The overloads that have no isUpdateFlag pass false, so they never request update checks.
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
  	// Overloads without permissions pass null down to storage.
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
			// The model-keyed fetch plan is converted to the storage form before the call; every
			// getObjectsByGuids overload ends here.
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
    // isUpdateFlag and fillCache both default to false here.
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
    // Every getAllObjects overload funnels into this one, the only one that calls storage.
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
    // The conversion takes typeModel as well as the plan.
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

    // A Collection is an Iterable, so this call resolves to the five-argument overload that takes
    // an Iterable fetch.
    return getAllObjects(typeModel, flag, isUpdateFlag, fillCache, fetch);
  }

  
  /**
   * This maps a model class to its JDO class. When there is no mapping, a RemoteException with no
   * message is always thrown; the log entry is written only when SEVERE is enabled.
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
   * Only "parent" is special-cased. It gets a suffix from JdoObject.getClassFromName, applied to
   * the class that declares getParent. Because getMethod also finds inherited public methods,
   * subclasses sharing an inherited getParent all map to the same name. If the class has no
   * getParent, the bare "parent" is returned.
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

    // The fetch plan is read from the JDO class under the mangled property name. The raw cast
    // checks only that the value is an Iterable; its entry types are not checked here.
    plan = (Iterable) FieldX.get(JDO, mangle(propertyName,model));

    if (null == plan) {
      // When no plan exists under that name, the fallback is the plan that
      // PersistenceFacade.neitherJoinNorLOB builds for the whole JDO class.
      plan = PersistenceFacade.neitherJoinNorLOB(JDO);
    }

    // The returned map holds whatever the plan fetches, which can be more than the single
    // requested property.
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
		// The plan is converted against the given model class before reaching storage.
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
	 * This is a single statement deleting every MSSOBJLINK_REL row whose GUID_X equals the bound
	 * parameter.
	 */
	protected static final Iterable<? extends CleanImpRelnPtrSqlGenerator.SQL> DELETE_MssGUID 
			= Collections.singleton(new SQL(){
		 	        @Override
		 	        public String getPreparedStatement() {
		 	            // The one placeholder is filled with the link guid that removeMssObjLink
		 	            // passes to executeSql.
		 	            return "DELETE FROM MSSOBJLINK_REL WHERE GUID_X=?";
		 	        }
			 	});
	 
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
	    // A transaction is opened only in auto-commit mode; otherwise the caller's transaction is
	    // used and nothing is committed or aborted here. A failure to begin becomes a
	    // RemoteException carrying no cause.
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
	       // The connection is released in the finally block even if the delete throws. The commit
	       // happens only after that release.
	       Connection conn = PersistenceFacade.getNativeConnection(topoStorage_);
	        try {                       
	            executeSql(DELETE_MssGUID, linkObj.getGuid(), conn);
	        } finally {
	            PersistenceFacade.release(conn);
	        }

	        if (autoCommit_)
	            topoStorage_.commitTransaction();
	    } catch (Throwable ex) {
	        // The abort is also limited to auto-commit mode. A failed abort is only logged, and
	        // the original failure is still the one rethrown.
	        if (autoCommit_) {
	           try {
	              topoStorage_.abortTransaction();
	           } catch (Exception iex) {
	              if (log_.isLoggable(Level.SEVERE))
	                 log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.1"), ex);
	        }
	    }
	        // This error is logged unconditionally, unlike the localized messages, which check
	        // SEVERE first.
	        log_.error("A topologyException occured while trying to execute the delete query for MSSObjLink object. ", ex);
	    // Only the text of the failure travels in the RemoteException; the cause itself is not
	    // attached.
	    throw new RemoteException(ex.toString());
	}
	    // The event logic runs only after the delete has succeeded and, in auto-commit mode, after
	    // the commit. Any failure before this point has already thrown.
	    Guid guid_=null;
	    String mssGuid_ = null;
	    String objGuid_ = null;
	    String objName_ = null;
	    
	    //add the event sending logic.
	    try {
	    	// guid_ is read before the MSS and object. If either of those is unset, the event is
	    	// still sent. Only the object being unset gives a name like "null:B" with the MSS guid
	    	// at B. Only the MSS being unset leaves the name null, and when both are set the name
	    	// is "A:B".
	    	guid_ = linkObj.getGuid();
	    	mssGuid_ = linkObj.getMss().getGuid().toString();
	        objGuid_ = linkObj.getObj().getGuid().toString();
	        
	    } catch (AttributeNotSetException ex1) {
	    }
	    if(objGuid_ != null || mssGuid_ != null )
	    	objName_ = objGuid_+':'+mssGuid_;
	    
	    // This literal has to match MSSObjectLink's fully qualified name; renaming or moving that
	    // class does not update it.
	    String className_ = "com.seldelor.platform.model.topology.process.MSSObjectLink";
	    String actor_= null;
	    if (manual == true)
	    	actor_ = "user";
	    else
	    	actor_ = "system";
	    // No event is sent when the link's guid is null.
	    if(guid_ != null){
		    List<Guid> parentGuidList_ = new ArrayList<Guid>();
		    parentGuidList_.add(guid_);
		    
		    // The removed link's own guid is the only entry in the parent list.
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
	    		    // acGuids stays null when data level security is off, and
	    		    // defaultAccessCollection is then true. The || below short-circuits on that
	    		    // flag, so acGuids.contains is reached only when security is on and the list
	    		    // was found non-empty.
	    		    boolean defaultAccessCollection = false;
	
	    		    if (props.getDataLevelSecurityEnabled()) { 
	    		    	/**
		    		     * get the list of access collection guids for this user to perform this operation
		    		     */
	    		    	acGuids = topoStorage_.getAccessCollections(permissions);
	                
	    		    	// An empty access list means the user can see nothing, so EMPTY is
	    		    	// returned without running the query or throwing.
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
		    		    	// One "DefaultAccessCollection" entry is enough to skip the per-object
		    		    	// access check.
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
	                
	                // Four cases are decided here: an accessible object guid filters on OBJ_X,
	                // plus MSS_X when an MSS guid is also given; a null object guid with an MSS
	                // guid filters on MSS_X alone, with no access check on the MSS; an object guid
	                // outside the access list returns EMPTY even when an MSS guid is given; and
	                // two null guids also return EMPTY rather than every row.
	                if( (objGuid !=null) && (defaultAccessCollection || acGuids.contains(objGuid.toString()) ))
	                {                   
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
		                    // The leading space leaves two spaces after WHERE, which SQL ignores.
		                    query.append(" MSS_X='").append(mssGuid).append('\'');
		                } else {
		                	if (debug)
		                		log_.debug("The object: " + objGuid + " is not in the accessCollection");
		                	// This return is also taken when both guids are null.
		                	return EMPTY;
		                }
	                }
	                
	                if (debug)
	                    log_.debug("The query is: " + query);
	                
	                // The getString indexes 1 to 4 below follow the column order of the SELECT, so
	                // the two must change together.
	                rs = ps.executeQuery(query.toString());
	                
	                while (rs.next()) {
	                    String mss = rs.getString(1);
	                    String obj = rs.getString(2);
	                    String guid = rs.getString(3);
	                    String sourceToken = rs.getString(4);
	                        
	                    // The linked object and MSS are shells whose only field set is the guid;
	                    // the object side is built as a plain ModelObject.
	                    linkObj = (MSSObjectLink) ModelObjectFactory.newInstance(MSSObjectLink.class);
	                    ModelObject mo1 = (ModelObject) ModelObjectFactory.newInstance(ModelObject.class);
	                    ManagementSoftwareSystem mo2 = (ManagementSoftwareSystem) ModelObjectFactory.newInstance(ManagementSoftwareSystem.class);
	                    mo1.setGuid(new Guid(obj));
	                    mo2.setGuid(new Guid(mss));
	                    
	                    linkObj.setObj(mo1);
	                    linkObj.setMss(mo2);
	                    linkObj.setGuid(new Guid(guid));
	                    
	                    if (sourceToken != null)
	                    	linkObj.setMssSourceToken(sourceToken);
	                    
	                    linkObjList.add(linkObj);
	                } // end fetch result objects
	            } catch(SQLException ex) {
	                if (log_.isLoggable(Level.SEVERE))
	                    log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.34"), ex);
	                   // The rethrown SQLException is logged a second time, under the same message
	                   // key, by the handler for this try.
	                   throw ex;
	            } finally {
	                try {
	                    // Closing the Statement also closes its ResultSet under JDBC, so rs is
	                    // never closed separately. A close failure is only logged.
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
	            // This finally block also runs on the early EMPTY returns, so the connection is
	            // closed on every path. A close failure throws from the finally block and replaces
	            // any exception already in flight.
	            if (conn != null) {
	                try {
	                    conn.close();
	                } catch (SQLException ex) {
	                    if (log_.isLoggable(Level.SEVERE))
	                        log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.35"), ex);
	                    throw new RemoteException(ex.getMessage(), ex);
	                }
	            }
	        }
	    } catch (Exception ex) {
	        // Every failure in this method, including the RemoteExceptions thrown by the inner
	        // handlers, ends here and is rethrown as a RemoteException with no message or cause.
	        // The details exist only in the log.
	        if (log_.isLoggable(Level.SEVERE))
	        	log_.error(TopomgrLocalizedMessages.getString("TopologyManagerEngine.E.2"), ex);
	        throw new RemoteException();
	    }
	                
	    // Only this path yields an array whose runtime type is MSSObjectLink[]. The early returns
	    // give EMPTY, whose runtime type is ModelObject[], so a caller casting the result to
	    // MSSObjectLink[] gets a ClassCastException when nothing matched.
	    return (MSSObjectLink[]) linkObjList.toArray(MSSObjectLink0);
	}
	/**
	 * This is the typed array passed to toArray, which fixes the runtime type of the returned
	 * array.
	 */
	private static final MSSObjectLink[] MSSObjectLink0 = new MSSObjectLink[0];
	/**
	 * A zero-length array has no elements to change, so this one instance can be returned to every
	 * caller.
	 */
	protected static final ModelObject[] EMPTY = new ModelObject[0];

	/**
	 * The anonymous statements in this class extend this so that each supplies only
	 * getPreparedStatement; version() always returns Boolean.FALSE.
	 */
	private static abstract class SQL implements CleanImpRelnPtrSqlGenerator.SQL { 
		public Object version() {return Boolean.FALSE;} 
	}    
}
