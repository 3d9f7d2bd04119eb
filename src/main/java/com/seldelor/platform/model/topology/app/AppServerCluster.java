package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * The AppServerCluster model class; it declares only the members its callers use.
 */
public interface AppServerCluster extends ModelObject {
	boolean hasServers();

	AppServer[] getServers() throws AttributeNotSetException;
}
