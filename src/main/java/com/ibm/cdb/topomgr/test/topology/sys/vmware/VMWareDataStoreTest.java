package com.ibm.cdb.topomgr.test.topology.sys.vmware;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;

/**
 * Test fixture that builds VMWareDataStore objects filled from an int seed, one per seed.
 */
public class VMWareDataStoreTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(VMWareDataStore.class);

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
