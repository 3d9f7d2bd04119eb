/*
 * Binds ModelObjectCompare to TransportRule through the superclass constructor and inherits all
 * comparison work from it.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule;

/**
 * Comparison class for TransportRule objects: ModelObjectCompare pinned to TransportRule.
 */
public class TransportRuleCompare extends ModelObjectCompare {
	public TransportRuleCompare() {
		super(TransportRule.class);
	}

	/**
	 * Supplies o as well, with the same class literal.
	 */
	public TransportRuleCompare(TransportRule o) {
		super(TransportRule.class, o);
	}
}
