/*
 * Named so that CompareUtil's package-and-suffix lookup finds it for BizTalkReceiveAdapter;
 * hasNotNullAttr counts only attributes beyond those listed for its direct model super-interfaces.
 */
package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter;

/**
 * Comparison class for BizTalkReceiveAdapter objects: ModelObjectCompare pinned to BizTalkReceiveAdapter.
 */
public class BizTalkReceiveAdapterCompare extends ModelObjectCompare {
	public BizTalkReceiveAdapterCompare() {
		super(BizTalkReceiveAdapter.class);
	}

	/**
	 * Unlike setOriginalObject, this does no cast check.
	 */
	public BizTalkReceiveAdapterCompare(BizTalkReceiveAdapter o) {
		super(BizTalkReceiveAdapter.class, o);
	}
}
