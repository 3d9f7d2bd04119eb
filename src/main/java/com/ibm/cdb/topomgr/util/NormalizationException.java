package com.ibm.cdb.topomgr.util;

/**
 * Thrown when a model object cannot be brought to its normal form before it is stored.
 */
public class NormalizationException extends Exception {
	private static final long serialVersionUID = 1L;

	public NormalizationException(String message) {
		super(message);
	}

	public NormalizationException(String message, Throwable cause) {
		super(message, cause);
	}
}
