package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A business service: the objects (applications and others) it is made of.
 */
public interface BusinessSystem extends ModelObject {
	boolean hasComponents();

	ModelObject[] getComponents() throws AttributeNotSetException;

	void setComponents(ModelObject[] components);

	void setName(String name);
}
