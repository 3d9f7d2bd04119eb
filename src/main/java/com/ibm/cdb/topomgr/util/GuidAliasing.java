package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.util.Props;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * The guid aliases of merged objects, in the table CMDB_GUID_ALIAS (MASTER_GUID, ALIAS_GUID,
 * VERSION_X): after a merge the guids of the objects merged away stay valid as aliases of the
 * guid of the object that stays, its master. Guids are stored as their text.
 */
public final class GuidAliasing {
	private GuidAliasing() {
	}

	private static Guid guid(Object guid) throws Exception {
		return guid instanceof Guid ? (Guid) guid : new Guid(guid.toString());
	}

	/**
	 * Makes the guids aliases of master in the version; guids already aliased to it, and master
	 * itself, are skipped. A null list adds nothing.
	 */
	public static void addAliases(Guid master, List aliases, Connection conn, long version) throws SQLException {
		if (null == master || null == aliases)
			return;
		try (PreparedStatement select = conn.prepareStatement(
				"SELECT 1 FROM CMDB_GUID_ALIAS WHERE MASTER_GUID=? AND ALIAS_GUID=? AND VERSION_X=?");
				PreparedStatement insert = conn
						.prepareStatement("INSERT INTO CMDB_GUID_ALIAS (MASTER_GUID, ALIAS_GUID, VERSION_X) VALUES (?, ?, ?)")) {
			for (Object alias : aliases) {
				String text = String.valueOf(alias);
				if (null == alias || text.equals(master.toString()))
					continue;
				select.setString(1, master.toString());
				select.setString(2, text);
				select.setLong(3, version);
				try (ResultSet rs = select.executeQuery()) {
					if (rs.next())
						continue;
				}
				insert.setString(1, master.toString());
				insert.setString(2, text);
				insert.setLong(3, version);
				insert.executeUpdate();
			}
		}
	}

	/**
	 * For each list of correlated guids, makes the others aliases of the first, on a connection
	 * of its own that is committed.
	 */
	public static void addAliases(Set guidLists, long version) throws Exception {
		Connection conn = JdbcConnectionFactory.getConnection();
		boolean done = false;
		try {
			for (Iterator lists = guidLists.iterator(); lists.hasNext();) {
				List guids = (List) lists.next();
				if (null != guids && 1 < guids.size())
					addAliases(guid(guids.get(0)), guids.subList(1, guids.size()), conn, version);
			}
			conn.commit();
			done = true;
		} finally {
			if (!done)
				conn.rollback();
			JdbcConnectionFactory.returnConnection(conn, !done);
		}
	}

	/**
	 * Drops the aliases of master in the version.
	 */
	public static void deleteMaster(Guid master, Connection conn, long version) throws SQLException {
		try (PreparedStatement delete = conn
				.prepareStatement("DELETE FROM CMDB_GUID_ALIAS WHERE MASTER_GUID=? AND VERSION_X=?")) {
			delete.setString(1, master.toString());
			delete.setLong(2, version);
			delete.executeUpdate();
		}
	}

	/**
	 * Drops every entry naming the guid, as master or as alias, in any version, on a connection of
	 * its own that is committed.
	 */
	public static void deleteDuplicateEntries(Guid guid) throws SQLException {
		Connection conn = JdbcConnectionFactory.getConnection();
		try (PreparedStatement delete = conn
				.prepareStatement("DELETE FROM CMDB_GUID_ALIAS WHERE MASTER_GUID=? OR ALIAS_GUID=?")) {
			delete.setString(1, guid.toString());
			delete.setString(2, guid.toString());
			delete.executeUpdate();
			conn.commit();
		} finally {
			JdbcConnectionFactory.returnConnection(conn, false);
		}
	}

	/**
	 * The aliases of master in the version.
	 */
	public static List findAliasesForMaster(Guid master, Connection conn, long version) throws Exception {
		List aliases = new ArrayList();
		try (PreparedStatement select = conn
				.prepareStatement("SELECT ALIAS_GUID FROM CMDB_GUID_ALIAS WHERE MASTER_GUID=? AND VERSION_X=?")) {
			select.setString(1, master.toString());
			select.setLong(2, version);
			try (ResultSet rs = select.executeQuery()) {
				while (rs.next())
					aliases.add(new Guid(rs.getString(1)));
			}
		}
		return aliases;
	}

	/**
	 * The aliases of each of the masters, in the order of the masters.
	 */
	public static List findAliases(List masters, long version) throws Exception {
		Connection conn = JdbcConnectionFactory.getConnection();
		try {
			List aliases = new ArrayList();
			for (Object master : masters)
				aliases.addAll(findAliasesForMaster(guid(master), conn, version));
			return aliases;
		} finally {
			JdbcConnectionFactory.returnConnection(conn, false);
		}
	}

	/**
	 * The master of an alias in the version; null when the guid is no alias or aliasing is off.
	 */
	public static Guid findMaster(Guid alias, long version) throws Exception {
		return findMaster(alias, version, null);
	}

	/**
	 * As findMaster(alias, version), on the given connection or, when it is null, on one of its
	 * own.
	 */
	public static Guid findMaster(Guid alias, long version, Connection conn) throws Exception {
		if (!Props.getTopomgrGuidAliasing())
			return null;
		Connection own = null == conn ? JdbcConnectionFactory.getConnection() : null;
		try (PreparedStatement select = (null == own ? conn : own)
				.prepareStatement("SELECT MASTER_GUID FROM CMDB_GUID_ALIAS WHERE ALIAS_GUID=? AND VERSION_X=?")) {
			select.setString(1, alias.toString());
			select.setLong(2, version);
			try (ResultSet rs = select.executeQuery()) {
				return rs.next() ? new Guid(rs.getString(1)) : null;
			}
		} finally {
			JdbcConnectionFactory.returnConnection(own, false);
		}
	}

	/**
	 * Would record the child system of a host system after a merge. What the store keeps for it
	 * is not known (the replication of child systems is not part of this program), so it refuses;
	 * the merge logs that and goes on.
	 */
	public static void addChildren(String hostGuid, String childGuid) {
		throw new UnsupportedOperationException("child systems of " + hostGuid + " are not recorded: " + childGuid);
	}
}
