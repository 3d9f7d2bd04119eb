package com.ibm.cdb.topomgr.test.topology.net;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.net.IpInterface;

/**
 * Test fixture that builds IpInterface objects filled from an int seed, one per seed.
 */
public class IpInterfaceTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(IpInterface.class);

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
