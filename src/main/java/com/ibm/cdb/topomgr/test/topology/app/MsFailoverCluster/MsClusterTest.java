package com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;

/**
 * Test fixture that builds MsCluster objects filled from an int seed, one per seed.
 */
public class MsClusterTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(MsCluster.class);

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
