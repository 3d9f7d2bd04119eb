package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.ModelObject;

/**
 * The ExchangeQueue model class; it declares only the members its callers use.
 */
public interface ExchangeQueue extends ModelObject {
}
