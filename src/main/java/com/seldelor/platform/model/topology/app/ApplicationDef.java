/*
 * Only a name setter is declared, and no getter reads it back here.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * The definition of an application.
 */
public interface ApplicationDef extends ModelObject {
	void setName(String name);
}
