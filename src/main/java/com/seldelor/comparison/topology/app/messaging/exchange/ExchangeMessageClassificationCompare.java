/*
 * Gives ModelObjectCompare the ExchangeMessageClassification class literal through each
 * constructor and adds no members, so every comparison rule lives in the superclass.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification;

/**
 * Comparison class for ExchangeMessageClassification objects: ModelObjectCompare pinned to ExchangeMessageClassification.
 */
public class ExchangeMessageClassificationCompare extends ModelObjectCompare {
	/**
	 * Supplies only the type, with no instance.
	 */
	public ExchangeMessageClassificationCompare() {
		super(ExchangeMessageClassification.class);
	}

	/**
	 * Supplies o as well, paired with the same type, so both constructors name the same class.
	 */
	public ExchangeMessageClassificationCompare(ExchangeMessageClassification o) {
		super(ExchangeMessageClassification.class, o);
	}
}
