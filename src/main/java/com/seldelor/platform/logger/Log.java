package com.seldelor.platform.logger;

/**
 * The platform's shared log, for code that has no logger of its own.
 */
public class Log {
	private static final Logger log_ = LogFactory.getSimpleLogger("com.seldelor.platform");

	private Log() {
	}

	public static void info(Object msg) {
		log_.info(msg);
	}
}
