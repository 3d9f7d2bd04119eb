/*
 * Tests that DaemonControl, reading commands from a control file, notifies its listeners with a
 * STOP event whose source is the control when "stop" is appended. The listener records each event
 * and releases a latch, so the test waits up to five seconds for the reader thread rather than
 * polling.
 */
package com.seldelor.platform.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DaemonControlTest {
	@Test
	void stopWrittenToTheFileFiresStop(@TempDir Path dir) throws Exception {
		File pipe = dir.resolve("control").toFile();
		pipe.createNewFile();
		List<DaemonEvent> events = new CopyOnWriteArrayList<DaemonEvent>();
		CountDownLatch stopped = new CountDownLatch(1);
		DaemonControl control = new DaemonControl(pipe.getPath());
		control.addListener(evt -> { events.add(evt); stopped.countDown(); });

		// written after the reader met the end of the empty file
		Thread.sleep(300);
		// "status" comes before "stop", and only one event is expected, so that command gives the
		// listener no event.
		Files.writeString(pipe.toPath(), "status\nstop\n", StandardOpenOption.APPEND);

		assertTrue(stopped.await(5, TimeUnit.SECONDS));
		assertEquals(1, events.size());
		assertEquals(DaemonEvent.STOP, events.get(0).getCommand());
		assertEquals(control, events.get(0).getSource());
	}
}
