/*
 * Wraps a BizTalkSendAdapter for attribute-by-attribute comparison, using the list ModelMetaInfo
 * keeps for BizTalkSendAdapter, or the held attributes when it keeps none.
 */
package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkSendAdapter;

/**
 * Comparison class for BizTalkSendAdapter objects: ModelObjectCompare pinned to BizTalkSendAdapter.
 */
public class BizTalkSendAdapterCompare extends ModelObjectCompare {
	public BizTalkSendAdapterCompare() {
		super(BizTalkSendAdapter.class);
	}

	public BizTalkSendAdapterCompare(BizTalkSendAdapter o) {
		super(BizTalkSendAdapter.class, o);
	}
}
