/*
 * Specializes ModelObjectCompare for SharePointServer by passing its class literal to the
 * superclass, which supplies every comparison step.
 */
package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointServer;

/**
 * Comparison class for SharePointServer objects: ModelObjectCompare pinned to SharePointServer.
 */
public class SharePointServerCompare extends ModelObjectCompare {
	public SharePointServerCompare() {
		super(SharePointServer.class);
	}

	/**
	 * Forwards o along with the same SharePointServer type.
	 */
	public SharePointServerCompare(SharePointServer o) {
		super(SharePointServer.class, o);
	}
}
