package com.ibm.cdb.topomgr;

import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.seldelor.platform.util.ModelFactory;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * What the store and server tests share: a database of the test's own on the local MariaDB
 * (127.0.0.1:3306, root, empty password), an engine in this JVM on it, model objects, and the
 * server started as the README says, in a JVM of its own on the sample home.
 */
public final class StoreSupport {
	public static final String SERVER = "jdbc:mariadb://127.0.0.1:3306/";

	private StoreSupport() {
	}

	/** The connection URL of the database, made when first reached. */
	public static String url(String database) {
		return SERVER + database + "?createDatabaseIfNotExist=true";
	}

	/** A connection to the database ("" for the server itself). */
	public static Connection connect(String database) throws SQLException {
		return DriverManager.getConnection(SERVER + database, "root", "");
	}

	public static void drop(String... databases) throws Exception {
		try (Connection connection = connect(""); Statement statement = connection.createStatement()) {
			for (String database : databases)
				statement.execute("DROP DATABASE IF EXISTS " + database);
		}
	}

	/**
	 * Drops the database, then opens the engine of version 0 on it, its schema made by DataNucleus;
	 * each "name=value" setting becomes a system property.
	 */
	public static TopologyManagerEngine openEngine(String database, String... settings) throws Exception {
		drop(database);
		System.setProperty("javax.jdo.option.ConnectionURL", url(database));
		System.setProperty("javax.jdo.option.ConnectionDriverName", "org.mariadb.jdbc.Driver");
		System.setProperty("javax.jdo.option.ConnectionUserName", "root");
		System.setProperty("javax.jdo.option.ConnectionPassword", "");
		System.setProperty("datanucleus.schema.autoCreateAll", "true");
		for (String setting : settings)
			System.setProperty(setting.substring(0, setting.indexOf('=')), setting.substring(setting.indexOf('=') + 1));
		return (TopologyManagerEngine) TopologyManagerFactory.getDefaultFactory().getTopologyManager(0, null, 0);
	}

	/** Releases the engine, then drops its database. */
	public static void close(TopologyManagerEngine engine, String database) throws Exception {
		engine.uninit();
		drop(database);
	}

	public static <T> T make(Class<T> model) {
		return model.cast(ModelFactory.newInstance(model));
	}

	public static int freePort() throws Exception {
		try (ServerSocket free = new ServerSocket(0, 0, InetAddress.getLoopbackAddress())) {
			return free.getLocalPort();
		}
	}

	/** The server in a JVM of its own, with its control file and log in a folder of the test's; closing kills it. */
	public static final class Server implements AutoCloseable {
		public static final String CONTROL = "topomgr.ctl", LOG = "server.log";

		public final int port;
		public final Process process;
		private final Path control, log;

		private Server(int port, Path control, Path log, Process process) {
			this.port = port;
			this.control = control;
			this.log = log;
			this.process = process;
		}

		/**
		 * Starts the server on a free loopback port and the store of the connection URL, each
		 * "name=value" setting given as -Dname=value, and waits up to two minutes until it is ready
		 * or has ended.
		 */
		public static Server start(Path dir, String url, String... settings) throws Exception {
			int port = freePort();
			Path control = dir.resolve(CONTROL), log = dir.resolve(LOG);
			List<String> command = new ArrayList<String>(Arrays.asList(System.getProperty("java.home") + "/bin/java",
					"-Dcom.seldelor.home=" + new File("home").getAbsolutePath(),
					"-D" + TopomgrProps.JINI_UNICAST_DISCOVERY_PORT + '=' + port,
					"-D" + TopologyManagerServer.CONTROL_FILE + '=' + control, "-Djavax.jdo.option.ConnectionURL=" + url));
			for (String setting : settings)
				command.add("-D" + setting);
			command.addAll(Arrays.asList("-cp", System.getProperty("java.class.path"), TopologyManagerServer.class.getName()));
			Server server = new Server(port, control, log,
					new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(log.toFile()).start());
			for (long end = System.currentTimeMillis() + 120000; System.currentTimeMillis() < end
					&& server.process.isAlive() && !server.ready();)
				Thread.sleep(200);
			return server;
		}

		/** What the server has logged so far. */
		public String log() {
			try {
				return new String(Files.readAllBytes(log));
			} catch (IOException ex) {
				throw new UncheckedIOException(ex);
			}
		}

		/** Whether the server has logged "Topology manager ready on 127.0.0.1:<port>". */
		public boolean ready() {
			return log().contains("Topology manager ready on 127.0.0.1:" + port);
		}

		/** The client of the server. */
		public TopologyManager manager() throws Exception {
			return TopologyManagerFactory.getDefaultFactory().getDomainTopologyManager(0, false, "localhost", port);
		}

		/** Writes "stop" to the control file: the exit code, or null when the server has not ended within a minute. */
		public Integer stop() throws Exception {
			Files.write(control, "stop\n".getBytes(), StandardOpenOption.CREATE, StandardOpenOption.APPEND);
			return process.waitFor(60, TimeUnit.SECONDS) ? process.exitValue() : null;
		}

		public void close() {
			process.destroyForcibly();
		}
	}
}
