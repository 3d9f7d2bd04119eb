/*
 * Wraps one IpAddress as an IpSet and compares and hashes it by the address's string notation.
 */
package com.seldelor.platform.ip;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.ibm.cdb.platform.ip.IPv4Utils;

/**
 * A class representing a single IP address as an IP set
 *
 */
public class IpAddressSet implements IpSet
{
	IpAddress ip_;
	
	public IpAddressSet(IpAddress ip)
	{
		ip_ = ip;
	}
	
	public IpAddress getIp()
	{
		return ip_;
	}
	
	public void setIp(IpAddress ip)
	{
		ip_ = ip;
	}
	
	public boolean overlaps(IpNetwork network)
	{
		if (network == null || ip_ == null)
		{
			return false;
		}
		
		try
		{
			IPv4Utils.Range r1 = IPv4Utils.Range.convert(network);
			// The address becomes a range with itself at both ends; any conversion error counts as
			// no overlap.
			IPv4Utils.Range r2 = IPv4Utils.Range.convert(ip_, ip_);

			return r1.overlaps(r2);
		}
		catch (Exception ex)
		{
			return false;
		}
	}
	
	public boolean contains(IpAddress ip)
	{
		try
		{
			// If either address has no string notation, it is treated as not contained.
			return ip_.getStringNotation().equals(ip.getStringNotation());
		}
		catch (AttributeNotSetException ex)
		{
			return false;
		}
	}
	
	/**
	 * Hash and equals both depend on ip_, so setIp must not be called while the set sits in a hash
	 * collection such as an IpCompositeSet's includes. An unset notation hashes to -1.
	 */
	public int hashCode()
	{
		try
		{
			return ip_.getStringNotation().hashCode();
		}
		catch (AttributeNotSetException ex)
		{
			return -1;
		}
	}

	public boolean equals(Object obj)
	{
		if (obj instanceof IpAddressSet)
		{
			IpAddressSet i = (IpAddressSet)obj;
			try
			{
				return (i.getIp().getStringNotation().equals(getIp().getStringNotation()));
			}
			catch (Exception ex)
			{
				return false;
			}
		}
		return false;
	}

	public String toString()
	{
		try
		{
			return ip_.getStringNotation();
		}
		catch (AttributeNotSetException ex)
		{
			// Returns null when the address has no string notation.
			return null;
		}
	}
}
