/*
 * Exercises StateChangeEvent's text form, ordering, cloning, sequence numbering and message
 * translation. Events are built from a source name and a model object, which is null wherever only
 * the sequence or description matters. The toString test fixes the semicolon-separated layout the
 * event prints, and the ordering test expects events to sort by creation sequence. The concurrency
 * test creates 400,000 events per round across four threads, and the last test resolves
 * "@bundle#KEY|args" descriptions through a test resource bundle.
 */
package com.seldelor.monitor.statemanager;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.junit.jupiter.api.Test;

class StateChangeEventTest {
	/**
	 * Resource bundle base name for the test's message keys; a description refers to it by
	 * prefixing "@" and appending "#KEY".
	 */
	private static final String BUNDLE = "com.seldelor.monitor.statemanager.TestMessages";

	@Test
	void printsCategoryAndSeverityDescriptions() throws Exception {
		ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
		cs.setGuid(new Guid("0123456789ABCDEF0123456789ABCDEF"));
		cs.setDisplayName("web1");
		StateChangeEvent event = new StateChangeEvent("engine", cs);
		// The expected text maps category 1 to "availability" and severities 1 and 5 to "normal"
		// and "critical".
		event.setCategory(1);
		event.setOldSeverity(1);
		event.setNewSeverity(5);
		event.setAttributeName("status");
		String text = event.toString();
		// Only a substring is checked because the text holds more before the ";#" sequence marker;
		// the whole text is passed as the failure message.
		assertTrue(text.contains(";#" + event.getSequence() + ";availability;src=engine;moid=0123456789ABCDEF0123456789ABCDEF;"
				+ "moclass=" + ComputerSystem.class.getName() + ";mo=web1;status;normal->critical;"), text);
	}

	@Test
	void ordersBySequenceAndClonesKeepEveryField() {
		StateChangeEvent first = new StateChangeEvent("a", null), second = new StateChangeEvent("b", null);
		first.setUpdateId(7);
		first.setClassName("C");
		first.setRunId(9);
		// The raw TreeSet orders by the events' compareTo, and adding first's clone leaves two
		// elements, so the clone compares equal to its original and first, made earlier, sorts
		// ahead of second.
		TreeSet set = new TreeSet();
		set.add(second);
		set.add(first);
		set.add(first.clone());
		assertEquals(List.of(first, second), new ArrayList(set));
		StateChangeEvent clone = (StateChangeEvent) first.clone();
		assertEquals(List.of(7L, "C", 9L), List.of(clone.getUpdateId(), clone.getClassName(), clone.getRunId()));
	}

	@Test
	void eventsMadeAtOnceGetDistinctSequences() throws Exception {
		// Four threads each create 100,000 events per round, so 400,000 distinct values means no
		// two concurrent constructors received the same sequence; the three rounds repeat that
		// check.
		ExecutorService pool = Executors.newFixedThreadPool(4);
		try {
			for (int round = 0; round < 3; round++) {
				List<Future<long[]>> made = new ArrayList<Future<long[]>>();
				for (int i = 0; i < 4; i++)
					made.add(pool.submit(() -> {
						long[] sequences = new long[100000];
						for (int j = 0; j < sequences.length; j++)
							sequences[j] = new StateChangeEvent("s", null).getSequence();
						return sequences;
					}));
				Set<Long> sequences = new HashSet<Long>();
				for (Future<long[]> f : made)
					for (long sequence : f.get())
						sequences.add(sequence);
				assertEquals(400000, sequences.size());
			}
		} finally {
			pool.shutdown();
		}
	}

	@Test
	void descriptionsAreTranslatedWhereTheyAreRead() {
		StateChangeEvent event = new StateChangeEvent("s", null);
		// getDescription(Locale) translates on read and leaves the stored text alone, while
		// translateMessage replaces the stored description, so the no-argument getter then returns
		// the German text.
		event.setDescription("@" + BUNDLE + "#STATE.CHANGED|web1|critical");
		assertEquals("State of web1 changed to critical", event.getDescription(Locale.ENGLISH));
		event.translateMessage(Locale.GERMAN);
		assertEquals("Zustand von web1 ist jetzt critical", event.getDescription());
		// Plain text, an unknown key, an unknown bundle and a marker without "#" are each expected
		// to come back unchanged after translation.
		for (String text : new String[] { "disk full", "@" + BUNDLE + "#NO.SUCH.KEY", "@no.such.Bundle#K", "@nokey" }) {
			event.setDescription(text);
			event.translateMessage(Locale.ENGLISH);
			assertEquals(text, event.getDescription());
		}
	}
}
