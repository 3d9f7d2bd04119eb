package com.seldelor.platform.model.topology.net;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * An IP network (subnet) of the topology model, given by its subnet address and netmask in dot
 * notation.
 */
public interface IpNetwork extends ModelObject {
	String getSubnetAddress() throws AttributeNotSetException;

	void setSubnetAddress(String subnetAddress);

	String getNetmask() throws AttributeNotSetException;

	void setNetmask(String netmask);
}
