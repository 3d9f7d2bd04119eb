package com.seldelor.securitymgr.client;

/**
 * Thrown when the session is not allowed what it asked for.
 */
public class AuthorizationException extends Exception {
	private static final long serialVersionUID = 1L;

	public AuthorizationException(String message) {
		super(message);
	}
}
