/*
 * Pins ModelObjectCompare to SiteCollection by handing the class literal to the superclass and
 * leaves all logic there.
 */
package com.seldelor.comparison.topology.app.sharepoint;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.sharepoint.SiteCollection;

/**
 * Comparison class for SiteCollection objects: ModelObjectCompare pinned to SiteCollection.
 */
public class SiteCollectionCompare extends ModelObjectCompare {
	public SiteCollectionCompare() {
		super(SiteCollection.class);
	}

	/**
	 * Forwards o alongside the same type.
	 */
	public SiteCollectionCompare(SiteCollection o) {
		super(SiteCollection.class, o);
	}
}
