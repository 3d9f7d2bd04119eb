/*
 * Declares the VipFunction model type, adding nothing to ModelObject.
 */
package com.seldelor.platform.model.topology.net.vip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface VipFunction extends ModelObject {
}
