/*
 * Describes a computer system whose name, type, virtual flag, running operating system, functions
 * and IP interfaces can be both set and read; the host system can only be read. Getters declare
 * AttributeNotSetException, with has tests for all but the IP interfaces.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpInterface;

/**
 * A computer system of the topology model.
 */
public interface ComputerSystem extends ModelObject {
	String getName() throws AttributeNotSetException;

	void setName(String name);

	boolean hasName();

	void setType(String type);

	void setVirtual(boolean virtual);

	void setOSRunning(OperatingSystem OSRunning);

	void setFunctions(Function[] functions);

	void setIpInterfaces(IpInterface[] ipInterfaces);

	/**
	 * There is no has test for IP interfaces, so a caller learns the list is unset only from the
	 * exception.
	 */
	IpInterface[] getIpInterfaces() throws AttributeNotSetException;

	boolean hasType();

	String getType() throws AttributeNotSetException;

	boolean hasVirtual();

	boolean getVirtual() throws AttributeNotSetException;

	boolean hasHostSystem();

	ComputerSystem getHostSystem() throws AttributeNotSetException;

	boolean hasOSRunning();

	OperatingSystem getOSRunning() throws AttributeNotSetException;

	boolean hasFunctions();

	Function[] getFunctions() throws AttributeNotSetException;
}
