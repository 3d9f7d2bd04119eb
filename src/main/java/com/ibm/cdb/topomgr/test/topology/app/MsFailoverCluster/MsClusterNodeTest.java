package com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;

/**
 * Test fixture that builds MsClusterNode objects filled from an int seed, one per seed.
 */
public class MsClusterNodeTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(MsClusterNode.class);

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
