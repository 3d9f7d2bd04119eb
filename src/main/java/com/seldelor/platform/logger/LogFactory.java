package com.seldelor.platform.logger;

/**
 * Hands out the platform's loggers, one per name.
 */
public class LogFactory {
	private LogFactory() {
	}

	public static Logger getLogger(Class cls) {
		return new Logger(cls.getName());
	}

	public static Logger getSimpleLogger(String name) {
		return new Logger(name);
	}
}
