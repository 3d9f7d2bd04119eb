package com.ibm.cdb.topomgr.test;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.ModelFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds objects of one model interface filled from an int seed, the way the generated
 * UnitaryComputerSystemTest does, and caches one object per seed. Each fixture class of the
 * test packages keeps one builder for its model interface.
 */
public class ModelObjectBuilder {

  /** The model interface the objects are made of. */
  private final Class cls_;

  /** Maps a boxed seed to the object built for it, until clearInstanceMap replaces it. */
  private Map instanceMap_ = new HashMap(13);

  public ModelObjectBuilder(Class cls)
  {
    cls_ = cls;
  }

  /**
   * Adds an instance to the cache, replacing any instance already stored for the seed.
   */
  public void addInstance(int seed , ModelObject instance)
  {
    instanceMap_.put(Integer.valueOf(seed) , instance);
  }

  /**
   * Returns the instance cached for the seed, or null.
   */
  public Object getInstance(int seed)
  {
    return instanceMap_.get(Integer.valueOf(seed));
  }

  /**
   * Returns the instance cached for the seed, building, caching and filling a new one first
   * when there is none.
   */
  public Object newInstance(int seed)
  {
    Object instance = getInstance(seed);
    if (instance == null) {
      instance = ModelFactory.newInstance(cls_);
      addInstance(seed , (ModelObject) instance);
      init((ModelObject) instance , seed);
    }
    return instance;
  }

  /**
   * Clears the instance map.
   */
  public void clearInstanceMap()
  {
    instanceMap_ = new HashMap(13);
  }

  /**
   * Sets the attributes every model object has from the seed, as UnitaryComputerSystemTest does:
   * numbers are the seed plus the hash of the interface's simple name, strings are that name, "-"
   * and the seed; guid and cmdbSource are set to null.
   */
  private void init(ModelObject instance , int seed)
  {
    String name = cls_.getSimpleName();
    int number = seed + name.hashCode();
    instance.setBidiFlag( number ) ;
    instance.setDescription( name + "-" + seed ) ;
    instance.setCmdbSource( null ) ;
    instance.setGuid( null ) ;
    instance.setCDMSource( name + "-" + seed ) ;
    instance.setAdminState( number ) ;
    instance.setSourceToken( name + "-" + seed ) ;
    instance.setContextIp( name + "-" + seed ) ;
    instance.setLabel( name + "-" + seed ) ;
    instance.setBidiFormat( name + "-" + seed ) ;
  }
}
