package com.ibm.cdb.topomgr;

import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.NotBoundException;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;

/**
 * Makes topology managers: a local engine bound to a version (0 the current topology, 1 the
 * archive) and a session, or the manager another domain's server exports through RMI.
 */
public class TopologyManagerFactory {
	/** The name under which a server binds its topology manager in its RMI registry. */
	public static final String NAME = "TopologyManager";

	private static final TopomgrProps props_ = new TopomgrProps();

	private static final TopologyManagerFactory default_ = new TopologyManagerFactory();

	protected TopologyManagerFactory() {
	}

	public static TopomgrProps getProps() {
		return props_;
	}

	public static TopologyManagerFactory getDefaultFactory() {
		return default_;
	}

	/**
	 * A new engine, initialised for the version, session and token.
	 */
	public TopologyManager getTopologyManager(long version, SessionContext sessionCtx, long token) {
		TopologyManagerEngine engine = new TopologyManagerEngine();
		engine.init(version, sessionCtx, token);
		return engine;
	}

	/**
	 * The topology manager exported by the server whose RMI registry listens on host and port.
	 * Its version is the one the server serves; version and the flag are not sent.
	 */
	public TopologyManager getDomainTopologyManager(long version, boolean secure, String host, int port)
			throws RemoteException {
		try {
			return (TopologyManager) LocateRegistry.getRegistry(host, port).lookup(NAME);
		} catch (NotBoundException ex) {
			throw new RemoteException(host + ':' + port + '/' + NAME, ex);
		}
	}
}
