/*
 * Stand-in for the name-reconciliation service's factory
 * (com.ibm.tivoli.namereconciliation.api.NrsApiFactory), which is not available. Its service keeps
 * the names registered for each guid in the store's table NRS_NAME (GUID_X, NAME_X, VERSION_X);
 * the stand-in does that work on the connection given to init.
 */
package com.ibm.tivoli.namereconciliation.api;

import com.ibm.tivoli.namereconciliation.guid.Guid;

import java.sql.Connection;
import java.sql.PreparedStatement;

public final class NrsApiFactory {
	private NrsApiFactory() {
	}

	public static INrsApi getApi() {
		return new INrsApi() {
			private Connection connection_;
			private long version_;

			public void init(Connection connection, Object archiveConnection, Object settings, Object rules, Object log,
					String namingDirectory, long version, boolean readOnly) {
				connection_ = connection;
				version_ = version;
			}

			public void delete(Guid guid) throws Exception {
				try (PreparedStatement delete = connection_
						.prepareStatement("DELETE FROM NRS_NAME WHERE GUID_X=? AND VERSION_X=?")) {
					delete.setString(1, guid.toString());
					delete.setLong(2, version_);
					delete.executeUpdate();
				}
			}
		};
	}
}
