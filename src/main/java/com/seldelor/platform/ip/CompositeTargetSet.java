package com.seldelor.platform.ip;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A set of TargetSets that can be treated as an IP set.
 * When looking up targets, it will typically be a combination of
 * entire subnets, minus specific IP ranges
 *
 */
public class CompositeTargetSet implements TargetSet
{

	/**
	 * Elements are TargetSets. Membership follows their equals and hashCode, so equal sets are
	 * stored once, and iteration order is not insertion order.
	 */
	Set includes_;
	Set excludes_;

	/**
	 * Creates an instance with empty include/exclude sets.
	 */
	public CompositeTargetSet()
	{
		includes_ = new HashSet();
		excludes_ = new HashSet();
	}

	/**
	 * Creates an instance with the specified include/exclude set.
	 * 
	 * @param includes
	 *            the specified mutually exclusive include set to add to the
	 *            set.
	 * @param excludes
	 *            the specified mutually exclusive exclude set to add to the
	 *            set.
	 */
	public CompositeTargetSet(Set includes, Set excludes)
	{
		// The arguments are copied, so later changes to the caller's sets do not reach this
		// instance. A null argument throws NullPointerException.
		includes_ = new HashSet(includes);
		excludes_ = new HashSet(excludes);
	}

	/**
	 * Retrieves the include set for this composite target set
	 * 
	 * @return The set of composite sets which are included in this composite
	 *         target set
	 */
	public Set getIncludes()
	{
		// Returns the live set: changes made through it alter this composite.
		return includes_;
	}

	/**
	 * Retrieves the exclude set for this composite target set
	 * 
	 * @return The set of targets which are excluded from this composite target
	 *         set
	 */
	public Set getExcludes()
	{
		return excludes_;
	}

	/**
	 * Retrieves the include set iterator for this composite set
	 * 
	 * @return The set of sets which are included from this composite set
	 */
	public Iterator getIncludesIterator()
	{
		return includes_.iterator();
	}

	/**
	 * Retrieves the exclude set iterator for this composite set
	 * 
	 * @return The set of sets which are excluded from this composite set
	 */
	public Iterator getExcludesIterator()
	{
		return excludes_.iterator();
	}

	/**
	 * Adds an include set to this CompositeTargetSet
	 * 
	 * @param set
	 *            the target set to add to the includes_ set.
	 */
	public void includeSet(TargetSet set)
	{
		includes_.add(set);
	}

	/**
	 * Adds an exclude set to this CompositeTargetSet
	 * 
	 * @param set
	 *            the target set to add to the excludes_ set.
	 */
	public void excludeSet(TargetSet set)
	{
		excludes_.add(set);
	}

	public String toString()
	{
		// Each element is prefixed with "; ", so one include A and no excludes gives "Includes[;
		// A] Excludes[]".
		String result = "Includes[";
		Iterator iiter = getIncludesIterator();
		while (iiter.hasNext())
		{
			result += "; " + iiter.next();
		}
		result += "]";
		result += " Excludes[";
		Iterator eiter = getExcludesIterator();
		while (eiter.hasNext())
		{
			result += "; " + eiter.next();
		}
		result += "]";
		return result;
	}
}
