package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.Guid;

import java.io.Serializable;
import java.util.List;

/**
 * What a store request merged: the guids of the objects merged away, the guid of the object
 * that stays, and the guids that become its aliases.
 */
public class MergeInfo implements Serializable {
	private static final long serialVersionUID = 1L;

	/** The guids of the objects merged into the durable one; removed after the store. */
	public Iterable<Guid> mergedGuids_;

	/** The guid of the object that stays. */
	public Guid durableGuid_;

	/** The guids that become aliases of the durable guid. */
	public List transientAliases_;

	public MergeInfo() {
	}
}
