package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpInterface;

/**
 * A computer system of the topology model.
 */
public interface ComputerSystem extends ModelObject {
	void setType(String type);

	void setVirtual(boolean virtual);

	void setOSRunning(OperatingSystem OSRunning);

	void setFunctions(Function[] functions);

	void setIpInterfaces(IpInterface[] ipInterfaces);
}
