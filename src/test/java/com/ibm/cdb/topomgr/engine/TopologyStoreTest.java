/*
 * Runs the topology manager engine against a real database that is opened once for the class and
 * shared by every test. The tests cover storing and fetching by guid, filtered finds, cursor
 * paging, keyed re-storing, removal, archive versions and aborted transactions. Because the store
 * is shared, each test tags its objects with a name or type made unique by a nanosecond suffix and
 * filters on it, so its counts never include other tests' rows. Tests that switch off auto-commit
 * restore it in finally, so later tests run in auto-commit mode again.
 */
package com.ibm.cdb.topomgr.engine;

import static com.ibm.cdb.topomgr.StoreSupport.close;
import static com.ibm.cdb.topomgr.StoreSupport.connect;
import static com.ibm.cdb.topomgr.StoreSupport.make;
import static com.ibm.cdb.topomgr.StoreSupport.openEngine;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TMCursorImpl;
import com.ibm.cdb.topomgr.TopologyManagerFactory;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * The topology manager in this JVM on a database of the test's own on the local MariaDB
 * (dropped before and after), its schema made by DataNucleus from the generated JDO metadata.
 */
class TopologyStoreTest {
	private static final String DATABASE = "topomgr_storetest";

	private static TopologyManagerEngine engine;

	@BeforeAll
	static void openStore() throws Exception {
		// A fetch batch size of 2 is what makes the cursor test see pages of 2, 2 and 1 for five
		// objects.
		engine = openEngine(DATABASE, TopomgrProps.FETCH_BATCH_SIZE + "=2");
	}

	@AfterAll
	static void closeStore() throws Exception {
		// Closing both ends the engine and drops the test's database.
		close(engine, DATABASE);
	}

	/**
	 * Builds an unsaved computer system whose name serves as its key, as the re-store test shows.
	 */
	private static ComputerSystem system(String name, String type) {
		ComputerSystem cs = make(ComputerSystem.class);
		cs.setName(name);
		cs.setType(type);
		return cs;
	}

	private static String unique(String prefix) {
		return prefix + '-' + System.nanoTime();
	}

	@Test
	void storesObjectsAndFetchesThemBackByGuid() throws Exception {
		ComputerSystem cs = system(unique("host"), "server");
		cs.setVirtual(true);
		cs.setLabel("rack 4");
		IpAddress ip = make(IpAddress.class);
		ip.setStringNotation("127.0.0.2");
		ip.setDescription("loopback alias");

		Guid csGuid = engine.persistObject(cs);
		// The array form returns one guid per object, in the same order.
		Guid[] guids = engine.persistObjects(new ModelObject[] { ip });
		assertEquals(1, guids.length);
		assertNotEquals(csGuid, guids[0]);

		// getAllAttributes gives the stored values keyed by model attribute name, including the
		// guid assigned on persist.
		Map back = engine.getObjectByGuid(csGuid, null).getAllAttributes();
		assertEquals(cs.getName(), back.get("name"));
		assertEquals("server", back.get("type"));
		assertEquals(Boolean.TRUE, back.get("virtual"));
		assertEquals("rack 4", back.get("label"));
		assertEquals(csGuid, back.get("guid"));
		IpAddress address = (IpAddress) engine.getObjectByGuid(guids[0], null);
		assertEquals("127.0.0.2", address.getStringNotation());
		assertEquals("loopback alias", address.getDescription());
		// the key names the object when no display name is given
		assertEquals("127.0.0.2", address.getDisplayName());

		assertThrows(ObjectNotExistsException.class,
				() -> engine.getObjectByGuid(new Guid("000000000000000000000000000000FF"), null));

		// the tables the store reaches with SQL of its own were made when it opened
		try (Connection connection = connect(DATABASE);
				ResultSet tables = connection.getMetaData().getTables(DATABASE, null, "%", null)) {
			Set<String> names = new HashSet<String>();
			// Table names are upper-cased because their case in the metadata depends on the
			// database.
			while (tables.next())
				names.add(tables.getString("TABLE_NAME").toUpperCase());
			assertTrue(names.containsAll(Set.of("MSSOBJLINK_REL", "CMDB_GUID_ALIAS", "NRS_NAME", "PERSOBJ", "COMPSYS",
					"IPADDR")), names.toString());
		}
	}

	@Test
	void findsByAFilterOnAnAttributeAndAmongAllObjects() throws Exception {
		String type = unique("finder");
		// Two systems share the test's type and a third gets a different type, so the filter must
		// return exactly the first two.
		Guid one = engine.persistObject(system(unique("host"), type));
		Guid two = engine.persistObject(system(unique("host"), type));
		engine.persistObject(system(unique("host"), unique("other")));

		Set<Guid> found = new HashSet<Guid>();
		// The filter is passed in pieces: the field type_ with its operator and opening quote,
		// then the value, then the closing quote.
		for (ComputerSystem cs : engine.find(ComputerSystem.class, null, true, null, "type_ == \"", type, '"'))
			found.add(cs.getGuid());
		assertEquals(Set.of(one, two), found);

		Set<Guid> all = new HashSet<Guid>();
		for (ComputerSystem cs : engine.getAllObjects(ComputerSystem.class, true, null))
			all.add(cs.getGuid());
		assertTrue(all.containsAll(found));
		// The result holds at least the three systems stored here, because other tests add more to
		// the shared store.
		assertTrue(all.size() >= 3);
	}

	@Test
	void pagesThroughACursorAndCommitsItsTransaction() throws Exception {
		String type = unique("paged");
		Set<Guid> stored = new HashSet<Guid>();
		for (int i = 0; i < 5; i++)
			stored.add(engine.persistObject(system(unique("host" + i), type)));

		// The cursor's size is the number of matching objects, 5, while iterating it yields pages
		// of at most the batch size.
		java.util.Collection<List<ComputerSystem>> cursor = engine.findWithCursor(ComputerSystem.class, null, null, null, null,
				true, null, "type_ == \"", type, '"');
		assertEquals(5, cursor.size());
		List<Integer> pages = new ArrayList<Integer>();
		Set<Guid> read = new HashSet<Guid>();
		// the pages are read through the cursor's own manager, not the engine that opened it
		for (List<ComputerSystem> page : cursor) {
			pages.add(page.size());
			for (ComputerSystem cs : page)
				read.add(cs.getGuid());
		}
		// Five objects with a batch size of 2 give pages of 2, 2 and 1.
		assertEquals(List.of(2, 2, 1), pages);
		assertEquals(stored, read);

		// the cursor's transaction is over, so the engine takes new work
		assertTrue(null != engine.persistObject(system(unique("after"), type)));

		// closing it again, as its callers should, leaves their own transaction open
		engine.setAutoCommit(false);
		try {
			// beginTransaction is called only after auto-commit is off, so the persist below stays
			// uncommitted until the abort.
			engine.beginTransaction();
			Guid undone = engine.persistObject(system(unique("undone"), type));
			// This cursor was already read to its end. Closing it once more must not commit or end
			// the engine's open transaction, which the abort below then undoes.
			engine.closeCursor(((TMCursorImpl<ComputerSystem>) cursor).getQueryId(), 0);
			engine.abortTransaction();
			assertThrows(ObjectNotExistsException.class, () -> engine.getObjectByGuid(undone, null));
		} finally {
			engine.setAutoCommit(true);
		}
	}

	@Test
	void storingTheSameSystemAgainKeepsItsGuid() throws Exception {
		String name = unique("host");
		Guid first = engine.persistObject(system(name, "server"));
		// The name is the same, so the store matches the existing system, keeps its guid and
		// overwrites its type with router.
		Guid again = engine.persistObject(system(name, "router"));
		assertEquals(first, again);
		assertEquals("router", ((ComputerSystem) engine.getObjectByGuid(first, null)).getType());

		ComputerSystem nameless = make(ComputerSystem.class);
		nameless.setType("server");
		// Without a name the system has no key, and persisting it fails.
		assertThrows(MissingKeyException.class, () -> engine.persistObject(nameless));
	}

	/**
	 * Builds a keyed system with one interface per address, where each interface holds a new,
	 * unsaved IpAddress.
	 */
	private static ComputerSystem withInterfaces(String name, String... addresses) {
		ComputerSystem cs = system(name, "server");
		IpInterface[] nics = new IpInterface[addresses.length];
		for (int i = 0; i < addresses.length; i++) {
			IpAddress ip = make(IpAddress.class);
			ip.setStringNotation(addresses[i]);
			nics[i] = make(IpInterface.class);
			nics[i].setIpAddress(ip);
		}
		cs.setIpInterfaces(nics);
		return cs;
	}

	/**
	 * Reads the system back and collects the guids of its interfaces as stored.
	 */
	private static Set<Guid> interfaces(Guid system) throws Exception {
		Set<Guid> guids = new HashSet<Guid>();
		for (IpInterface nic : ((ComputerSystem) engine.getObjectByGuid(system, null)).getIpInterfaces())
			guids.add(nic.getGuid());
		return guids;
	}

	@Test
	void storingTheSameSystemAgainKeepsItsInterfaces() throws Exception {
		String name = unique("web");
		Guid system = engine.persistObject(withInterfaces(name, "10.20.0.1", "10.20.0.2"));
		Set<Guid> before = interfaces(system);
		assertEquals(2, before.size());
		// Storing an identical graph again resolves to the same system and the same interface
		// guids instead of adding new interfaces.
		assertEquals(system, engine.persistObject(withInterfaces(name, "10.20.0.1", "10.20.0.2")));
		assertEquals(before, interfaces(system));
		// and they are not left marked deleted
		Set<Guid> live = new HashSet<Guid>();
		for (IpInterface nic : engine.getAllObjects(IpInterface.class, false, null))
			live.add(nic.getGuid());
		assertTrue(live.containsAll(before));
	}

	@Test
	void removingAnAddressClearsTheInterfaceThatRefersToIt() throws Exception {
		Guid system = engine.persistObject(withInterfaces(unique("ref"), "192.168.7.7"));
		IpInterface nic = ((ComputerSystem) engine.getObjectByGuid(system, null)).getIpInterfaces()[0];
		// Only the address is removed; the interface and the system stay.
		engine.removeObjectByGuid(nic.getIpAddress().getGuid());

		assertEquals(List.of(), engine.find(IpAddress.class, null, true, null, "stringNotation_ == \"192.168.7.7\""));
		IpInterface left = ((ComputerSystem) engine.getObjectByGuid(system, null)).getIpInterfaces()[0];
		assertEquals(nic.getGuid(), left.getGuid());
		// The interface keeps its guid, but its address reference is now unset, so reading it
		// throws.
		assertThrows(AttributeNotSetException.class, left::getIpAddress);
	}

	@Test
	void removedObjectIsNoLongerFound() throws Exception {
		String type = unique("removed");
		Guid gone = engine.persistObject(system(unique("host"), type));
		Guid kept = engine.persistObject(system(unique("host"), type));

		engine.removeObjectByGuid(gone);

		assertThrows(ObjectNotExistsException.class, () -> engine.getObjectByGuid(gone, null));
		List<ComputerSystem> left = engine.find(ComputerSystem.class, null, true, null, "type_ == \"", type, '"');
		assertEquals(1, left.size());
		assertEquals(kept, left.get(0).getGuid());
	}

	@Test
	void theLiveAndTheArchiveEnginesListTheLiveVersionOfAnObjectOnce() throws Exception {
		Guid guid = engine.persistObject(system(unique("host"), "server"));
		// A second engine comes from the default factory and is released in finally so it does not
		// outlive the test.
		TopologyManagerEngine archive = (TopologyManagerEngine) TopologyManagerFactory.getDefaultFactory().getTopologyManager(1, null, 0);
		try {
			// An object that was never updated has a single version, 0, and both engines report it
			// the same way.
			assertEquals(Arrays.asList(0L), engine.getObjectVersionsByGuid(guid));
			assertEquals(Arrays.asList(0L), archive.getObjectVersionsByGuid(guid));
		} finally {
			archive.uninit();
		}
	}

	@Test
	void abortedTransactionLeavesNothingStored() throws Exception {
		String type = unique("aborted");
		engine.setAutoCommit(false);
		Guid guid;
		try {
			engine.beginTransaction();
			guid = engine.persistObject(system(unique("host"), type));
			engine.abortTransaction();
		} finally {
			engine.setAutoCommit(true);
		}

		assertThrows(ObjectNotExistsException.class, () -> engine.getObjectByGuid(guid, null));
		// Neither a guid lookup nor a filtered find sees the aborted system.
		assertArrayEquals(new Object[0], engine.find(ComputerSystem.class, null, true, null, "type_ == \"", type, '"').toArray());
	}
}
