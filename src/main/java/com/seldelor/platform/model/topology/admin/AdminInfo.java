/*
 * Only a setter for the object's guid is declared, so this interface cannot read it back.
 */
package com.seldelor.platform.model.topology.admin;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * Administrative information about a stored object.
 */
public interface AdminInfo extends ModelObject {
	void setObjGuid(Guid objGuid);
}
