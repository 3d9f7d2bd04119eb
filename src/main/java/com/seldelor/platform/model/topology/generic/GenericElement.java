package com.seldelor.platform.model.topology.generic;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * An element of a kind the model does not name.
 */
public interface GenericElement extends ModelObject {
	boolean hasGenericType();

	String getGenericType() throws AttributeNotSetException;
}
