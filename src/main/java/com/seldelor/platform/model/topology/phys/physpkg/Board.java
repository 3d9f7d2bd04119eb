/*
 * Describes a board as a Card: what is mounted on it (CPUs, disk drives, memory), the physical
 * package it sits in, its position and vendor details. Every attribute is a get that declares
 * AttributeNotSetException, next to a has test.
 */
package com.seldelor.platform.model.topology.phys.physpkg;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.DiskDrive;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.Memory;

/**
 * The Board model class; it declares only the members its callers use.
 */
public interface Board extends Card {
	String getAttachementPointType() throws AttributeNotSetException;

	boolean hasAttachementPointType();

	int getBoardType() throws AttributeNotSetException;

	boolean hasBoardType();

	/**
	 * Mounted parts come back as one array per kind, and each has its own has test, so each kind
	 * is checked separately.
	 */
	CPU[] getCpu() throws AttributeNotSetException;

	boolean hasCpu();

	DiskDrive[] getDiskdrives() throws AttributeNotSetException;

	boolean hasDiskdrives();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	String getManufacturer() throws AttributeNotSetException;

	boolean hasManufacturer();

	Memory[] getMemory() throws AttributeNotSetException;

	boolean hasMemory();

	String getModel() throws AttributeNotSetException;

	boolean hasModel();

	String getName() throws AttributeNotSetException;

	boolean hasName();

	/**
	 * Links upward to the enclosing package, while the array getters link downward to the board's
	 * contents.
	 */
	PhysicalPackage getPhysicalPackage() throws AttributeNotSetException;

	boolean hasPhysicalPackage();

	/**
	 * Relative position is a bare int, so hasRelativePosition is the way to learn it is unset
	 * without catching the exception.
	 */
	int getRelativePosition() throws AttributeNotSetException;

	boolean hasRelativePosition();

	String getSerialNumber() throws AttributeNotSetException;

	boolean hasSerialNumber();

	String getSystemBoardUUID() throws AttributeNotSetException;

	boolean hasSystemBoardUUID();
}
