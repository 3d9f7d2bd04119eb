/*
 * Holds member model objects as an array, replaced whole by setMembers; test hasMembers before
 * getMembers, which declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A collection of objects.
 */
public interface Collection extends ModelObject {
	boolean hasMembers();

	ModelObject[] getMembers() throws AttributeNotSetException;

	void setMembers(ModelObject[] members);
}
