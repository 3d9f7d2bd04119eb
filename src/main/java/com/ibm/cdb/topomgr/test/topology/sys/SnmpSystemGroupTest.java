package com.ibm.cdb.topomgr.test.topology.sys;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;

/**
 * Test fixture that builds SnmpSystemGroup objects filled from an int seed, one per seed.
 */
public class SnmpSystemGroupTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(SnmpSystemGroup.class);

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
