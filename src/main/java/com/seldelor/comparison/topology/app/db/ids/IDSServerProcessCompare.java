/*
 * Passes the IDSServerProcess class literal to ModelObjectCompare so the superclass knows its
 * target type, and inherits everything else.
 */
package com.seldelor.comparison.topology.app.db.ids;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.app.db.ids.IDSServerProcess;

/**
 * Comparison class for IDSServerProcess objects: ModelObjectCompare pinned to IDSServerProcess.
 */
public class IDSServerProcessCompare extends ModelObjectCompare {
	public IDSServerProcessCompare() {
		super(IDSServerProcess.class);
	}

	/**
	 * Forwards o together with that same class literal.
	 */
	public IDSServerProcessCompare(IDSServerProcess o) {
		super(IDSServerProcess.class, o);
	}
}
