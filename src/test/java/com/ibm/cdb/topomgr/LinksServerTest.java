/*
 * Runs the topology server in a JVM of its own against a freshly dropped database and drives it
 * only through the remote client that Server.manager returns. The first test covers several
 * features in turn. It persists a system with two interfaces and checks its IP set, reports a
 * system through a request context that carries an MSS guid and then finds and removes the
 * resulting link, merges a second system into the first and reads the alias back, and attaches
 * admin info. The second test defines an application whose one group holds one of two stored
 * systems, then resolves the application to addresses. Each test drops the database on entry and
 * again in finally.
 */
package com.ibm.cdb.topomgr;

import static com.ibm.cdb.topomgr.StoreSupport.drop;
import static com.ibm.cdb.topomgr.StoreSupport.make;
import static com.ibm.cdb.topomgr.StoreSupport.url;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.StoreSupport.Server;
import com.ibm.cdb.topomgr.context.TopologyManagerContext;
import com.ibm.cdb.topomgr.context.TopologyRequestContext;
import com.seldelor.platform.ip.IpSet;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.AdminInfo;
import com.seldelor.platform.model.topology.app.Application;
import com.seldelor.platform.model.topology.app.FunctionalGroup;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.process.MSSObjectLink;
import com.seldelor.platform.model.topology.process.ManagementSoftwareSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.Props;

import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * IP sets, MSS links, merge and aliases and admin info through a client of the server, started
 * as the README says on the sample home with guid aliasing on (on a database of the test's own,
 * dropped before and after).
 */
class LinksServerTest {
	/**
	 * Both tests drop this database on entry and in finally, so they depend on running one at a
	 * time.
	 */
	private static final String DATABASE = "topomgr_linksservertest";

	private static IpAddress address(String text) {
		IpAddress ip = make(IpAddress.class);
		ip.setStringNotation(text);
		return ip;
	}

	/**
	 * Builds an unsaved system with one IpInterface per address, in argument order; with no
	 * addresses it gets an empty interface array, not null.
	 */
	private static ComputerSystem system(String name, String... addresses) {
		ComputerSystem cs = make(ComputerSystem.class);
		cs.setName(name);
		IpInterface[] interfaces = new IpInterface[addresses.length];
		for (int i = 0; i < addresses.length; i++) {
			interfaces[i] = make(IpInterface.class);
			interfaces[i].setIpAddress(address(addresses[i]));
		}
		cs.setIpInterfaces(interfaces);
		return cs;
	}

	@Test
	void clientOfTheServerResolvesLinksMergesAndKeepsAdminInfo(@TempDir Path dir) throws Exception {
		drop(DATABASE);
		// Only this test turns guid aliasing on, and the merge step below reads aliases back
		// through getGuidAliases.
		try (Server server = Server.start(dir, url(DATABASE), Props.GUID_ALIASING + "=true")) {
			// When the ready line is not logged within the start wait, the server's whole log
			// becomes the failure message.
			assertTrue(server.ready(), server::log);
			TopologyManager manager = server.manager();

			// IP sets
			Guid cs = manager.persistObject(system("ip-host", "127.0.0.2", "127.0.0.3"));
			IpSet ips = manager.resolveObjectsToIpSet(new Guid[] { cs });
			assertTrue(ips.contains(address("127.0.0.2")) && ips.contains(address("127.0.0.3")));
			assertFalse(ips.contains(address("127.0.0.4")));
			// A guid with no stored object makes the IP lookup throw rather than return an empty
			// result.
			assertThrows(ObjectNotExistsException.class,
					() -> manager.getComputerSystemIPs(new Guid("000000000000000000000000000000FE")));

			// MSS links
			ManagementSoftwareSystem mss = make(ManagementSoftwareSystem.class);
			mss.setMSSName("monitor-1");
			Guid mssGuid = manager.persistObject(mss);
			// The MSS guid set on this context is what the next persist records a link from; the
			// constructor arguments are not interpreted by the test.
			TopologyRequestContext request = new TopologyRequestContext(0L, null, 0);
			request.setMssGuid(mssGuid);
			Guid reported = manager.persistObject(system("mss-host"), request);
			// Filtering by both the MSS guid and the reported object's guid gives exactly one
			// link, and its MSS side carries the name stored above.
			ModelObject[] links = manager.findMssObjLinks(new Guid[] { mssGuid }, new Guid[] { reported }, null);
			assertEquals(1, links.length);
			assertEquals("monitor-1", ((MSSObjectLink) links[0]).getMss().getAllAttributes().get("MSSName"));
			// After removal, the two-argument lookup by object guid alone finds no link left.
			manager.removeMssObjLink((MSSObjectLink) links[0], true);
			assertEquals(0, manager.findMssObjLinks(new Guid[] { reported }, null).length);

			// merge and aliases
			Guid merged = manager.persistObject(system("merged"));
			// Merging returns 0 here; afterwards cs is the master of the merged guid, and that
			// guid is the only alias of cs.
			assertEquals(0, manager.mergeObjects(cs, merged, TopologyManagerContext.MERGE));
			assertEquals(cs, manager.getMasterGuid(merged));
			assertEquals(List.of(merged), manager.getGuidAliases(cs));

			// admin info
			manager.setAdminInfo(cs, make(AdminInfo.class));
			// The AdminInfo is made empty, yet the stored copy comes back with objGuid set to the
			// object it was attached to.
			assertEquals(cs, manager.getAdminInfo(cs, null).getAllAttributes().get("objGuid"));

			// the server ends within a minute of the stop line
			assertNotNull(server.stop());
		} finally {
			drop(DATABASE);
		}
	}

	@Test
	void clientOfTheServerResolvesAnApplicationToItsMembersAddresses(@TempDir Path dir) throws Exception {
		drop(DATABASE);
		try (Server server = Server.start(dir, url(DATABASE))) {
			assertTrue(server.ready(), server::log);
			TopologyManager manager = server.manager();
			ComputerSystem member = system("app-host", "127.0.0.5");
			// persistObjects returns guids in input order, so [0] belongs to app-host; setting it
			// on member lets the group refer to the stored object, while other-host is stored but
			// joins no group.
			member.setGuid(manager.persistObjects(new ModelObject[] { member, system("other-host", "127.0.0.6") })[0]);
			FunctionalGroup group = make(FunctionalGroup.class);
			group.setGroupName("app-tier");
			group.setMembers(new ModelObject[] { member });
			Application app = make(Application.class);
			app.setName("ip-app");
			app.setGroups(new FunctionalGroup[] { group });
			IpSet ips = manager.resolveObjectsToIpSet(new Guid[] { manager.defineApplication(app, true) });
			assertTrue(ips.contains(address("127.0.0.5")) && !ips.contains(address("127.0.0.6")), server::log);
		} finally {
			drop(DATABASE);
		}
	}
}
