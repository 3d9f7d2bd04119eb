/*
 * Tests DirWatcher, which on each run call reports files with the given suffix as "add", "modify"
 * or "delete" through onChange. Each test subclasses it to record the changes and calls run
 * directly, so scans happen only when the test asks for them.
 */
package com.seldelor.platform.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DirWatcherTest {
	@Test
	void reportsAddModifyDelete(@TempDir Path dir) throws Exception {
		// old.xml exists before the watcher is built and never appears among the expected changes,
		// so files present at construction count as already known; new.txt is ignored for its
		// suffix.
		Files.writeString(dir.resolve("old.xml"), "x");
		List<String> seen = new ArrayList<String>();
		DirWatcher watcher = new DirWatcher(dir.toString(), ".xml") {
			protected void onChange(File file, String change) {
				seen.add(change + " " + file.getName());
			}
		};

		File added = dir.resolve("new.xml").toFile();
		Files.writeString(added.toPath(), "a");
		Files.writeString(dir.resolve("new.txt"), "ignored");
		watcher.run();
		// Moving the timestamp back ten seconds still reports a modify, so any change of time
		// counts, and the large step stays visible on file systems with coarse times.
		added.setLastModified(added.lastModified() - 10000);
		watcher.run();
		added.delete();
		watcher.run();
		// A second run after the delete reports nothing further, so each change is reported once.
		watcher.run();

		assertEquals(List.of("add new.xml", "modify new.xml", "delete new.xml"), seen);
	}

	@Test
	void watchesAFolderThatIsMissingAtFirstOrLater(@TempDir Path dir) throws Exception {
		Path folder = dir.resolve("later");
		List<String> seen = new ArrayList<String>();
		DirWatcher watcher = new DirWatcher(folder.toString(), ".xml") {
			protected void onChange(File file, String change) {
				seen.add(change + " " + file.getName());
			}
		};

		// The folder does not exist on this first run; the test expects no error and no events,
		// then an add once it appears and a delete when the folder disappears with its file.
		watcher.run();
		Files.createDirectory(folder);
		Files.writeString(folder.resolve("a.xml"), "a");
		watcher.run();
		Files.delete(folder.resolve("a.xml"));
		Files.delete(folder);
		watcher.run();

		assertEquals(List.of("add a.xml", "delete a.xml"), seen);
	}
}
