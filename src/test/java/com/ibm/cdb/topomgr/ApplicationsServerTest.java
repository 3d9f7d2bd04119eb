/*
 * Starts a real server on a database of its own and drives it through its TopologyManager client.
 * It persists two computer systems, builds and removes an application over them, builds a business
 * service and adds a component to it, then defines a dependency between an app server and a
 * service. Guids are compared as sets, so the order in which the server returns members does not
 * matter.
 */
package com.ibm.cdb.topomgr;

import static com.ibm.cdb.topomgr.StoreSupport.drop;
import static com.ibm.cdb.topomgr.StoreSupport.make;
import static com.ibm.cdb.topomgr.StoreSupport.url;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.StoreSupport.Server;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;

import java.nio.file.Path;
import java.util.HashSet;
import java.util.Set;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Applications, business services, array attributes and dependencies through a client of the
 * server, started as the README says on the sample home (on a database of the test's own,
 * dropped before and after).
 */
class ApplicationsServerTest {
	private static final String DATABASE = "topomgr_appsservertest";

	/**
	 * Collects the guids into a set, so assertions ignore order; an empty array gives an empty
	 * set.
	 */
	private static Set<Guid> guids(ModelObject[] objects) throws Exception {
		Set<Guid> guids = new HashSet<Guid>();
		for (ModelObject object : objects)
			guids.add(object.getGuid());
		return guids;
	}

	@Test
	void clientOfTheServerDefinesApplicationsServicesAndDependencies(@TempDir Path dir) throws Exception {
		drop(DATABASE);
		try (Server server = Server.start(dir, url(DATABASE))) {
			// server::log is a message supplier, so the log is fetched only when the server did
			// not become ready.
			assertTrue(server.ready(), server::log);
			TopologyManager manager = server.manager();
			ComputerSystem one = make(ComputerSystem.class), two = make(ComputerSystem.class);
			one.setName("remote-host-1");
			two.setName("remote-host-2");
			// The test relies on the returned guids following the order of the array given;
			// copying them back lets later steps refer to the hosts by guid.
			Guid[] hosts = manager.persistObjects(new ModelObject[] { one, two });
			one.setGuid(hosts[0]);
			two.setGuid(hosts[1]);

			// an application over two computer systems
			FunctionalGroup group = make(FunctionalGroup.class);
			group.setGroupName("tier");
			group.setMembers(new ModelObject[] { one, two });
			Application app = make(Application.class);
			app.setName("remote-app");
			app.setGroups(new FunctionalGroup[] { group });
			Guid appGuid = manager.defineApplication(app, true);
			assertEquals(Set.of(one.getGuid(), two.getGuid()),
					guids(manager.getApplication("remote-app", null).getGroups()[0].getMembers()));
			// findAppsWithComponent, asked about one host, must find exactly this application.
			assertEquals(Set.of(appGuid), guids(manager.findAppsWithComponent(one.getGuid(), null).toArray(new ModelObject[0])));
			manager.removeApplication("remote-app");
			// After removal, a lookup of the name must throw ObjectNotExistsException.
			assertThrows(ObjectNotExistsException.class, () -> manager.getApplication("remote-app", null));

			// a business service, a component added to it
			BusinessSystem service = make(BusinessSystem.class);
			service.setName("remote-service");
			service.setComponents(new ModelObject[] { one });
			Guid serviceGuid = manager.defineBusinessService(service, null, true);
			// Adds the second host to the service's components array by guid, so the read-back set
			// holds both hosts.
			manager.addModelObjectArrayElements(serviceGuid, "components", new Guid[] { two.getGuid() });
			assertEquals(Set.of(one.getGuid(), two.getGuid()),
					guids(manager.getBusinessService("remote-service", null).getComponents()));
			manager.removeBusinessService("remote-service");
			// Removing the same name a second time must throw.
			assertThrows(ObjectNotExistsException.class, () -> manager.removeBusinessService("remote-service"));

			// a dependency between two services, found from either side
			AppServer dependent = make(AppServer.class);
			dependent.setName("remote-server");
			Service provider = make(Service.class);
			provider.setName("remote-provider");
			Guid[] ends = manager.persistObjects(new ModelObject[] { dependent, provider });
			// The dependent goes first and the provider second; for an AppServer and a Service,
			// the result must be a ServiceDependency.
			ModelObject dependency = manager.defineDependency(ends[0], ends[1]);
			assertTrue(dependency instanceof ServiceDependency);
			// From either end, the lookup finds exactly this one dependency.
			for (Guid end : ends)
				assertEquals(Set.of(dependency.getGuid()),
						guids(manager.findServiceDependencyByObject(end, null).toArray(new ModelObject[0])));
			// Asked with the provider first, findRelationshipsBetweenComponents must still find
			// exactly one relationship.
			assertEquals(1, manager.findRelationshipsBetweenComponents(ends[1], ends[0], null).size());
			// A guid that names no stored object makes defineDependency throw.
			assertThrows(ObjectNotExistsException.class,
					() -> manager.defineDependency(ends[0], new Guid("000000000000000000000000000000FD")));

			// the server ends within a minute of the stop line
			assertNotNull(server.stop());
		} finally {
			// Runs whether or not the assertions passed, and only after try-with-resources has
			// closed the server.
			drop(DATABASE);
		}
	}
}
