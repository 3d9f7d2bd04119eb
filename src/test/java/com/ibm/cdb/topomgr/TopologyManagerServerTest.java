/*
 * Exercises the standalone server process end to end, with a remote client in this JVM. The first
 * test stores and reads back an object, pages a cursor, and discards a store with an explicit
 * transaction. It then stops the server through the control file and expects exit code 0. The
 * other tests check four more cases. An empty cursor and a refused query leave the client usable.
 * A read inside an open transaction sees the client's own persist. An object fetched from the
 * server can be stored again without blocking. An unreachable database makes the process exit with
 * 1 before it logs ready. Every test works on the same database name and drops it before and
 * after.
 */
package com.ibm.cdb.topomgr;

import static com.ibm.cdb.topomgr.StoreSupport.drop;
import static com.ibm.cdb.topomgr.StoreSupport.freePort;
import static com.ibm.cdb.topomgr.StoreSupport.make;
import static com.ibm.cdb.topomgr.StoreSupport.url;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.StoreSupport.Server;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

import java.nio.file.Files;
import java.nio.file.Path;
import java.rmi.RemoteException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * The server started as the README says, in a JVM of its own on the sample home (on a database
 * of the test's own, dropped before and after), reached from this JVM through
 * TopologyManagerFactory and stopped through its control file.
 */
class TopologyManagerServerTest {
    /**
     * This name differs from the one LinksServerTest uses, so the two classes do not drop each
     * other's data.
     */
    private static final String DATABASE = "topomgr_servertest";

    /**
     * Every system built here has a type, because the cursor query below selects on type_ ==
     * "server".
     */
    private static ComputerSystem system(String name, String type) {
        ComputerSystem cs = make(ComputerSystem.class);
        cs.setName(name);
        cs.setType(type);
        return cs;
    }

    @Test
    void serverStartsServesAClientOfAnotherJvmAndStopsOnTheControlFile(@TempDir Path dir) throws Exception {
        drop(DATABASE);
        // a stop line left from an earlier run does not stop this one
        Files.write(dir.resolve(Server.CONTROL), "stop\n".getBytes());
        // A fetch batch size of 2 sets the cursor's page size: the three matching systems arrive
        // as a page of 2 and then a page of 1.
        try (Server server = Server.start(dir, url(DATABASE), TopomgrProps.FETCH_BATCH_SIZE + "=2")) {
            assertTrue(server.ready(), server::log);

            TopologyManager manager = server.manager();
            // a model object made here goes to the server, and the stored object comes back
            ComputerSystem cs = system("host-0", "server");
            cs.setLabel("rack 4");
            Guid guid = manager.persistObject(cs);
            ComputerSystem back = (ComputerSystem) manager.getObjectByGuid(guid, null);
            assertEquals(guid, back.getGuid());
            assertEquals("host-0", back.getName());
            assertEquals("rack 4", back.getLabel());
            // A guid with no stored object raises ObjectNotExistsException through the client
            // rather than returning null.
            assertThrows(ObjectNotExistsException.class,
                    () -> manager.getObjectByGuid(new Guid("000000000000000000000000000000FF"), null));

            // the cursor's pages come through the manager the server made for it
            manager.persistObjects(new ComputerSystem[] { system("host-1", "server"), system("host-2", "server") });
            // Only the last argument selects objects: a filter on the type_ field that host-0,
            // host-1 and host-2 all match.
            Collection<List<ComputerSystem>> cursor = manager.findWithCursor(ComputerSystem.class, null, null, null, null,
                    true, null, "type_ == \"server\"");
            Set<String> names = new HashSet<String>();
            List<Integer> pages = new ArrayList<Integer>();
            for (List<ComputerSystem> page : cursor) {
                pages.add(page.size());
                for (ComputerSystem one : page)
                    names.add(one.getName());
            }
            // The page sizes show the batching and the names show the content: 3 objects with a
            // batch size of 2 give [2, 1].
            assertEquals(Arrays.asList(2, 1), pages);
            assertEquals(Set.of("host-0", "host-1", "host-2"), names);

            // the client's transaction spans its calls to the one engine
            manager.setAutoCommit(false);
            manager.beginTransaction();
            Guid aborted = manager.persistObject(system("host-3", "server"));
            // Aborting discards host-3, so once auto-commit is back on, the guid its persist
            // returned names no object.
            manager.abortTransaction();
            manager.setAutoCommit(true);
            assertThrows(ObjectNotExistsException.class, () -> manager.getObjectByGuid(aborted, null));

            // the exit code, null when the server has not ended within a minute
            assertEquals(0, server.stop());
            // The log is read only after stop has seen the process end with 0, so the closing line
            // is already written.
            assertTrue(server.log().contains("Topology manager stopped."));
        } finally {
            drop(DATABASE);
        }
    }

    @Test
    void emptyAndRefusedCursorsEndTheirTransactions(@TempDir Path dir) throws Exception {
        drop(DATABASE);
        try (Server server = Server.start(dir, url(DATABASE))) {
            TopologyManager manager = server.manager();
            // A filter that matches nothing gives a cursor with no first page.
            Collection<List<ComputerSystem>> empty = manager.findWithCursor(ComputerSystem.class, null, null, null, null,
                    true, null, "name_ == \"nobody\"");
            assertFalse(empty.iterator().hasNext());
            // A filter on a field the class lacks is refused and reaches the client as a
            // RemoteException.
            assertThrows(RemoteException.class, () -> manager.findWithCursor(ComputerSystem.class, null, null, null, null,
                    true, null, "nosuchfield_ == \"x\""));
            // a store from another client runs in a transaction of its own
            Guid guid = server.manager().persistObject(system("host-4", "server"));
            // Reading through the first client after both cursors checks that neither cursor left
            // that client stuck in a transaction.
            assertEquals("host-4", ((ComputerSystem) manager.getObjectByGuid(guid, null)).getName());
        } finally {
            drop(DATABASE);
        }
    }

    @Test
    void anObjectFetchedInATransactionReadsItsValuesInIt(@TempDir Path dir) throws Exception {
        drop(DATABASE);
        try (Server server = Server.start(dir, url(DATABASE))) {
            TopologyManager manager = server.manager();
            // With auto-commit off and a transaction open, the read below must see the same
            // client's persist before any commit.
            manager.setAutoCommit(false);
            manager.beginTransaction();
            Guid guid = manager.persistObject(system("host-5", "server"));
            assertEquals("host-5", ((ComputerSystem) manager.getObjectByGuid(guid, null)).getName());
            manager.commitTransaction();
        } finally {
            drop(DATABASE);
        }
    }

    @Test
    void anObjectFetchedFromTheServerIsStoredAgainThroughIt(@TempDir Path dir) throws Exception {
        drop(DATABASE);
        try (Server server = Server.start(dir, url(DATABASE))) {
            TopologyManager manager = server.manager();
            Guid guid = manager.persistObject(system("host-6", "server"));
            ComputerSystem fetched = (ComputerSystem) manager.getObjectByGuid(guid, null);
            // Changing only the type lets the later read tell the second store apart from the
            // first.
            fetched.setType("workstation");
            // the fetched object carries the server's own manager: it must not call back into it
            assertEquals(guid, assertTimeoutPreemptively(Duration.ofSeconds(30), () -> manager.persistObject(fetched)));
            assertEquals("workstation", ((ComputerSystem) manager.getObjectByGuid(guid, null)).getType());
        } finally {
            drop(DATABASE);
        }
    }

    @Test
    void aStoreOutOfReachStopsTheStartBeforeTheServerIsReady(@TempDir Path dir) throws Exception {
        // freePort returns a port that nothing listens on, so this JDBC URL reaches no database
        // server.
        try (Server server = Server.start(dir, "jdbc:mariadb://127.0.0.1:" + freePort() + "/topomgr")) {
            // The process must end by itself within two minutes; closing the Server would
            // otherwise kill it.
            assertTrue(server.process.waitFor(120, TimeUnit.SECONDS));
            // Exit code 1 marks the failed start, and the log must hold the failure line but no
            // ready line.
            assertEquals(1, server.process.exitValue());
            String out = server.log();
            assertTrue(out.contains("The topology manager could not start."), out);
            assertFalse(out.contains("Topology manager ready"), out);
        }
    }
}
