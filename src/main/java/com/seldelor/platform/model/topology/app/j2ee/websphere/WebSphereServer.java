/*
 * Declares the attributes of a WebSphere server as a J2EEServer subtype, each read through a
 * getter that declares AttributeNotSetException and a has method that tests for it first. Plain
 * values are strings, an int cluster weight and a BindAddress. Related model objects come back
 * either as one object (cluster, node, process definition) or as arrays (custom properties, fixes,
 * libraries, named endpoints, variables).
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * The WebSphereServer model class; it declares only the members its callers use.
 */
public interface WebSphereServer extends J2EEServer {
	String getAddressSpace() throws AttributeNotSetException;

	boolean hasAddressSpace();

	String getAppClassloaderPolicy() throws AttributeNotSetException;

	boolean hasAppClassloaderPolicy();

	String getAppClassloadingMode() throws AttributeNotSetException;

	boolean hasAppClassloadingMode();

	/**
	 * Returns one WebSphereCluster rather than an array; call hasCluster first when the server may
	 * have no cluster, since this getter declares AttributeNotSetException.
	 */
	WebSphereCluster getCluster() throws AttributeNotSetException;

	boolean hasCluster();

	String getClusterUniqueId() throws AttributeNotSetException;

	boolean hasClusterUniqueId();

	/**
	 * An int result cannot signal absence, so only hasClusterWeight separates an unset weight from
	 * a weight of zero.
	 */
	int getClusterWeight() throws AttributeNotSetException;

	boolean hasClusterWeight();

	WebSphereProperty[] getCustomProperties() throws AttributeNotSetException;

	boolean hasCustomProperties();

	WebSphereEFixInfo[] getEFixes() throws AttributeNotSetException;

	boolean hasEFixes();

	String getJvmLogFileName() throws AttributeNotSetException;

	boolean hasJvmLogFileName();

	String getKeyName() throws AttributeNotSetException;

	boolean hasKeyName();

	WebSphereSharedLibrary[] getLibraries() throws AttributeNotSetException;

	boolean hasLibraries();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	String getName() throws AttributeNotSetException;

	boolean hasName();

	WebSphereNamedEndpoint[] getNamedEndpoints() throws AttributeNotSetException;

	boolean hasNamedEndpoints();

	WebSphereNode getNode() throws AttributeNotSetException;

	boolean hasNode();

	BindAddress getPrimarySAP() throws AttributeNotSetException;

	boolean hasPrimarySAP();

	WebSphereProcessDefinition getProcessDefinition() throws AttributeNotSetException;

	boolean hasProcessDefinition();

	String getType() throws AttributeNotSetException;

	boolean hasType();

	WebSphereVariable[] getVariables() throws AttributeNotSetException;

	boolean hasVariables();
}
