/*
 * Wraps the java.util.logging logger of the given name, and every level method funnels into one
 * private log method. That method checks the level before turning the message into a string, so a
 * disabled level costs only that check.
 */
package com.seldelor.platform.logger;

import java.util.logging.Level;

/**
 * The platform's logger: a thin front over java.util.logging. debug maps to FINE, trace to
 * FINEST, info to INFO, warning to WARNING and error to SEVERE.
 */
public class Logger {
	private final java.util.logging.Logger jul_;

	Logger(String name) {
		jul_ = java.util.logging.Logger.getLogger(name);
	}

	public boolean isLoggable(Level level) {
		return jul_.isLoggable(level);
	}

	public void trace(Object msg) {
		log(Level.FINEST, msg, null);
	}

	public void trace(Object msg, Throwable t) {
		log(Level.FINEST, msg, t);
	}

	public void debug(Object msg) {
		log(Level.FINE, msg, null);
	}

	public void debug(Object msg, Throwable t) {
		log(Level.FINE, msg, t);
	}

	public void info(Object msg) {
		log(Level.INFO, msg, null);
	}

	public void info(Object msg, Throwable t) {
		log(Level.INFO, msg, t);
	}

	public void warning(Object msg) {
		log(Level.WARNING, msg, null);
	}

	public void warning(Object msg, Throwable t) {
		log(Level.WARNING, msg, t);
	}

	public void error(Object msg) {
		// A Throwable passed as the message is also logged as the cause, so its stack trace is
		// kept; other messages get no cause.
		log(Level.SEVERE, msg, msg instanceof Throwable ? (Throwable) msg : null);
	}

	public void error(Object msg, Throwable t) {
		log(Level.SEVERE, msg, t);
	}

	private void log(Level level, Object msg, Throwable t) {
		// logp names the logger as the source class, so java.util.logging does not infer the
		// caller.
		if (jul_.isLoggable(level))
			jul_.logp(level, jul_.getName(), null, String.valueOf(msg), t);
	}
}
