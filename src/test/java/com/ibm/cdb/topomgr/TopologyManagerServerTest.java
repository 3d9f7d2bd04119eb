package com.ibm.cdb.topomgr;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.util.ModelFactory;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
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
    private static final String SERVER = "jdbc:mariadb://127.0.0.1:3306/", DATABASE = "topomgr_servertest";

    private static void drop() throws Exception {
        try (Connection connection = DriverManager.getConnection(SERVER, "root", "");
                Statement statement = connection.createStatement()) {
            statement.execute("DROP DATABASE IF EXISTS " + DATABASE);
        }
    }

    private static int freePort() throws Exception {
        try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
            return free.getLocalPort();
        }
    }

    /** The README's start command on the sample home, with a port, control file and store of the test's. */
    private static Process start(int port, Path control, Path log, String url) throws Exception {
        List<String> command = Arrays.asList(System.getProperty("java.home") + "/bin/java",
                "-Dcom.seldelor.home=" + new File("home").getAbsolutePath(),
                "-D" + TopomgrProps.JINI_UNICAST_DISCOVERY_PORT + '=' + port,
                "-D" + TopologyManagerServer.CONTROL_FILE + '=' + control,
                "-Djavax.jdo.option.ConnectionURL=" + url, "-D" + TopomgrProps.FETCH_BATCH_SIZE + "=2",
                "-cp", System.getProperty("java.class.path"), TopologyManagerServer.class.getName());
        return new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start();
    }

    private static String waitFor(Path log, String line, Process server) throws Exception {
        for (long end = System.currentTimeMillis() + 120000; System.currentTimeMillis() < end; Thread.sleep(200)) {
            String out = new String(Files.readAllBytes(log));
            if (out.contains(line) || !server.isAlive())
                return out;
        }
        return new String(Files.readAllBytes(log));
    }

    private static ComputerSystem system(String name, String type) {
        ComputerSystem cs = (ComputerSystem) ModelFactory.newInstance(ComputerSystem.class);
        cs.setName(name);
        cs.setType(type);
        return cs;
    }

    @Test
    void serverStartsServesAClientOfAnotherJvmAndStopsOnTheControlFile(@TempDir Path dir) throws Exception {
        drop();
        int port = freePort();
        Path control = dir.resolve("topomgr.ctl"), log = dir.resolve("server.log");
        // a stop line left from an earlier run does not stop this one
        Files.write(control, "stop\n".getBytes());
        Process server = start(port, control, log, SERVER + DATABASE + "?createDatabaseIfNotExist=true");
        try {
            String ready = "Topology manager ready on 127.0.0.1:" + port;
            assertTrue(waitFor(log, ready, server).contains(ready), () -> log.toString());

            TopologyManager manager = TopologyManagerFactory.getDefaultFactory().getDomainTopologyManager(0, false,
                    "localhost", port);
            // a model object made here goes to the server, and the stored object comes back
            ComputerSystem cs = system("host-0", "server");
            cs.setLabel("rack 4");
            Guid guid = manager.persistObject(cs);
            ComputerSystem back = (ComputerSystem) manager.getObjectByGuid(guid, null);
            assertEquals(guid, back.getGuid());
            assertEquals("host-0", back.getName());
            assertEquals("rack 4", back.getLabel());
            assertThrows(ObjectNotExistsException.class,
                    () -> manager.getObjectByGuid(new Guid("000000000000000000000000000000FF"), null));

            // the cursor's pages come through the manager the server made for it
            manager.persistObjects(new ComputerSystem[] { system("host-1", "server"), system("host-2", "server") });
            Collection<List<ComputerSystem>> cursor = manager.findWithCursor(ComputerSystem.class, null, null, null, null,
                    true, null, "type_ == \"server\"");
            Set<String> names = new HashSet<String>();
            List<Integer> pages = new ArrayList<Integer>();
            for (List<ComputerSystem> page : cursor) {
                pages.add(page.size());
                for (ComputerSystem one : page)
                    names.add(one.getName());
            }
            assertEquals(Arrays.asList(2, 1), pages);
            assertEquals(Set.of("host-0", "host-1", "host-2"), names);

            // the client's transaction spans its calls to the one engine
            manager.setAutoCommit(false);
            manager.beginTransaction();
            Guid aborted = manager.persistObject(system("host-3", "server"));
            manager.abortTransaction();
            manager.setAutoCommit(true);
            assertThrows(ObjectNotExistsException.class, () -> manager.getObjectByGuid(aborted, null));

            Files.write(control, "stop\n".getBytes(), StandardOpenOption.APPEND);
            assertTrue(server.waitFor(60, TimeUnit.SECONDS));
            assertEquals(0, server.exitValue());
            assertTrue(new String(Files.readAllBytes(log)).contains("Topology manager stopped."));
        } finally {
            server.destroyForcibly();
            drop();
        }
    }

    @Test
    void aStoreOutOfReachStopsTheStartBeforeTheServerIsReady(@TempDir Path dir) throws Exception {
        Path log = dir.resolve("server.log");
        Process server = start(freePort(), dir.resolve("topomgr.ctl"), log,
                "jdbc:mariadb://127.0.0.1:" + freePort() + "/topomgr");
        try {
            assertTrue(server.waitFor(120, TimeUnit.SECONDS));
            assertEquals(1, server.exitValue());
            String out = new String(Files.readAllBytes(log));
            assertTrue(out.contains("The topology manager could not start."), out);
            assertFalse(out.contains("Topology manager ready"), out);
        } finally {
            server.destroyForcibly();
        }
    }
}
