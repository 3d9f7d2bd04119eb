/*
 * Tests that SensorPlugin reads a sensor's agent configuration from XML under a temporary plugin
 * home. Before each test, the PLUGIN_HOME system property is pointed at the temporary directory
 * and a domain.xml is written into my/gui; after each test, the property is cleared. Each test
 * writes its own sensor.xml through setup, so every case starts from a fresh home.
 */
package com.ibm.cdb.discover.plugin;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.ValueSource;

class SensorPluginTest {
	/**
	 * A self-closing element, so a test can add attributes by replacing its closing "/>".
	 */
	private static final String AGENT = "<com.seldelor.platform.model.discovery.agent.AgentConfiguration name=\"MySensor\""
			+ " agentClassName=\"com.x.discover.sensor.MySensor\" seedClassName=\"com.x.Seed\""
			+ " templateClassName=\"com.x.Template\" enabled=\"true\"/>";

	@TempDir
	Path home;

	@BeforeEach
	void setPluginHome() throws Exception {
		// A system property is global to the JVM, which is why clearPluginHome removes it again
		// after each test.
		System.setProperty(SensorPluginPlatform.PLUGIN_HOME, home.toString());
		Files.createDirectories(home.resolve("my/gui"));
		// The spaces around the class name are deliberate; the first test expects
		// getDomainConfigClassName to return the name trimmed.
		Files.writeString(home.resolve("my/gui/domain.xml"),
				"<domain><domainClass domainConfigClassName=\" com.x.MyDomainConfig \"/></domain>");
	}

	@AfterEach
	void clearPluginHome() {
		System.clearProperty(SensorPluginPlatform.PLUGIN_HOME);
	}

	/**
	 * Wraps the given objects in a models document, writes it as my/sensor.xml, and returns what
	 * setupFromXml reports; the bare file name is resolved inside the plugin's folder, as the
	 * first test's getConfigFile check shows.
	 */
	private boolean setup(SensorPlugin plugin, String objects) throws Exception {
		Files.writeString(home.resolve("my/sensor.xml"), "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<models>\n"
				+ objects + "\n</models>\n");
		return plugin.setupFromXml("sensor.xml");
	}

	@Test
	void setupFromXmlReadsTheAgentConfiguration() throws Exception {
		SensorPlugin plugin = new SensorPlugin("my");
		assertTrue(setup(plugin, AGENT));
		assertEquals(List.of("MySensor", "com.x.discover.sensor.MySensor", "com.x.Seed", "com.x.Template"),
				List.of(plugin.getName(), plugin.getAgentClassName(), plugin.getSeedClassName(), plugin.getTemplateClassName()));
		assertTrue(plugin.isEnabled());
		assertEquals("com.x.MyDomainConfig", plugin.getDomainConfigClassName());
		assertEquals("com/x/reports/meta/my/report.xml", plugin.getReportXml());
		assertEquals(new File(home.toFile(), "my/sensor.xml"), plugin.getConfigFile().getAbsoluteFile());
	}

	@Test
	void setupFromXmlReadsTheAgentsOtherAttributes() throws Exception {
		assertTrue(setup(new SensorPlugin("my"), AGENT.replace("/>", " classPath=\"lib/my.jar\" familyName=\"MyFamily\"/>")));
		// A separate SensorConfig reads the same file directly to reach the agent configuration's
		// classPath and familyName.
		SensorConfig config = new SensorConfig();
		assertTrue(config.setup(home.resolve("my/sensor.xml").toString()));
		assertEquals(List.of("lib/my.jar", "MyFamily"),
				List.of(config.getAgentConfiguration().getClassPath(), config.getAgentConfiguration().getFamilyName()));
	}

	/**
	 * Each case must make setup return false: an empty models element, two agents, an object of
	 * another class, an unknown attribute, and an unclosed tag that leaves the XML malformed.
	 */
	@ParameterizedTest
	@ValueSource(strings = { "", "TWO", "<com.seldelor.platform.model.topology.sys.ComputerSystem displayName=\"x\"/>",
			"<com.seldelor.platform.model.discovery.agent.AgentConfiguration noSuchAttribute=\"x\"/>",
			"<com.seldelor.platform.model.discovery.agent.AgentConfiguration enabled=\"true\"" })
	void otherContentIsRefused(String objects) throws Exception {
		// "TWO" stands for a document holding the agent configuration twice.
		if (objects.equals("TWO"))
			objects = AGENT + AGENT;
		assertFalse(setup(new SensorPlugin("my"), objects));
	}
}
