package com.seldelor.platform.util.query;

import com.seldelor.platform.model.ModelMetaInfo;
import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;
import com.seldelor.platform.util.query.InvalidQueryStringException.QUERY_EXCEPTION;
import com.seldelor.proxy.api.edm.EDMException;
import com.seldelor.proxy.api.edm.QueryFilter;
import com.seldelor.proxy.api.edm.QueryOp;
import com.seldelor.proxy.api.edm.QueryVar;

import java.util.Arrays;
import java.util.HashMap;

/**
 * One token of a query, with the model class of the query it stands in. As an operand it gives
 * its QueryOp; as a term it gives a QueryFilter leaf: a double-quoted token is a String
 * constant, a number a numeric constant, and any other token a variable of the query's class.
 */
public class QueryToken {

    /** The supported operands and their QueryOp codes; not-contains is a negated contains. */
    private static final HashMap OPERANDS = new HashMap();

    static {
        OPERANDS.put("equals", QueryOp.EQUALS);
        OPERANDS.put("not-equals", QueryOp.NOT_EQUALS);
        OPERANDS.put("starts-with", QueryOp.STARTS_WITH);
        OPERANDS.put("ends-with", QueryOp.ENDS_WITH);
        OPERANDS.put("contains", QueryOp.CONTAINS);
        OPERANDS.put("not-contains", QueryOp.CONTAINS);
        OPERANDS.put("is-null", QueryOp.IS_NULL);
        OPERANDS.put("is-not-null", QueryOp.IS_NOT_NULL);
        OPERANDS.put("==", QueryOp.NUM_EQ);
        OPERANDS.put("!=", QueryOp.NUM_NEQ);
        OPERANDS.put(">", QueryOp.GT);
        OPERANDS.put(">=", QueryOp.GE);
        OPERANDS.put("<", QueryOp.LT);
        OPERANDS.put("<=", QueryOp.LE);
    }

    private final String token_;
    private final String className_;

    public QueryToken(String token, String className) {
        token_ = token;
        className_ = className;
    }

    public String getToken() {
        return token_;
    }

    public boolean isValidOperand() {
        return OPERANDS.containsKey(token_);
    }

    public QueryOp getQueryOp() throws EDMException {
        Integer code = (Integer) OPERANDS.get(token_);
        if (code == null) {
            throw new EDMException("Unknown query operator " + token_);
        }
        return new QueryOp(code.intValue());
    }

    public QueryFilter getQueryFilter() throws InvalidQueryStringException {
        if (token_.length() > 1 && token_.startsWith("\"") && token_.endsWith("\"")) {
            return new QueryVar(token_.substring(1, token_.length() - 1), null, null);
        }
        try {
            return new QueryVar(Long.valueOf(token_), null, null);
        } catch (NumberFormatException e) {
        }
        try {
            return new QueryVar(Double.valueOf(token_), null, null);
        } catch (NumberFormatException e) {
        }
        validate(className_, token_, false);
        return new QueryVar(null, className_, token_);
    }

    /**
     * Checks that var is an attribute of the model class cls (a name the query parser can look
     * up) as ModelMetaInfo lists it. isArray tells that var heads a [ ] sub-query; the
     * attribute lists do not tell arrays apart, so it is checked like any other attribute. A
     * class the parser is told to ignore is not checked.
     * 
     * @throws InvalidQueryStringException
     *             CLASS_NAME_NOT_FOUND if ModelMetaInfo does not list the class, or a message
     *             naming the attribute if the class has no such attribute
     */
    public static void validate(String cls, String var, boolean isArray)
            throws InvalidQueryStringException {
        Class modelClass = QueryParser.lookForClass(cls);
        if (modelClass == null) {
            return;
        }
        String[] attributes = (String[]) ModelMetaInfo.MetaInfo.get(modelClass.getName());
        if (attributes == null) {
            throw new InvalidQueryStringException(QUERY_EXCEPTION.CLASS_NAME_NOT_FOUND, cls);
        }
        if (!Arrays.asList(attributes).contains(var)) {
            Object[] params = { var, cls };
            throw new InvalidQueryStringException(PlatformUtilLocalizedMessages
                    .getFormattedString("PLATFORM.UTIL.E.50", params));
        }
    }
}
