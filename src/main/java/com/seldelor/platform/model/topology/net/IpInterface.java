/*
 * Ties an interface to its IpAddress, IpNetwork and owning ComputerSystem; the network can be set
 * but not read through this interface.
 */
package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * IpInterface of the topology model.
 */
public interface IpInterface extends ModelObject {
	/**
	 * No has method exists here, so callers must handle AttributeNotSetException.
	 */
	IpAddress getIpAddress() throws AttributeNotSetException;

	void setIpAddress(IpAddress ipAddress);

	void setIpNetwork(IpNetwork ipNetwork);

	ComputerSystem getParent() throws AttributeNotSetException;

	void setParent(ComputerSystem parent);
}
