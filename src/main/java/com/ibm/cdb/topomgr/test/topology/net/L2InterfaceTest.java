package com.ibm.cdb.topomgr.test.topology.net;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.net.L2Interface;

/**
 * Test fixture that builds L2Interface objects filled from an int seed, one per seed.
 */
public class L2InterfaceTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(L2Interface.class);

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
