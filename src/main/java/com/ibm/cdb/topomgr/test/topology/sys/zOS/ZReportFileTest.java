package com.ibm.cdb.topomgr.test.topology.sys.zOS;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;

/**
 * Test fixture that builds ZReportFile objects filled from an int seed, one per seed.
 */
public class ZReportFileTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(ZReportFile.class);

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
