package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.ModelObject;

/**
 * L2Interface of the topology model.
 */
public interface L2Interface extends ModelObject {
}
