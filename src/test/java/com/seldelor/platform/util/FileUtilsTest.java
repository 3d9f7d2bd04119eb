/*
 * Tests FileUtils on reading text, writing and reading serialized objects, and computing relative
 * paths. readTextFile is expected to normalize line ends and end the text with a newline, and
 * writeObjectFile and readObjectFile to store an array of objects and read every object back in
 * order.
 */
package com.seldelor.platform.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.io.File;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FileUtilsTest {
	@Test
	void readsBackTextAndObjects(@TempDir Path dir) throws Exception {
		File text = dir.resolve("a.txt").toFile();
		// "\r\n" becomes "\n", and a final "\n" is added after "second", which had none.
		Files.writeString(text.toPath(), "first\r\nsecond");
		assertEquals("first\nsecond\n", FileUtils.readTextFile(text, "UTF-8"));

		File objects = dir.resolve("a.ser").toFile();
		Object[] written = { "one", Integer.valueOf(2), new int[] { 3 } };
		FileUtils.writeObjectFile(objects, written);
		Object[] read = FileUtils.readObjectFile(objects);
		assertEquals(3, read.length);
		assertEquals("one", read[0]);
		assertEquals(2, read[1]);
		assertArrayEquals(new int[] { 3 }, (int[]) read[2]);
	}

	@Test
	void objectFileWithPrimitiveData(@TempDir Path dir) throws Exception {
		File file = dir.resolve("mixed.ser").toFile();
		try (ObjectOutputStream oos = new ObjectOutputStream(new FileOutputStream(file))) {
			oos.writeObject("before");
			oos.writeInt(42);
			oos.writeObject("after");
		}
		// The int between the two objects has to be skipped without blocking or looping; the
		// preemptive timeout turns a hang into a failure after five seconds, and only the two
		// strings are expected back.
		Object[] read = assertTimeoutPreemptively(Duration.ofSeconds(5), () -> FileUtils.readObjectFile(file));
		assertArrayEquals(new Object[] { "before", "after" }, read);
	}

	@Test
	void relativePaths(@TempDir Path dir) {
		File base = dir.resolve("a/b/d").toFile();
		assertEquals(".." + File.separator + "c" + File.separator + "x.txt",
				FileUtils.findRelativePath(dir.resolve("a/b/c/x.txt").toFile(), base));
		assertEquals("", FileUtils.findRelativePath(base, base));
	}
}
