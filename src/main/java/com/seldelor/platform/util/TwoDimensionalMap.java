package com.seldelor.platform.util;

import java.util.HashMap;
import java.util.Map;

/**
 * A map on two keys: get and put take a row key and a column key.
 */
public class TwoDimensionalMap {
	private final Map<Object, Map<Object, Object>> rows_ = new HashMap<Object, Map<Object, Object>>();

	public Object get(Object row, Object column) {
		Map<Object, Object> columns = rows_.get(row);
		return columns == null ? null : columns.get(column);
	}

	public Object put(Object row, Object column, Object value) {
		Map<Object, Object> columns = rows_.get(row);
		if (columns == null)
			rows_.put(row, columns = new HashMap<Object, Object>());
		return columns.put(column, value);
	}
}
