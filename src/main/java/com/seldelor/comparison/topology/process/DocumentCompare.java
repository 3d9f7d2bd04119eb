package com.seldelor.comparison.topology.process;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.process.Document;

/**
 * Comparison class for Document objects: ModelObjectCompare pinned to Document.
 */
public class DocumentCompare extends ModelObjectCompare {
	public DocumentCompare() {
		super(Document.class);
	}

	public DocumentCompare(Document o) {
		super(Document.class, o);
	}
}
