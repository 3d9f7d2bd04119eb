package com.seldelor.platform.model;

/**
 * Thrown when a guid is built from text or bytes that are not a guid.
 */
public class GuidFormatException extends Exception {
	private static final long serialVersionUID = 1L;

	public GuidFormatException(String message) {
		super(message);
	}
}
