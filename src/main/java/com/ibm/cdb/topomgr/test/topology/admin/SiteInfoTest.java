package com.ibm.cdb.topomgr.test.topology.admin;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.admin.SiteInfo;

/**
 * Test fixture that builds SiteInfo objects filled from an int seed, one per seed.
 */
public class SiteInfoTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(SiteInfo.class);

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
