/*
 * Lists an application server's software modules, and each module can name a server through
 * SoftwareModule.getParent.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * An application server.
 */
public interface AppServer extends ModelObject {
	boolean hasModules();

	SoftwareModule[] getModules() throws AttributeNotSetException;

	void setName(String name);
}
