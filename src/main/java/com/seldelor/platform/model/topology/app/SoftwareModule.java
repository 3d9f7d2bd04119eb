/*
 * The counterpart of AppServer.getModules: a module can name its parent server.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface SoftwareModule extends ModelObject {
	AppServer getParent() throws AttributeNotSetException;

	void setParent(AppServer parent);
}
