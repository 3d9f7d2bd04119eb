package com.seldelor.monitor.event.discover;

import com.seldelor.monitor.event.EventDetails;
import com.ibm.cdb.platform.ip.IpSimple;

import java.io.ObjectStreamException;

/**
 * The event details related to the agent object discovery process.
 * 
 */
public class DiscoverDetails implements EventDetails {

	/**
	 * Keep this value fixed; changing it makes every previously serialized instance unreadable.
	 */
	private static final long serialVersionUID = -9131460251963326055L;
	/**
	 * Never assigned in this class; it only holds a value when read from a stream that carried the
	 * string form, and readResolve turns it into ipSimple_.
	 */
	private String ip_;
	private String hostName_;
	private IpSimple ipSimple_;

	/**
	 * @param ipSimple
	 *            The discovered IP address
	 * @param hostName
	 *            The discovered host name
	 */
	public DiscoverDetails(IpSimple ipSimple, String hostName) {
		ipSimple_ = ipSimple;
		hostName_ = hostName;
	}

	/**
	 * @return DiscoverDetails IP anchor
	 */
	public String getIp() {
		// Needs ipSimple_ to be non-null.
		return ipSimple_.getStringNotation();
	}

	/**
	 * @return DiscoverDetails IP anchor
	 */
	public IpSimple getIpSimple() {
		return ipSimple_;
	}

	/**
	 * @return The discovered hostname
	 */
	public String getHostName() {
		return hostName_;
	}

	// Instances serialized with only the string IP get their IpSimple rebuilt
	private Object readResolve() throws ObjectStreamException {
		if (ipSimple_ == null && ip_ != null) {
			ipSimple_ = IpSimple.create(ip_, null);
		}
		return this;
	}

}
