package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * IpInterface of the topology model.
 */
public interface IpInterface extends ModelObject {
	IpAddress getIpAddress() throws AttributeNotSetException;

	void setIpAddress(IpAddress ipAddress);

	void setIpNetwork(IpNetwork ipNetwork);
}
