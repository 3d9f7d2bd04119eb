package com.seldelor.platform.util;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;

import jargs.gnu.CmdLineParser;

public class CommandLineParser extends CmdLineParser {
    private final static Logger LOG = LogFactory.getLogger(CommandLineParser.class);

    /**
     * True only for at least two characters with a double quote at each end. A lone '"' is not
     * quoted.
     */
    private static boolean isQuoted(String s) {
        int len = s.length();

        return len > 1 && s.charAt(0) == '\"' && s.charAt(len - 1) == '\"';
    }

    /**
     * Strips one pair of quotes only when the text has no space. For example, "abc" in quotes
     * becomes abc, but "a b" keeps its quotes.
     */
    private static String unquote(String s) {
        if (isQuoted(s) && s.indexOf(" ") == -1)
            s = s.substring(1, s.length() - 1);
        return s;
    }

    /**
     * parse command and option string.
     * <p>
     * The command line is split into arguments, quoted arguments without spaces are unquoted, and
     * the result is handed to the option parser.
     * <p>
     * 
     * @param commandLine
     *            whole command line string
     * @throws CommandLineParserException
     *             if command line is malformed.
     */
    public final void parse(final String commandLine) throws CommandLineParserException {

        try {
            LOG.debug("CommandLineParser.parse(" + commandLine + ")");
            String[] args = StringUtils.splitArgs(commandLine);

            // the option parser needs unquoted arguments;
            // arguments containing spaces keep their quotes
            for (int i = 0; i < args.length; i++) {
                args[i] = unquote(args[i]);
                LOG.debug("CommandLineParser.parse: args[" + i + "] = [" + args[i] + "]");
            }

            // Hands the unquoted arguments to the inherited array parse.
            parse(args);
        } catch (Exception e) {
            // Any failure from splitting or option parsing, unchecked ones included, is logged at
            // debug level. It is then rethrown as CommandLineParserException without the original
            // cause attached.
            LOG.debug("Error Parsing CommandLine " + commandLine, e);
            Object params[] = { commandLine };
            throw new CommandLineParserException(PlatformUtilLocalizedMessages
                    .getFormattedString("PLATFORM.UTIL.E.30", params));
        }
    }
}
