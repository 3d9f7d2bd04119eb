package com.ibm.cdb.topomgr.test.topology.dev;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.dev.Controller;

/**
 * Test fixture that builds Controller objects filled from an int seed, one per seed.
 */
public class ControllerTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(Controller.class);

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
