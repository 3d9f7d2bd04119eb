package com.seldelor.comparison;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The pairing of two arrays of objects: the elements found only on the left, those found only on
 * the right, and the differences of the paired elements that differ.
 */
public class ArrayCompareResults extends CompareResults {
	private static final long serialVersionUID = 1L;

	private final List<ObjectCompareResults> left_ = new ArrayList<ObjectCompareResults>();

	private final List<ObjectCompareResults> right_ = new ArrayList<ObjectCompareResults>();

	private final List<ObjectCompareResults> match_ = new ArrayList<ObjectCompareResults>();

	/** An element only on the left: results whose right object is null. */
	public void addNestedResultsLeft(ObjectCompareResults results) {
		left_.add(results);
	}

	/** An element only on the right: results whose left object is null. */
	public void addNestedResultsRight(ObjectCompareResults results) {
		right_.add(results);
	}

	/** Two paired elements that differ. */
	public void addNestedResultsMatch(ObjectCompareResults results) {
		match_.add(results);
	}

	public boolean isEmpty() {
		return left_.isEmpty() && right_.isEmpty() && match_.isEmpty();
	}

	public List<ObjectCompareResults> getNestedResultsLeft() {
		return Collections.unmodifiableList(left_);
	}

	public List<ObjectCompareResults> getNestedResultsRight() {
		return Collections.unmodifiableList(right_);
	}

	public List<ObjectCompareResults> getNestedResultsMatch() {
		return Collections.unmodifiableList(match_);
	}

	public String toString() {
		return "{onlyLeft=" + left_.size() + ", onlyRight=" + right_.size() + ", changed=" + match_ + "}";
	}
}
