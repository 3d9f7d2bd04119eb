package com.ibm.cdb.topomgr.context;

import com.seldelor.platform.model.Guid;
import com.ibm.cdb.topomgr.util.MergeInfo;

import java.util.HashMap;

/** Contains context information about the requester of the service.
 * This includes the contextIp (the ip address of the requester) as well
 * as a topology timestamp (run id) for the request.
 */
@SuppressWarnings("serial")
public class TopologyRequestContext extends TopologyManagerContext
{
	// the run id
	long runId_ = 0L;
	// the requester's ip address
	String contextIp_ = "";
	// priority of the request
	int priority_ = 0;
	// update timestamp
	boolean updateTimestamp_ = false;
	// MSS guid
	Guid mssGuid_ = null;
	// mode of loading
	int dataInBy_ = NO_MERGE;
	// bidiformat
	String bidiFormat_ = null;
	// bidiflag
	int bidiFlag_ = 0;
	
	/**
	 * Starts null until a caller sets it.
	 */
	MergeInfo mergeInfo_ = null;
	

	// The guid of the system on which the update needs to be applied
	Guid hostSystemToUpdate_ = null;

	/**
	 * This object could potentially used to store data across request cycles
	 * For now using this for information of both our children systems while replication
	 */
	HashMap childSystemInfo_ = new HashMap();

	/**
	 * The timestamp update flag stays false, the MSS guid stays null and the data-in mode stays
	 * NO_MERGE.
	 */
	public TopologyRequestContext(
		long runId,
		String contextIp,
		int priority)
	{
		runId_ = runId;
		// The given ip replaces the empty default, even when it is null.
		contextIp_ = contextIp;
		priority_ = priority;
	}

	public TopologyRequestContext(
		long runId,
		String contextIp,
		int priority,
		boolean updateTimestamp)
	{
		runId_ = runId;
		contextIp_ = contextIp;
		priority_ = priority;
		updateTimestamp_ = updateTimestamp;
	}

	public TopologyRequestContext(
		long runId,
		String contextIp,
		int priority,
		boolean updateTimestamp,
		Guid mssGuid)
	{
		runId_ = runId;
		contextIp_ = contextIp;
		priority_ = priority;
		updateTimestamp_ = updateTimestamp;
		mssGuid_ = mssGuid;
	}


	
	
	
	public long getRunId()
	{
		return runId_;
	}

	public String getContextIp()
	{
		return contextIp_;
	}

	public int getPriority()
	{
		return priority_;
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
	
	public void setMergeInfo(MergeInfo mergeInfo){
		mergeInfo_ = mergeInfo;
	}
	
	public MergeInfo getMergeInfo(){
		return mergeInfo_;
	}
	
	/**
	 * Any int is stored; MERGE and NO_MERGE are the values defined for it.
	 */
	public void setDataInBy(int dataInBy){
		dataInBy_ = dataInBy;
	}
	
	public int getDataInBy(){
		return dataInBy_;
	}
	
	public String getBidiFormat(){
		return bidiFormat_;
	}

	public void setBidiFormat(String bidiformat){
		this.bidiFormat_ = bidiformat;
	}

	public int getBidiFlag(){
		return bidiFlag_;
	}

	public void setBidiFlag(int bidiflag){
		this.bidiFlag_ = bidiflag;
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
