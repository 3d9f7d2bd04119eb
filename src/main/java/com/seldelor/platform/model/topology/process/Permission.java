/*
 * Declares a permission as a ModelObject that adds no members of its own.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Permission extends ModelObject {
}
