package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.ids.IDSSegment;

/**
 * Comparison class for IDSSegment objects: ModelObjectCompare pinned to IDSSegment.
 */
public class IDSSegmentCompare extends ModelObjectCompare {
	public IDSSegmentCompare() {
		super(IDSSegment.class);
	}

	public IDSSegmentCompare(IDSSegment o) {
		super(IDSSegment.class, o);
	}
}
