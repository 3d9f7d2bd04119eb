/*
 * Describes one generator as a PowerSource: asset and vendor details, the engines that power it
 * and a power type code. Each attribute is a get that declares AttributeNotSetException, paired
 * with a has test of the same name.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine;

/**
 * The Generator model class; it declares only the members its callers use.
 */
public interface Generator extends PowerSource {
	String getAssetTag() throws AttributeNotSetException;

	boolean hasAssetTag();

	/**
	 * The power type is a bare int, so an unset value can't show as null, only through
	 * hasGeneratorPowerType or the exception.
	 */
	int getGeneratorPowerType() throws AttributeNotSetException;

	boolean hasGeneratorPowerType();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	String getManufacturer() throws AttributeNotSetException;

	boolean hasManufacturer();

	String getModel() throws AttributeNotSetException;

	boolean hasModel();

	Engine[] getPoweringEngine() throws AttributeNotSetException;

	boolean hasPoweringEngine();

	String getSerialNumber() throws AttributeNotSetException;

	boolean hasSerialNumber();

	String getSystemBoardUUID() throws AttributeNotSetException;

	boolean hasSystemBoardUUID();
}
