package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.util.NRSNamingUtility;
import com.seldelor.platform.model.util.NamingUtility;

/**
 * Hands out the naming utilities: the one of the name-reconciliation service, used when guid
 * aliasing is off, and the one that goes with guid aliasing.
 */
public final class NamingUtilityHelper {
	private static final NRSNamingUtility nrs_ = new NRSNamingUtility();

	private static final NamingUtility aliasing_ = new NamingUtility() {
	};

	private NamingUtilityHelper() {
	}

	public static NamingUtility getNRSNamingUtility() {
		return nrs_;
	}

	public static NamingUtility getNamingUtility() {
		return aliasing_;
	}
}
