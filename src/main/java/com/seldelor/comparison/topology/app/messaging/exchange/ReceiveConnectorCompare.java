/*
 * Passes ReceiveConnector's class literal to ModelObjectCompare from both constructors and
 * inherits all comparison behavior unchanged.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.messaging.exchange.ReceiveConnector;

/**
 * Comparison class for ReceiveConnector objects: ModelObjectCompare pinned to ReceiveConnector.
 */
public class ReceiveConnectorCompare extends ModelObjectCompare {
	public ReceiveConnectorCompare() {
		super(ReceiveConnector.class);
	}

	/**
	 * Forwards o to the superclass together with the same class literal.
	 */
	public ReceiveConnectorCompare(ReceiveConnector o) {
		super(ReceiveConnector.class, o);
	}
}
