/*
 * Exercises the topology engine in this JVM on a database of its own, opened once in openStore and
 * closed in closeStore. It resolves systems and networks to IP sets, links stored objects to a
 * management software system, merges objects with and without guid aliasing, marks objects
 * shallow, and stores admin info and extended attributes through user-data metadata. The engine
 * and its store are shared by all tests, so system() appends System.nanoTime() to every name and
 * persisting never matches another test's object by name. Guid aliasing is a system property that
 * one test sets and clears, and closeStore clears it again.
 */
package com.ibm.cdb.topomgr.engine;

import static com.ibm.cdb.topomgr.StoreSupport.close;
import static com.ibm.cdb.topomgr.StoreSupport.make;
import static com.ibm.cdb.topomgr.StoreSupport.openEngine;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.context.TopologyManagerContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.meta.UserDataAttributeMeta;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.IpNetwork;
import com.seldelor.platform.model.topology.process.MSSAccessInfo;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.Props;

import java.rmi.RemoteException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * IP sets, MSS links, merge and guid aliases, admin info and extended attributes, through the
 * engine in this JVM on a database of the test's own (dropped before and after).
 */
class LinksTest {
	private static final String DATABASE = "topomgr_linkstest";

	/**
	 * A fixed guid that no test stores, used wherever a lookup must find nothing.
	 */
	private static final Guid UNKNOWN = guid("000000000000000000000000000000FE");

	private static TopologyManagerEngine engine;

	/**
	 * Lets the static field above be initialised from text: any exception from the Guid
	 * constructor is rethrown unchecked, with the text as its message.
	 */
	private static Guid guid(String text) {
		try {
			return new Guid(text);
		} catch (Exception ex) {
			throw new IllegalArgumentException(text, ex);
		}
	}

	@BeforeAll
	static void openStore() throws Exception {
		engine = openEngine(DATABASE);
	}

	@AfterAll
	static void closeStore() throws Exception {
		// Cleared here as well, so the aliasing setting never outlives this class in the JVM.
		System.clearProperty(Props.GUID_ALIASING);
		close(engine, DATABASE);
	}

	static ComputerSystem system(String name, String... addresses) {
		ComputerSystem cs = make(ComputerSystem.class);
		// A stored system with the same name is matched on persist, as
		// mergedObjectsAnswerOneMasterAndListTheOtherAsAlias shows, so the timestamp keeps each
		// call a new object.
		cs.setName(name + '-' + System.nanoTime());
		IpInterface[] interfaces = new IpInterface[addresses.length];
		for (int i = 0; i < addresses.length; i++) {
			interfaces[i] = make(IpInterface.class);
			interfaces[i].setIpAddress(address(addresses[i]));
		}
		// With no addresses the interfaces attribute is left unset instead of set to an empty
		// array.
		if (0 != addresses.length)
			cs.setIpInterfaces(interfaces);
		return cs;
	}

	static IpAddress address(String text) {
		IpAddress ip = make(IpAddress.class);
		ip.setStringNotation(text);
		return ip;
	}

	@Test
	void ipSetOfASystemHoldsItsInterfaceAddresses() throws Exception {
		Guid cs = engine.persistObject(system("ip-host", "127.0.0.2", "127.0.0.3"));
		IpSet set = engine.resolveObjectsToIpSet(new Guid[] { cs });
		assertTrue(set.contains(address("127.0.0.2")));
		assertTrue(set.contains(address("127.0.0.3")));
		assertFalse(set.contains(address("127.0.0.4")));
		assertTrue(engine.getComputerSystemIPs(cs).contains(address("127.0.0.3")));
	}

	@Test
	void ipSetsSkipTheLoopbackAddressAndTakeANetworkWhole() throws Exception {
		Guid cs = engine.persistObject(system("lo-host", "127.0.0.1", "127.0.0.5"));
		IpNetwork net = make(IpNetwork.class);
		net.setSubnetAddress("127.9.0.0");
		net.setNetmask("255.255.0.0");
		Guid network = engine.persistObject(net);

		IpSet set = engine.resolveObjectsToIpSet(new Guid[] { cs, network });
		assertFalse(set.contains(address("127.0.0.1")));
		assertTrue(set.contains(address("127.0.0.5")));
		assertTrue(set.contains(address("127.9.3.4")));
		assertFalse(set.contains(address("127.10.0.1")));

		// a guid that names no system, or nothing at all
		assertThrows(ObjectNotExistsException.class, () -> engine.getComputerSystemIPs(network));
		assertThrows(ObjectNotExistsException.class, () -> engine.getComputerSystemIPs(UNKNOWN));
		// A single unknown guid among known ones makes the whole resolve fail.
		assertThrows(ObjectNotExistsException.class, () -> engine.resolveObjectsToIpSet(new Guid[] { cs, UNKNOWN }));
	}

	/**
	 * Stores an MSS with product name monitor. The access-info array is always set, and is empty
	 * when no access strings are given.
	 */
	static Guid mss(String name, String... accessStrings) throws Exception {
		ManagementSoftwareSystem mss = make(ManagementSoftwareSystem.class);
		mss.setMSSName(name);
		mss.setProductName("monitor");
		MSSAccessInfo[] infos = new MSSAccessInfo[accessStrings.length];
		for (int i = 0; i < infos.length; i++) {
			infos[i] = make(MSSAccessInfo.class);
			infos[i].setAccessString(accessStrings[i]);
		}
		mss.setAccessInfos(infos);
		return engine.persistObject(mss);
	}

	@Test
	void objectStoredForAnMssIsLinkedToItUntilTheLinkIsRemoved() throws Exception {
		Guid mss = mss("mss-" + System.nanoTime(), "http://localhost:9430", "ssh://localhost");
		ComputerSystem reported = system("mss-host");
		// The source token lets the link be found later from the MSS and the token alone.
		reported.setSourceToken("token-1");
		TopologyRequestContext request = new TopologyRequestContext(0L, null, 0);
		request.setMssGuid(mss);
		// Persisting with the MSS guid in the context is what creates the link checked below.
		Guid cs = engine.persistObject(reported, request);

		ModelObject[] links = engine.findMssObjLinks(new Guid[] { mss }, new Guid[] { cs }, null);
		assertEquals(1, links.length);
		MSSObjectLink link = (MSSObjectLink) links[0];
		assertEquals(cs, link.getObj().getGuid());
		ManagementSoftwareSystem linked = (ManagementSoftwareSystem) link.getMss();
		assertEquals(mss, linked.getGuid());
		assertEquals("monitor", linked.getAllAttributes().get("productName"));
		Set<Object> access = new HashSet<Object>();
		for (MSSAccessInfo info : linked.getAccessInfos())
			access.add(info.getAllAttributes().get("accessString"));
		assertEquals(Set.of("http://localhost:9430", "ssh://localhost"), access);

		// Each of the three other lookup forms finds the same link.
		assertEquals(link.getGuid(), engine.findMssObjLinks(cs, mss, null)[0].getGuid());
		assertEquals(link.getGuid(), engine.findMssObjLinks(new Guid[] { cs }, null)[0].getGuid());
		assertEquals(link.getGuid(), engine.findMssObjLinks(mss, "token-1").getGuid());

		engine.removeMssObjLink(link, true);
		assertEquals(0, engine.findMssObjLinks(null, cs, null).length);
		assertEquals(0, engine.findMssObjLinks(new Guid[] { cs }, null).length);
		assertNull(engine.findMssObjLinks(mss, "token-1"));
		// two missing guids find nothing rather than every link
		assertEquals(0, engine.findMssObjLinks((Guid) null, null, null).length);
	}

	@Test
	void mergedObjectsAnswerOneMasterAndListTheOtherAsAlias() throws Exception {
		// Aliasing is on for this test only; the finally block turns it off even when an assertion
		// fails.
		System.setProperty(Props.GUID_ALIASING, "true");
		try {
			ComputerSystem merged = system("transient", "127.0.0.6");
			merged.setLabel("rack 7");
			Guid d = engine.persistObject(system("durable")), t = engine.persistObject(merged);

			// Merging t into d returns 0, after which t resolves to d as its master and d lists t
			// as its only alias.
			assertEquals(0, engine.mergeObjects(d, t, TopologyManagerContext.MERGE));
			assertEquals(d, engine.getMasterGuid(t));
			assertEquals(List.of(t), engine.getGuidAliases(d));
			// the alias still finds the object, which took the label and the interface it lacked
			ComputerSystem back = (ComputerSystem) engine.getObjectByGuid(t, null);
			assertEquals(d, back.getGuid());
			assertEquals("rack 7", back.getLabel());
			assertTrue(engine.getComputerSystemIPs(d).contains(address("127.0.0.6")));

			// an object stored under a guid of its own that its key finds stored becomes an alias too
			ComputerSystem again = make(ComputerSystem.class);
			again.setName(back.getName());
			again.setGuid(guid("00000000000000000000000000000ABC"));
			// persistObject answers with the master guid d, not the guid set on the object, and
			// that guid becomes another alias of d.
			assertEquals(d, engine.persistObject(again));
			assertEquals(d, engine.getMasterGuid(again.getGuid()));
		} finally {
			System.clearProperty(Props.GUID_ALIASING);
		}
	}

	@Test
	void withoutAliasingAMergeAnswersNoMasterAndBadGuidsAreRefused() throws Exception {
		Guid d = engine.persistObject(system("durable")), t = engine.persistObject(system("transient"));
		// Without aliasing the merge still returns 0, but t is not kept as an alias: no master is
		// found and fetching t fails.
		assertEquals(0, engine.mergeObjects(d, t, TopologyManagerContext.NO_MERGE));
		assertNull(engine.getMasterGuid(t));
		assertThrows(ObjectNotExistsException.class, () -> engine.getObjectByGuid(t, null));

		// Merging an object into itself, or with a null guid, is refused outright.
		assertThrows(TopologyException.class, () -> engine.mergeObjects(d, d, TopologyManagerContext.MERGE));
		assertThrows(TopologyException.class, () -> engine.mergeObjects(null, d, TopologyManagerContext.MERGE));
		// an unknown guid is answered by the merge's return code
		assertEquals(4, engine.mergeObjects(d, UNKNOWN, TopologyManagerContext.MERGE));
	}

	@Test
	void objectMarkedShallowTakesItsCmdbSource() throws Exception {
		Guid source = mss("cmdb-" + System.nanoTime()), cs = engine.persistObject(system("shallow"));
		engine.markObjectShallow(cs, source);
		assertEquals(source, ((ComputerSystem) engine.getObjectByGuid(cs, null)).getCmdbSource());

		// A null source is refused with a TopologyException; an unknown object fails with the
		// broader RemoteException.
		assertThrows(TopologyException.class, () -> engine.markObjectShallow(cs, null));
		assertThrows(RemoteException.class, () -> engine.markObjectShallow(UNKNOWN, source));
	}

	@Test
	void adminInfoIsKeptPerObject() throws Exception {
		Guid cs = engine.persistObject(system("admin"));
		AdminInfo info = make(AdminInfo.class);
		engine.setAdminInfo(cs, info);
		AdminInfo back = engine.getAdminInfo(cs, null);
		// The stored admin info comes back tied to its object through objGuid.
		assertEquals(cs, back.getAllAttributes().get("objGuid"));

		assertThrows(ObjectNotExistsException.class, () -> engine.setAdminInfo(UNKNOWN, make(AdminInfo.class)));
		// the lookup has no existence check: no admin info is no answer
		assertNull(engine.getAdminInfo(UNKNOWN, null));
	}

	@Test
	void extendedAttributesAreStoredInTheSlotsTheirMetaNames() throws Exception {
		// The metadata maps color to slot userAttr1 and size to userAttr2 for ComputerSystem in
		// category taddm_global.
		UserDataAttributeMeta color = make(UserDataAttributeMeta.class), size = make(UserDataAttributeMeta.class);
		color.setAttrName("color");
		color.setMappedAttrName("userAttr1");
		size.setAttrName("size");
		size.setMappedAttrName("userAttr2");
		UserDataMeta meta = make(UserDataMeta.class);
		meta.setGlobalName(ComputerSystem.class.getName());
		meta.setCategory("taddm_global");
		meta.setAttrMeta(new UserDataAttributeMeta[] { color, size });
		engine.persistObject(meta);
		Guid cs = engine.persistObject(system("extended"));

		// an attribute without meta is skipped, the others stored
		engine.setExtendedAttributes(cs, ComputerSystem.class.getName(), Map.of("color", "red", "size", "XL", "smell", "none"));

		List<UserData> data = engine.find(UserData.class, null, true, null, "objRef_ == \"", cs, '"');
		// One UserData row is expected for the system, with each value in the slot its meta names
		// and the category taken from the meta.
		assertEquals(1, data.size());
		Map values = data.get(0).getAllAttributes();
		assertEquals("red", values.get("userAttr1"));
		assertEquals("XL", values.get("userAttr2"));
		assertEquals("taddm_global", values.get("category"));
	}
}
