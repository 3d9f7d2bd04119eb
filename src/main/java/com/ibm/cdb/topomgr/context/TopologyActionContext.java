package com.ibm.cdb.topomgr.context;

import com.seldelor.platform.model.Guid;
import com.seldelor.securitymgr.client.SessionContext;
import com.ibm.cdb.topomgr.util.MergeInfo;

import java.util.HashMap;
import java.util.List;

import javax.jdo.PersistenceManager;

/** Contains context information needed by the action being performed.
 * It also includes the persistence manager that is performing the actions.
 * Used by the Topology Manager to coordinate the lifecycle methods.
 */
public class TopologyActionContext extends TopologyManagerContext
{
	// persistence manager
	PersistenceManager pm_ = null;
	// version affected
	long version_ = 0L;
	// topology request context
	TopologyRequestContext ctx_ = null;
	// audit log
	List auditLog_ = null;
	// originates from the UI
	boolean manual_ = false;
	// security manager
	com.seldelor.securitymgr.client.SecurityManager securityMgr_ = null;
	// session context
	SessionContext sessionCtx_ = null;
	// update timestamp
	boolean updateTimestamp_ = false;
	// MSS guid
	Guid mssGuid_ = null;

	/**
	 * Created with every context and never null, unlike the request context's merge info, which
	 * starts null.
	 */
	MergeInfo mergeInfo_  = new MergeInfo();

	// The guid of the system on which the update needs to be applied
	Guid hostSystemToUpdate_ = null;

	/**
	 * This object could potentially used to store data across request cycles
	 * For now using this for information of both our children systems while replication
	 */
	HashMap childSystemInfo_ = new HashMap();

	/**
	 * Leaves every field at its default.
	 */
	protected TopologyActionContext()
	{
	}

	/**
	 * The timestamp update flag stays false and the MSS guid stays null.
	 */
	public TopologyActionContext(
		PersistenceManager pm,
		long version,
		TopologyRequestContext ctx,
		List auditLog,
		boolean manual,
		com.seldelor.securitymgr.client.SecurityManager securityMgr,
		SessionContext sessionCtx)
	{
		pm_ = pm;
		version_ = version;
		ctx_ = ctx;
		auditLog_ = auditLog;
		manual_ = manual;
		securityMgr_ = securityMgr;
		sessionCtx_ = sessionCtx;
	}

	public TopologyActionContext(
		PersistenceManager pm,
		long version,
		TopologyRequestContext ctx,
		List auditLog,
		boolean manual,
		com.seldelor.securitymgr.client.SecurityManager securityMgr,
		SessionContext sessionCtx,
		boolean updateTimestamp)
	{
		pm_ = pm;
		version_ = version;
		ctx_ = ctx;
		auditLog_ = auditLog;
		manual_ = manual;
		securityMgr_ = securityMgr;
		sessionCtx_ = sessionCtx;
		updateTimestamp_ = updateTimestamp;
	}

	public TopologyActionContext(
		PersistenceManager pm,
		long version,
		TopologyRequestContext ctx,
		List auditLog,
		boolean manual,
		com.seldelor.securitymgr.client.SecurityManager securityMgr,
		SessionContext sessionCtx,
		boolean updateTimestamp,
		Guid mssGuid)
	{
		pm_ = pm;
		version_ = version;
		ctx_ = ctx;
		auditLog_ = auditLog;
		manual_ = manual;
		securityMgr_ = securityMgr;
		sessionCtx_ = sessionCtx;
		updateTimestamp_ = updateTimestamp;
		mssGuid_ = mssGuid;
	}

	public PersistenceManager getPersistenceManager()
	{
		return pm_;
	}

	public long getVersion()
	{
		return version_;
	}

	public TopologyRequestContext getRequestContext()
	{
		return ctx_;
	}

	public List getAuditLog()
	{
		return auditLog_;
	}

	public boolean getManual()
	{
		return manual_;
	}

	/**
	 * Manual actions are attributed to "user" and all others to "system".
	 */
	public String getActor()
	{
		if (getManual()) return "user";
		else return "system";
	}

	public com.seldelor.securitymgr.client.SecurityManager getSecurityManager()
	{
		return securityMgr_;
	}

	public SessionContext getSessionContext()
	{
		return sessionCtx_;
	}

	public void setUpdateTimestamp(boolean inValue)
	{
		updateTimestamp_ = inValue;
	}

	public boolean getUpdateTimestamp()
	{
		return updateTimestamp_;
	}

	public void setMssGuid(Guid guidIn)
	{
		mssGuid_ = guidIn;
	}

	public Guid getMssGuid()
	{
		return mssGuid_;
	}

	/**
	 * Returns the stored instance itself, so callers record merge data into it directly.
	 */
	public MergeInfo getMergeInfo()
	{
		return mergeInfo_;
	}

	public void setHostSystemToUpdate(Guid hostSystem)
	{
		hostSystemToUpdate_ = hostSystem;
	}

	public Guid getHostSystemToUpdate()
	{
		return hostSystemToUpdate_;
	}

	/**
	 * Accepts null, which replaces the empty default map.
	 */
	public void setChildSystemInfo(HashMap childSystems)
	{
		childSystemInfo_ = childSystems;
	}

	/**
	 * Returns the stored map itself, so changes the caller makes are seen here.
	 */
	public HashMap getChildSystemInfo()
	{
		return childSystemInfo_;
	}
}
