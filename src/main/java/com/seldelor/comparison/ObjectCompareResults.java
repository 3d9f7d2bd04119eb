package com.seldelor.comparison;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The differences between two objects: the left and the right object (either may be null when
 * the object is on one side only) and, by attribute name, the result for each attribute that
 * differs. No nested result means the two objects are equal.
 */
public class ObjectCompareResults extends CompareResults {
	private static final long serialVersionUID = 1L;

	private final Object left_;

	private final Object right_;

	private final Map<String, CompareResults> nested_ = new LinkedHashMap<String, CompareResults>();

	public ObjectCompareResults(Object left, Object right) {
		left_ = left;
		right_ = right;
	}

	/** Records the result for one attribute; a second result for the same name replaces the first. */
	public void addNestedResults(String attr, CompareResults results) {
		nested_.put(attr, results);
	}

	/** True when no attribute result was recorded. */
	public boolean isEmpty() {
		return nested_.isEmpty();
	}

	public Object getLeft() {
		return left_;
	}

	public Object getRight() {
		return right_;
	}

	/** The attribute results, in the order they were recorded. */
	public Map<String, CompareResults> getNestedResults() {
		return Collections.unmodifiableMap(nested_);
	}

	public String toString() {
		return nested_.toString();
	}
}
