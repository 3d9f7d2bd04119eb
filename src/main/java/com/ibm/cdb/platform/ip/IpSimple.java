package com.ibm.cdb.platform.ip;

import java.io.Serializable;

/**
 * A plain IP address value: its string notation and the address space it belongs to (null for
 * the default space).
 */
public class IpSimple implements Serializable
{
	private static final long serialVersionUID = 1L;

	private final String stringNotation_;
	private final String addressSpace_;

	private IpSimple(String stringNotation, String addressSpace)
	{
		stringNotation_ = stringNotation;
		addressSpace_ = addressSpace;
	}

	public static IpSimple create(String stringNotation, String addressSpace)
	{
		return new IpSimple(stringNotation, addressSpace);
	}

	public String getStringNotation()
	{
		return stringNotation_;
	}
}
