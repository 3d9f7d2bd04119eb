package com.ibm.cdb.topomgr.util.extension.DataObjects;

/**
 * The callbacks used while a fetch plan is built for a query: whether a group's relationship
 * fields are followed (add), whether a class counts as already added (added), whether a failed
 * query runs again (retry), and where exceptions go (thrown).
 */
public abstract class PlanFetch extends FetchGroups.Adding {
	/**
	 * The callbacks of a plan built for reading properties of objects already loaded.
	 */
	public abstract static class Invocation extends PlanFetch {
	}
}
