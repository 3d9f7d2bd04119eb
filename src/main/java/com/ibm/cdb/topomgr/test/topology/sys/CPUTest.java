package com.ibm.cdb.topomgr.test.topology.sys;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.sys.CPU;

/**
 * Test fixture that builds CPU objects filled from an int seed, one per seed.
 */
public class CPUTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(CPU.class);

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
