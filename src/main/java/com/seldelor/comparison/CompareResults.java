package com.seldelor.comparison;

import java.io.Serializable;

/**
 * One entry of a comparison's result tree: a differing value (PrimitiveCompareResults), the
 * differences between two objects (ObjectCompareResults) or the pairing of two arrays of objects
 * (ArrayCompareResults).
 */
public abstract class CompareResults implements Serializable {
	private static final long serialVersionUID = 1L;
}
