package com.ibm.cdb.topomgr.test.topology.sys;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.sys.Memory;

/**
 * Test fixture that builds Memory objects filled from an int seed, one per seed.
 */
public class MemoryTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(Memory.class);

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
