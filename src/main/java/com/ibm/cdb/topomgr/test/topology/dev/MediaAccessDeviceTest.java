package com.ibm.cdb.topomgr.test.topology.dev;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;

/**
 * Test fixture that builds MediaAccessDevice objects filled from an int seed, one per seed.
 */
public class MediaAccessDeviceTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(MediaAccessDevice.class);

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
