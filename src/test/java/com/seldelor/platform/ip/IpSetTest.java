/*
 * Tests IP address sets (networks, single addresses and composites that include some sets and
 * exclude others) and the parsing of default netmask ranges. The helpers build IpAddress and
 * IpNetwork model objects through ModelFactory from dotted strings. The assertions expect a
 * composite to contain an address that an included set holds and no excluded set holds. overlaps
 * answers whether a network shares any address with the set.
 */
package com.seldelor.platform.ip;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.util.ModelFactory;

import org.junit.jupiter.api.Test;

class IpSetTest {
	static IpAddress ip(String s) {
		IpAddress ip = (IpAddress) ModelFactory.newInstance(IpAddress.class);
		ip.setStringNotation(s);
		return ip;
	}

	static IpNetwork net(String subnet, String mask) {
		IpNetwork net = (IpNetwork) ModelFactory.newInstance(IpNetwork.class);
		net.setSubnetAddress(subnet);
		net.setNetmask(mask);
		return net;
	}

	@Test
	void compositeOfTwoNetworksLessAnAddress() {
		IpCompositeSet set = new IpCompositeSet();
		set.includeSet(new IpNetworkSet(net("127.1.0.0", "255.255.255.0")));
		set.includeSet(new IpNetworkSet(net("127.2.0.0", "255.255.0.0")));
		set.excludeSet(new IpAddressSet(ip("127.1.0.1")));

		assertTrue(set.contains(ip("127.1.0.200")));
		assertTrue(set.contains(ip("127.2.77.1")));
		assertFalse(set.contains(ip("127.1.0.1")));
		assertFalse(set.contains(ip("127.1.1.0")));
		assertTrue(set.overlaps(net("127.2.3.0", "255.255.255.0")));
		assertTrue(set.overlaps(net("127.0.0.0", "255.0.0.0")));
		assertFalse(set.overlaps(net("127.3.0.0", "255.255.0.0")));
		// A single-address set overlaps a network that contains its address.
		assertTrue(new IpAddressSet(ip("127.1.0.1")).overlaps(net("127.1.0.0", "255.255.255.0")));
	}

	@Test
	void flattenKeepsNestedMembership() {
		IpCompositeSet lessGateway = new IpCompositeSet();
		lessGateway.includeSet(new IpNetworkSet(net("127.1.0.0", "255.255.255.0")));
		lessGateway.excludeSet(new IpAddressSet(ip("127.1.0.1")));
		IpCompositeSet excluded = new IpCompositeSet();
		excluded.includeSet(new IpAddressSet(ip("127.1.0.9")));
		IpCompositeSet set = new IpCompositeSet();
		set.includeSet(lessGateway);
		set.excludeSet(excluded);

		// flatten is expected to leave a single include entry, yet answer contains the same as the
		// nested set for each probe address, including both removed addresses and one outside the
		// network.
		IpCompositeSet flat = set.flatten();
		assertEquals(1, flat.getIncludes().size());
		for (String s : new String[] { "127.1.0.1", "127.1.0.9", "127.1.0.50", "127.1.1.1" })
			assertEquals(set.contains(ip(s)), flat.contains(ip(s)), s);
		assertTrue(flat.contains(ip("127.1.0.50")));
	}

	@Test
	void defaultNetmasksFromRanges() {
		DefaultNetmasks masks = new DefaultNetmasks();
		assertTrue(masks.parseDefaultNetmasks("127.1.0.0-127.1.255.255/16, 127.2.0.0-127.2.0.255/28"));
		assertEquals("255.255.0.0", masks.getDefaultNetmask("127.1.5.5"));
		assertEquals("255.255.255.240", masks.getDefaultNetmask("127.2.0.255"));
		assertEquals("255.255.255.0", masks.getDefaultNetmask("127.9.0.1"));
	}

	@Test
	void badNetmaskEntriesAreReportedAndSkipped() {
		DefaultNetmasks masks = new DefaultNetmasks();
		assertFalse(masks.parseDefaultNetmasks("127.0.0.9-127.0.0.1/24, 127.1.0.0-127.1.0.255/33, 127.1.0.0/8, 127.4.0.0-127.4.0.255/30"));
		assertEquals("255.255.255.252", masks.getDefaultNetmask("127.4.0.3"));
		assertEquals("255.255.255.0", masks.getDefaultNetmask("127.0.0.5"));
		assertFalse(masks.parseDefaultNetmasks(" "));
	}
}
