package com.ibm.cdb.topomgr.test.topology.sys;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.sys.Function;

/**
 * Test fixture that builds Function objects filled from an int seed, one per seed.
 */
public class FunctionTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(Function.class);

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
