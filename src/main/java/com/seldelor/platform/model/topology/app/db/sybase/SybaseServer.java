/*
 * Declares the read view of a Sybase server as a DatabaseServer subtype. Each getter declares
 * AttributeNotSetException and is paired with a has method that lets callers test for the
 * attribute first.
 */
package com.seldelor.platform.model.topology.app.db.sybase;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.db.DatabaseServer;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * The SybaseServer model class; it declares only the members its callers use.
 */
public interface SybaseServer extends DatabaseServer {
	/**
	 * Config values and databases come back as arrays of SybaseConfigValue and SybaseDatabase
	 * model objects.
	 */
	SybaseConfigValue[] getConfigValues() throws AttributeNotSetException;

	boolean hasConfigValues();

	SybaseDatabase[] getDatabases() throws AttributeNotSetException;

	boolean hasDatabases();

	String getFullVersion() throws AttributeNotSetException;

	boolean hasFullVersion();

	String getKeyName() throws AttributeNotSetException;

	boolean hasKeyName();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	BindAddress getPrimarySAP() throws AttributeNotSetException;

	boolean hasPrimarySAP();
}
