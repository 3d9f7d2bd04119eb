package com.seldelor.comparison.topology.admin;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.admin.SiteInfo;

/**
 * Comparison class for SiteInfo objects: ModelObjectCompare pinned to SiteInfo.
 */
public class SiteInfoCompare extends ModelObjectCompare {
	public SiteInfoCompare() {
		super(SiteInfo.class);
	}
}
