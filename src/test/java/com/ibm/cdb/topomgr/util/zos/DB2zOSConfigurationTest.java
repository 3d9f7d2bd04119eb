/*
 * Tests DB2zOSConfiguration, whose shared instance from getInstance is loaded by initParser from
 * an XML file for one schema type. Once loaded, it answers schema properties, per-object group
 * properties, tablespace lists and create-command suffixes. The home system property points at a
 * test resource directory for the whole class and is restored afterwards. The configuration file
 * name is read from the class only after home is set. Because the instance is shared, every test
 * calls initParser before reading anything.
 */
package com.ibm.cdb.topomgr.util.zos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.cdb.topomgr.util.zos.DB2zOSConfiguration.SchemaType;
import com.seldelor.platform.util.Props;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DB2zOSConfigurationTest {
	/**
	 * The home value from before the tests, or null if none was set.
	 */
	private static String previousHome;
	/** The home's etc/db2zos.xml, named when DB2zOSConfiguration loads. */
	private static String confFile;

	@BeforeAll
	static void setHome() throws Exception {
		// setProperty returns the previous value, which restoreHome puts back.
		previousHome = System.setProperty(Props.HOME, Paths.get(DB2zOSConfigurationTest.class.getResource("/migration/home").toURI()).toString());
		// Read only after home is set, so the name fixed when the class loads points into the test
		// home.
		confFile = DB2zOSConfiguration.ZOS_DIST_CONFIGURATION_FILE;
	}

	@AfterAll
	static void restoreHome() {
		// Clears the property rather than setting it to null, because setProperty rejects a null
		// value.
		if (previousHome == null) {
			System.clearProperty(Props.HOME);
		} else {
			System.setProperty(Props.HOME, previousHome);
		}
	}

	@Test
	void loadsTheHomeFileAndAnswersPropertiesOfTheSchemaAndOfAGroup() throws Exception {
		DB2zOSConfiguration conf = DB2zOSConfiguration.getInstance();
		conf.initParser(SchemaType.PRIMARY_SCHEMA, confFile);
		assertEquals("CDBPRIM", conf.get("dbname"));
		// the group's properties are written with a lower-case schema
		assertEquals("TSNOTE", conf.getCustom("ci_note", "TABLESPACE32K"));
		// Lists the primary schema's tablespace followed by the ci_note group's tablespace.
		assertArrayEquals(new String[] { "TSPRIM", "TSNOTE" }, conf.getTableSpaces());
		assertEquals("USING STOGROUP {#stogroup} BUFFERPOOL {#index.bufferpool}", conf.getCreateIndexCommand().getSuffix());
		assertEquals(DB2zOSConfiguration.CREATE_LOB_TABLE_SUFFIX, conf.getCreateLobTableCommand().getSuffix());

		conf.initParser(SchemaType.ARCHIVE_SCHEMA, confFile);
		// Property keys and object names match whatever their case: "DBNAME", "CI_VERSION_NOTE"
		// and "tablespace32k" all resolve.
		assertEquals("CDBARCH", conf.get("DBNAME"));
		assertEquals("TSNOTEAR", conf.getCustom("CI_VERSION_NOTE", "tablespace32k"));
	}

	@Test
	void tablespacesWithoutASchemaBelongToTheCurrentOne(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("db2zos.xml");
		// The file has one tablespace property with no schema, one for ARCHIVE and one inside a
		// group. For the primary schema the expected list takes the first and the group's, but not
		// TSARCH.
		Files.writeString(file, "<db2zos><property name='tablespace' value='TSANY'/><property schema='ARCHIVE' name='tablespace4k' value='TSARCH'/>"
				+ "<propertyGroup><customObject>CI_NOTE</customObject><property name='tablespace8k' value='TSGROUP'/></propertyGroup></db2zos>");
		DB2zOSConfiguration conf = DB2zOSConfiguration.getInstance();
		conf.initParser(SchemaType.PRIMARY_SCHEMA, file.toString());
		assertArrayEquals(new String[] { "TSANY", "TSGROUP" }, conf.getTableSpaces());
	}

	@Test
	void missingFileIsAConfigurationError() {
		// A file that cannot be read raises DB2zOSConfigurationException instead of leaving the
		// instance half loaded.
		assertThrows(DB2zOSConfigurationException.class,
				() -> DB2zOSConfiguration.getInstance().initParser(SchemaType.PRIMARY_SCHEMA, "/nonexistent/etc/db2zos.xml"));
	}
}
