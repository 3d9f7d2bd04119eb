package com.seldelor.platform.util;

/**
 * An InterMessage that cannot be translated.
 */
public class InterMessageException extends Exception {

    private static final long serialVersionUID = 1L;

    public InterMessageException(String message) {
        super(message);
    }
}
