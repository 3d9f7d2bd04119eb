package oracle.jdbc;

import com.seldelor.stubs.jdbc.CompatibilityModeDriver;

/**
 * STAND-IN, not the real thing: replaces Oracle's JDBC driver (oracle.jdbc.OracleDriver) and the
 * Oracle server behind it, which can't run here. Load it as the real one
 * (Class.forName("oracle.jdbc.OracleDriver")) and connect to
 * jdbc:oracle:thin:@//127.0.0.1:1521/NAME: the SQL goes to an embedded H2 database in MODE=Oracle
 * (see CompatibilityModeDriver).
 * <p>
 * It makes what the migration code reads that H2 lacks: the view ALL_OBJECTS (tables and
 * sequences; only the columns the code reads). H2 has no PL/SQL: an anonymous block holding a
 * single procedure call, "begin p(...); end;", is rewritten to H2's "CALL p(...)" (a package
 * procedure pkg.p is then the routine p of schema pkg); any other PL/SQL fails.
 */
public class OracleDriver extends CompatibilityModeDriver {
	static {
		register(new OracleDriver());
	}

	public OracleDriver() {
		super("jdbc:oracle:", "MODE=Oracle", new String[] {
				"CREATE VIEW IF NOT EXISTS PUBLIC.ALL_OBJECTS AS"
						+ " SELECT TABLE_SCHEMA OWNER, TABLE_NAME OBJECT_NAME, 'TABLE' OBJECT_TYPE FROM INFORMATION_SCHEMA.TABLES WHERE TABLE_TYPE = 'BASE TABLE'"
						+ " UNION ALL SELECT SEQUENCE_SCHEMA, SEQUENCE_NAME, 'SEQUENCE' FROM INFORMATION_SCHEMA.SEQUENCES" },
				new String[][] { { "(?is)^\\s*begin\\s+([\\w.]+\\s*\\(.*\\))\\s*;\\s*end\\s*;\\s*$", "CALL $1" } });
	}
}
