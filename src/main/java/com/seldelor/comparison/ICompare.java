package com.seldelor.comparison;

import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.util.TwoDimensionalMap;

/**
 * The base of every comparison class. A comparison class wraps one model object, its original
 * object, and tells whether another wrapped object stands for the same real-world entity
 * (similarObject), what differs between the two (compareObject) and whether the wrapped object
 * holds any attribute of the comparison class's own model class (hasNotNullAttr). Comparison
 * classes are also made by reflection, so each has a public no-argument constructor and gets its
 * object through setOriginalObject.
 */
public abstract class ICompare {
	public abstract void setOriginalObject(ModelObject mo);

	public abstract ModelObject getOriginalObject();

	/** True when obj wraps an object that stands for the same entity; never for a null obj. */
	public abstract boolean similarObject(ICompare obj);

	/** The differences between this object and the one o wraps; empty when they are equal. */
	public abstract ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep);

	/**
	 * As compareObject(o, includeDynamic, includeDeep), inside a comparison already under way:
	 * refMap holds the pairs compared so far, so that a pair met again is not compared twice.
	 */
	public abstract ObjectCompareResults compareObject(ICompare o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap);

	/** True when the wrapped object holds a value in some attribute of the class's own model class. */
	public abstract boolean hasNotNullAttr(boolean includeDynamic, boolean includeDeep);
}
