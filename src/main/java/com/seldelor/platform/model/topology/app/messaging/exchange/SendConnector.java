package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.ModelObject;

/**
 * The SendConnector model class; it declares only the members its callers use.
 */
public interface SendConnector extends ModelObject {
}
