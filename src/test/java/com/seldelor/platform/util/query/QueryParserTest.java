/*
 * Tests QueryParser, which turns a query of the form "<class> (<terms>)" into a filter tree whose
 * String form is compared. Terms join with and/or, nest in parentheses, negate through not-
 * operators and reach into array attributes with a bracketed sub-query. Class names are full names
 * or keys of a map given to the parser. Errors raise InvalidQueryStringException, whose message
 * either ends in a reason code or names the unknown attribute.
 */
package com.seldelor.platform.util.query;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.seldelor.platform.util.query.InvalidQueryStringException.QUERY_EXCEPTION;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.CsvSource;

class QueryParserTest {
	private static final String CS = "com.seldelor.platform.model.topology.sys.ComputerSystem";

	/**
	 * String.valueOf prints "null" rather than throwing if parseQueryToFilter returns null.
	 */
	private static String parse(String query) throws InvalidQueryStringException {
		return String.valueOf(new QueryParser(query).parseQueryToFilter());
	}

	@Test
	void mainPrintsTheFilterTreeOfItsQuery() throws Exception {
		// main prints to System.out, so the output goes to a buffer, and the finally block
		// restores the original stream even if main throws.
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			QueryParser.main(new String[0]);
		} finally {
			System.setOut(out);
		}
		assertEquals("Filter is (((OracleInstance.CDMSource equals \"All\") and (OracleInstance.name is-null))"
				+ " and (OracleInstance.displayName is-not-null))", buffer.toString().trim());
	}

	@Test
	void groupsAndOperatorsBecomeTheTree() throws Exception {
		// The inner parentheses keep the "or" together under the outer "and", and each attribute
		// is printed qualified by the class's short name.
		assertEquals("((ComputerSystem.displayName starts-with \"web\") and ((ComputerSystem.lastModifiedTime > 1024)"
				+ " or (ComputerSystem.CDMSource equals \"All\")))",
				parse(CS + " (displayName starts-with \"web\" and (lastModifiedTime > 1024 or CDMSource equals \"All\"))"));
	}

	@Test
	void arraySubQueryNegationAndQuotedSpaces() throws Exception {
		// not-contains prints as not around contains, the array attribute prints as "any" over its
		// sub-query, and "and" groups before "or", giving (A and B) or C; operators without
		// spaces, such as numCPUs>=2, still parse.
		assertEquals("(((not (ComputerSystem.name contains \"web farm\")) and (ComputerSystem.childSystem any"
				+ " ((ComputerSystem.numCPUs >= 2) or (ComputerSystem.memorySize <= 1.5)))) or (ComputerSystem.fqdn is-null))",
				parse(CS + "(name not-contains \"web farm\" and childSystem [" + CS
						+ "(numCPUs>=2 or memorySize<=1.5)] or fqdn is-null)"));
	}

	@Test
	void aParserKeepsItsClassMapWhenAnotherParserIsBuilt() throws Exception {
		HashMap<String, String> map = new HashMap<String, String>();
		map.put("Machine", CS);
		QueryParser mapped = new QueryParser("Machine (name equals \"x\")", map, new HashMap<String, String>());
		// Building a second parser without a map in between must leave the first parser's
		// "Machine" mapping in effect.
		new QueryParser(CS + " (name equals \"y\")");
		assertEquals("(Machine.name equals \"x\")", String.valueOf(mapped.parseQueryToFilter()));
	}

	/**
	 * CS in each row becomes the full class name, so the row with only the short name is expected
	 * to fail as INVALID_CLASS; the quoted blanks give EMPTY_QUERY.
	 */
	@ParameterizedTest
	@CsvSource(delimiter = '|', value = {
			"ComputerSystem (name equals \"x\")|INVALID_CLASS",
			"CS name equals \"x\"|MALFORMED_QUERY",
			"CS (name equals)|MALFORMED_QUERY",
			"CS ([CS (name equals \"x\")])|MALFORMED_QUERY",
			"CS (name equals \"x\"|PARANTHESIS_MISMATCH",
			"CS (childSystem [CS (name equals \"x\") )|BRACKETS_MISMATCH",
			"CS (name like \"x\")|UNSUPPORTED_OPERAND",
			"'   '|EMPTY_QUERY" })
	void malformedQueriesGiveTheirReason(String query, QUERY_EXCEPTION reason) {
		InvalidQueryStringException e = assertThrows(InvalidQueryStringException.class,
				() -> parse(query.replace("CS", CS)));
		// Only the end of the message is compared with the enum's text, so whatever precedes the
		// reason code may vary.
		assertEquals(reason.toString(), e.getMessage().substring(e.getMessage().length() - reason.toString().length()));
	}

	@Test
	void termsMustNameAttributesOfTheClass() {
		// An unquoted value is read as an attribute name, so "something" is reported as not an
		// attribute of the class.
		InvalidQueryStringException e = assertThrows(InvalidQueryStringException.class,
				() -> parse(CS + " (name equals something)"));
		assertEquals("The query names something, which is not an attribute of " + CS + ".", e.getMessage());
		e = assertThrows(InvalidQueryStringException.class,
				() -> parse(CS + " (noSuchArray [" + CS + " (name equals \"x\")])"));
		assertEquals("The query names noSuchArray, which is not an attribute of " + CS + ".", e.getMessage());
	}
}
