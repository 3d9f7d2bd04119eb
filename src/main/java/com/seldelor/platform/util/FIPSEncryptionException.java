package com.seldelor.platform.util;

public class FIPSEncryptionException extends Exception
{

	/**
	 * A fixed serialVersionUID keeps serialized instances readable after this class is recompiled.
	 */
	private static final long serialVersionUID = -1110581799462616199L;

	/**
	 * Constructor for FIPSEncryptionException.
	 */
	public FIPSEncryptionException()
	{
		super();
	}

	/**
	 * Constructor for FIPSEncryptionException.
	 * @param message
	 */
	public FIPSEncryptionException(String message)
	{
		super(message);
	}

}
