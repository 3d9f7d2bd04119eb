package com.ibm.cdb.topomgr.engine;

import com.seldelor.securitymgr.client.SessionContext;

/**
 * Hands out storage engines to topology manager engines, and takes them back.
 */
public final class TopologyStorageEngineFactory {
	private TopologyStorageEngineFactory() {
	}

	/**
	 * A new storage engine with its security manager and naming utility, bound to the version,
	 * session and token.
	 */
	public static TopologyStorageEngine getEngine(long version, SessionContext sessionCtx, long token) {
		TopologyStorageEngine engine = new TopologyStorageEngine();
		engine.init();
		engine.init(version, sessionCtx, token);
		return engine;
	}

	/**
	 * Releases the engine's persistence manager (unless its transaction is still open) and its
	 * session.
	 */
	public static void releaseEngine(TopologyStorageEngine engine) {
		if (null != engine)
			engine.uninit();
	}
}
