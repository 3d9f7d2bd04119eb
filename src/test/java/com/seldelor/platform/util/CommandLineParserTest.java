/*
 * Tests CommandLineParser, which takes a whole command line as one string and parses it against
 * options registered as jargs CmdLineParser.Option objects. Quoted values are split as single
 * arguments, and parse errors surface as CommandLineParserException with the offending line in the
 * message.
 */
package com.seldelor.platform.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import jargs.gnu.CmdLineParser;

import org.junit.jupiter.api.Test;

class CommandLineParserTest {
	@Test
	void quotedValues() throws Exception {
		CommandLineParser parser = new CommandLineParser();
		CmdLineParser.Option name = parser.addStringOption('n', "name");
		CmdLineParser.Option host = parser.addStringOption('h', "host");
		CmdLineParser.Option verbose = parser.addBooleanOption('v', "verbose");

		// The doubled spaces test the splitting: the quoted value stays one token, and "rest" is
		// left over as a non-option argument.
		parser.parse("-v --name \"Main  office\"  --host \"localhost\" rest");

		// a value with spaces keeps its quotes, one without loses them
		assertEquals("\"Main  office\"", parser.getOptionValue(name));
		assertEquals("localhost", parser.getOptionValue(host));
		assertEquals(Boolean.TRUE, parser.getOptionValue(verbose));
		assertArrayEquals(new String[] { "rest" }, parser.getRemainingArgs());
	}

	@Test
	void badOptionIsReported() {
		CommandLineParser parser = new CommandLineParser();
		parser.addIntegerOption('d', "days");
		// An unknown option and a non-numeric value for an integer option are both expected to
		// fail.
		for (String line : new String[] { "--bogus 1", "--days ten" }) {
			CommandLineParserException ex = assertThrows(CommandLineParserException.class, () -> parser.parse(line));
			assertTrue(ex.getMessage().contains(line), ex.getMessage());
		}
	}
}
