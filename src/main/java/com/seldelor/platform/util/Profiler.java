package com.seldelor.platform.util;

/**
 * Collects the state of the Java runtime for a log line, at a level of detail: 0 the heap, 1
 * also the live threads.
 */
public class Profiler {
	private final int level_;

	public Profiler(int level) {
		level_ = level;
	}

	/**
	 * The label followed by the heap in use and its total size, in KB, and at level 1 or more the
	 * number of live threads.
	 */
	public String collectStats(String label) {
		Runtime runtime = Runtime.getRuntime();
		StringBuilder stats = new StringBuilder(label).append(": heap ")
				.append((runtime.totalMemory() - runtime.freeMemory()) / 1024).append('/')
				.append(runtime.totalMemory() / 1024).append(" KB");
		if (0 < level_)
			stats.append(", ").append(Thread.activeCount()).append(" threads");
		return stats.toString();
	}
}
