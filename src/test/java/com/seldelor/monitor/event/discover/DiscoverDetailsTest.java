/*
 * Checks that DiscoverDetails survives Java serialization: roundTrip writes an object to an
 * in-memory byte stream and reads it back, and the tests compare the copy's address and host name.
 * The second test sets only the private string field ip_ by reflection, with a null IpSimple
 * passed to the constructor, and expects deserialization to rebuild an IpSimple from that string.
 */
package com.seldelor.monitor.event.discover;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.cdb.platform.ip.IpSimple;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.lang.reflect.Field;

import org.junit.jupiter.api.Test;

class DiscoverDetailsTest {
	private static DiscoverDetails roundTrip(DiscoverDetails details) throws Exception {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Closing the stream before toByteArray is called flushes any data ObjectOutputStream
		// still buffers, so the bytes read back form a whole stream.
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(details);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			return (DiscoverDetails) in.readObject();
		}
	}

	@Test
	void survivesSerialization() throws Exception {
		DiscoverDetails copy = roundTrip(new DiscoverDetails(IpSimple.create("127.0.0.1", null), "localhost"));
		assertEquals("127.0.0.1", copy.getIp());
		assertEquals("localhost", copy.getHostName());
	}

	@Test
	void aStreamWithOnlyTheStringAddressGetsItsIpSimple() throws Exception {
		DiscoverDetails legacy = new DiscoverDetails(null, "localhost");
		Field ip = DiscoverDetails.class.getDeclaredField("ip_");
		ip.setAccessible(true);
		// The field is set after construction so that the stream holds a string address while the
		// constructor received no IpSimple.
		ip.set(legacy, "127.0.0.1");
		assertEquals("127.0.0.1", roundTrip(legacy).getIpSimple().getStringNotation());
	}
}
