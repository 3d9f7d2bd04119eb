package com.seldelor.proxy.api.edm;

/**
 * An error in building a query filter, such as an unknown operator code.
 */
public class EDMException extends Exception {

    private static final long serialVersionUID = 1L;

    public EDMException(String message) {
        super(message);
    }
}
