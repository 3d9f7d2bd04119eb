package com.seldelor.proxy.api.edm;

/**
 * A filter with one operand: a prefix operator, as in (not f), or a postfix one, as in
 * (C.name is-null).
 */
public class QueryUnary extends QueryFilter {

    private static final long serialVersionUID = 1L;

    public QueryUnary(QueryOp op, QueryFilter filter) {
        super(null, op, filter);
    }

    public QueryUnary(QueryFilter filter, QueryOp op) {
        super(filter, op, null);
    }
}
