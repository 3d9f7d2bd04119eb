package com.seldelor.proxy.api.edm;

/**
 * A leaf of a filter tree: the variable var of the model class cls, or, when no variable is
 * given, the constant value. A variable prints as Class.var with the class's short name, a
 * String constant in double quotes and any other constant as it is.
 */
public class QueryVar extends QueryFilter {

    private static final long serialVersionUID = 1L;

    private final Object value_;
    private final String cls_;
    private final String var_;

    public QueryVar(Object value, String cls, String var) {
        super(null, null, null);
        value_ = value;
        cls_ = cls;
        var_ = var;
    }

    public String getVar() {
        return var_;
    }

    public String toString() {
        if (var_ == null) {
            return value_ instanceof String ? "\"" + value_ + "\"" : String.valueOf(value_);
        }
        return cls_ == null ? var_ : cls_.substring(cls_.lastIndexOf('.') + 1) + "." + var_;
    }
}
