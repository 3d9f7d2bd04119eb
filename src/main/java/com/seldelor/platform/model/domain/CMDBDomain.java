package com.seldelor.platform.model.domain;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * Another domain's topology store, reached at its host and port.
 */
public interface CMDBDomain extends ModelObject {
	boolean hasHostname();

	String getHostname() throws AttributeNotSetException;

	boolean hasPort();

	int getPort() throws AttributeNotSetException;
}
