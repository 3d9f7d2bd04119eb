package com.seldelor.platform.model.topology.core;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * An explicit relationship from a source object to a target object.
 */
public interface Relationship extends ModelObject {
	ModelObject getSource() throws AttributeNotSetException;

	void setSource(ModelObject source);

	void setTarget(ModelObject target);

	void setType(String type);

	void setGenerated(boolean generated);
}
