package com.ibm.db2.jcc;

import com.seldelor.stubs.jdbc.CompatibilityModeDriver;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

/**
 * STAND-IN, not the real thing: replaces IBM's DB2 JDBC driver (JCC, com.ibm.db2.jcc.DB2Driver)
 * and the DB2 LUW server behind it, which can't run here. Load it as the real one
 * (Class.forName("com.ibm.db2.jcc.DB2Driver")) and connect to jdbc:db2://127.0.0.1:50000/NAME:
 * the SQL goes to an embedded H2 database in MODE=DB2 (see CompatibilityModeDriver).
 * <p>
 * It makes what the migration code reads that H2 lacks: the catalog views SYSCAT.TABLES,
 * SEQUENCES, PROCEDURES and VIEWS (only the columns the code reads) and SYSIBMADM.DBMCFG
 * (intra_parallel = NO). It rewrites these DB2 forms to H2's: CURRENT SCHEMA, NEXTVAL FOR seq,
 * RENAME TABLE a TO b, DROP PROCEDURE p (H2's procedures are aliases). H2 has no SQL PL: the one
 * SQL PL procedure the code itself creates, mig_prepare_migration, is made an alias of
 * prepareMigration below, which does what its body does; any other SQL PL CREATE PROCEDURE fails.
 * Other DB2 SQL H2 lacks fails as it would on a server that does not know it (e.g. GRANT ... TO
 * USER u).
 */
public class DB2Driver extends CompatibilityModeDriver {
	static {
		register(new DB2Driver());
	}

	public DB2Driver() {
		super("jdbc:db2:", "MODE=DB2;NON_KEYWORDS=VALUE", new String[] {
				"CREATE SCHEMA IF NOT EXISTS SYSCAT",
				"CREATE VIEW IF NOT EXISTS SYSCAT.TABLES AS SELECT TABLE_SCHEMA TABSCHEMA, TABLE_NAME TABNAME FROM INFORMATION_SCHEMA.TABLES",
				"CREATE VIEW IF NOT EXISTS SYSCAT.SEQUENCES AS SELECT SEQUENCE_SCHEMA SEQSCHEMA, SEQUENCE_NAME SEQNAME FROM INFORMATION_SCHEMA.SEQUENCES",
				"CREATE VIEW IF NOT EXISTS SYSCAT.PROCEDURES AS SELECT DISTINCT ROUTINE_SCHEMA PROCSCHEMA, ROUTINE_NAME PROCNAME FROM INFORMATION_SCHEMA.ROUTINES",
				"CREATE VIEW IF NOT EXISTS SYSCAT.VIEWS AS SELECT TABLE_SCHEMA VIEWSCHEMA, TABLE_NAME VIEWNAME FROM INFORMATION_SCHEMA.VIEWS",
				"CREATE SCHEMA IF NOT EXISTS SYSIBMADM",
				"CREATE VIEW IF NOT EXISTS SYSIBMADM.DBMCFG AS SELECT * FROM (VALUES ('intra_parallel', 'NO')) T(NAME, VALUE)" },
				new String[][] {
						{ "(?i)\\bcurrent\\s+schema\\b", "CURRENT_SCHEMA" },
						{ "(?i)\\bnextval\\s+for\\b", "NEXT VALUE FOR" },
						{ "(?is)^\\s*rename\\s+table\\s+(\\S+)\\s+to\\s+(\\S+)\\s*$", "ALTER TABLE $1 RENAME TO $2" },
						{ "(?is)^\\s*drop\\s+procedure\\b", "DROP ALIAS" },
						{ "(?is)^\\s*create\\s+procedure\\s+mig_prepare_migration\\s*\\(.*", "CREATE ALIAS MIG_PREPARE_MIGRATION FOR 'com.ibm.db2.jcc.DB2Driver.prepareMigration'" } });
	}

	/**
	 * What the SQL PL body of mig_prepare_migration (Db2MigrationManager.prepareMigration) does:
	 * drops each view of the current schema, logging it in mig_messages first.
	 */
	public static void prepareMigration(Connection connection, String version, int installationAttempt) throws SQLException {
		List<String> views = new ArrayList<String>();
		try (PreparedStatement query = connection.prepareStatement("select viewname from syscat.views where viewschema = current_schema");
				ResultSet rs = query.executeQuery()) {
			while (rs.next()) {
				views.add(rs.getString(1));
			}
		}
		for (String view : views) {
			String sql = "drop view " + view;
			try (PreparedStatement insert = connection.prepareStatement("insert into mig_messages(id, version, operation_id, installation_attempt, message, details)"
					+ " values (next value for msg_seq, ?, null, ?, ?, ?)")) {
				insert.setString(1, version);
				insert.setInt(2, installationAttempt);
				insert.setString(3, "mig_prepare_migration: Dropping view " + view);
				insert.setString(4, sql);
				insert.executeUpdate();
			}
			try (Statement drop = connection.createStatement()) {
				drop.execute(sql);
			}
		}
	}
}
