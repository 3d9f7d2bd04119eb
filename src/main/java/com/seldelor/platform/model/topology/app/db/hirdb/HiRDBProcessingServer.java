/*
 * Extends HiRDBServer with arrays of the server's RdAreas, status files, sync-point dump files and
 * system log files, plus a key name, a managed system name and a primary bind address, with each
 * getter paired with a has-check.
 */
package com.seldelor.platform.model.topology.app.db.hirdb;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * The HiRDBProcessingServer model class; it declares only the members its callers use.
 */
public interface HiRDBProcessingServer extends HiRDBServer {
	/**
	 * These three naming members match those of Db2Instance in name and type.
	 */
	String getKeyName() throws AttributeNotSetException;

	boolean hasKeyName();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	BindAddress getPrimarySAP() throws AttributeNotSetException;

	boolean hasPrimarySAP();

	HiRDBRdArea[] getRdAreas() throws AttributeNotSetException;

	boolean hasRdAreas();

	HiRDBStatusFile[] getStatusFiles() throws AttributeNotSetException;

	boolean hasStatusFiles();

	HiRDBSyncPointDumpFile[] getSyncPointDumpFiles() throws AttributeNotSetException;

	boolean hasSyncPointDumpFiles();

	HiRDBSystemLogFile[] getSystemLogFiles() throws AttributeNotSetException;

	boolean hasSystemLogFiles();
}
