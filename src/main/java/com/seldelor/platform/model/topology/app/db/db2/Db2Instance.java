/*
 * Extends Db2Server with an instance's aliases, databases and configuration values, each getter
 * paired with a has-check. The DBM configuration values and the profile registry share the
 * Db2InstanceConfigValue element type.
 */
package com.seldelor.platform.model.topology.app.db.db2;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * The Db2Instance model class; it declares only the members its callers use.
 */
public interface Db2Instance extends Db2Server {
	Db2Alias[] getAliases() throws AttributeNotSetException;

	boolean hasAliases();

	String getBitSize() throws AttributeNotSetException;

	boolean hasBitSize();

	Db2InstanceConfigValue[] getDBMConfigValues() throws AttributeNotSetException;

	boolean hasDBMConfigValues();

	Db2Database[] getDatabases() throws AttributeNotSetException;

	boolean hasDatabases();

	String getKeyName() throws AttributeNotSetException;

	boolean hasKeyName();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	/**
	 * Returns a BindAddress from the network model rather than a string, as
	 * HiRDBProcessingServer.getPrimarySAP does too.
	 */
	BindAddress getPrimarySAP() throws AttributeNotSetException;

	boolean hasPrimarySAP();

	Db2InstanceConfigValue[] getProfileRegistry() throws AttributeNotSetException;

	boolean hasProfileRegistry();
}
