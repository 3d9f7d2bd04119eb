/*
 * Binds ModelObjectCompare to ExchangeJournalRule by passing its class literal to the superclass
 * and declares nothing else, so all comparison logic is inherited.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeJournalRule;

/**
 * Comparison class for ExchangeJournalRule objects: ModelObjectCompare pinned to ExchangeJournalRule.
 */
public class ExchangeJournalRuleCompare extends ModelObjectCompare {
	public ExchangeJournalRuleCompare() {
		super(ExchangeJournalRule.class);
	}

	/**
	 * Forwards o with the same class literal the no-argument constructor passes.
	 */
	public ExchangeJournalRuleCompare(ExchangeJournalRule o) {
		super(ExchangeJournalRule.class, o);
	}
}
