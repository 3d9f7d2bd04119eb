/*
 * Drives one engine in this JVM, through applications, business services, dependencies, array
 * attributes and component lookups. The engine is opened once for the class on its own database,
 * then released, and the database dropped, after all tests. Each test stores the systems it needs
 * under names of its own, so the tests share the database without colliding, and the store is
 * never cleared between them. Two tests look past the engine's API with plain SQL, checking that
 * no FUNCTIONALGROUP row survives an application's removal. One test wraps the redefinition of a
 * service and an application in an explicit transaction, aborts it on failure and restores
 * auto-commit in every case.
 */
package com.ibm.cdb.topomgr.engine;

import static com.ibm.cdb.topomgr.StoreSupport.close;
import static com.ibm.cdb.topomgr.StoreSupport.connect;
import static com.ibm.cdb.topomgr.StoreSupport.make;
import static com.ibm.cdb.topomgr.StoreSupport.openEngine;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.InvalidComponentException;
import com.ibm.cdb.topomgr.ModelObjectImpl;
import com.ibm.cdb.topomgr.ObjectExistsException;
import com.ibm.cdb.topomgr.ObjectNotExistsException;
import com.ibm.cdb.topomgr.TopologyException;
import com.ibm.cdb.topomgr.context.TopologyManagerContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.ApplicationDef;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.GenericAppServerCluster;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.app.dependencies.SystemDependency;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.topology.extattrib.UserData;
import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.topology.process.Composite;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;

import java.rmi.RemoteException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.Statement;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Applications, business services, dependencies and array attributes, on a database of the
 * test's own (dropped before and after).
 */
class ApplicationsTest {
	/**
	 * openEngine drops this database before opening it, so each run of the class starts from an
	 * empty store.
	 */
	private static final String DATABASE = "topomgr_appstest";

	/**
	 * Set once in openStore and shared by every test; it is static because BeforeAll and AfterAll
	 * methods are static.
	 */
	private static TopologyManagerEngine engine;

	@BeforeAll
	static void openStore() throws Exception {
		engine = openEngine(DATABASE);
	}

	@AfterAll
	static void closeStore() throws Exception {
		close(engine, DATABASE);
	}

	/**
	 * Persists the system at once and puts the returned guid on it, so it can serve as a group
	 * member or service component that refers to a stored object.
	 */
	private static ComputerSystem system(String name) throws Exception {
		ComputerSystem cs = make(ComputerSystem.class);
		cs.setName(name);
		cs.setGuid(engine.persistObject(cs));
		return cs;
	}

	@Test
	void applicationOverTwoSystemsIsDefinedFetchedAndRemoved() throws Exception {
		ComputerSystem one = system("app-host-1"), two = system("app-host-2");
		FunctionalGroup group = make(FunctionalGroup.class);
		group.setGroupName("web tier");
		group.setMembers(new ModelObject[] { one, two });
		Application app = make(Application.class);
		app.setName("shop");
		app.setGroups(new FunctionalGroup[] { group });

		Guid guid = engine.defineApplication(app, true);

		Application back = engine.getApplication("shop", null);
		assertEquals(guid, back.getGuid());
		assertEquals(1, back.getGroups().length);
		// Members come back as objects; comparing sets of their guids ignores order.
		assertEquals(Set.of(one.getGuid(), two.getGuid()), guids(back.getGroups()[0].getMembers()));
		// The reverse lookup from one member finds this application and no other.
		assertEquals(Set.of(guid), guids(engine.findAppsWithComponent(one.getGuid(), null)));

		// the definition the engine attaches is kept with the application
		assertEquals(1, engine.find(ApplicationDef.class, null, true, null, "name_ == \"shop\"").size());

		engine.removeApplication("shop");
		assertThrows(ObjectNotExistsException.class, () -> engine.getApplication("shop", null));
		assertTrue(engine.findAppsWithComponent(one.getGuid(), null).isEmpty());
		// Removing a name that is no longer stored throws rather than doing nothing.
		assertThrows(ObjectNotExistsException.class, () -> engine.removeApplication("shop"));
		// its groups and its definition went with it, out of the store's tables too
		assertTrue(engine.find(FunctionalGroup.class, null, true, null, "groupName_ == \"web tier\"").isEmpty());
		// Counting rows in the table itself means a group that stayed stored but could no longer
		// be reached through the engine would still fail the test.
		try (Connection connection = connect(DATABASE);
				Statement statement = connection.createStatement();
				ResultSet left = statement.executeQuery("SELECT COUNT(*) FROM FUNCTIONALGROUP")) {
			left.next();
			assertEquals(0, left.getInt(1));
		}
		assertTrue(engine.find(ApplicationDef.class, null, true, null, "name_ == \"shop\"").isEmpty());

		// a member that is not stored makes the definition invalid
		group.setMembers(new ModelObject[] { one, new ModelObjectImpl(new Guid("000000000000000000000000000000FF")) });
		// The application was removed above, so this refusal comes from the member that names no
		// stored object.
		assertThrows(InvalidComponentException.class, () -> engine.defineApplication(app, true));
	}

	/**
	 * Builds an unsaved group whose members are used as given, so they must already carry guids of
	 * stored objects.
	 */
	private static FunctionalGroup group(String name, ModelObject... members) {
		FunctionalGroup group = make(FunctionalGroup.class);
		group.setGroupName(name);
		group.setMembers(members);
		return group;
	}

	@Test
	void applicationRedefinedKeepingAGroupIsRemovedWithAllItsGroups() throws Exception {
		ComputerSystem a = system("redef-a"), b = system("redef-b"), c = system("redef-c");
		Application app = make(Application.class);
		app.setName("redefined");
		app.setGroups(new FunctionalGroup[] { group("web", a, b), group("db", c) });
		engine.defineApplication(app, true);
		// The second definition, made with false on the existing name, keeps web and drops db.
		app.setGroups(new FunctionalGroup[] { group("web", a, b) });
		engine.defineApplication(app, false);

		engine.removeApplication("redefined");
		// Zero rows afterwards means no group from either definition outlived the removal.
		try (Connection connection = connect(DATABASE);
				Statement statement = connection.createStatement();
				ResultSet left = statement.executeQuery("SELECT COUNT(*) FROM FUNCTIONALGROUP")) {
			left.next();
			assertEquals(0, left.getInt(1));
		}
	}

	@Test
	void aServiceAndAnApplicationWithRelationshipsAreRedefinedInTheCallersTransaction() throws Exception {
		ComputerSystem one = system("txn-host");
		Guid service = engine.defineBusinessService(service("txn-service", one), null, true);
		Application app = make(Application.class);
		app.setName("txn-app");
		app.setGroups(new FunctionalGroup[] { group("gone", one) });
		engine.defineApplication(app, true);
		// The stored group's guid is read back so that a dependency can point at it.
		Guid gone = engine.getApplication("txn-app", null).getGroups()[0].getGuid();
		// A system dependency from the service and one from the group give both objects
		// relationships that the redefinitions below must clear.
		for (Guid source : new Guid[] { service, gone }) {
			SystemDependency dependency = make(SystemDependency.class);
			dependency.setSource(new ModelObjectImpl(source));
			dependency.setTarget(one);
			engine.persistObject(dependency);
		}

		// Auto-commit goes off before beginTransaction and back on in finally, so the tests after
		// this one run with auto-commit whatever happens here.
		engine.setAutoCommit(false);
		try {
			engine.beginTransaction();
			engine.defineBusinessService(service("txn-service", one), null, false);
			app.setGroups(new FunctionalGroup[] { group("kept", one) });
			engine.defineApplication(app, false);
			engine.commitTransaction();
		} catch (Exception failure) {
			// On any failure the transaction is aborted before rethrowing, so the shared engine is
			// not left inside a transaction.
			engine.abortTransaction();
			throw failure;
		} finally {
			engine.setAutoCommit(true);
		}
		// After the commit the redefined service has no relationships left, and the replaced group
		// is gone despite the dependency that pointed at it.
		assertTrue(engine.findAllRelationshipsWithComponent(service, null).isEmpty());
		assertThrows(ObjectNotExistsException.class, () -> engine.getObjectByGuid(gone, null));
		// The row counts in other tests cover the whole FUNCTIONALGROUP table, so a group left
		// here by txn-app would break them.
		engine.removeApplication("txn-app");
	}

	/**
	 * Builds an unsaved business system that lists the given objects as its components.
	 */
	private static BusinessSystem service(String name, ModelObject... components) {
		BusinessSystem service = make(BusinessSystem.class);
		service.setName(name);
		service.setComponents(components);
		return service;
	}

	/**
	 * Returns a set of guids, so order and duplicates in a result do not matter.
	 */
	private static Set<Guid> guids(ModelObject[] objects) throws Exception {
		Set<Guid> guids = new HashSet<Guid>();
		for (ModelObject object : objects)
			guids.add(object.getGuid());
		return guids;
	}

	/**
	 * Overload for the engine's collection results; it reuses the array version.
	 */
	private static Set<Guid> guids(java.util.Collection<? extends ModelObject> objects) throws Exception {
		return guids(objects.toArray(new ModelObject[0]));
	}

	@Test
	void businessServiceIsDefinedFetchedFoundByComponentAndRemoved() throws Exception {
		ComputerSystem one = system("svc-host-1");
		// Defined with true, so a second definition of billing throws ObjectExistsException, as
		// checked below.
		Guid guid = engine.defineBusinessService(service("billing", one), null, true);

		assertEquals(Set.of(one.getGuid()), guids(engine.getBusinessService("billing", null).getComponents()));
		assertEquals(Set.of(guid), guids(engine.findServicesWithComponent(one.getGuid(), null)));
		assertThrows(ObjectExistsException.class, () -> engine.defineBusinessService(service("billing", one), null, true));

		engine.removeBusinessService("billing");
		assertThrows(ObjectNotExistsException.class, () -> engine.getBusinessService("billing", null));
		assertTrue(engine.findServicesWithComponent(one.getGuid(), null).isEmpty());
		assertThrows(ObjectNotExistsException.class, () -> engine.removeBusinessService("billing"));
	}

	@Test
	void aServiceRedefinedWithMergeKeepsItsComponents() throws Exception {
		ComputerSystem one = system("merge-host-1"), two = system("merge-host-2");
		// Defined with false and no context, which lets the redefinitions of payroll below
		// succeed.
		engine.defineBusinessService(service("payroll", one), null, false);
		TopologyRequestContext merge = new TopologyRequestContext(0L, null, 0);
		merge.setDataInBy(TopologyManagerContext.MERGE);
		// With a request context whose data-in mode is MERGE, the new component two is added to
		// one instead of replacing it.
		engine.defineBusinessService(service("payroll", two), null, false, merge);
		assertEquals(Set.of(one.getGuid(), two.getGuid()), guids(engine.getBusinessService("payroll", null).getComponents()));

		// without merge the components are replaced
		engine.defineBusinessService(service("payroll", two), null, false);
		assertEquals(Set.of(two.getGuid()), guids(engine.getBusinessService("payroll", null).getComponents()));
	}

	@Test
	void aServiceOfUnknownOrUnfitComponentsIsRefused() throws Exception {
		Application app = make(Application.class);
		app.setName("not-a-component");
		// An application is stored only to get the guid of an object that the engine refuses as a
		// service component.
		ModelObject stored = new ModelObjectImpl(engine.defineApplication(app, false));
		assertThrows(InvalidComponentException.class, () -> engine.defineBusinessService(service("unfit", stored), null, true));
		ModelObject unknown = new ModelObjectImpl(new Guid("000000000000000000000000000000FF"));
		assertThrows(InvalidComponentException.class, () -> engine.defineBusinessService(service("unknown", unknown), null, true));
		// The refused definition stored nothing under its name.
		assertThrows(ObjectNotExistsException.class, () -> engine.getBusinessService("unknown", null));
	}

	@Test
	void componentsAreAddedToAndRemovedFromAServicesArray() throws Exception {
		ComputerSystem one = system("array-host-1"), two = system("array-host-2");
		Guid guid = engine.defineBusinessService(service("inventory", one), null, true);

		// Adds by guid to the array attribute named components; the service then holds both one
		// and two.
		engine.addModelObjectArrayElements(guid, "components", new Guid[] { two.getGuid() });
		assertEquals(Set.of(one.getGuid(), two.getGuid()), guids(engine.getBusinessService("inventory", null).getComponents()));
		engine.removeModelObjectArrayElements(guid, "components", new Guid[] { one.getGuid() });
		assertEquals(Set.of(two.getGuid()), guids(engine.getBusinessService("inventory", null).getComponents()));

		Guid unknown = new Guid("000000000000000000000000000000FF");
		// For a guid with no stored object, the engine wraps ObjectNotExistsException in a
		// RemoteException instead of throwing it directly.
		RemoteException ex = assertThrows(RemoteException.class,
				() -> engine.addModelObjectArrayElements(unknown, "components", new Guid[] { two.getGuid() }));
		assertTrue(ex.getCause() instanceof ObjectNotExistsException, String.valueOf(ex.getCause()));
		// A null guid is refused with a TopologyException.
		assertThrows(TopologyException.class, () -> engine.removeModelObjectArrayElements(null, "components", new Guid[] { two.getGuid() }));
	}

	@Test
	void aDependencyBetweenTwoServicesIsFoundFromEitherSide() throws Exception {
		AppServer server = make(AppServer.class);
		server.setName("dep-server");
		Service service = make(Service.class);
		service.setName("dep-service");
		Guid dependent = engine.persistObject(server), provider = engine.persistObject(service);

		// With an application server as the dependent and a service as the provider, the engine
		// creates a ServiceDependency.
		ModelObject dependency = engine.defineDependency(dependent, provider);
		assertTrue(dependency instanceof ServiceDependency, dependency.getClass().toString());
		Set<Guid> expected = Set.of(dependency.getGuid());
		assertEquals(expected, guids(engine.findServiceDependencyByObject(dependent, null)));
		assertEquals(expected, guids(engine.findServiceDependencyByObject(provider, null)));
		// The lookup between components finds the dependency with the two guids in either order.
		assertEquals(expected, guids(engine.findRelationshipsBetweenComponents(dependent, provider, null)));
		assertEquals(expected, guids(engine.findRelationshipsBetweenComponents(provider, dependent, null)));
		assertEquals(expected, guids(engine.findRelationshipsWithComponent(provider, null)));
		assertEquals(expected, guids(engine.findAllRelationshipsWithComponent(dependent, null)));
		// The implicit lookup returns nothing here, and no transactional dependency exists yet.
		assertTrue(engine.findImplicitRelationshipsWithComponent(dependent, null).isEmpty());
		assertTrue(engine.findTransactionalDependencyByObject(dependent, null).isEmpty());

		// a computer system depends on an application server transactionally
		ComputerSystem cs = system("dep-host");
		ModelObject transactional = engine.defineDependency(cs.getGuid(), dependent);
		assertTrue(transactional instanceof TransactionalDependency, transactional.getClass().toString());
		assertEquals(Set.of(transactional.getGuid()), guids(engine.findTransactionalDependencyByObject(dependent, null)));

		// The reverse case, a service depending on an application server, is refused.
		assertThrows(TopologyException.class, () -> engine.defineDependency(provider, dependent));
		// An unknown provider guid raises ObjectNotExistsException.
		assertThrows(ObjectNotExistsException.class,
				() -> engine.defineDependency(dependent, new Guid("000000000000000000000000000000FF")));
	}

	/**
	 * Counter shared by every test; each call to keyless raises it by one, so no two made guids
	 * clash within a run.
	 */
	private static int keyless;

	/** An object of a class with no key, which the caller names by a guid of its own. */
	private static <T extends ModelObject> T keyless(Class<T> model) throws Exception {
		T object = make(model);
		// The guid is "A" followed by the counter as 31 uppercase hex digits, 32 characters in
		// all: the first call gives "A", thirty zeros and then "1".
		object.setGuid(new Guid(String.format("A%031X", ++keyless)));
		return object;
	}

	@Test
	void theLookupsFindWhatHoldsOrRefersToAComponent() throws Exception {
		ComputerSystem cs = system("lookup-host");
		Guid id = cs.getGuid();
		AppServer server = make(AppServer.class);
		server.setName("lookup-server");
		server.setGuid(engine.persistObject(server));

		// The cluster, composite and collection get made guids, since their classes have no key,
		// before they are persisted in one batch.
		GenericAppServerCluster cluster = keyless(GenericAppServerCluster.class);
		cluster.setServers(new AppServer[] { server });
		Composite composite = keyless(Composite.class);
		composite.setRoot(cs);
		com.seldelor.platform.model.topology.core.Collection collection = keyless(com.seldelor.platform.model.topology.core.Collection.class);
		collection.setMembers(new ModelObject[] { cs });
		SystemDependency runsOn = make(SystemDependency.class);
		runsOn.setSource(server);
		runsOn.setTarget(cs);
		AdminInfo admin = make(AdminInfo.class);
		admin.setObjGuid(id);
		// UserData must point at a stored meta, so the meta is persisted first and given its guid.
		UserDataMeta meta = make(UserDataMeta.class);
		meta.setGlobalName("lookup-attributes");
		meta.setCategory("test");
		meta.setGuid(engine.persistObject(meta));
		UserData data = make(UserData.class);
		data.setObjRef(id);
		data.setMetaRef(meta);
		// persistObjects returns guids in input order, so guids[0] to guids[5] are the cluster,
		// composite, collection, dependency, admin info and user data.
		Guid[] guids = engine.persistObjects(new ModelObject[] { cluster, composite, collection, runsOn, admin, data });

		assertEquals(Set.of(guids[0]), guids(engine.findClustersWithComponent(server.getGuid(), null)));
		assertEquals(Set.of(guids[1]), guids(engine.findCompositesWithComponent(id, null)));
		assertEquals(Set.of(guids[2]), guids(engine.findCollectionsWithComponent(null, id, null)));
		assertEquals(Set.of(guids[3]), guids(engine.findSystemDependencyByObject(id, null)));
		// The only software component found on the system is the server, the source of the
		// SystemDependency that targets it.
		assertEquals(Set.of(server.getGuid()), guids(engine.findSoftwareComponentsOnSystem(id, null)));
		assertEquals(Set.of(guids[4]), guids(engine.findAdminInfoByObject(id, null)));
		assertEquals(Set.of(guids[5]), guids(engine.findUserDataByObject(id, null)));
		// The cluster holds the server, not the system, so a lookup by the system's guid finds no
		// cluster.
		assertTrue(engine.findClustersWithComponent(id, null).isEmpty());
	}
}
