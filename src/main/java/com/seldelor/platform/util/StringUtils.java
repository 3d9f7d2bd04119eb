package com.seldelor.platform.util;

import java.util.ArrayList;
import java.util.List;

public class StringUtils {
    private StringUtils() {
    }

    /**
     * Splits a command line into arguments at whitespace outside double quotes. The quotes stay in
     * the arguments: a "b c" d gives a, "b c" and d. An unclosed quote runs to the end of the line.
     */
    public static String[] splitArgs(String commandLine) {
        List args = new ArrayList();
        StringBuffer arg = new StringBuffer();
        boolean quoted = false;
        boolean inArg = false;
        for (int i = 0; i < commandLine.length(); i++) {
            char c = commandLine.charAt(i);
            if (Character.isWhitespace(c) && !quoted) {
                if (inArg)
                    args.add(arg.toString());
                arg.setLength(0);
                inArg = false;
                continue;
            }
            if (c == '"')
                quoted = !quoted;
            arg.append(c);
            inArg = true;
        }
        if (inArg)
            args.add(arg.toString());
        return (String[]) args.toArray(new String[args.size()]);
    }
}
