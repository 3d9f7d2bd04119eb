/*
 * A named function of a computer system with a settable parent link back to its ComputerSystem;
 * the name pairs hasName with a get that declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * Function of the topology model.
 */
public interface Function extends ModelObject {
	boolean hasName();

	String getName() throws AttributeNotSetException;

	ComputerSystem getParent() throws AttributeNotSetException;

	void setParent(ComputerSystem parent);
}
