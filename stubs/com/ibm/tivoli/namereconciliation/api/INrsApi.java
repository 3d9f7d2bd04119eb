/*
 * Stand-in for the name-reconciliation service's client interface
 * (com.ibm.tivoli.namereconciliation.api.INrsApi), which is not available: only the members
 * the topology manager calls.
 */
package com.ibm.tivoli.namereconciliation.api;

import com.ibm.tivoli.namereconciliation.guid.Guid;

import java.sql.Connection;

public interface INrsApi {
	/**
	 * Binds the service to the store's connection and its naming rules (namingDirectory) for a
	 * version of the topology. The four settings after the connection are not used by the
	 * stand-in.
	 */
	void init(Connection connection, Object archiveConnection, Object settings, Object rules, Object log,
			String namingDirectory, long version, boolean readOnly) throws Exception;

	/**
	 * Drops the names registered for the guid.
	 */
	void delete(Guid guid) throws Exception;
}
