package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkServer;

/**
 * Comparison class for BizTalkServer objects: ModelObjectCompare pinned to BizTalkServer.
 */
public class BizTalkServerCompare extends ModelObjectCompare {
	public BizTalkServerCompare() {
		super(BizTalkServer.class);
	}

	public BizTalkServerCompare(BizTalkServer o) {
		super(BizTalkServer.class, o);
	}
}
