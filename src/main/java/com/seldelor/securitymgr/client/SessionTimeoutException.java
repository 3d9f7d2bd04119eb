package com.seldelor.securitymgr.client;

/**
 * Thrown when the session has expired.
 */
public class SessionTimeoutException extends Exception {
	private static final long serialVersionUID = 1L;

	public SessionTimeoutException() {
	}

	public SessionTimeoutException(String message) {
		super(message);
	}
}
