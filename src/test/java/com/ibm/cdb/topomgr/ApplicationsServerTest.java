package com.ibm.cdb.topomgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.app.dependencies.ServiceDependency;
import com.seldelor.platform.model.topology.sys.BusinessSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.util.ModelFactory;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * Applications, business services, array attributes and dependencies through a client of the
 * server, started as the README says on the sample home (on a database of the test's own,
 * dropped before and after).
 */
class ApplicationsServerTest {
	private static final String SERVER = "jdbc:mariadb://127.0.0.1:3306/", DATABASE = "topomgr_appsservertest";

	private static void drop() throws Exception {
		try (Connection connection = DriverManager.getConnection(SERVER, "root", "");
				Statement statement = connection.createStatement()) {
			statement.execute("DROP DATABASE IF EXISTS " + DATABASE);
		}
	}

	private static <T> T make(Class<T> model) {
		return model.cast(ModelFactory.newInstance(model));
	}

	private static Set<Guid> guids(ModelObject[] objects) throws Exception {
		Set<Guid> guids = new HashSet<Guid>();
		for (ModelObject object : objects)
			guids.add(object.getGuid());
		return guids;
	}

	@Test
	void clientOfTheServerDefinesApplicationsServicesAndDependencies(@TempDir Path dir) throws Exception {
		drop();
		int port;
		try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			port = free.getLocalPort();
		}
		Path log = dir.resolve("server.log"), control = dir.resolve("topomgr.ctl");
		Process server = new ProcessBuilder(Arrays.asList(System.getProperty("java.home") + "/bin/java",
				"-Dcom.seldelor.home=" + new File("home").getAbsolutePath(),
				"-D" + TopomgrProps.JINI_UNICAST_DISCOVERY_PORT + '=' + port,
				"-D" + TopologyManagerServer.CONTROL_FILE + '=' + control,
				"-Djavax.jdo.option.ConnectionURL=" + SERVER + DATABASE + "?createDatabaseIfNotExist=true", "-cp",
				System.getProperty("java.class.path"), TopologyManagerServer.class.getName())).redirectErrorStream(true)
				.redirectOutput(log.toFile()).start();
		try {
			String ready = "Topology manager ready on 127.0.0.1:" + port;
			for (long end = System.currentTimeMillis() + 120000; System.currentTimeMillis() < end
					&& server.isAlive() && !new String(Files.readAllBytes(log)).contains(ready);)
				Thread.sleep(200);
			assertTrue(new String(Files.readAllBytes(log)).contains(ready), log::toString);
			TopologyManager manager = TopologyManagerFactory.getDefaultFactory().getDomainTopologyManager(0, false,
					"localhost", port);
			ComputerSystem one = make(ComputerSystem.class), two = make(ComputerSystem.class);
			one.setName("remote-host-1");
			two.setName("remote-host-2");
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
			assertEquals(Set.of(appGuid), guids(manager.findAppsWithComponent(one.getGuid(), null).toArray(new ModelObject[0])));
			manager.removeApplication("remote-app");
			assertThrows(ObjectNotExistsException.class, () -> manager.getApplication("remote-app", null));

			// a business service, a component added to it
			BusinessSystem service = make(BusinessSystem.class);
			service.setName("remote-service");
			service.setComponents(new ModelObject[] { one });
			Guid serviceGuid = manager.defineBusinessService(service, null, true);
			manager.addModelObjectArrayElements(serviceGuid, "components", new Guid[] { two.getGuid() });
			assertEquals(Set.of(one.getGuid(), two.getGuid()),
					guids(manager.getBusinessService("remote-service", null).getComponents()));
			manager.removeBusinessService("remote-service");
			assertThrows(ObjectNotExistsException.class, () -> manager.removeBusinessService("remote-service"));

			// a dependency between two services, found from either side
			AppServer dependent = make(AppServer.class);
			dependent.setName("remote-server");
			Service provider = make(Service.class);
			provider.setName("remote-provider");
			Guid[] ends = manager.persistObjects(new ModelObject[] { dependent, provider });
			ModelObject dependency = manager.defineDependency(ends[0], ends[1]);
			assertTrue(dependency instanceof ServiceDependency);
			for (Guid end : ends)
				assertEquals(Set.of(dependency.getGuid()),
						guids(manager.findServiceDependencyByObject(end, null).toArray(new ModelObject[0])));
			assertEquals(1, manager.findRelationshipsBetweenComponents(ends[1], ends[0], null).size());
			assertThrows(ObjectNotExistsException.class,
					() -> manager.defineDependency(ends[0], new Guid("000000000000000000000000000000FD")));

			Files.write(control, "stop\n".getBytes());
			assertTrue(server.waitFor(60, TimeUnit.SECONDS));
		} finally {
			server.destroyForcibly();
			drop();
		}
	}
}
