package com.ibm.cdb.topomgr;

import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.seldelor.securitymgr.client.SessionContext;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.rmi.NotBoundException;
import java.rmi.Remote;
import java.rmi.RemoteException;
import java.rmi.registry.LocateRegistry;
import java.rmi.server.RMIServerSocketFactory;
import java.rmi.server.UnicastRemoteObject;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Makes topology managers: a local engine bound to a version (0 the current topology, 1 the
 * archive) and a session, or the manager another domain's server exports through RMI.
 */
public class TopologyManagerFactory {
	/** The name under which a server binds its topology manager in its RMI registry. */
	public static final String NAME = "TopologyManager";

	private static final TopomgrProps props_ = new TopomgrProps();

	private static final TopologyManagerFactory default_ = new TopologyManagerFactory();

	/** Set by export: the server sockets on which the managers made afterwards are exported. */
	private volatile RMIServerSocketFactory exportSockets_;

	private int exportPort_;

	/** The manager exported for each version: the one the objects and cursors it hands out reach. */
	private final Map<Long, TopologyManager> served_ = new ConcurrentHashMap<Long, TopologyManager>();

	/** The manager exported under each RMI stub: the one a stub read back in this JVM stands for. */
	private final Map<Remote, TopologyManager> stubs_ = new ConcurrentHashMap<Remote, TopologyManager>();

	protected TopologyManagerFactory() {
	}

	public static TopomgrProps getProps() {
		return props_;
	}

	public static TopologyManagerFactory getDefaultFactory() {
		return default_;
	}

	/**
	 * The manager exported for the version, so that the model objects and cursors it hands out
	 * run in its engine and transaction. Else a new engine, initialised for the version, session
	 * and token; once a manager has been exported, exported too (and served for its version), so
	 * that the objects it hands out reach a client with a working reference to it.
	 */
	public synchronized TopologyManager getTopologyManager(long version, SessionContext sessionCtx, long token) {
		TopologyManager served = served_.get(version);
		if (null != served)
			return served;
		TopologyManagerEngine engine = new TopologyManagerEngine();
		engine.init(version, sessionCtx, token);
		if (null == exportSockets_)
			return engine;
		try {
			return export(version, engine, exportPort_, exportSockets_);
		} catch (RemoteException ex) {
			throw new IllegalStateException(ex);
		}
	}

	/**
	 * Exports the manager through RMI on the port and server sockets, and every manager this
	 * factory makes afterwards likewise. An engine holds one persistence manager and one
	 * transaction, so the calls to an exported manager run one at a time. The object returned is
	 * the one exported, served for the version from then on: unexport it to withdraw the manager.
	 */
	public synchronized TopologyManager export(long version, final TopologyManager manager, int port,
			RMIServerSocketFactory sockets)
			throws RemoteException {
		exportPort_ = port;
		exportSockets_ = sockets;
		TopologyManager exported = (TopologyManager) Proxy.newProxyInstance(TopologyManager.class.getClassLoader(),
				new Class[] { TopologyManager.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						synchronized (this) {
							try {
								return method.invoke(manager, args);
							} catch (InvocationTargetException ex) {
								throw ex.getCause();
							}
						}
					}
				});
		stubs_.put(UnicastRemoteObject.exportObject(exported, port, null, sockets), exported);
		served_.put(version, exported);
		return exported;
	}

	/**
	 * The manager exported here that the given one reaches through RMI, else the given one, so
	 * that a model object sent back to the server loads through the manager itself, not through
	 * RMI into it.
	 */
	public TopologyManager getServedManager(TopologyManager manager) {
		TopologyManager served = null == manager ? null : stubs_.get(manager);
		return null == served ? manager : served;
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
