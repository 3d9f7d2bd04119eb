/*
 * Fixes ModelObjectCompare's type to SendConnector by passing the class literal up, and declares
 * no logic of its own.
 */
package com.seldelor.comparison.topology.app.messaging.exchange;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.messaging.exchange.SendConnector;

/**
 * Comparison class for SendConnector objects: ModelObjectCompare pinned to SendConnector.
 */
public class SendConnectorCompare extends ModelObjectCompare {
	public SendConnectorCompare() {
		super(SendConnector.class);
	}

	/**
	 * Hands o to the superclass with that same type.
	 */
	public SendConnectorCompare(SendConnector o) {
		super(SendConnector.class, o);
	}
}
