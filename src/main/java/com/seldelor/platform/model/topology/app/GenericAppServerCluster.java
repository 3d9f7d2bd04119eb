package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A cluster of application servers of no particular kind.
 */
public interface GenericAppServerCluster extends ModelObject {
	boolean hasServers();

	AppServer[] getServers() throws AttributeNotSetException;

	void setServers(AppServer[] servers);
}
