package com.ibm.cdb.topomgr.test.topology.sys.vmware;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;

/**
 * Test fixture that builds DataCenter objects filled from an int seed, one per seed.
 */
public class DataCenterTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(DataCenter.class);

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
