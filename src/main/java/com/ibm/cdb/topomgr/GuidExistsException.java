package com.ibm.cdb.topomgr;

import com.seldelor.platform.model.Guid;

/**
 * Thrown when an object is stored under a guid that another stored object holds; getGuid names
 * that guid.
 */
public class GuidExistsException extends TopologyException {
	private static final long serialVersionUID = 1L;

	private final Guid guid_;

	public GuidExistsException(Guid guid) {
		super(String.valueOf(guid));
		guid_ = guid;
	}

	public Guid getGuid() {
		return guid_;
	}
}
