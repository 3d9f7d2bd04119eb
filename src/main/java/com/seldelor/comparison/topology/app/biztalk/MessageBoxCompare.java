package com.seldelor.comparison.topology.app.biztalk;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.biztalk.MessageBox;

/**
 * Comparison class for MessageBox objects: ModelObjectCompare pinned to MessageBox.
 */
public class MessageBoxCompare extends ModelObjectCompare {
	public MessageBoxCompare() {
		super(MessageBox.class);
	}

	public MessageBoxCompare(MessageBox o) {
		super(MessageBox.class, o);
	}
}
