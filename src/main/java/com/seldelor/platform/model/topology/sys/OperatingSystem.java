/*
 * An operating system with a parent link to its ComputerSystem; ComputerSystem.setOSRunning links
 * the other way.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * OperatingSystem of the topology model.
 */
public interface OperatingSystem extends ModelObject {
	ComputerSystem getParent() throws AttributeNotSetException;

	void setParent(ComputerSystem parent);
}
