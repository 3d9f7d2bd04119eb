package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.ModelObject;

/**
 * SnmpSystemGroup of the topology model.
 */
public interface SnmpSystemGroup extends ModelObject {
}
