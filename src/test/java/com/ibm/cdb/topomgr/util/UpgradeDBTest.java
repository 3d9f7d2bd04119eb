/*
 * Tests UpgradeDB.upgradeDB by running XML migration scripts from the test resources over JDBC,
 * then checking what the upgrade leaves in its bookkeeping tables (mig_versions, mig_versions_old,
 * mig_operations, mig_messages) and in ci_note. Each DB2 test connects to a database name of its
 * own and turns autocommit off, so the upgrade's own commits decide what is kept. A run that ends
 * the JVM is started in a child process through the nested Run class, and the test then reads that
 * process's output and exit status. The last test repeats a run through the Oracle driver with the
 * ORACLE database type.
 */
package com.ibm.cdb.topomgr.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.util.migration.DatabaseType;
import com.ibm.cdb.topomgr.util.migration.SchemaType;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Upgrades on the DB2 and Oracle stand-ins (stubs/com/ibm/db2/jcc, stubs/oracle/jdbc).
 */
class UpgradeDBTest {
	/**
	 * A fresh directory for each test, which holds the rewritten copies of the scripts.
	 */
	@TempDir
	Path dir;

	/**
	 * Turns a resource under /migration on the test class path into a file-system path string, the
	 * form upgradeDB takes its script in. A missing resource makes getResource return null, so the
	 * call fails with an exception.
	 */
	static String resource(String name) throws Exception {
		return Paths.get(UpgradeDBTest.class.getResource("/migration/" + name).toURI()).toString();
	}

	/**
	 * Loading the driver class by name registers it with DriverManager before the URL is resolved.
	 * Autocommit is off, so only the commits made inside the upgrade, or by the test itself,
	 * persist changes.
	 */
	static Connection connectDb2(String database) throws Exception {
		Class.forName("com.ibm.db2.jcc.DB2Driver");
		Connection connection = DriverManager.getConnection("jdbc:db2://127.0.0.1:50000/" + database, "db2inst1", "secret");
		connection.setAutoCommit(false);
		return connection;
	}

	/**
	 * Every DB2 upgrade in these tests uses the DB2LUW type, owner db2inst1 and the PRIMARY schema
	 * type, and keeps the other arguments fixed.
	 */
	static void upgradeDb2(Connection connection, String version, String script) {
		UpgradeDB.upgradeDB(connection, version, DatabaseType.DB2LUW, "db2inst1", script, 1000, null, SchemaType.PRIMARY);
	}

	/**
	 * Collects the first column of each row as a string, in result order; a query with no rows
	 * gives an empty list. The try-with-resources closes both the statement and the result set,
	 * even when the query fails.
	 */
	private static List<String> query(Connection connection, String sql) throws Exception {
		List<String> values = new ArrayList<String>();
		try (PreparedStatement stmt = connection.prepareStatement(sql); ResultSet rs = stmt.executeQuery()) {
			while (rs.next()) {
				values.add(rs.getString(1));
			}
		}
		return values;
	}

	@Test
	void runsTheScriptPhaseByPhaseLogsTheIgnoredErrorAndMarksTheVersionInstalled() throws Exception {
		Connection connection = connectDb2("RUN");
		// The version must not be recorded yet, so the assertion that follows the upgrade proves
		// that the run recorded it.
		assertFalse(UpgradeDB.isVersionInstalled(connection, "2.0"));

		upgradeDb2(connection, "2.0", resource("db2-migration.xml"));

		assertTrue(UpgradeDB.isVersionInstalled(connection, "2.0"));
		// the table made in the first phase (listed last) takes the notes of the later phases in order
		assertEquals(List.of("first", "second", "post"), query(connection, "select note from ci_note order by id"));
		// Every operation row ends with the same status, including the operation whose error was
		// ignored.
		assertEquals(List.of("C"), query(connection, "select distinct status from mig_operations"));
		// The join yields exactly one message, and that message belongs to the operation on
		// NO_SUCH_TABLE, whose failure was logged and passed over.
		assertEquals(List.of("NO_SUCH_TABLE"), query(connection, "select o.operation_object_name from mig_messages m, mig_operations o where m.operation_id = o.id"));
	}

	@Test
	void secondRunOfAVersionResumesFromTheStoredActionsNotTheChangedScript() throws Exception {
		Connection connection = connectDb2("RESUME");
		upgradeDb2(connection, "2.0", resource("db2-migration.xml"));
		// as a run stopped before its last action leaves it
		try (PreparedStatement stmt = connection.prepareStatement("update mig_operations set status = 'N' where operation_object_name = 'CI_NOTE' and execution_phase = 4")) {
			stmt.executeUpdate();
		}
		// Commits the reset so the second run reads it from the stored operations.
		connection.commit();
		Path changed = dir.resolve("changed.xml");
		// Rewrites the post-phase insert in a copy of the script, so a rerun that read the script
		// would insert 'changed'.
		Files.writeString(changed, Files.readString(Paths.get(resource("db2-migration.xml"))).replace("('post')", "('changed')"));

		upgradeDb2(connection, "2.0", changed.toString());

		// The reset action inserted 'post' a second time rather than 'changed', so the rerun took
		// its SQL from mig_operations and not from the script. The actions still marked done were
		// not repeated.
		assertEquals(List.of("first", "second", "post", "post"), query(connection, "select note from ci_note order by id"));
		// Both runs of version 2.0 are counted.
		assertEquals(List.of("2"), query(connection, "select installation_attempts from mig_versions where version = '2.0'"));
		assertTrue(UpgradeDB.isVersionInstalled(connection, "2.0"));
	}

	@Test
	void eachNewVersionKeepsThePreviousOneInTheOldTables() throws Exception {
		Connection connection = connectDb2("THREE");
		upgradeDb2(connection, "2.0", resource("db2-migration.xml"));
		upgradeDb2(connection, "2.1", resource("db2-next.xml"));
		upgradeDb2(connection, "2.2", resource("db2-next.xml"));

		assertTrue(UpgradeDB.isVersionInstalled(connection, "2.2"));
		// After the runs for 2.0, 2.1 and 2.2, only 2.1 remains in mig_versions_old, the version
		// that the latest run replaced.
		assertEquals(List.of("2.1"), query(connection, "select version from mig_versions_old"));
		// Each run of the db2-next script adds one 'next', so the 2.1 and 2.2 runs add two.
		assertEquals(List.of("first", "second", "post", "next", "next"), query(connection, "select note from ci_note order by id"));
	}

	@Test
	void failingStatementNotMarkedToIgnoreErrorsEndsTheRun() throws Exception {
		Path script = dir.resolve("failing.xml");
		// Turns every ignoreErrors="Y" into "N", so the failing statement now stops the run.
		Files.writeString(script, Files.readString(Paths.get(resource("db2-migration.xml"))).replace("ignoreErrors=\"Y\"", "ignoreErrors=\"N\""));
		// The child process runs on the same Java runtime and class path as the test.
		String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
		// Merging stderr into stdout puts all the log output in one stream. Reading that stream to
		// its end before waitFor keeps the child from blocking on a full pipe.
		Process process = new ProcessBuilder(java, "-cp", System.getProperty("java.class.path"), Run.class.getName(), script.toString())
				.redirectErrorStream(true).start();
		String output = new String(process.getInputStream().readAllBytes());
		// waitFor returns false if the child is still running after two minutes.
		assertTrue(process.waitFor(2, TimeUnit.MINUTES));

		// System.exit(-1) after the failed CALL, before the next action
		assertEquals(255, process.exitValue(), output);
		assertTrue(output.contains("SQL statement CALL \"MIG_EXECUTE_OPERATION\"(?, ?, ?, ?) failed: Table \"NO_SUCH_TABLE\" not found"), output);
		// The failing action's description is logged, but the description of the action after it
		// is not, so the run stopped at the failure.
		assertTrue(output.contains("A failing statement"), output);
		assertFalse(output.contains("Add the second note"), output);
	}

	/** An upgrade in a JVM of its own, for a run that ends the JVM. */
	public static class Run {
		/**
		 * Uses a database name of its own and takes the script path as the first argument.
		 */
		public static void main(String[] args) throws Exception {
			upgradeDb2(connectDb2("STOP"), "2.0", args[0]);
		}
	}

	@Test
	void runsTheScriptOnTheOracleStandIn() throws Exception {
		// Same flow as the DB2 tests, but through the Oracle driver, with the ORACLE type and the
		// owner topomgr.
		Class.forName("oracle.jdbc.OracleDriver");
		Connection connection = DriverManager.getConnection("jdbc:oracle:thin:@//127.0.0.1:1521/ORCL", "topomgr", "secret");
		connection.setAutoCommit(false);
		assertFalse(UpgradeDB.isVersionInstalled(connection, "2.0"));

		UpgradeDB.upgradeDB(connection, "2.0", DatabaseType.ORACLE, "topomgr", resource("oracle-migration.xml"), 1000, null, SchemaType.PRIMARY);

		assertTrue(UpgradeDB.isVersionInstalled(connection, "2.0"));
		// The Oracle script inserts a single note.
		assertEquals(List.of("first"), query(connection, "select note from ci_note"));
	}
}
