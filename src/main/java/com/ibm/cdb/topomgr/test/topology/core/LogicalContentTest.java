package com.ibm.cdb.topomgr.test.topology.core;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.core.LogicalContent;

/**
 * Test fixture that builds LogicalContent objects filled from an int seed, one per seed.
 */
public class LogicalContentTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(LogicalContent.class);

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
