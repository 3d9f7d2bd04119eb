package com.ibm.cdb.topomgr.test.topology.sys;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;

/**
 * Test fixture that builds ComputerSystemCluster objects filled from an int seed, one per seed.
 */
public class ComputerSystemClusterTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(ComputerSystemCluster.class);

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
