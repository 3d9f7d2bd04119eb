package com.seldelor.platform.ip;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;

import java.io.Serializable;

/**
 * A set of IP addresses. The topology manager hands such sets to remote callers, hence
 * Serializable.
 */
public interface IpSet extends Serializable
{
	boolean contains(IpAddress ip);

	boolean overlaps(IpNetwork network);
}
