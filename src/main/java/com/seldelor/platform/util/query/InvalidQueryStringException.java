/*
 * Checked exception for query strings that fail validation, whose message comes from a reason
 * constant's description, free text or a wrapped cause.
 */
package com.seldelor.platform.util.query;

public class InvalidQueryStringException extends Exception{

	/**
	 * Each constant carries the text used as the exception message, and several of these texts
	 * hold newlines and tabs for display.
	 */
	public enum QUERY_EXCEPTION { CLASS_NAME_NOT_FOUND("Classname is not found for this query"),
		NULL_QUERY("Query is NULL"),
		EMPTY_QUERY("Query is empty"),
		PARANTHESIS_MISMATCH("Invalid query.  The number of '(' does not match the number of ')"),
		BRACKETS_MISMATCH("Invalid query.  The number of '[' does not match the number of ']"),
		MALFORMED_QUERY("\n Invalid query.   A proper query is of the structure  \n  ClassName ( \n Expression and/or Expression ... ) \n Where each Expression is \"variable_name operand value\""),
		UNSUPPORTED_OPERAND("Unsupported operand  in query. \n.  Supported operands are: \n String:  equals\tnot-equals\tstarts-with\tends-with\tcontains\tnot-contains\tis-null\tis-not-null\n Numeric:  ==\tNUM_NEQ\t>\t>=\t<\t<="),
		INVALID_CLASS("The specified class is not found"),
		INVALID_ARRAY("Invalid query string for arrays. Missing [ ]"),
		INVALID_QUERY_INSIDE_ARRAY("The query inside [ ] is invalid");

		private String description;
		
		private QUERY_EXCEPTION(String d){
			description = d;
		}
		
		public String toString(){
			return description;
		}
	}
	
	
	public InvalidQueryStringException(QUERY_EXCEPTION qe){
		super(qe.toString());
	}
	/**
	 * Wrapping a cause makes the message that cause's toString.
	 */
	public InvalidQueryStringException(Throwable e){
		super(e);
	}
	
	/**
	 * The message is the extra text, a space, a newline and a space, followed by the reason's
	 * description.
	 */
	public InvalidQueryStringException(QUERY_EXCEPTION qe, String extra){
		super(extra+" \n "+qe.toString());
	}
	
	public InvalidQueryStringException(String m){
		super(m);
	}
}
