package com.seldelor.platform.ip;

/**
 * An immutable class representing IP anchor info. 
 */
public class AnchorInfo
{
	private final String ip_;
	private final IpSet ipSet_;
	private final String zone_;
	
	/**
	 * The text is built once at construction. If the IpSet passed in changes later, toString still
	 * shows its old form. Null fields appear as "null".
	 */
	private final String toString_;
	
	/**
	 * Creates an anchor info with the specified IP, IP set and zone.
	 * @param ip The IP address (anchor)
	 * @param ipSet The set containing the anchor
	 * @param zone The zone containing the anchor
	 */
	public AnchorInfo(String ip, IpSet ipSet, String zone)
	{
		ip_ = ip;
		ipSet_ = ipSet;
		zone_ = zone;
		
		// Calculate the string value ahead
		StringBuffer sb = new StringBuffer();
		sb.append("[ip=");
		sb.append(ip_);
		sb.append(", ipSet=");
		sb.append(ipSet_);
		sb.append(", zone=");
		sb.append(zone_);
		sb.append("]");
		toString_ = sb.toString();
	}
	
	/**
	 * The IP address anchor
	 * @return The IP address
	 */
	public String getIp()
	{
		return ip_;
	}
	
	/**
	 * @return The composite set containing the interface anchor
	 */
	public IpSet getIpSet()
	{
		return ipSet_;
	}
	
	/**
	 * @return The zone containing the specified endpoint anchor
	 */
	public String getZone()
	{
		return zone_;
	}
	
	
	//----------------------------------------------------------------
	// Object
	//----------------------------------------------------------------
	/**
	 * @return The String representation of this class
	 */
	public String toString()
	{
		return toString_;
	}
}
