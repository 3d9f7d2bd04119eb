package com.seldelor.proxy.api.edm;

import java.io.Serializable;

/**
 * A node of a query filter tree: a left filter, an operator and a right filter. toString shows
 * the tree with every node in parentheses, e.g.
 * ((ComputerSystem.name equals "a") and (ComputerSystem.numCPUs > 2)).
 */
public class QueryFilter implements Serializable {

    private static final long serialVersionUID = 1L;

    private final QueryFilter left_;
    private final QueryOp op_;
    private final QueryFilter right_;

    public QueryFilter(QueryFilter left, QueryOp op, QueryFilter right) {
        left_ = left;
        op_ = op;
        right_ = right;
    }

    /** A missing side is left out, so a unary filter prints as (op right) or (left op). */
    public String toString() {
        StringBuffer b = new StringBuffer("(");
        if (left_ != null) {
            b.append(left_).append(' ');
        }
        b.append(op_);
        if (right_ != null) {
            b.append(' ').append(right_);
        }
        return b.append(')').toString();
    }
}
