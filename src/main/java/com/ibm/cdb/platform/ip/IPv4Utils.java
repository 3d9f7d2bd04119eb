package com.ibm.cdb.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.ibm.cdb.util.IPAddressType;
import com.ibm.cdb.util.IPFormatException;

/**
 * IPv4 helpers over dot-notation strings.
 */
public class IPv4Utils
{
	private IPv4Utils()
	{
	}

	/**
	 * The netmask of a prefix length, e.g. "24" gives "255.255.255.0"; null for a length outside
	 * 0 to 32. A text that is no number throws NumberFormatException.
	 */
	public static String bitsMaskToDottedDecimalMask(String bits)
	{
		int n = Integer.parseInt(bits.trim());
		if (n < 0 || n > 32)
		{
			return null;
		}
		long mask = (0xFFFFFFFFL << (32 - n)) & 0xFFFFFFFFL;
		return toDotNotation(mask);
	}

	public static boolean isValidIP(String ip)
	{
		try
		{
			IPAddressType.convertDotNotationToLong(ip);
			return true;
		}
		catch (IPFormatException ex)
		{
			return false;
		}
	}

	/**
	 * Compares two addresses numerically: negative, zero or positive as ip1 is lower than, equal
	 * to or higher than ip2.
	 */
	public static int compare(String ip1, String ip2) throws IPFormatException
	{
		return Long.compare(IPAddressType.convertDotNotationToLong(ip1), IPAddressType.convertDotNotationToLong(ip2));
	}

	static String toDotNotation(long ip)
	{
		return ((ip >> 24) & 0xFF) + "." + ((ip >> 16) & 0xFF) + "." + ((ip >> 8) & 0xFF) + "." + (ip & 0xFF);
	}

	/**
	 * An inclusive range of addresses, held as numbers.
	 */
	public static class Range
	{
		private final long start_;
		private final long end_;

		Range(long start, long end)
		{
			start_ = start;
			end_ = end;
		}

		/**
		 * All the addresses of a network, from its network address to its broadcast address.
		 */
		public static Range convert(IpNetwork network) throws AttributeNotSetException, IPFormatException
		{
			long mask = IPAddressType.convertDotNotationToLong(network.getNetmask());
			long start = IPAddressType.convertDotNotationToLong(network.getSubnetAddress()) & mask;
			return new Range(start, start | (~mask & 0xFFFFFFFFL));
		}

		/**
		 * The addresses from start to end, both included.
		 */
		public static Range convert(IpAddress start, IpAddress end) throws AttributeNotSetException, IPFormatException
		{
			return new Range(IPAddressType.convertDotNotationToLong(start.getStringNotation()),
					IPAddressType.convertDotNotationToLong(end.getStringNotation()));
		}

		public boolean overlaps(Range range)
		{
			return start_ <= range.end_ && range.start_ <= end_;
		}
	}
}
