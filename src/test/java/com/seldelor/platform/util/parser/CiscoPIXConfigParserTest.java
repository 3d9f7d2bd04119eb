/*
 * Tests the parser on the pix.cfg resource. getNode takes a slash-separated path of keywords and
 * returns the rest of each matching line as a list, or null when no line matches, and getChecksum
 * returns a fixed hex string for that file.
 */
package com.seldelor.platform.util.parser;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.seldelor.platform.util.FileUtils;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.jupiter.api.Test;

class CiscoPIXConfigParserTest {
	@Test
	void interfacesAndChecksum() throws Exception {
		CiscoPIXConfigParser pix = new CiscoPIXConfigParser(FileUtils.readResource(getClass(), "pix.cfg"));
		// Both sides are compared as sets, so the order of the interface lines does not matter.
		assertEquals(new HashSet(Arrays.asList("ethernet0 auto", "ethernet1 100full")), new HashSet(pix.getNode("interface")));
		assertEquals("0a1b2c3d4e5f60718293a4b5c6d7e8f9", pix.getChecksum());
		assertEquals(Arrays.asList("security100"), pix.getNode("nameif/ethernet1/inside"));
		assertNull(pix.getNode("route"));
	}

	@Test
	void tokensWithSlash() throws Exception {
		CiscoPIXConfigParser pix = new CiscoPIXConfigParser(FileUtils.readResource(getClass(), "pix.cfg"));
		// A value containing "/" comes back whole, so slashes inside a line's tokens are not read
		// as path separators.
		assertEquals(Arrays.asList("inside 127.0.1.5 /pix.cfg"), pix.getNode("tftp-server"));
	}
}
