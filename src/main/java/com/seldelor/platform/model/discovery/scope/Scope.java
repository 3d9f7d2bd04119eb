/*
 * Adds no members to the common model-object attributes.
 */
package com.seldelor.platform.model.discovery.scope;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Scope extends ModelObject {
}
