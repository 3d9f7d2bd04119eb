package com.seldelor.platform.util.query;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

/**
 * Splits a padded query into tokens at white space. A double-quoted value is one token, spaces
 * and all, with its quotes kept. Every token knows the model class of the query it belongs to
 * (null while the class name itself is still to be read).
 */
public class QueryTokenizer {

    private final List tokens_ = new ArrayList();

    /** Index of the current token; -1 before the first. */
    private int current_ = -1;

    public QueryTokenizer(String query, String className) {
        int i = 0;
        int n = query.length();
        while (i < n) {
            if (Character.isWhitespace(query.charAt(i))) {
                i++;
                continue;
            }
            int start = i;
            if (query.charAt(i) == '"') {
                // up to and with the closing quote, or to the end if there is none
                int end = query.indexOf('"', i + 1);
                i = end < 0 ? n : end + 1;
            }
            while (i < n && !Character.isWhitespace(query.charAt(i))) {
                i++;
            }
            tokens_.add(new QueryToken(query.substring(start, i), className));
        }
    }

    /** The first token, or null for a query without tokens. */
    public QueryToken getFirstToken() {
        current_ = 0;
        return tokens_.isEmpty() ? null : (QueryToken) tokens_.get(0);
    }

    /**
     * @throws NoSuchElementException
     *             if there is no next token
     */
    public QueryToken getNextToken() {
        if (!hasMoreTokens()) {
            throw new NoSuchElementException();
        }
        return (QueryToken) tokens_.get(++current_);
    }

    /** The token after the current one, or null at the end; the current token stays. */
    public QueryToken peekNextToken() {
        return hasMoreTokens() ? (QueryToken) tokens_.get(current_ + 1) : null;
    }

    /**
     * The token before the current one; the current token stays.
     * 
     * @throws NoSuchElementException
     *             if the current token is the first
     */
    public QueryToken peekPreviousToken() {
        if (current_ < 1) {
            throw new NoSuchElementException();
        }
        return (QueryToken) tokens_.get(current_ - 1);
    }

    public boolean hasMoreTokens() {
        return current_ + 1 < tokens_.size();
    }
}
