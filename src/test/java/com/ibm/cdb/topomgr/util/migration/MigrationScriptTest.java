/*
 * Tests the migration script model, in which ModificationParser reads an XML script into Actions
 * holding ActionCode entries. Visitors handed to Actions.accept write those actions back as XML
 * (with custom actions appended), write them as SQL, or add grant actions. describe joins each
 * action's fields into one string, so two action lists can be compared as lists of strings. The
 * last test checks that the parser rejects a phase name it does not know.
 */
package com.ibm.cdb.topomgr.util.migration;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.util.migration.parser.ModificationParser;
import com.ibm.cdb.topomgr.util.migration.visitor.CreateGrantActionsVisitor;
import com.ibm.cdb.topomgr.util.migration.visitor.SqlWriterVisitor;
import com.ibm.cdb.topomgr.util.migration.visitor.XmlWriterVisitor;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MigrationScriptTest {
	/**
	 * A fresh directory for each test, which receives the written files.
	 */
	@TempDir
	Path dir;

	static String resource(String name) throws Exception {
		return Paths.get(MigrationScriptTest.class.getResource("/migration/" + name).toURI()).toString();
	}

	/** The fields of an action, to compare the actions read from two files. */
	private static List<String> describe(List<ActionCode> actions) {
		List<String> result = new ArrayList<String>();
		for (ActionCode a : actions) {
			result.add(String.join("|", a.getExecutionPhaseName(), String.valueOf(a.getOrderNumber()), a.getOperationType(), a.getOperationObjectName(),
					a.getIgnoreErrors(), a.getExecuteOnPrimarySchema(), a.getExecuteOnSecondarySchema(), a.getExecuteOnDomain(), a.getExecuteOnEcmdb(),
					a.getOperationSql(), a.getBatchOperationDmlSql(), a.getBatchOperationSelectSql(), a.getClearDataOperationSql(), a.getCountRecordsSql(),
					a.getOperationDescription()));
		}
		return result;
	}

	@Test
	void scriptWrittenAsXmlReadsInTheSameWithTheCustomActionsAppended() throws Exception {
		Actions actions = new ModificationParser().parse(resource("db2-migration.xml"));
		// The script holds nine actions, and together they cover every ExecutionPhase.
		assertEquals(9, actions.getMigrationActions().size());
		EnumSet<ExecutionPhase> phases = EnumSet.noneOf(ExecutionPhase.class);
		for (ActionCode action : actions.getMigrationActions()) {
			phases.add(action.getExecutionPhase());
		}
		assertEquals(EnumSet.allOf(ExecutionPhase.class), phases);

		String written = dir.resolve("written.xml").toString();
		// The XML writer is given the output path and a file of custom actions to append.
		actions.accept(new XmlWriterVisitor(written, resource("custom-actions.xml")));
		Actions reread = new ModificationParser().parse(written);

		// The version, base version and database survive the round trip through the writer and the
		// parser.
		assertEquals(List.of("2.0", "1.0", "DB2LUW"), List.of(reread.getVersion(), reread.getBaseVersion(), reread.getDatabase()));
		List<String> expected = describe(actions.getMigrationActions());
		// The custom action comes after the nine parsed ones, as the second post-migration action.
		expected.add("POST_MIGRATION_OPERATIONS|2|DML|CI_NOTE|N|Y|N|Y|N|insert into ci_note (note) values ('custom')|||||Add the custom note");
		assertEquals(expected, describe(reread.getMigrationActions()));
	}

	@Test
	void sqlWriterWritesEachStatementOfTheScript() throws Exception {
		Actions actions = new ModificationParser().parse(resource("db2-next.xml"));
		Path sql = dir.resolve("script.sql");
		actions.accept(new SqlWriterVisitor(sql.toString()));

		String text = Files.readString(sql);
		// Each plain statement ends with ";\n", and the procedure that follows is wrapped in a $$
		// block.
		assertTrue(text.startsWith("insert into ci_note (note) values ('next');\nCREATE ALIAS MIG_EXECUTE_OPERATION AS $$\n"), text);
		// Splitting on "\n$$;\n" and subtracting one counts the blocks closed that way; three are
		// expected. The limit of -1 keeps a trailing empty piece, so a terminator at the very end
		// is still counted.
		assertEquals(3, text.split("\n\\$\\$;\n", -1).length - 1, text);
		assertTrue(text.endsWith("$$;\n"), text);
	}

	@Test
	void grantVisitorAddsAPostMigrationGrantPerCreatedTable() throws Exception {
		Actions actions = new ModificationParser().parse(resource("db2-migration.xml"));
		// The visitor takes the archive schema ARCH and the primary schema owner PRIM.
		actions.accept(new CreateGrantActionsVisitor(DatabaseType.DB2LUW, "ARCH", "PRIM"));

		List<ActionCode> all = actions.getMigrationActions();
		// The grants follow the nine parsed actions, one per table the script creates, numbered 1
		// and 2 in the post-migration phase. Each grant runs on the secondary schema, domain and
		// ecmdb, but not on the primary schema.
		assertEquals(List.of("POST_MIGRATION_OPERATIONS|1|DCL|CI_VERSION_NOTE|N|N|Y|Y|Y|grant all on ARCH.CI_VERSION_NOTE to user PRIM|||||"
				+ "Grant access to archive table ARCH.CI_VERSION_NOTE to the primary schema owner PRIM",
				"POST_MIGRATION_OPERATIONS|2|DCL|CI_NOTE|N|N|Y|Y|Y|grant all on ARCH.CI_NOTE to user PRIM|||||"
						+ "Grant access to archive table ARCH.CI_NOTE to the primary schema owner PRIM"),
				describe(all.subList(9, all.size())));
	}

	@Test
	void scriptWithAPhaseOutsideTheListIsInvalid() throws Exception {
		Path script = dir.resolve("bad-phase.xml");
		// DATA_MIGRATION is not the name of any ExecutionPhase, so parsing must throw.
		Files.writeString(script, "<migration version=\"1\"><action executionPhaseName=\"DATA_MIGRATION\" orderNumber=\"1\"/></migration>");
		assertThrows(InvalidMigrationActionException.class, () -> new ModificationParser().parse(script.toString()));
	}
}
