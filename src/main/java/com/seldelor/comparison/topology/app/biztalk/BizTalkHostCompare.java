package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkHost;

/**
 * Comparison class for BizTalkHost objects: ModelObjectCompare pinned to BizTalkHost.
 */
public class BizTalkHostCompare extends ModelObjectCompare {
	public BizTalkHostCompare() {
		super(BizTalkHost.class);
	}

	public BizTalkHostCompare(BizTalkHost o) {
		super(BizTalkHost.class, o);
	}
}
