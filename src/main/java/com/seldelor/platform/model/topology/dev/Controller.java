package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.ModelObject;

/**
 * Controller of the topology model.
 */
public interface Controller extends ModelObject {
}
