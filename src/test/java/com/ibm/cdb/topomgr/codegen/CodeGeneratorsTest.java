/*
 * Runs the code generators' main methods into a temporary folder and checks the files they write.
 * JdoSystemXml writes a single system.jdo that names each meta class plus PersistentObjectJdo,
 * with tables, fields, join tables and column lengths. JdoSystemXml2 writes one .jdo per class,
 * and leaves out PersistentObjectJdo's file when its partial argument is true. UpdateJoinKey
 * writes SQL scripts whose when'...' branches cover exactly the join tables of the JDO output, and
 * it writes nothing when there are none. Helpers parse the XML output, index class and field
 * elements by name, and write small meta files of the test's own. The shipped meta file is read
 * both by path and through JAXB.
 */
package com.ibm.cdb.topomgr.codegen;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMeta;
import com.ibm.cdb.topomgr.meta.jaxb.ObjClass;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.xml.bind.JAXBContext;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

class CodeGeneratorsTest {
	/** The meta file shipped with the main code. */
	static final String META;
	static {
		// The resource is resolved through the class path and turned into a file path, because the
		// generators take the meta file as a path string; any failure here stops the class from
		// loading.
		try {
			META = Paths.get(CodeGeneratorsTest.class.getResource("/com/ibm/cdb/topomgr/meta/model-object-meta.xml").toURI()).toString();
		} catch (Exception ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * JUnit gives each test a fresh empty folder, which the usage test relies on when it counts
	 * zero files.
	 */
	@TempDir
	Path dir;

	private static Document parse(Path file) throws Exception {
		return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file.toFile());
	}

	/** The class elements of a .jdo document by name. */
	private static Map<String, Element> classes(Document doc) {
		// Keyed by the name attribute: if two class elements share a name, the later one wins, so
		// the size checks count distinct names.
		Map<String, Element> classes = new HashMap<String, Element>();
		NodeList list = doc.getElementsByTagName("class");
		for (int i = 0; i < list.getLength(); i++)
			classes.put(((Element) list.item(i)).getAttribute("name"), (Element) list.item(i));
		return classes;
	}

	/**
	 * Searches every descendant field element and returns the first whose name matches, or null;
	 * callers use null to show that a field is absent.
	 */
	private static Element field(Element cls, String name) {
		NodeList fields = cls.getElementsByTagName("field");
		for (int i = 0; i < fields.getLength(); i++)
			if (name.equals(((Element) fields.item(i)).getAttribute("name")))
				return (Element) fields.item(i);
		return null;
	}

	/**
	 * Unmarshals the shipped meta file with JAXB on each call; the tests compare generator output
	 * against this list.
	 */
	private static List<ObjClass> metaClasses() throws Exception {
		return ((ModelObjectMeta) JAXBContext.newInstance("com.ibm.cdb.topomgr.meta.jaxb").createUnmarshaller()
				.unmarshal(Paths.get(META).toFile())).getClasses();
	}

	/**
	 * Wraps the given class elements in the root element, writes them to meta.xml in the test
	 * folder and returns that path; a second call overwrites the same file.
	 */
	private String meta(String classes) throws Exception {
		return Files.writeString(dir.resolve("meta.xml"), "<model-object-meta>" + classes + "</model-object-meta>").toString();
	}

	private static String read(Path file) throws Exception {
		return Files.readString(file);
	}

	/**
	 * Collects the names quoted right after when' in a script, sorted and without duplicates; for
	 * example, "when'A' ... when'B' ... when'A'" gives [A, B].
	 */
	private static Set<String> whens(String sql) {
		Set<String> tables = new TreeSet<String>();
		Matcher m = Pattern.compile("when'([^']*)'").matcher(sql);
		while (m.find())
			tables.add(m.group(1));
		return tables;
	}

	@Test
	void jdoSystemXmlNamesEachClassWithItsTableAndFields() throws Exception {
		// The three folder arguments all point at the temp folder; they are followed by the meta
		// path and JDO2.
		JdoSystemXml.main(new String[] { dir.toString(), dir.toString(), dir.toString(), META, "JDO2" });

		Map<String, Element> classes = classes(parse(dir.resolve("system.jdo")));
		// One class element per meta class, plus PersistentObjectJdo, which the generator adds on
		// its own.
		assertEquals(metaClasses().size() + 1, classes.size());
		assertEquals("PERSOBJ", classes.get("PersistentObjectJdo").getAttribute("table"));
		// Each class's table attribute must equal what JdoGenerator.getTable computes from its
		// meta entry.
		for (ObjClass cls : metaClasses())
			assertEquals(JdoGenerator.getTable(cls), classes.get(JdoGenerator.getClassFromName(cls.getName()) + "Jdo").getAttribute("table"));
		Element cs = classes.get("ComputerSystemJdo");
		assertEquals("COMPSYS", cs.getAttribute("table"));
		// An array field becomes a collection of the element's JDO class, joined through a table
		// named after the owner's table and the field.
		Element ipInterfaces = field(cs, "ipInterfaces_");
		assertEquals("com.seldelor.topomgr.jdo.topology.net.IpInterfaceJdo",
				((Element) ipInterfaces.getElementsByTagName("collection").item(0)).getAttribute("element-type"));
		assertEquals("COMPSYS_IPINTERFACES", ((Element) ipInterfaces.getElementsByTagName("join").item(0)).getAttribute("table"));
		// Fixed expectations for ComputerSystemJdo pin concrete output that the generic loop above
		// cannot check, such as a length of 64 for type_.
		assertEquals("64", ((Element) field(cs, "type_").getElementsByTagName("column").item(0)).getAttribute("length"));
		assertEquals("IPADDR", classes.get("IpAddressJdo").getAttribute("table"));
	}

	@Test
	void jdoSystemXml2WritesAFilePerClassAndPersistentObjectUnlessPartial() throws Exception {
		Path full = dir.resolve("full"), partial = dir.resolve("partial");
		// The fifth argument is the partial flag: false for the full folder and true for the
		// partial one.
		JdoSystemXml2.main(new String[] { ".", full.toString(), ".", META, "false", "JDO2" });
		JdoSystemXml2.main(new String[] { ".", partial.toString(), ".", META, "true", "JDO2" });

		for (ObjClass cls : metaClasses()) {
			String jdo = JdoGenerator.getJdoClass(cls);
			Document doc = parse(full.resolve(JdoGenerator.packageToDir(jdo) + ".jdo"));
			// Each per-class file holds exactly one class element, the one it is named after.
			assertEquals(Set.of(JdoGenerator.getClassFromName(jdo)), classes(doc).keySet());
			assertTrue(Files.exists(partial.resolve(JdoGenerator.packageToDir(jdo) + ".jdo")));
		}
		assertEquals("PERSOBJ", classes(parse(full.resolve("com/seldelor/topomgr/jdo/PersistentObjectJdo.jdo")))
				.get("PersistentObjectJdo").getAttribute("table"));
		// Only the partial run leaves out PersistentObjectJdo's file.
		assertFalse(Files.exists(partial.resolve("com/seldelor/topomgr/jdo/PersistentObjectJdo.jdo")));
	}

	@Test
	void updateJoinKeyUpdatesEachJoinTableOfTheJdoMetadata() throws Exception {
		// UpdateJoinKey is given only the meta file, so system.jdo is generated here solely to
		// list the join tables to compare against.
		JdoSystemXml.main(new String[] { ".", dir.toString(), ".", META, "JDO2" });
		UpdateJoinKey.main(new String[] { META, dir.resolve("plsql.sql").toString(), dir.resolve("zos.sql").toString(),
				dir.resolve("db2.sql").toString() });

		Set<String> joins = new TreeSet<String>();
		NodeList list = parse(dir.resolve("system.jdo")).getElementsByTagName("join");
		for (int i = 0; i < list.getLength(); i++)
			joins.add(((Element) list.item(i)).getAttribute("table"));
		// With more than two join tables, the z/OS script holds updateJoinKey0 as well as
		// updateJoinKey, unlike the two-table case further down.
		assertTrue(joins.size() > 2, joins.toString());
		String plsql = read(dir.resolve("plsql.sql")), zos = read(dir.resolve("zos.sql"));
		assertEquals(joins, whens(plsql));
		assertEquals(joins, whens(zos));
		assertEquals(joins, whens(read(dir.resolve("db2.sql"))));
		// Splitting on when' yields one piece more than there are occurrences, so this checks that
		// each join table appears only once in the PL/SQL script.
		assertEquals(joins.size(), plsql.split("when'").length - 1);
		assertTrue(zos.contains("create procedure updateJoinKey0 (") && zos.contains("create procedure updateJoinKey (")
				&& zos.contains("else call updateJoinKey0("), zos);
	}

	@Test
	void updateJoinKeyNamesNoJoinTableLongerThanItsDb2ProceduresTake() throws Exception {
		// No DB2 path is given here; every table name in the z/OS script must fit in 26
		// characters.
		UpdateJoinKey.main(new String[] { META, dir.resolve("plsql.sql").toString(), dir.resolve("zos.sql").toString() });
		for (String join : whens(read(dir.resolve("zos.sql"))))
			assertTrue(join.length() <= 26, join);
	}

	@Test
	void eachPrintsItsUsageWithTooFewArguments() throws Exception {
		// System.out is swapped for a buffer and restored in finally, so output from other tests
		// is not captured.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			// Each call passes fewer arguments than the working calls above: 3 where 5 work, 4
			// where 6 work, and 2 where 3 work.
			JdoSystemXml.main(new String[] { ".", dir.toString(), "." });
			JdoSystemXml2.main(new String[] { ".", dir.toString(), ".", META });
			UpdateJoinKey.main(new String[] { META, dir.resolve("plsql.sql").toString() });
		} finally {
			System.setOut(out);
		}
		// Splitting on "Usage:" gives occurrences plus one, so this means three usage lines, one
		// per generator, and none of the runs wrote a file.
		assertEquals(3, buffer.toString().split("Usage:").length - 1, buffer.toString());
		try (var files = Files.list(dir)) {
			assertEquals(0, files.count());
		}
	}

	@Test
	void aClassThatFailsToLoadLeavesTheFileWellFormed() throws Exception {
		// A meta class whose Java class does not exist comes before two classes that do.
		String meta = meta("<class name='com.seldelor.platform.model.topology.sys.NoSuchSystem'/>"
				+ "<class name='com.seldelor.platform.model.topology.sys.OperatingSystem'/>"
				+ "<class name='com.seldelor.platform.model.topology.sys.ComputerSystem'/>");
		JdoSystemXml.main(new String[] { ".", dir.toString(), ".", meta, "JDO2" });

		Map<String, Element> classes = classes(parse(dir.resolve("system.jdo")));
		// The missing class still gets a class element, and the classes after it are still
		// generated in full.
		assertEquals(Set.of("PersistentObjectJdo", "NoSuchSystemJdo", "OperatingSystemJdo", "ComputerSystemJdo"), classes.keySet());
		assertTrue(null != field(classes.get("ComputerSystemJdo"), "ipInterfaces_"));
	}

	@Test
	void aSubclassDeclaresOnlyItsOwnFieldsUnderItsBase() throws Exception {
		// UnitaryComputerSystem names ComputerSystem as its base.
		String meta = meta("<class name='com.seldelor.platform.model.topology.sys.ComputerSystem'/>"
				+ "<class name='com.seldelor.platform.model.topology.sys.UnitaryComputerSystem' base='com.seldelor.platform.model.topology.sys.ComputerSystem'/>");
		JdoSystemXml.main(new String[] { ".", dir.toString(), ".", meta, "JDO2" });

		Element ucs = classes(parse(dir.resolve("system.jdo"))).get("UnitaryComputerSystemJdo");
		// The subclass points to its base's JDO class and lacks the base's ipInterfaces_ field,
		// yet it keeps a join table for its own FCPorts_ field.
		assertEquals("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo", ucs.getAttribute("persistence-capable-superclass"));
		assertEquals(null, field(ucs, "ipInterfaces_"));
		assertEquals("UNITARYCOMPUTERSYSTEM_FCPORTS", ((Element) field(ucs, "FCPorts_").getElementsByTagName("join").item(0)).getAttribute("table"));
	}

	@Test
	void updateJoinKeyOnSmallInputs() throws Exception {
		// ComputerSystem alone yields the two join tables counted below.
		String two = meta("<class name='com.seldelor.platform.model.topology.sys.ComputerSystem'/>");
		UpdateJoinKey.main(new String[] { two, dir.resolve("p1").toString(), dir.resolve("z1").toString(), dir.resolve("d1").toString() });
		String db2 = read(dir.resolve("d1"));
		// The same meta is run again without a DB2 path, to compare the z/OS output with and
		// without one.
		UpdateJoinKey.main(new String[] { two, dir.resolve("p2").toString(), dir.resolve("z2").toString() });

		// two join tables: z/OS gets updateJoinKey alone, calling nothing else
		String zos = read(dir.resolve("z1"));
		assertEquals(2, whens(zos).size());
		assertTrue(zos.startsWith("create procedure updateJoinKey (") && !zos.contains("updateJoinKey0"), zos);
		// Reading d1 again after the second run shows that run left the DB2 script untouched.
		assertEquals(db2, read(dir.resolve("d1")));
		// The z/OS script is the same whether or not a DB2 path was given.
		assertEquals(read(dir.resolve("z1")), read(dir.resolve("z2")));

		// no join table: no procedure, and no empty script left to block a later run
		String none = meta("<class name='com.seldelor.platform.model.topology.net.IpAddress'/>");
		// A meta holding only IpAddress gives no join table, so neither script file may be
		// created.
		UpdateJoinKey.main(new String[] { none, dir.resolve("p3").toString(), dir.resolve("z3").toString() });
		assertFalse(Files.exists(dir.resolve("p3")));
		assertFalse(Files.exists(dir.resolve("z3")));
	}
}
