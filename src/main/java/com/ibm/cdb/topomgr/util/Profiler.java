package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.logging.Level;

/**
 * Sums, per name and thread, the time spent between start(name) and stop(name); dump() logs the
 * sums at FINER and starts over. With FINER off for this class it costs only a level check.
 */
public final class Profiler {
	private static final Logger log_ = LogFactory.getLogger(Profiler.class);

	/** Per name: the start time of the running measure, then the sum and the count. */
	private static final ThreadLocal<Map<String, long[]>> times_ = new ThreadLocal<Map<String, long[]>>() {
		protected Map<String, long[]> initialValue() {
			return new LinkedHashMap<String, long[]>();
		}
	};

	private Profiler() {
	}

	public static void start(String name) {
		if (log_.isLoggable(Level.FINER)) {
			long[] time = times_.get().get(name);
			if (null == time)
				times_.get().put(name, time = new long[3]);
			time[0] = System.nanoTime();
		}
	}

	public static void stop(String name) {
		if (log_.isLoggable(Level.FINER)) {
			long[] time = times_.get().get(name);
			if (null != time && 0 != time[0]) {
				time[1] += System.nanoTime() - time[0];
				time[2]++;
				time[0] = 0;
			}
		}
	}

	public static void dump() {
		if (log_.isLoggable(Level.FINER)) {
			StringBuilder text = new StringBuilder("Profile:");
			for (Map.Entry<String, long[]> entry : times_.get().entrySet())
				text.append("\n  ").append(entry.getKey()).append(": ").append(entry.getValue()[1] / 1000000)
						.append(" ms in ").append(entry.getValue()[2]);
			log_.trace(text);
			times_.get().clear();
		}
	}
}
