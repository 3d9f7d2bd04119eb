/*
 * Runs the GenerateLicense tool end to end in a child JVM, passing a key as the system property
 * named by FileEncryption.KEY. The first test checks the fields the tool prints and that none of
 * them appears as plain text in the written file. The second checks that an unknown argument gives
 * exit status 1, is named in the output and leaves no file.
 */
package com.seldelor.platform.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GenerateLicenseTest {
	/** Runs GenerateLicense's main in its own JVM (it calls System.exit); returns exit code and output. */
	static Object[] run(String... args) throws Exception {
		// The child uses the same java executable and class path as the test JVM, so
		// GenerateLicense and its dependencies resolve as they do here.
		List<String> cmd = new ArrayList<String>(Arrays.asList(
				Path.of(System.getProperty("java.home"), "bin", "java").toString(),
				"-cp", System.getProperty("java.class.path"),
				"-D" + FileEncryption.KEY + "=test key material",
				GenerateLicense.class.getName()));
		cmd.addAll(Arrays.asList(args));
		// Merging stderr into stdout and reading all output before waitFor keeps the child from
		// blocking on a full pipe, and gives the assertions one combined text to search.
		Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
		String out = new String(p.getInputStream().readAllBytes());
		return new Object[] { p.waitFor(), out };
	}

	@Test
	void writesEncryptedLicense(@TempDir Path dir) throws Exception {
		File file = dir.resolve("test.license").toFile();
		// "Core:*" on the command line is expected to print as "Core=*"; the expiry is 30 days
		// from today, printed month-day-year without zero padding.
		Object[] result = run("--filename=" + file, "--company=Acme Widgets", "--days=30", "--module=Core:*");

		String out = (String) result[1];
		LocalDate expiry = LocalDate.now().plusDays(30);
		assertEquals(0, result[0], out);
		assertTrue(out.contains("company:Acme Widgets\n"), out);
		assertTrue(out.contains("module:Core=*\n"), out);
		assertTrue(out.contains("expiry:" + expiry.getMonthValue() + "-" + expiry.getDayOfMonth() + "-" + expiry.getYear() + "\n"), out);
		String written = Files.readString(file.toPath());
		assertFalse(written.isBlank());
		// Only the absence of the plain values is checked, not the format of the file.
		assertFalse(written.contains("Acme") || written.contains("Core") || written.contains("expiry"), written);
	}

	@Test
	void unknownArgumentExitsWithOne(@TempDir Path dir) throws Exception {
		File file = dir.resolve("test.license").toFile();
		Object[] result = run("--filename=" + file, "--colour=blue", "--days=30");
		assertEquals(1, result[0]);
		assertTrue(((String) result[1]).contains("--colour=blue"));
		assertFalse(file.exists());
	}
}
