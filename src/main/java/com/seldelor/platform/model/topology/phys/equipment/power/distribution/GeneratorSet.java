/*
 * Describes a generator set as a PowerSource: its engines, its nested power sources, run-time and
 * self-test values, and asset details. Each attribute pairs a get that declares
 * AttributeNotSetException with a has test.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine;

/**
 * The GeneratorSet model class; it declares only the members its callers use.
 */
public interface GeneratorSet extends PowerSource {
	String getAssetTag() throws AttributeNotSetException;

	boolean hasAssetTag();

	Engine[] getEngines() throws AttributeNotSetException;

	boolean hasEngines();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	String getManufacturer() throws AttributeNotSetException;

	boolean hasManufacturer();

	/**
	 * Minimum run time (int) and next self-test (long) are primitives, so absence shows only
	 * through their has tests or the exception.
	 */
	int getMinimumRunTime() throws AttributeNotSetException;

	boolean hasMinimumRunTime();

	String getModel() throws AttributeNotSetException;

	boolean hasModel();

	long getNextScheduledSelfTest() throws AttributeNotSetException;

	boolean hasNextScheduledSelfTest();

	/**
	 * GeneratorSet is itself a PowerSource, so these entries can include other sets, and walking
	 * them can recurse.
	 */
	PowerSource[] getPowerSources() throws AttributeNotSetException;

	boolean hasPowerSources();

	String getSerialNumber() throws AttributeNotSetException;

	boolean hasSerialNumber();

	String getSystemBoardUUID() throws AttributeNotSetException;

	boolean hasSystemBoardUUID();
}
