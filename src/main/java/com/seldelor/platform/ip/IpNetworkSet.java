package com.seldelor.platform.ip;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.ibm.cdb.platform.ip.IPv4Utils;

/**
 * A whole IP network (subnet address and netmask) as an IP set. A network or address whose
 * attributes are unset or malformed neither contains nor overlaps anything.
 */
public class IpNetworkSet implements IpSet
{
	IpNetwork network_;

	public IpNetworkSet(IpNetwork network)
	{
		network_ = network;
	}

	public boolean contains(IpAddress ip)
	{
		try
		{
			return IPv4Utils.Range.convert(network_).overlaps(IPv4Utils.Range.convert(ip, ip));
		}
		catch (Exception ex)
		{
			return false;
		}
	}

	public boolean overlaps(IpNetwork network)
	{
		try
		{
			return IPv4Utils.Range.convert(network_).overlaps(IPv4Utils.Range.convert(network));
		}
		catch (Exception ex)
		{
			return false;
		}
	}

	public int hashCode()
	{
		return toString().hashCode();
	}

	public boolean equals(Object obj)
	{
		return obj instanceof IpNetworkSet && toString().equals(obj.toString());
	}

	public String toString()
	{
		try
		{
			return network_.getSubnetAddress() + "/" + network_.getNetmask();
		}
		catch (Exception ex)
		{
			return String.valueOf(network_);
		}
	}
}
