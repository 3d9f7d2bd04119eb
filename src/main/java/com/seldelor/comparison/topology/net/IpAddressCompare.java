package com.seldelor.comparison.topology.net;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * Comparison class for IpAddress objects: ModelObjectCompare pinned to IpAddress.
 */
public class IpAddressCompare extends ModelObjectCompare {
	public IpAddressCompare() {
		super(IpAddress.class);
	}

	public IpAddressCompare(IpAddress o) {
		super(IpAddress.class, o);
	}
}
