package com.ibm.cdb.topomgr.test.topology.dev;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.dev.FCPort;

/**
 * Test fixture that builds FCPort objects filled from an int seed, one per seed.
 */
public class FCPortTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(FCPort.class);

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
