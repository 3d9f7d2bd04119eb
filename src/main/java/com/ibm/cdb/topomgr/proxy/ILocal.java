package com.ibm.cdb.topomgr.proxy;

import com.ibm.cdb.topomgr.TopologyManager;

import java.util.Map;

/**
 * <pre>
 *         This class defines dynamic version of java Local Interface
 *         associated with topology manager interface.
 *
 * Typical use is in auxiliary application to resolve references to dynamically loaded
 * instances of PersistentObjProxy.
 * To this end interface accesses only the attributes loaded in cache (or already freezed in form of
 * modifiable POJO instance).
 *
 * Remote access to TopologyManager (via setTopomgr mtehod) allows for loading arattributes
 * absend in cache. </pre>
 */
public interface ILocal {
  
  /**  Puts CDB Object off the life
   * So that it can be serialised and  moved to application side;
   * Topology manager reference is dropped; 
   * attribute loading uis stopped
   */
  void setLocalMode();

  void unsetAttribute(String name);

  /**
   * Returns all attributes loaded in cache 
   * @return mp with attributes in cache as keys and value
   */
  Map getAllAttributesInCache();
  /**
   * Restores the extract of attribute loaded  in cache 
   * @param map atttributes in cache as keys and value
   */
  void setAllAttributesInCache(Map map);
  /**
   * Restores link to the CDB service that allows for loading not-in-cache attributes
   * @param tp topomgr
   */
  void setTopomgr(TopologyManager tp);
}
