package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * Comparison class for BindAddress objects: ModelObjectCompare pinned to BindAddress.
 */
public class BindAddressCompare extends ModelObjectCompare {
	public BindAddressCompare() {
		super(BindAddress.class);
	}

	public BindAddressCompare(BindAddress o) {
		super(BindAddress.class, o);
	}
}
