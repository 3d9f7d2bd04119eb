/*
 * Holds the version, session context and transaction id of one transaction; the two-argument
 * constructor uses id 0.
 */
package com.ibm.cdb.topomgr.context;

import com.seldelor.securitymgr.client.SessionContext;

public class TransactionContext extends TopologyManagerContext
{
	// version affected
	long version_ = 0L;

	// session context
	SessionContext sessionCtx_ = null;

	long transactionId_ = 0L;

	public TransactionContext(
		long version,
		SessionContext sessionCtx)
	{
		this(version,
			 sessionCtx,
			 0L);
	}

	public TransactionContext(
		long version,
		SessionContext sessionCtx,
		long transactionId)
	{
		version_ = version;
		sessionCtx_ = sessionCtx;
		transactionId_ = transactionId;
	}

	public long getVersion()
	{
		return version_;
	}

	public SessionContext getSessionContext()
	{
		return sessionCtx_;
	}

	public long getTransactionId()
	{
		return transactionId_;
	}

	public boolean getAutoCommit()
	{
		// A nonzero id reports auto-commit as true, and the default 0 reports false.
		return (transactionId_ != 0L) ? true : false;
	}

}
