package com.ibm.cdb.topomgr.test.topology.phys.physpkg;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;

/**
 * Test fixture that builds PhysicalPackage objects filled from an int seed, one per seed.
 */
public class PhysicalPackageTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(PhysicalPackage.class);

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
