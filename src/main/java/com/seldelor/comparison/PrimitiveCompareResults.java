package com.seldelor.comparison;

/**
 * A value that differs: the left and the right value; null stands for a side that has none.
 */
public class PrimitiveCompareResults extends CompareResults {
	private static final long serialVersionUID = 1L;

	private final Object left_;

	private final Object right_;

	public PrimitiveCompareResults(Object left, Object right) {
		left_ = left;
		right_ = right;
	}

	public Object getLeft() {
		return left_;
	}

	public Object getRight() {
		return right_;
	}

	public String toString() {
		return "[" + left_ + " <> " + right_ + "]";
	}
}
