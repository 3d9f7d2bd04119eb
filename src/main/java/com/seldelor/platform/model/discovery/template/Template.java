/*
 * Exposes a template's name and type as strings, read-only here, each throwing when unset.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A discovery template.
 */
public interface Template extends ModelObject {
	String getName() throws AttributeNotSetException;

	String getType() throws AttributeNotSetException;
}
