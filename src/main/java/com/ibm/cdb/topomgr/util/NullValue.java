package com.ibm.cdb.topomgr.util;

import java.io.ObjectStreamException;
import java.io.Serializable;

/**
 * Marks an attribute that is known to hold no value, as against one not fetched yet.
 */
public final class NullValue implements Serializable {
	private static final long serialVersionUID = 1L;

	public static final NullValue NULLVALUE = new NullValue();

	private NullValue() {
	}

	/** Keeps the marker a singleton on deserialization. */
	private Object readResolve() throws ObjectStreamException {
		return NULLVALUE;
	}
}
