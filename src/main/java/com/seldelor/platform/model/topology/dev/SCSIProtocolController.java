/*
 * Declares a SCSI protocol controller as a ProtocolController subtype with a device number, name,
 * int target ID and arrays of end points and FC ports. Each is read through a getter that declares
 * AttributeNotSetException and a has method.
 */
package com.seldelor.platform.model.topology.dev;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * The SCSIProtocolController model class; it declares only the members its callers use.
 */
public interface SCSIProtocolController extends ProtocolController {
	String getDeviceNumber() throws AttributeNotSetException;

	boolean hasDeviceNumber();

	SCSIProtocolEndPoint[] getEndPoints() throws AttributeNotSetException;

	boolean hasEndPoints();

	FCPort[] getFCPorts() throws AttributeNotSetException;

	boolean hasFCPorts();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	String getName() throws AttributeNotSetException;

	boolean hasName();

	int getTargetID() throws AttributeNotSetException;

	boolean hasTargetID();
}
