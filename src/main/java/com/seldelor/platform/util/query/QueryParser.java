package com.seldelor.platform.util.query;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;
import com.seldelor.platform.util.query.InvalidQueryStringException.QUERY_EXCEPTION;
import com.seldelor.proxy.api.edm.EDMException;
import com.seldelor.proxy.api.edm.QueryFilter;
import com.seldelor.proxy.api.edm.QueryOp;
import com.seldelor.proxy.api.edm.QueryUnary;
import com.seldelor.proxy.api.edm.QueryVar;

import java.util.HashMap;
import java.util.NoSuchElementException;
import java.util.StringTokenizer;

/**
 * Parses a query string into a QueryFilter.
 */
public class QueryParser {

    /** The logger */
    private static final Logger logger = LogFactory
            .getSimpleLogger(QueryParser.class.getName());

    /**
     * This is set only after init has rejected null and blank input. validate and
     * parseQueryToFilter each parse it again on every call.
     */
    private String fullQuery = null;

    /** The class map as a hash map */
    private static HashMap classMap = null;

    /** A map of classes that should not be used */
    private static HashMap ignoreMap = null;

    private static final String OPEN_PARANTHESIS = "("; //$NON-NLS-1$
    private static final String CLOSE_PARANTHESIS = ")"; //$NON-NLS-1$

    private static final String OPEN_BRACKET = "["; //$NON-NLS-1$
    private static final String CLOSE_BRACKET = "]"; //$NON-NLS-1$

    /**
     * QueryParser Constuctor. Query is the string representation of the query
     * to be parsed.
     * 
     * Query is assumed to be in this structure: <code>
     *   Query :  ClassName(expression and/or expression)
     *   expression:  Var Operand value
     * </code>
     * 
     * Examples of valid queries: <code>
     * 	 ComputeSystem(name equals "foo" and managedEndpoint starts-with "Man" )
     * 
     * 	 Host(summary contains "something" and native_bottomUp == 12345 )
     * </code> Examples of invalid queries: <code>
     * 	  Host computeSystem(name equals "foo" and managedEndpoint starts-with "Man")
     * 	  
     * 	  Host(summary contains something and native_bottomUp == 12345 )
     * </code>
     * 
     * 
     * @param query
     * @throws InvalidQueryStringException,
     *             if the String is Malformed
     */
    public QueryParser(String query) throws InvalidQueryStringException {
        init(query, null, null);
    }

    public QueryParser(String query, HashMap map, HashMap imap)
            throws InvalidQueryStringException {
        init(query, map, imap);
    }

    /**
     * Private initialization routine
     * 
     */
    private void init(String query, HashMap map, HashMap imap)
            throws InvalidQueryStringException {

        if (query == null) {
            throw new InvalidQueryStringException(
                    QUERY_EXCEPTION.NULL_QUERY);
        }

        if ("".equals(query.trim())) { //$NON-NLS-1$
            throw new InvalidQueryStringException(
                    QUERY_EXCEPTION.EMPTY_QUERY);
        }

        fullQuery = query;

        // Both maps are static, so this assignment replaces them for every QueryParser. When no
        // map is given, as with the one-argument constructor, the stored maps are kept.
        // lookForClass reads whatever was stored last.
        if (map != null || imap != null) {
            classMap = map;
            ignoreMap = imap;
        }

    }

    /**
     * Validate the query
     * 
     * @throws InvalidQueryStringException,
     *             if validation fails
     */
    public void validate() throws InvalidQueryStringException {
        // This runs the full parse and discards the filter, so only the exceptions matter.
        parseAndValidateQuery(fullQuery);
    }

    /**
     * parseQueryToFilter parses this query into a QueryFilter instance.
     * 
     * 
     * @return a QueryFilter instance that contains this query
     * @throws InvalidQueryStringException
     *             if the query cannot be parsed
     */
    public QueryFilter parseQueryToFilter() throws InvalidQueryStringException {
        return parseAndValidateQuery(fullQuery);
    }

    /**
     * convertTokensToQueryFilter takes the three tokens of the expression and
     * converts them into a single QueryFilter instance.
     * 
     * @param expression
     *            the expression holding the left token, the operand and the
     *            right token
     * 
     * @return the non-null QueryFilter instance
     * @throws InvalidQueryStringException
     *             if any of these tokens cont be turned into QueryFilters or if
     *             the QueryFilter cannot be created
     */
    private static QueryFilter convertTokensToQueryFilter(
            QueryExpression expression) throws InvalidQueryStringException {
        try {

            QueryToken leftToken = expression.getLeft();
            QueryToken rightToken = expression.getRight();
            QueryOp op = null;
            QueryToken operandToken = expression.getOperand();
            String operand = operandToken.getToken();
            op = operandToken.getQueryOp();

            QueryFilter filter = null;

            // A missing token gives a unary filter on the side that exists. For is-null and
            // is-not-null the value token is null, so the variable and the operator form
            // QueryUnary(variable, op).
            if (leftToken == null) {
                filter = new QueryUnary(op, rightToken.getQueryFilter());
            } else if (rightToken == null) {
                filter = new QueryUnary(leftToken.getQueryFilter(), op);
            } else {
                filter = new QueryFilter(leftToken.getQueryFilter(), op,
                        rightToken.getQueryFilter());
            }

            // "not-contains" is expressed as a negated filter
            if ("not-contains".equalsIgnoreCase(operand)) { //$NON-NLS-1$
                filter = new QueryUnary(new QueryOp(QueryOp.NOT), filter);
            }

            return filter;
        } catch (EDMException e) {
            logger.error(e.toString(), e);
            // EDM failures are rethrown with the original exception as the cause.
            throw new InvalidQueryStringException(e);
        }

    }

    /**
     * parseQuery wraps the query with the class name and parses it into a
     * single QueryFilter instance.
     * 
     * @param className
     *            the name of the class that should be returned
     * @param query
     *            the query to be parsed that will turn into a filter
     * 
     * @return the QueryFilter instance
     * @throws InvalidQueryStringException
     *             if anything goes wrong
     */
    public QueryFilter parseQuery(String className, String query)
            throws InvalidQueryStringException {

        // Example: className Host and query name equals "a" give "Host (name equals "a") ". That
        // text is then parsed like a full query, so the class is looked up too.
        return parseAndValidateQuery(className + " " //$NON-NLS-1$
                + OPEN_PARANTHESIS + query + CLOSE_PARANTHESIS + " "); //$NON-NLS-1$ 
    }

    /**
     * 
     * parseAndValidateQuery will validate the query handed in. this method is
     * the main module that will parse the query and convert it into a
     * QueryFilter instance.
     * 
     * 
     * This method will call all the other stuff that is necessary to parse the
     * query and validate it.
     * 
     * 
     * @param query
     *            is the full query to be parsed, starting with the class name.
     * 
     * @return the QueryFilter instance
     * @throws InvalidQueryStringException
     *             thrown if anything goes wrong
     * 
     * @see #parseQuery
     */
    public QueryFilter parseAndValidateQuery(String query)
            throws InvalidQueryStringException {

        //
        // Take the passed in query and make sure the tokens for searching are
        // delimited
        //

        if (query == null) {
            throw new InvalidQueryStringException(
                    QUERY_EXCEPTION.NULL_QUERY);
        }

        if (query.trim().equals("")) { //$NON-NLS-1$
            throw new InvalidQueryStringException(
                    QUERY_EXCEPTION.EMPTY_QUERY);
        }

        logger.debug("Query is " + query); //$NON-NLS-1$

        // Each operator is padded with spaces so StringTokenizer splits it off. ">" runs before
        // ">=" and "<" before "<=": the first pass turns "a >= 5" into "a > = 5", and the later
        // pass glues the lone "=" back, giving " a >= 5".
        String q1 = handleDelim(query, "=="); //$NON-NLS-1$
        String q2 = handleDelim(q1, "!="); //$NON-NLS-1$

        String q3 = handleDelim(q2, ">"); //$NON-NLS-1$

        String q4 = handleDelim(q3, ">="); //$NON-NLS-1$

        String q5 = handleDelim(q4, "<"); //$NON-NLS-1$

        String q6 = handleDelim(q5, "<="); //$NON-NLS-1$

        // handleDelim treats delim as a regular expression, so parentheses and brackets are
        // escaped. The escaped form also serves as replacement text, where \( yields a plain "(".
        String q7 = handleDelim(q6, "\\("); //$NON-NLS-1$
        String q8 = handleDelim(q7, "\\)"); //$NON-NLS-1$

        String q9 = handleDelim(q8, "\\["); //$NON-NLS-1$
        String q10 = handleDelim(q9, "\\]"); //$NON-NLS-1$

        logger.debug("Query after padding is " + q10);

        // Only whole tokens are counted, which is why padding comes first. Unpadded "a(b)" would
        // be a single token with no "(" of its own.
        int nOpen = getCount(q10, OPEN_PARANTHESIS);
        int nEnd = getCount(q10, CLOSE_PARANTHESIS);

        // Only the totals are compared here. Nesting order is enforced later, when
        // getQueryInsideParanthesis looks for each matching close.
        if (nOpen != nEnd) {
            throw new InvalidQueryStringException(
                    QUERY_EXCEPTION.PARANTHESIS_MISMATCH);
        }

        nOpen = getCount(q10, OPEN_BRACKET);
        nEnd = getCount(q10, CLOSE_BRACKET);

        if (nOpen != nEnd) {
            throw new InvalidQueryStringException(
                    QUERY_EXCEPTION.BRACKETS_MISMATCH);
        }

        return parseTokensWithClassName(q10).getQueryFilter();

    }

    /**
     * Get the count the number of delimiters in a query.
     * 
     * @param query
     * @param delim
     * 
     * @return the count of the number of delimiters that were found
     */
    private static int getCount(String query, String delim) {
        int counter = 0;

        StringTokenizer tok = new StringTokenizer(query);
        while (tok.hasMoreTokens()) {
            if (delim.equals(tok.nextToken())) {
                counter++;
            }

        }

        return counter;

    }

    /**
     * Tries the name as given, then its classMap translation. If there is no translation but the
     * name is a key in ignoreMap, null is returned instead of an exception. Without a translation
     * the original name is tried again.
     */
    protected static Class lookForClass(String className)
            throws InvalidQueryStringException {

        try {
            return Class.forName(((className)));
        } catch (ClassNotFoundException e) {

            String str = null;

            if (classMap != null) {

                // See if there is a mapping
                str = (String) classMap.get(className);
            }

            if ((str == null) && (ignoreMap != null)
                    && (ignoreMap.containsKey((className)))) {
                // If there is no translation, but this in an ignore class,
                // return nothing
                return null;
            }

            // If the search name is NULL, just search for
            // the class name, we were not able to translate it.
            if (str == null) {
                str = className;
            }

            try {
                return Class.forName(((str)));
            } catch (ClassNotFoundException e1) {
                // Totally bad
                logger.error(e1.toString(), e1);
                throw new InvalidQueryStringException(
                        QUERY_EXCEPTION.INVALID_CLASS);
            }
        }
    }

    /**
     * parseTokensWithClassName takes a single query string representing a query
     * and converts it into a single QueryFilter instance.
     * 
     * 
     * @param query
     * 
     * @return QueryFilterWrapper holding the QueryFilter and the class name
     * @throws InvalidQueryStringException
     *             if the query cannot be parsed correctly
     */
    private QueryFilterWrapper parseTokensWithClassName(String query)
            throws InvalidQueryStringException {

        query.trim();

        // Expects "ClassName ( ... )" with the tokens already padded. lookForClass throws
        // INVALID_CLASS for an unknown name, while its null result for an ignored class is not
        // checked, so parsing continues.
        QueryTokenizer queryTokenizer = new QueryTokenizer(query, null);

        // 1st token should be the ClassName
        QueryToken firstToken = queryTokenizer.getFirstToken();

        // This will throw an exception if the class name is not found
        lookForClass(firstToken.getToken());

        // 2nd Token should be open paranthesis
        QueryToken secondToken = queryTokenizer.peekNextToken();

        // A class name followed by anything but "(" is rejected here, which is how "Host
        // computeSystem(...)" fails.
        if (!OPEN_PARANTHESIS.equals(secondToken.getToken())) {
            throw new InvalidQueryStringException(
                    QUERY_EXCEPTION.MALFORMED_QUERY);
        }

        // Remove the class name from the query
        String newQuery = removeClassName(query);

        // The class name is passed down to every nested group parsed from this query.
        QueryFilter queryFilter = parseTokens(firstToken.getToken(), newQuery);

        // The wrapper carries the class name out to the array branch of parseTokens, which builds
        // its QueryVar from it.
        QueryFilterWrapper wrapper = new QueryFilterWrapper(queryFilter,
                (firstToken.getToken()));

        return wrapper;
    }

    /**
     * Keeps everything from the first "(" on. Example: "Host ( a == 1 ) " becomes "( a == 1 ) ".
     * The caller has already checked that "(" follows the class name.
     */
    private static String removeClassName(String query) {

        // Get the index of the first open paranthesis.
        // Return the corresponding substring of the main query

        int start = query.indexOf(OPEN_PARANTHESIS);
        String ret = query.substring(start, query.length());

        return ret;
    }

    /**
     * parseTokens convert a query into a QueryFilter instance.
     * 
     * @param className
     * @param query
     * 
     * @return QueryFilter
     * @throws InvalidQueryStringException
     *             Thrown if anything goes wrong
     */
    private QueryFilter parseTokens(String className, String query)
            throws InvalidQueryStringException {

        query.trim();

        QueryTokenizer queryTokenizer = new QueryTokenizer(query, className);

        QueryFilter topLevelFilter = null;

        try {
            QueryFilter currentFilter = null;

            QueryOp queryOp = null;

            boolean first = true;

            // Terms are folded left to right with no precedence, so "a or b and c" becomes ((a or
            // b) and c). queryOp keeps the last AND or OR seen and applies to later terms until
            // another connector appears. It is still null for the first term, which appendResult
            // does not combine.
            while (true) {

                QueryToken queryToken = null;

                if (first) {
                    // At the top level this is the "(" kept by removeClassName. In nested calls it
                    // is the first token inside the group.
                    queryToken = queryTokenizer.getFirstToken();
                    first = false;
                } else {
                    queryToken = queryTokenizer.getNextToken();
                }

                if (queryToken == null) {
                    logger.info(PlatformUtilLocalizedMessages
                            .getString("PLATFORM.UTIL.I.22"));
                    break;
                }

                String token = queryToken.getToken();

                try {
                    if ("and".equalsIgnoreCase(token)) { //$NON-NLS-1$

                        logger.debug("Hit an AND"); //$NON-NLS-1$
                        // 2000 and 1000 are the QueryOp codes this parser uses for AND and OR.
                        queryOp = new QueryOp(QueryOp.AND);
                    }
                    // Or
                    else if ("or".equalsIgnoreCase(token)) { //$NON-NLS-1$

                        logger.debug("Hit an OR"); //$NON-NLS-1$
                        queryOp = new QueryOp(QueryOp.OR);
                    }

                    // The next token is a "(", so we extract the right filter
                    // and then desend
                    else if (OPEN_PARANTHESIS.equals(token)) {

                        logger.debug("Hit a '('");

                        // Grab the query string that is enclosed in this set of
                        // parenthesis
                        String insideParenthesis = getQueryInsideParanthesis(
                                queryTokenizer, OPEN_PARANTHESIS,
                                CLOSE_PARANTHESIS);

                        logger
                                .debug("query inside paranthesis is "
                                        + insideParenthesis);

                        // The group is parsed on its own and joined as a single term, which is how
                        // parentheses override left-to-right order, as in "a or ( b and c )".
                        currentFilter = parseTokens(className,
                                insideParenthesis);

                        topLevelFilter = appendResult(currentFilter,
                                topLevelFilter, queryOp);
                    }

                    // The next token is a "[" - that means we will have an
                    // Array variable type in the query
                    // I need to descend again and parse the query inside the
                    // brackets
                    // and then create a query with the array operand

                    else if (OPEN_BRACKET.equals(token)) {

                        logger.debug("Hit a '['");
                        // Get the variable name before this querytoken which is
                        // an Array

                        QueryToken previousToken = queryTokenizer
                                .peekPreviousToken();
                        // For "x [ C ( ... ) ]", the variable x was skipped by the final else
                        // branch below and is read back here.
                        String previousToken1 = previousToken.getToken();

                        // Get the query inside the brackets[ ], eliminate the
                        // brackets and then parse it with its class name

                        String insideParenthesis = getQueryInsideParanthesis(
                                queryTokenizer, OPEN_BRACKET, CLOSE_BRACKET);

                        logger.debug("query inside brackets is "
                                + insideParenthesis);

                        // The bracket contents must begin with a class name and "(", because they
                        // go through parseTokensWithClassName.
                        QueryFilterWrapper wrapper = parseTokensWithClassName(insideParenthesis);

                        QueryFilter insideFilter = wrapper.getQueryFilter();

                        // The variable pairs the inner class name from the wrapper with the outer
                        // variable name.
                        QueryVar left = new QueryVar(null, wrapper
                                .getClassName(), previousToken1);

                        QueryToken.validate(className, ((left.getVar())), true);
                        QueryOp arrayOp = new QueryOp(QueryOp.ARRAY);

                        currentFilter = new QueryFilter(left, arrayOp,
                                insideFilter);

                        topLevelFilter = appendResult(currentFilter,
                                topLevelFilter, queryOp);

                    }
                    // This token is not an AND/OR or a (
                    // So this is a query expression.
                    // If the next token is a '[', then there is an array
                    // expression coming up, so ignore this token and continue
                    // traversing

                    else {

                        logger.debug("This is not an AND / OR or '('");

                        QueryToken peekingNextToken = queryTokenizer
                                .peekNextToken();

                        if (peekingNextToken != null
                                && OPEN_BRACKET.equals(peekingNextToken
                                        .getToken())) {
                            logger
                                    .debug("Next token is a [, ignoring");
                            // The skipped variable is left for peekPreviousToken when "[" comes up
                            // next. The continue also bypasses the hasMoreTokens check below.
                            continue;
                        }

                        // Since we are not starting with a token that indicated
                        // an
                        // Array expression, we can directly call
                        // getQueryExpression

                        QueryExpression expression = getQueryExpression(
                                queryToken, queryTokenizer);
                        // getQueryExpression has consumed the operator and, except for is-null and
                        // is-not-null, the value, so the loop resumes after the whole expression.
                        currentFilter = convertTokensToQueryFilter(expression);
                        topLevelFilter = appendResult(currentFilter,
                                topLevelFilter, queryOp);

                    }
                } catch (EDMException e) {
                    logger.error(e.toString(), e);
                    throw new InvalidQueryStringException(e);
                }

                // Returning here ends the group once its tokens are used up. The break above
                // handles a null token instead.
                if (!queryTokenizer.hasMoreTokens()) {

                    logger.info(PlatformUtilLocalizedMessages
                            .getString("PLATFORM.UTIL.I.38"));
                    return topLevelFilter;
                }
            }

            return topLevelFilter;

        } catch (NoSuchElementException e) {

            // A NoSuchElementException raised while reading tokens is reported as MALFORMED_QUERY.
            throw new InvalidQueryStringException(
                    QUERY_EXCEPTION.MALFORMED_QUERY);

        }

    }

    /**
     * Builds a left-deep tree. Terms a, b and c joined by AND and then OR give
     * QueryFilter(QueryFilter(a, AND, b), OR, c).
     */
    private static QueryFilter appendResult(QueryFilter currentFilter,
            QueryFilter topLevelFilter, QueryOp queryOp) {
        if (topLevelFilter == null) {
            logger
                    .debug("topLevel filter is null, assigning current filter to it");

            topLevelFilter = currentFilter;
        } else {
            logger.debug("toplevel filter is not null");
            topLevelFilter = new QueryFilter(topLevelFilter, queryOp,
                    currentFilter);
        }
        return topLevelFilter;
    }

    /**
     * Reads the tokens after an opening token the caller has already consumed, up to its matching
     * close, and returns them joined by single spaces without that close. Example: after "(", the
     * tokens a == 1 and ( b == 2 ) ) give "a == 1 and ( b == 2 ) ". Only the given open and close
     * kind counts, so a "(" inside brackets is copied without changing openCounter. Running out of
     * tokens first throws PARANTHESIS_MISMATCH, for brackets too.
     */
    private static String getQueryInsideParanthesis(QueryTokenizer tokenizer,
            String open, String close) throws InvalidQueryStringException {

        // This is the counter that keeps track of the rule of balancing the
        // open
        // and close paranthesis's
        int openCounter = 0;

        // Hold the substring for the query
        StringBuffer buffer = new StringBuffer();

        do {

            QueryToken qToken = tokenizer.getNextToken();
            String token = qToken.getToken();

            // This is the enclosed open
            if (open.equals(token)) {

                openCounter++;
                buffer.append(token);

            }

            // This is an enclosed close
            else if (close.equals(token)) {

                if (openCounter == 0) {

                    logger.info(PlatformUtilLocalizedMessages
                            .getString("PLATFORM.UTIL.I.39"));
                    return buffer.toString();
                } else {

                    buffer.append(token);
                    openCounter--;
                }
            } else {
                buffer.append(token);
            }

            buffer.append(" "); // Append a space
        } while (tokenizer.hasMoreTokens());

        logger.info(PlatformUtilLocalizedMessages
                .getString("PLATFORM.UTIL.I.40"));

        throw new InvalidQueryStringException(
                QUERY_EXCEPTION.PARANTHESIS_MISMATCH);

    }

    /**
     * This method will get the next three tokens and parse them as a quey
     * expression. The three tokens are the query var, the query operand and the
     * query value.
     * 
     * @param variable
     *            is the found variable token, the variable is not force to be a
     *            proper variable. is done in combination with verifying that the
     *            operand matches.
     * @param queryTokenizer
     * @return QueryExpression
     * @throws InvalidQueryStringException
     *             if an invalid token is encountered. if there is insufficient
     *             tokens remaining in the query, this method will throw and
     *             exception.
     */

    private static QueryExpression getQueryExpression(QueryToken variable,
            QueryTokenizer queryTokenizer) throws InvalidQueryStringException {

        // A null variable means the variable is read from the tokenizer first.
        if (variable == null)
            variable = queryTokenizer.getNextToken();

        QueryToken operand = queryTokenizer.getNextToken();
        QueryToken value = null; // May be null in some cases

        String tok = operand.getToken();

        // These two operators take no value, and the null value leads convertTokensToQueryFilter
        // to build a unary filter. They are matched case-sensitively, unlike and, or and
        // not-contains.
        if ("is-not-null".equals(tok) || "is-null".equals(tok)) {
            logger
                    .debug("This is null or not null, so don't get next token");
        } else {
            value = queryTokenizer.getNextToken();
        }

        // This will throw a malformed query exception if there are not tokens
        // left

        // The value can be null, if the operand is a null operand
        QueryExpression expression = new QueryExpression(variable, operand,
                value);

        return expression;

    }

    /**
     * This method will append a space at the left and at the right and right
     * around the query delimiters we are going to search for. THe delimiters
     * are usually ==, != ">" ">=" "<" "<=" etc. In order for the String
     * tokenizer to parse out the entire query correctly, we need to add spaces
     * around these searchs.
     * 
     * @param query
     * @param delim
     * 
     * @return the new padded query.
     */
    private static String handleDelim(String query, String delim) {

        // delim is a regular expression, so callers escape ( ) [ ], and other regex metacharacters
        // would need escaping as well.
        String t = query.replaceAll(delim, " " + delim + " "); //$NON-NLS-1$ //$NON-NLS-2$

        // An earlier "<" or ">" pass has already split "<=" and ">=", so this pass rebuilds the
        // string token by token and glues a lone "=" onto a preceding "<" or ">". The rebuilt
        // string starts with a space, and every run of whitespace, including inside quoted values,
        // becomes one space.
        if (">=".equals(delim) || "<=".equals(delim)) { //$NON-NLS-1$ //$NON-NLS-2$

            // In the case of these operators, we need to see if the space
            // betwenn the "<" or ">" and "=" has to go out
            StringBuffer buf = new StringBuffer();

            // Now get the string tokenizer on this expanded query, with an "=" split off
            // from a value it touches ("a>=5" is "a > =5" by now)
            StringTokenizer tok = new StringTokenizer(t.replaceAll("([<>]) =", "$1 = "));

            String prevTok = null;

            while (tok.hasMoreTokens()) {

                String token = tok.nextToken();

                // A lone '=' split off from a '<=' or '>='
                if (token.equals("=")) {

                    if ("<".equals(prevTok) || ">".equals(prevTok)) {
                        // Dont add spaces
                        logger.debug("Dont add space");
                    } else {
                        buf.append(" ");
                    }
                } else {
                    buf.append(" ");
                }

                buf.append(token);

                prevTok = token;

            }

            return buf.toString();

        }

        // This operand is a single operator
        else {
            return t;
        }

    }

    public static void main(String[] args) throws Exception {

        String operand = "com.seldelor.platform.model.topology.app.db.oracle.OracleInstance(CDMSource equals \"All\" and name is-null and displayName is-not-null )";

        if (args.length > 0) operand = args[0];

        QueryParser parser = new QueryParser(operand);

        QueryFilter filter = parser.parseAndValidateQuery(operand);

        System.out.println("Filter is " + filter);

    }

    /**
     * Pairs a parsed filter with the class name that headed its query, so the array branch knows
     * the inner class.
     */
    private class QueryFilterWrapper {

        private QueryFilter queryFilter = null;
        private String className = null;

        public QueryFilterWrapper(QueryFilter queryFilter, String className) {
            this.queryFilter = queryFilter;
            this.className = className;
        }

        /**
         * 
         * @return QueryFilter
         */
        public QueryFilter getQueryFilter() {
            return queryFilter;
        }

        /**
         * 
         * @return String
         */
        public String getClassName() {
            return className;
        }

    }

}
