/*
 * Declares a parser that takes an untyped handler and then parses from a Reader.
 */
package com.seldelor.platform.util.parser;

import java.io.Reader;

public interface GenericParser {

    public void setHandler(Object handler);
    public void parse(Reader input);
}
