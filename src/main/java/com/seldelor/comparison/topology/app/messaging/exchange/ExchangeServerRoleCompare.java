package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServerRole;

/**
 * Comparison class for ExchangeServerRole objects: ModelObjectCompare pinned to ExchangeServerRole.
 */
public class ExchangeServerRoleCompare extends ModelObjectCompare {
	public ExchangeServerRoleCompare() {
		super(ExchangeServerRole.class);
	}
}
