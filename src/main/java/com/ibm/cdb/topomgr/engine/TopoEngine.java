package com.ibm.cdb.topomgr.engine;

import com.ibm.cdb.topomgr.TopologyException;
import com.seldelor.securitymgr.client.SessionContext;

import java.rmi.RemoteException;

/**
 * The life cycle and transaction calls shared by the topology manager engine and the storage
 * engine under it.
 */
public interface TopoEngine {
	void init();

	/**
	 * Binds the engine to a version of the topology (0 the current one, 1 the archive), a
	 * session and a token.
	 */
	void init(long version, SessionContext sessionCtx, long token);

	void uninit();

	long beginTransaction() throws TopologyException, RemoteException;

	void commitTransaction() throws TopologyException, RemoteException;

	void abortTransaction() throws TopologyException, RemoteException;

	void setAutoCommit(boolean autoCommit) throws TopologyException, RemoteException;
}
