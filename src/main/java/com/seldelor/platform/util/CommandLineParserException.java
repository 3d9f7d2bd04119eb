/*
 * Checked exception for a command line that cannot be parsed.
 */
package com.seldelor.platform.util;

public class CommandLineParserException extends Exception {
    public CommandLineParserException() {
        super();
    }

    public CommandLineParserException(String msg) {
        super(msg);
    }
}
