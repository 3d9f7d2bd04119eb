package com.ibm.cdb.topomgr.test.topology.sys;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * Test fixture that builds ComputerSystem objects filled from an int seed, one per seed. Its
 * subclasses' addInstance also registers their objects here, under the same seed.
 */
public class ComputerSystemTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(ComputerSystem.class);

  /**
   * Adds an instance to the cache, replacing any instance already stored for the seed.
   */
  public static void addInstance(int seed , ComputerSystem instance)
  {
    builder_.addInstance(seed , instance);
  }

  public static Object getInstance(int seed)
  {
    return builder_.getInstance(seed);
  }

  public static Object newInstance(int seed)
  {
    return builder_.newInstance(seed);
  }

  public void clearInstanceMap()
  {
    builder_.clearInstanceMap();
  }
}
