/*
 * Binds ModelObjectCompare to SCSIProtocolEndPoint through each constructor and declares nothing
 * further, so comparison logic comes entirely from the superclass.
 */
package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint;

/**
 * Comparison class for SCSIProtocolEndPoint objects: ModelObjectCompare pinned to SCSIProtocolEndPoint.
 */
public class SCSIProtocolEndPointCompare extends ModelObjectCompare {
	public SCSIProtocolEndPointCompare() {
		super(SCSIProtocolEndPoint.class);
	}

	/**
	 * Hands o up paired with that class literal.
	 */
	public SCSIProtocolEndPointCompare(SCSIProtocolEndPoint o) {
		super(SCSIProtocolEndPoint.class, o);
	}
}
