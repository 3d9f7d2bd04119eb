/*
 * Holds one parsed variable, operand and value triple, and rejects it at construction when the
 * operand token is not a valid operand.
 */
package com.seldelor.platform.util.query;

import com.seldelor.platform.util.messages.PlatformUtilLocalizedMessages;
import com.seldelor.platform.util.query.InvalidQueryStringException.QUERY_EXCEPTION;

/**
 * A single query expression: variable, operand and value.
 */
public class QueryExpression {
	private QueryToken left;
	private QueryToken operand;
	/**
	 * Null when the operand takes no value, as with is-null and is-not-null.
	 */
	private QueryToken right;
	
	public QueryExpression(QueryToken variable, QueryToken operandToken, QueryToken value) throws InvalidQueryStringException{
		left = variable;
		operand = operandToken;
		right = value;
		String op = operandToken.getToken();
		// The localized message gets the operand text as its parameter and is placed before the
		// UNSUPPORTED_OPERAND description.
		if(operandToken.isValidOperand() == false){
		    Object[] params = { op };
		    String messaeg = PlatformUtilLocalizedMessages.getFormattedString("PLATFORM.UTIL.E.41",params);
			throw new InvalidQueryStringException(QUERY_EXCEPTION.UNSUPPORTED_OPERAND, messaeg);
		}
	}

	/**
     * 
     * @return  QueryToken
     */
	public QueryToken getLeft(){
		return left;
	}

	/**
     * 
     * @return  QueryToken
     */
	public QueryToken getOperand(){
		return operand;
	}
	
	/**
     * 
     * @return  QueryToken
     */
	public QueryToken getRight(){
		return right;
	}
}
