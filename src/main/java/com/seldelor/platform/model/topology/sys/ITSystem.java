/*
 * Declares an IT system as a ModelObject that adds no members of its own.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface ITSystem extends ModelObject {
}
