package com.ibm.cdb.util;

/**
 * IPv4 address conversions.
 */
public class IPAddressType
{
	private IPAddressType()
	{
	}

	/**
	 * The address "a.b.c.d" (four decimal parts, each 0 to 255) as the unsigned 32-bit number it
	 * stands for.
	 */
	public static long convertDotNotationToLong(String ip) throws IPFormatException
	{
		if (ip == null)
		{
			throw new IPFormatException(ip);
		}
		String[] parts = ip.trim().split("\\.", -1);
		if (parts.length != 4)
		{
			throw new IPFormatException(ip);
		}
		long result = 0;
		for (int i = 0; i < parts.length; i++)
		{
			if (!parts[i].matches("[0-9]{1,3}") || Integer.parseInt(parts[i]) > 255)
			{
				throw new IPFormatException(ip);
			}
			result = (result << 8) | Integer.parseInt(parts[i]);
		}
		return result;
	}
}
