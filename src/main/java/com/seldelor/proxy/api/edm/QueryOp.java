/*
 * Gives each filter operator code its printed name and lets a QueryOp be built only from a code in
 * that table. Every field is a static constant except the one code, so an instance is just a
 * checked code. The codes fall in bands: 1 to 13 for comparisons, 100 for not, 1000 and 2000 for
 * or and and, and 10000 for any.
 */
package com.seldelor.proxy.api.edm;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An operator of a filter tree, given by its code. toString gives the operator's name.
 */
public class QueryOp implements Serializable {

    private static final long serialVersionUID = 1L;

    public static final int EQUALS = 1;
    public static final int NOT_EQUALS = 2;
    public static final int STARTS_WITH = 3;
    public static final int ENDS_WITH = 4;
    public static final int CONTAINS = 5;
    public static final int IS_NULL = 6;
    public static final int IS_NOT_NULL = 7;
    public static final int NUM_EQ = 8;
    public static final int NUM_NEQ = 9;
    public static final int GT = 10;
    public static final int GE = 11;
    public static final int LT = 12;
    public static final int LE = 13;
    public static final int NOT = 100;
    public static final int OR = 1000;
    public static final int AND = 2000;
    /** Some element of an array variable matches the filter on the right. */
    public static final int ARRAY = 10000;

    /**
     * Raw map from autoboxed Integer code to name. It is filled once in the static block below and
     * never changed afterwards.
     */
    private static final HashMap NAMES = new HashMap();

    static {
        NAMES.put(EQUALS, "equals");
        NAMES.put(NOT_EQUALS, "not-equals");
        NAMES.put(STARTS_WITH, "starts-with");
        NAMES.put(ENDS_WITH, "ends-with");
        NAMES.put(CONTAINS, "contains");
        NAMES.put(IS_NULL, "is-null");
        NAMES.put(IS_NOT_NULL, "is-not-null");
        NAMES.put(NUM_EQ, "==");
        NAMES.put(NUM_NEQ, "!=");
        NAMES.put(GT, ">");
        NAMES.put(GE, ">=");
        NAMES.put(LT, "<");
        NAMES.put(LE, "<=");
        NAMES.put(NOT, "not");
        NAMES.put(OR, "or");
        NAMES.put(AND, "and");
        NAMES.put(ARRAY, "any");
    }

    private final int code_;

    /**
     * Rejects any code missing from NAMES. For example, new QueryOp(14) throws "Unknown query
     * operator code 14", while new QueryOp(GT) prints as ">".
     */
    public QueryOp(int code) throws EDMException {
        if (!NAMES.containsKey(code)) {
            throw new EDMException("Unknown query operator code " + code);
        }
        code_ = code;
    }

    /**
     * Never null, because the constructor only accepts codes that are keys of NAMES.
     */
    public String toString() {
        return (String) NAMES.get(code_);
    }
}
