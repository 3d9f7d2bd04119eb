/*
 * Pins ModelObjectCompare to ExchangeQueue by handing the class literal to the superclass, which
 * supplies every comparison step.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeQueue;

/**
 * Comparison class for ExchangeQueue objects: ModelObjectCompare pinned to ExchangeQueue.
 */
public class ExchangeQueueCompare extends ModelObjectCompare {
	public ExchangeQueueCompare() {
		super(ExchangeQueue.class);
	}

	/**
	 * Passes o up alongside that same type.
	 */
	public ExchangeQueueCompare(ExchangeQueue o) {
		super(ExchangeQueue.class, o);
	}
}
