package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * An IP address of the topology model.
 */
public interface IpAddress extends ModelObject {
	String getStringNotation() throws AttributeNotSetException;

	void setStringNotation(String stringNotation);
}
