/*
 * Passes the MediaAccessDevice class literal to ModelObjectCompare so the superclass knows its
 * type, and inherits everything else.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;

/**
 * Comparison class for MediaAccessDevice objects: ModelObjectCompare pinned to MediaAccessDevice.
 */
public class MediaAccessDeviceCompare extends ModelObjectCompare {
	public MediaAccessDeviceCompare() {
		super(MediaAccessDevice.class);
	}

	/**
	 * Supplies o to the superclass with the same type.
	 */
	public MediaAccessDeviceCompare(MediaAccessDevice o) {
		super(MediaAccessDevice.class, o);
	}
}
