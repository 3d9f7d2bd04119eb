package com.ibm.cdb.topomgr.proxy;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.ibm.cdb.topomgr.PersistentObject;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.NullValue;

import java.io.ObjectStreamException;
import java.io.Serializable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Level;

/**
 * <pre>
 * This class creates a dynamic Proxy equivalent of
 * "PersistentModelObjectPOJO" the implementation of this class
 * is completely dynamic based on 'getXXX' and 'setXXX' methods. 
 * </pre>
 */
public final class PersistentModelObjectProxyFactory
        implements InvocationHandler, Serializable {
    static final long serialVersionUID = 94304L;
    // logger
    private static Logger log_ = LogFactory.getLogger(PersistentModelObjectProxyFactory.class);

    // reference to topologyManager
    private TopologyManager topomgr_;

    // the class
    private Class cls_;

    // guid
    private Guid guid_;

    // cache of attribute values
    private Map<String, Object> propertyCache_ = new HashMap<String, Object>();

    // true if all the attributes have been fetched from the model.
    private boolean gotAll_;

  /**
   * Instantiate PersistentModelObjectProxyFactory.
   * @param baseAttrValues a map of attribute name/values.
   * @param fullAttrValues returned from getAllAttributes.
   * @param full true if all attributes have been loaded.
   * @param topomgr topology manager.
   * @return PersistentObjectProxy instance.
   */
  public static Object newInstance(
    Map baseAttrValues,
    Map fullAttrValues,
    boolean full,
    TopologyManager topomgr)
    throws InstantiationException {
    try {
      if (baseAttrValues.get("clsName") == null) {
        log_.error("Unexpected error - classname is null");
        throw new Exception();
      }
      Class cls =
        Class.forName(
          (String) baseAttrValues.get("clsName"));
      return Proxy.newProxyInstance(
        cls.getClassLoader(),
        new Class[] { cls, 
                      PersistentObject.class, 
                      Serializable.class,
                      ILocal.class},
        new PersistentModelObjectProxyFactory(
          baseAttrValues,
          fullAttrValues,
          full,
          topomgr));
    } catch (Exception ex) {
      if (log_.isLoggable(Level.SEVERE))
      log_.error(TopomgrLocalizedMessages.getString("PersistentModelObjectFactory.E.0"),ex);
      throw new InstantiationException();
    }
  }

    //default constructor for local use
    public PersistentModelObjectProxyFactory() {}

    /**
     * Default constructor.
     * @param baseAttrValues a map of attribute name/values.
     * @param fullAttrValues all returned from getAllAttributes.
     * @param full true if all attributes have been loaded.
     * @param topomgr topology manager.
     */
    public PersistentModelObjectProxyFactory(
        Map<String, Object> baseAttrValues,
        Map fullAttrValues,
        boolean full,
        TopologyManager topomgr) {

      topomgr_ = topomgr;

      try {
        cls_ =
          Class.forName(
            (String) baseAttrValues.get("clsName"));
      } catch (Exception ex) {
        log_.error("Unexpected error - classname is null");
      }
      guid_ = (Guid) baseAttrValues.get("guid");

      // now set base attributes
      setAttribute("guid", guid_);
      Map.Entry<String, Object> p;
      for (Iterator<Map.Entry<String, Object>> iterator =
          baseAttrValues.entrySet().iterator();
          iterator.hasNext();
          ) {
        p = iterator.next();
        String key = p.getKey();
        Object oval = p.getValue();
        if ((oval != NullValue.NULLVALUE) && (oval != null))
          setAttribute(key, oval);
          else 
            setAttribute(key, UNSET);
      }

      if (fullAttrValues != null) {
        updateAttributesInCache(fullAttrValues);
        gotAll_ = full;
      }
    }

    /**Extracts from the set the map where keys are the CDB model classes (or interfaces);
     *     values are the set of methods names
     * @param data the array if any; the first element is the map
     */
    public static Iterable<Map.Entry<Class<? extends ModelObject>,
                                     Iterable<String>>>
    fetch(Object[] data) {
      return null == data 
        ? null 
        : (Iterable<Map.Entry<Class<? extends ModelObject>,
                                     Iterable<String>>>)data[0];
    }
    
    /**
     * Invoke method. 
     * @param proxy - the PersistentObjectProxy instance.
     * @param method - the method to invoker.
     * @param args - input arguments for this method.
     * @return the result of the method invocation.
     * @throws Throwable.
     */
    public Object invoke(Object proxy, Method method, Object[] args)
            throws Throwable {

        String methodName;

        // If the method called is from the Object class, then short circuit
        // the call and call it on this class instead of trying to access the
        // PersistentObject in the server, or the cache.
        if (method.getDeclaringClass() == Object.class) {
            if (method.getName().equals("equals")) {
                return new Boolean(objEquals(args[0]));
            } else if (method.getName().equals("hashCode")) {
                return new Integer((int) objHashCode());
            }
            // Call directly to this handler, don't go trough cache to server
            return method.invoke(this, args);
        }

        try {
            methodName = method.getName();
            if (methodName.equals("getAllAttributes")) {
              return removeUNSETs(getAllAttributes(fetch(args)));
            } else if (methodName.equals("getAllAttributesInCache")) {
                return getAllAttributesInCache();
            } else if (methodName.equals("setAllAttributesInCache")) {
                setAllAttributesInCache((Map) args[0]);
                return null;
            } else if (methodName.startsWith("get")) {
                String propertyName = getNameFromMethod(methodName);
                return getAttribute(propertyName);
            } else if (methodName.equals("setLocalMode")) {
                setLocalMode();
                return null;
            } else if (methodName.equals("setTopomgr")) {
                setTopomgr((TopologyManager) args[0]);
                return null;
            } else if (methodName.equals("unsetAttribute")) {
                propertyCache_.put((String) args[0], UNSET);
                return null;
            } else if (methodName.startsWith("set")) {
                String propertyName = getNameFromMethod(methodName);
                setAttribute(propertyName, args[0]);
                return null;
            } else if (methodName.startsWith("has")) {
                String propertyName = getNameFromMethod(methodName);
                return new Boolean(hasAttribute(propertyName));
            }
            // anything else is delegated to the topology manager
            return method.invoke(topomgr_, args);
            
        } catch (AttributeNotSetException aex) {
            throw aex;

        } catch (InvocationTargetException itex) {
            // unwrap the InvocationTargetException, 
            Throwable th = itex.getCause ();
            throw th;
        } catch (Exception ex) {
            if (log_.isLoggable(Level.SEVERE))
            log_.error(TopomgrLocalizedMessages.getString("PersistentModelObjectFactory.E.1"),ex);
            throw ex;
        }
    }

    /**Sets the local mode - object disconnected from cdb 
     * It will be able to be safely moved from server to client side
     */
    private void setLocalMode() {
      if (log_.isLoggable(Level.INFO))
      log_.info(TopomgrLocalizedMessages.getString("PersistentModelObjectFactory.I.2"));
      
      topomgr_ = null;
    }

    /**Reconnects the object to the topology manager
     * so that attributes absent in cache can be loaded again
     */
    private void setTopomgr(TopologyManager topomgr) {
      topomgr_ = topomgr;
    }
    
    /**Read back in the server that exported its topology manager, the object
     * loads through that manager on the calling thread, not back through RMI into it
     */
    private Object readResolve() throws ObjectStreamException {
      setTopomgr(TopologyManagerFactory.getDefaultFactory().getServedManager(topomgr_));
      return this;
    }

    private long objHashCode() {
        return guid_.hashCode();
    }


    private boolean objEquals(Object obj) {
      if (obj == null)
        return false;
      if(!(ModelObject.class.isAssignableFrom(obj.getClass())))
        return false;
      try {
        ModelObject mo=(ModelObject)obj;
        if (!mo.hasGuid())
          return false;
        Guid objGuid=mo.getGuid();
        return guid_.equals(objGuid);
      }
      catch (Exception ex)  {
        if (log_.isLoggable(Level.SEVERE))
        log_.error(TopomgrLocalizedMessages.getString("PersistentModelObjectFactory.E.3"), ex);      
      }
      return false;  
    }
    /**
     * Core method for processing the hasXXX method calls.
     * @param the attribute name.
     * @return true if cache/model has property.
     */
    private boolean hasAttribute(String propertyName) throws Exception {
      Object val = getAttributeInCacheRaw(propertyName);
      if (null == val) {
        
        if (log_.isLoggable(Level.FINE)) {
            log_.debug("Triggering getAllAttributes because of " + propertyName);
        }
        attribute(propertyName);
        if( null == (val = getAttributeInCacheRaw(propertyName)))  {
          propertyCache_.put(propertyName, UNSET);
          return false;
        }
      }
      return UNSET != val;
    }
    
    /**
     * Core method for processing the getXXX method calls.
     * @param key the attribute name.  
     * @return the attribute value.
     */
    private Object getAttribute(String propertyName)  throws AttributeNotSetException, Exception {

        if (log_.isLoggable(Level.FINER)) {
            log_.trace("**PersistentModelObjectProxyFactory.getAttribute()" 
                    + " for attribute " + propertyName);
            log_.trace("**class name: " + cls_.getName());
        }

        // see if it is in the cache.
        Object value = getAttributeInCacheRaw(propertyName);
        
        if (null == value) {
            // not in the cache, so get it from the server.
          attribute(propertyName);
          if (null == (value = getAttributeInCacheRaw(propertyName)))  {
            propertyCache_.put(propertyName, UNSET);
             throw new AttributeNotSetException(propertyName);
          }
        }

        if (UNSET == value)  {
            throw new AttributeNotSetException(propertyName);
        } else {
          return checkNull(value);
        }
    }
    
    /**
     * Core method for processing the getAllAttributes method calls.
     * @return map of attributes
     */
    private synchronized Map getAllAttributes(Iterable<? extends Map.Entry<Class<? extends ModelObject>,? extends Iterable<String>>> fetch) 
      throws Exception {
        log_.debug("PersistentModelObjectFactory.getAllAttributes()");
        if (log_.isLoggable(Level.FINER)) {
            log_.trace("**class name: " + cls_.getName());
        }
       
        if(gotAll_) {
          log_.trace("gotAll_ is true");
          return propertyCache_;
        }
        Map<String, Object> m = overwriteFromCache(topomgr_.getAllObjectAttributes(
                cls_, guid_, fetch));
        if(null == fetch)
          gotAll_ = true;
        return m;
    }

    private void attribute(String property) throws Exception {
      if("namingAttributes".equals(property))
        propertyCache_.put(property, 
                           topomgr_.getObjectAttribute(cls_,
                                                  guid_, 
                                                  property));
      else if(!gotAll_)
          try {
            overwriteFromCache(topomgr_.getObjectAttribute(cls_,
                                                  guid_, 
                                                  property));
          }
          catch(Exception objectNotExists) {
            propertyCache_.put(property, UNSET);
          }
    }
    
    /**
     * Core method for processing the getAllAttributesInCache method calls.
     * @return map of attributes in cache 
     */
    private Map getAllAttributesInCache() {
        return propertyCache_;
    }
    
    /**
     * Core method for processing the setAllAttributesInCache method calls.
     * @param map of attributes.
     */
    private void setAllAttributesInCache(Map attributesMap) {
        propertyCache_ = attributesMap;
    }

  /**Returns a map without unsets (demand induiced retrievals)
   */
  private Map removeUNSETs(Map<?,?> m) {
    Map newMap = new HashMap(13);
    for (Map.Entry entry : m.entrySet()) {
      Object value = entry.getValue();
      if(UNSET != value)
        newMap.put(entry.getKey(),
                         NULL == value
                         ? null
                         : value);
    }
    return newMap;
  }

  /**Updates the cache nif there is no real value written;
   * @param m the map to ce applied
   */
  private void updateAttributesInCache(Map<String, Object> m) {
    for (Map.Entry<String, Object> entry : m.entrySet()) 
          setAttributeInCacheIfNotSet(entry.getKey(),
                         entry.getValue());
  }

  private void setAttribute(String propertyName, Object value) {
      if ("guid".equals(propertyName) && value instanceof Guid)
        guid_ = (Guid) value; // equals and hashCode go by the guid set last
      setAttributeInCache(propertyName, value);
  }

  /**
  * The caller is responsible to check for null (If it is not a TopoPrblem) in caching case!
   */
  private Object getAttributeInCache(String propertyName) {
    return checkNull(getAttributeInCacheRaw(propertyName));
  }

  private Object getAttributeInCacheRaw(String propertyName) {
    return propertyCache_.get(propertyName);
  }
  
  private void setAttributeInCache(String propertyName, Object value) {
    if (value == null) 
      value = NULL;
    propertyCache_.put(propertyName, value);
  }
  
  /**Made to take account overwriteFromCache method ordering
   */
  private void setAttributeInCacheIfNotSet(String propertyName, Object value) {
    if (value == null) 
      value = NULL;
    Object obj = getAttributeInCache(propertyName);
    if( null == obj
        || UNSET == obj)
      setAttributeInCache(propertyName, value);
  }
  
  private Map overwriteFromCache(Map m) {
    Map.Entry entry;
    for(Iterator iterator = propertyCache_.entrySet().iterator(); iterator.hasNext();) {
      entry = (Map.Entry)iterator.next();
      m.put(entry.getKey(), entry.getValue());
    }
    updateAttributesInCache(m);
    return m;
  }
  
  //******************************************************
  // Helper methods
  //******************************************************    
  private Object checkNull(Object obj) {
    return NULL == obj ? null : obj;
  }

  /**
   * @return The debug string for the object.
   */
  public String toString() {
    return propertyCache_.toString();
  }

  /**
   * Processing on exit.
   */
  public void finalize() {
    propertyCache_.clear();
    propertyCache_=null;
  }
  
  /**
   * Extract the property name from the method (getXXX or setXXX).
   * @param method the method from which the property is extracted.
   * @return The property name
   */
  private String getNameFromMethod(String method) {
    // Remove the get/set/has
    String propertyName = method.substring(3);

    // Lowercase the first letter unless the second one is uppercase too,
    // i.e. Name becomes name but URL stays URL
    if(propertyName.length() < 2 ||
       !Character.isUpperCase(propertyName.charAt(1))) {
        propertyName = toLowerFirst(propertyName);
    }

    return propertyName;
  }

  /**
   * Utility method for lowercasing the first character of the string.
   */
  private String toLowerFirst(String s) {
    String first = s.substring(0, 1);
    String rest = s.substring(1);
    return first.toLowerCase() + rest;
  }
  
  private static class NullClass implements Serializable{
    static final long serialVersionUID = 943024L;
    /**Keeps the NULL marker a singleton on deserialization
    */
    private Object  readResolve() throws ObjectStreamException {
        return PersistentModelObjectProxyFactory.NULL;
    }
  }
  
  public static final NullClass NULL = new NullClass();
  
  private static class UnsetClass implements Serializable{
    static final long serialVersionUID = 943022L;
    /**Keeps the UNSET marker a singleton on deserialization
     */
     private Object  readResolve() throws ObjectStreamException {
         return PersistentModelObjectProxyFactory.UNSET;
     }
  }


  public static final UnsetClass UNSET = new UnsetClass();
} // end class PersistentModelObjectProxyFactory
