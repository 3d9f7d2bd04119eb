package com.ibm.cdb.topomgr;

import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.ibm.cdb.topomgr.jdo.JdoFactory;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.util.DaemonControl;
import com.seldelor.platform.util.DaemonEvent;
import com.seldelor.platform.util.DaemonListener;
import com.seldelor.platform.util.Props;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.concurrent.CountDownLatch;

/**
 * The topology manager's server. It reads the settings of the home (Props), opens the store of
 * the current topology, makes a topology manager through TopologyManagerFactory and exports it
 * through Java RMI on the loopback address, in a registry on the port the engine looks remote
 * managers up on (the setting com.seldelor.topomgr.jiniUnicastDiscoveryPort). It runs until
 * "stop" is written to its control file (the setting com.seldelor.topomgr.controlFile, by default
 * var/topomgr.ctl in the home).
 */
public class TopologyManagerServer implements DaemonListener {
	public static final String CONTROL_FILE = "com.seldelor.topomgr.controlFile";

	private static Logger log_ = LogFactory.getLogger(TopologyManagerServer.class);

	/** Server sockets on the loopback address. */
	private static final RMIServerSocketFactory LOOPBACK = new RMIServerSocketFactory() {
		public ServerSocket createServerSocket(int port) throws IOException {
			return new ServerSocket(port, 0, InetAddress.getLoopbackAddress());
		}
	};

	private final CountDownLatch stop_ = new CountDownLatch(1);

	public static void main(String[] args) {
		try {
			new TopologyManagerServer().run();
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("TopologyManagerServer.E.0"), ex);
			System.exit(1);
		}
		System.exit(0);
	}

	/**
	 * Serves until the stop command, then withdraws the manager and releases its engine.
	 */
	void run() throws Exception {
		if (null == System.getProperty("java.rmi.server.hostname"))
			System.setProperty("java.rmi.server.hostname", InetAddress.getLoopbackAddress().getHostAddress());
		int port = TopologyManagerFactory.getProps().getJiniUnicastDiscoveryPort();
		String control = Props.getProperty(CONTROL_FILE);
		File controlFile = null == control ? new File(new File(Props.getHome(), "var"), "topomgr.ctl")
				: new File(control);

		JdoFactory.getPersistenceManager(0).close();
		TopologyManagerFactory factory = TopologyManagerFactory.getDefaultFactory();
		TopologyManagerEngine engine = (TopologyManagerEngine) factory.getTopologyManager(0, null, 0);
		Registry registry = LocateRegistry.createRegistry(port, null, LOOPBACK);
		TopologyManager manager = factory.export(0, engine, port, LOOPBACK);
		registry.rebind(TopologyManagerFactory.NAME, manager);

		// a stop line left from an earlier run must not stop this one; a FIFO is left as it is
		controlFile.getAbsoluteFile().getParentFile().mkdirs();
		if (!controlFile.exists() || controlFile.isFile())
			new FileOutputStream(controlFile).close();
		new DaemonControl(controlFile.getPath()).addListener(this);
		log_.info(TopomgrLocalizedMessages.getFormattedString("TopologyManagerServer.I.0",
				new Object[] { System.getProperty("java.rmi.server.hostname"), String.valueOf(port) }));

		stop_.await();
		registry.unbind(TopologyManagerFactory.NAME);
		UnicastRemoteObject.unexportObject(manager, true);
		UnicastRemoteObject.unexportObject(registry, true);
		engine.uninit();
		log_.info(TopomgrLocalizedMessages.getString("TopologyManagerServer.I.1"));
	}

	public void commandReceived(DaemonEvent evt) {
		if (DaemonEvent.STOP == evt.getCommand())
			stop_.countDown();
	}
}
