/*
 * Declares the read-only view of an IDS instance as a DatabaseServer subtype. Each attribute has a
 * get method that declares AttributeNotSetException and a paired has method, so a caller that must
 * not fail tests hasX before calling getX. The array getters return related model objects such as
 * aliases, config values, databases, segments, spaces, processes and startup environment
 * variables. The other getters return strings, an int and a BindAddress.
 */
package com.seldelor.platform.model.topology.app.db.ids;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * The IDSInstance model class; it declares only the members its callers use.
 */
public interface IDSInstance extends DatabaseServer {
	IDSAlias[] getAliases() throws AttributeNotSetException;

	boolean hasAliases();

	/**
	 * An int cannot be null, so hasBitSize is the only way to tell an unset bit size from zero.
	 */
	int getBitSize() throws AttributeNotSetException;

	boolean hasBitSize();

	IDSConfigValue[] getConfigValues() throws AttributeNotSetException;

	boolean hasConfigValues();

	String getConnectOption() throws AttributeNotSetException;

	boolean hasConnectOption();

	IDSDatabase[] getDatabases() throws AttributeNotSetException;

	boolean hasDatabases();

	String getKeyName() throws AttributeNotSetException;

	boolean hasKeyName();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	String getOnConfig() throws AttributeNotSetException;

	boolean hasOnConfig();

	BindAddress getPrimarySAP() throws AttributeNotSetException;

	boolean hasPrimarySAP();

	IDSServerProcess[] getProcesses() throws AttributeNotSetException;

	boolean hasProcesses();

	String getProtocol() throws AttributeNotSetException;

	boolean hasProtocol();

	String getSQLHostFile() throws AttributeNotSetException;

	boolean hasSQLHostFile();

	IDSSegment[] getSegments() throws AttributeNotSetException;

	boolean hasSegments();

	IDSSpace[] getSpaces() throws AttributeNotSetException;

	boolean hasSpaces();

	IDSStartupEnvironmentVar[] getStartupEnvironmentVars() throws AttributeNotSetException;

	boolean hasStartupEnvironmentVars();
}
