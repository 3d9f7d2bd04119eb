/*
 * Drives a topology server running in its own JVM through a remote manager stub. It checks change
 * events sent back to a listener exported from this JVM over RMI, model metadata, lazy attribute
 * loading, data-level security answers, a seeded test system stored and read back, and clearing of
 * the whole store. All tests share one server and manager, set up once in startServer and torn
 * down in stopServer, so objects one test persists stay visible to the others. Each test that
 * checks stored objects persists them itself, under names no other test uses.
 */
package com.ibm.cdb.topomgr.engine;

import static com.ibm.cdb.topomgr.StoreSupport.connect;
import static com.ibm.cdb.topomgr.StoreSupport.drop;
import static com.ibm.cdb.topomgr.StoreSupport.make;
import static com.ibm.cdb.topomgr.StoreSupport.url;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.StoreSupport.Server;
import com.ibm.cdb.topomgr.TopologyManager;
import com.ibm.cdb.topomgr.TopomgrProps;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.ibm.cdb.topomgr.events.ObjectCreatedEvent;
import com.ibm.cdb.topomgr.events.ObjectModifiedEvent;
import com.ibm.cdb.topomgr.events.ObjectRemovedEvent;
import com.ibm.cdb.topomgr.events.ObjectUpdateEvent;
import com.ibm.cdb.topomgr.events.TopologyManagerEventListener;
import com.ibm.cdb.topomgr.jdo.JdoFactory;
import com.ibm.cdb.topomgr.proxy.ILocal;
import com.ibm.cdb.topomgr.test.topology.sys.UnitaryComputerSystemTest;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.securitymgr.client.AuthorizationException;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Path;
import java.rmi.RemoteException;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Events, metadata, clearing, data-level security, lazy loading and the stored test-data system,
 * through a client of the server started as the README says, in a JVM of its own on the sample
 * home, with change events and data-level security on. Its store (a database of the test's own,
 * dropped before and after) is named only by the version-0 setting
 * com.seldelor.topomgr.jdo.0.javax.jdo.option.ConnectionURL; the plain setting names another.
 */
class EventsMetadataClearingTest {
	/**
	 * Both names are dropped in startServer and in stopServer, so neither database carries rows
	 * from an earlier run into the counts and lookups below.
	 */
	private static final String DATABASE = "topomgr_eventstest", OTHER = "topomgr_eventstest_other";

	/**
	 * Binds each exported listener's server socket to the loopback interface only. A backlog of 0
	 * makes ServerSocket use its default backlog, and the port is whatever RMI asks for (0 when
	 * exportObject is given 0).
	 */
	private static final RMIServerSocketFactory LOOPBACK = new RMIServerSocketFactory() {
		public ServerSocket createServerSocket(int port) throws IOException {
			return new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
		}
	};

	/**
	 * Static, so JUnit makes one temporary directory for the whole class, which Server.start
	 * receives as the server's directory.
	 */
	@TempDir
	static Path dir;
	private static Server server;
	private static TopologyManager manager;

	@BeforeAll
	static void startServer() throws Exception {
		drop(DATABASE, OTHER);
		// Each trailing argument is a key=value setting; prefixing VERSION_PREFIX to
		// "0.javax.jdo.option.ConnectionURL" builds the full version-0 key.
		server = Server.start(dir, url(OTHER), JdoFactory.VERSION_PREFIX + "0.javax.jdo.option.ConnectionURL=" + url(DATABASE),
				TopomgrProps.CHANGE_EVENTS + "=true", TopomgrProps.DATA_LEVEL_SECURITY + "=true");
		// The supplier builds the server's log as the failure message, and only when the server
		// did not come up.
		assertTrue(server.ready(), server::log);
		// Server-side refusals reach this stub as RemoteException, which is what the assertThrows
		// calls below expect.
		manager = server.manager();
		// the listeners this JVM exports are reached on the loopback address
		System.setProperty("java.rmi.server.hostname", InetAddress.getLoopbackAddress().getHostAddress());
	}

	@AfterAll
	static void stopServer() throws Exception {
		// The finally block closes the server and drops both databases even when stop throws.
		try {
			server.stop();
		} finally {
			server.close();
			drop(DATABASE, OTHER);
		}
	}

	private static ComputerSystem system(String name, String type) {
		ComputerSystem cs = make(ComputerSystem.class);
		cs.setName(name);
		cs.setType(type);
		return cs;
	}

	/** A listener of this JVM that keeps the events it receives. */
	static class Listener implements TopologyManagerEventListener {
		/**
		 * RMI calls the listener on its own threads while the test thread reads the list, so every
		 * access goes through the synchronized wrapper.
		 */
		final List<ObjectUpdateEvent> events = Collections.synchronizedList(new ArrayList<ObjectUpdateEvent>());

		public void onObjectCreated(ObjectCreatedEvent event) {
			events.add(event);
		}

		public void onObjectRemoved(ObjectRemovedEvent event) {
			events.add(event);
		}

		public void onObjectModified(ObjectModifiedEvent event) {
			events.add(event);
		}

		/**
		 * Copying through the ArrayList constructor takes a snapshot under the wrapper's lock.
		 * Filtering by guid then keeps only the events of the one object a test cares about, in
		 * arrival order.
		 */
		List<ObjectUpdateEvent> of(Guid guid) {
			List<ObjectUpdateEvent> of = new ArrayList<ObjectUpdateEvent>();
			for (ObjectUpdateEvent event : new ArrayList<ObjectUpdateEvent>(events))
				if (guid.equals(event.getObjectGuid()))
					of.add(event);
			return of;
		}
	}

	@Test
	void anExportedListenerReceivesTheCreatedModifiedAndRemovedEvents() throws Exception {
		Listener listener = new Listener();
		// Exports on an anonymous port with default client sockets and the loopback server
		// factory. The returned stub, not the listener itself, is registered, so the server calls
		// back over RMI.
		TopologyManagerEventListener exported = (TopologyManagerEventListener) UnicastRemoteObject.exportObject(listener,
				0, null, LOOPBACK);
		try {
			manager.registerEventListener(exported);
			Guid guid = manager.persistObject(system("events-1", "server"));
			// Persisting the same name with a new type is expected to update the stored object, so
			// its guid gets created, modified (type server→router) and removed: three events in
			// that order.
			manager.persistObject(system("events-1", "router"));
			manager.removeObjectByGuid(guid);

			List<ObjectUpdateEvent> events = listener.of(guid);
			// The check runs right after the calls with no wait, so it relies on all three events
			// having arrived by the time removeObjectByGuid returns.
			assertEquals(3, events.size(), events.toString());
			assertTrue(events.get(0) instanceof ObjectCreatedEvent);
			ObjectModifiedEvent modified = (ObjectModifiedEvent) events.get(1);
			assertEquals(Arrays.asList("type", "server", "router"),
					Arrays.asList(modified.getAttributeName(), modified.getOldValue(), modified.getNewValue()));
			assertTrue(events.get(2) instanceof ObjectRemovedEvent);
			assertEquals(ComputerSystem.class.getName(), events.get(2).getClassName());

			// once deregistered, the listener hears no more; listening by class is refused
			manager.deregisterEventListener(exported);
			Guid after = manager.persistObject(system("events-2", "server"));
			assertTrue(listener.of(after).isEmpty());
			// Registering for a single class name is expected to be refused.
			assertThrows(RemoteException.class, () -> manager.registerEventListener(exported, ComputerSystem.class.getName()));
		} finally {
			// On the success path this is a second deregistration; it is repeated so a failed
			// assertion above does not leave the server calling an unexported object. Forced
			// unexport drops the listener even if a call is in progress.
			manager.deregisterEventListener(exported);
			UnicastRemoteObject.unexportObject(listener, true);
		}
	}

	@Test
	void changeEventsGoOutOnlyWhenTheSettingIsOn() throws Exception {
		// in this JVM: the setting is read when the events of a request go out
		TopologyManagerEngine engine = new TopologyManagerEngine();
		Listener listener = new Listener();
		// Two hand-made events with fixed guids; no store is involved.
		List<ObjectUpdateEvent> log = Arrays.asList(
				new ObjectCreatedEvent(new Guid("000000000000000000000000000000E1"), "one", "x", "user", 0, null),
				new ObjectRemovedEvent(new Guid("000000000000000000000000000000E2"), "two", "x", "user", 0, null));
		engine.registerEventListener(listener);
		try {
			// The setting is read at send time, so flipping it between two sends of the same log
			// shows both cases. With false nothing arrives; with true, List.equals checks the same
			// events in the same order.
			System.setProperty(TopomgrProps.CHANGE_EVENTS, "false");
			engine.sendChangeEvents(log);
			assertTrue(listener.events.isEmpty());
			System.setProperty(TopomgrProps.CHANGE_EVENTS, "true");
			engine.sendChangeEvents(log);
			assertEquals(log, listener.events);
		} finally {
			// Cleared so later tests in this JVM do not inherit the setting.
			System.clearProperty(TopomgrProps.CHANGE_EVENTS);
			engine.deregisterEventListener(listener);
		}
	}

	@Test
	void metadataComesFromTheShippedMetaFileAndTheModelRegistry() throws Exception {
		List<String> top = manager.getTopLevelClasses();
		assertTrue(top.containsAll(Arrays.asList(ComputerSystem.class.getName(), UnitaryComputerSystem.class.getName())),
				top.toString());
		// contained and unstored classes are no persistent top-level classes
		assertFalse(top.contains("com.seldelor.platform.model.topology.net.IpInterface"));
		assertFalse(top.contains(ModelObject.class.getName()));
		// Sorting a copy and comparing it with the original proves the server returned the class
		// names already in sorted order.
		List<String> sorted = new ArrayList<String>(top);
		Collections.sort(sorted);
		assertEquals(sorted, top);

		// The raw map gives, per class name, a String array of attribute names. getModelTableInfo
		// maps a table name to a class name, and getModelBlobInfo lists the attributes kept as
		// blobs.
		Map meta = manager.getModelMetaInfo();
		assertTrue(Arrays.asList((String[]) meta.get(ComputerSystem.class.getName())).contains("name"));
		assertEquals(ComputerSystem.class.getName(), manager.getModelTableInfo().get("compsys"));
		assertTrue(Arrays.asList((String[]) manager.getModelBlobInfo().get(ComputerSystem.class.getName()))
				.contains("extendedAttributes"));
		// Asking for replacement values of type is expected to be refused with a RemoteException.
		assertThrows(RemoteException.class, () -> manager.getReplacementValues(ComputerSystem.class.getName(), "type"));
	}

	@Test
	void anObjectFetchedWithASmallPlanLoadsTheRestThroughTheServer() throws Exception {
		ComputerSystem cs = system("lazy-1", "server");
		cs.setLabel("rack 7");
		Guid guid = manager.persistObject(cs);

		// the plan that fetches the guid alone
		ComputerSystem back = (ComputerSystem) manager.getObjectByGuid(TopologyManagerEngine.FetchGroupGUID, guid);
		assertFalse(((ILocal) back).getAllAttributesInCache().containsKey("label"));
		assertEquals("rack 7", back.getLabel());
		assertEquals("server", back.getAllAttributes().get("type"));

		assertEquals("server", manager.getObjectAttribute(ComputerSystem.class, guid, "type").get("type"));
		Guid unknown = new Guid("000000000000000000000000000000EE");
		// An unknown guid is refused both by the single-attribute lookup and by the all-attribute
		// lookup.
		assertThrows(ObjectNotExistsException.class, () -> manager.getObjectAttribute(ComputerSystem.class, unknown, "type"));
		assertThrows(ObjectNotExistsException.class, () -> manager.getAllObjectAttributes(ComputerSystem.class, unknown, null));
	}

	@Test
	void dataLevelSecurityAsksTheSecurityManagerStub() throws Exception {
		// the stub grants the default access collection, which holds every object
		Guid guid = manager.persistObject(system("secure-1", "server"));
		assertEquals("secure-1", ((ComputerSystem) manager.getObjectByGuid(guid, null)).getName());
		// Exactly one match is expected, which holds only while no other test stores a system
		// named secure-1.
		assertEquals(1, manager.find(ComputerSystem.class, null, true, null, "name_ == \"secure-1\"").size());
		// and answers no permission, so roles may not be changed
		assertThrows(AuthorizationException.class, () -> manager.persistObject(make(Role.class)));
	}

	@Test
	void theTestDataSystemOfSeedSevenIsStoredAndFetchedBackWithItsValues() throws Exception {
		UnitaryComputerSystem built = (UnitaryComputerSystem) UnitaryComputerSystemTest.newInstance(7);
		Guid guid = manager.persistObject(built);
		Map<String, Object> back = manager.getObjectByGuid(guid, null).getAllAttributes();

		// Only plain values are compared: arrays compare by identity under equals, and contained
		// objects are checked below by label instead.
		for (Map.Entry<String, Object> value : ((Map<String, Object>) built.getAllAttributes()).entrySet())
			if (null != value.getValue() && !(value.getValue() instanceof ModelObject) && !value.getValue().getClass().isArray())
				assertEquals(value.getValue(), back.get(value.getKey()), value.getKey());
		assertEquals("UnitaryComputerSystem-7", back.get("name"));
		// the objects it holds come back stored; it is its own child system
		assertEquals("OperatingSystem-7", ((ModelObject) back.get("OSRunning")).getLabel());
		assertEquals("Function-7", ((ModelObject[]) back.get("functions"))[0].getLabel());
		assertEquals("IpInterface-7", ((ModelObject[]) back.get("ipInterfaces"))[0].getLabel());
		// The child system array's first entry carries the parent's own guid.
		assertEquals(guid, ((ModelObject[]) back.get("childSystem"))[0].getGuid());
	}

	@Test
	void clearTopologyLeavesNoObjects() throws Exception {
		// Stores objects of several shapes so the clear has rows to remove from more than one
		// table.
		Guid plain = manager.persistObject(system("clear-1", "server"));
		// a subclass's table, join tables and contained objects
		manager.persistObject((UnitaryComputerSystem) UnitaryComputerSystemTest.newInstance(8));
		// a link to a management software system
		ManagementSoftwareSystem mss = make(ManagementSoftwareSystem.class);
		mss.setMSSName("clear-mss");
		TopologyRequestContext request = new TopologyRequestContext(0L, null, 0);
		// The context carries the stored MSS's guid, so the next system is stored with a link to
		// that MSS.
		request.setMssGuid(manager.persistObject(mss));
		manager.persistObject(system("clear-2", "server"), request);

		manager.clearTopology();

		assertTrue(manager.getAllObjects(ComputerSystem.class, false, null).isEmpty());
		assertThrows(ObjectNotExistsException.class, () -> manager.getObjectByGuid(plain, null));
		// getTables with catalog DATABASE, any schema, the pattern "%" and null types lists every
		// table of that database.
		try (Connection connection = connect(DATABASE);
				ResultSet tables = connection.getMetaData().getTables(DATABASE, null, "%", null)) {
			List<String> left = new ArrayList<String>();
			// Each table gets its own statement while the table listing stays open on the same
			// connection. Collecting the names of non-empty tables makes a failure show which
			// tables kept rows.
			while (tables.next())
				try (Statement statement = connection.createStatement();
						ResultSet rows = statement.executeQuery("SELECT COUNT(*) FROM " + tables.getString("TABLE_NAME"))) {
					rows.next();
					if (0 != rows.getInt(1))
						left.add(tables.getString("TABLE_NAME"));
				}
			assertEquals(Collections.emptyList(), left);
		}
	}
}
