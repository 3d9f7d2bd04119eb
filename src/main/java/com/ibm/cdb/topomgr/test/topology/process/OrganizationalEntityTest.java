package com.ibm.cdb.topomgr.test.topology.process;

import com.ibm.cdb.topomgr.test.ModelObjectBuilder;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;

/**
 * Test fixture that builds OrganizationalEntity objects filled from an int seed, one per seed.
 */
public class OrganizationalEntityTest {

  private static final ModelObjectBuilder builder_ = new ModelObjectBuilder(OrganizationalEntity.class);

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
