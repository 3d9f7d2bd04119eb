package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * How a management software system is reached.
 */
public interface MSSAccessInfo extends ModelObject {
	void setParent(ManagementSoftwareSystem parent);

	void setAccessString(String accessString);
}
