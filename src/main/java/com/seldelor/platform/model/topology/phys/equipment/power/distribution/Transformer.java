/*
 * Describes a transformer as PhysicalEquipment: vendor details, one power connection, a rated
 * load, and coded ratio and structure values. Each attribute is a get that declares
 * AttributeNotSetException, beside a has test.
 */
package com.seldelor.platform.model.topology.phys.equipment.power.distribution;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.phys.PhysicalEquipment;

/**
 * The Transformer model class; it declares only the members its callers use.
 */
public interface Transformer extends PhysicalEquipment {
	String getAssetTag() throws AttributeNotSetException;

	boolean hasAssetTag();

	/**
	 * The ratio is held as a String rather than a number, so callers who need arithmetic must
	 * parse it themselves.
	 */
	String getInputOutputRatio() throws AttributeNotSetException;

	boolean hasInputOutputRatio();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	String getManufacturer() throws AttributeNotSetException;

	boolean hasManufacturer();

	String getModel() throws AttributeNotSetException;

	boolean hasModel();

	PowerConnection getPowerconnection() throws AttributeNotSetException;

	boolean hasPowerconnection();

	/**
	 * A primitive double: an unset load cannot appear as null, only through hasRatedLoad or the
	 * exception.
	 */
	double getRatedLoad() throws AttributeNotSetException;

	boolean hasRatedLoad();

	String getSerialNumber() throws AttributeNotSetException;

	boolean hasSerialNumber();

	String getSystemBoardUUID() throws AttributeNotSetException;

	boolean hasSystemBoardUUID();

	int getTransformerTechnologyStructure() throws AttributeNotSetException;

	boolean hasTransformerTechnologyStructure();
}
