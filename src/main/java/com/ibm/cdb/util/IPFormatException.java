package com.ibm.cdb.util;

/**
 * Thrown when a text is not an IPv4 address in dot notation.
 */
public class IPFormatException extends Exception
{
	private static final long serialVersionUID = 1L;

	public IPFormatException(String message)
	{
		super(message);
	}
}
