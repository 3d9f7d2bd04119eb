package com.ibm.cdb.topomgr.test.topology.sys;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.sys.OperatingSystem;

/**
 * Test fixture that builds OperatingSystem objects filled from an int seed, one per seed.
 */
public class OperatingSystemTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(OperatingSystem.class);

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
