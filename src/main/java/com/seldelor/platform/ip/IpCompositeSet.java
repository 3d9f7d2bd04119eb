package com.seldelor.platform.ip;

import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.net.IpNetwork;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

/**
 * A set of IpSets that can be treated as an IP set.
 * When modeling local network devices, it will typically be a combination of
 * entire subnets, minus specific gateways
 *
 */
public class IpCompositeSet implements IpSet
{
	
	/**
	 * Elements are IpSets and may themselves be IpCompositeSets.
	 */
	Set includes_;
	Set excludes_;
	
	/**
	 * Creates an instance with empty include/exclude sets.
	 */
	public IpCompositeSet()
	{
		includes_ = new HashSet();
		excludes_ = new HashSet();
	}

	/**
	 * Creates an instance with the specified include/exclude sets.
	 * 
	 * @param includes
	 *            the specified mutually exclusive include set.
	 * @param excludes
	 *            the specified mutually exclusive exclude set.
	 */
	public IpCompositeSet(Set includes, Set excludes)
	{
		// The arguments are copied, so the caller's sets can change later without affecting this
		// set. Null throws NullPointerException.
		includes_ = new HashSet(includes);
		excludes_ = new HashSet(excludes);
	}

	/**
	 * Retrieves the include set for this composite set
	 * 
	 * @return The set of composite sets which are included in this composite
	 *         set
	 */
	public Set getIncludes()
	{
		return includes_;
	}

	/**
	 * Retrieves the exclude set for this composite set
	 * 
	 * @return The set of targets which are excluded from this composite set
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
	 * Adds an include set to this CompositeSet
	 * 
	 * @param set
	 *            the set to add to the includes_ set.
	 */
	public void includeSet(IpSet set)
	{
		includes_.add(set);
	}

	/**
	 * Adds an exclude set to this IpCompositeSet
	 * 
	 * @param set
	 *            the exclude target set to add.
	 */
	public void excludeSet(IpSet set)
	{
		excludes_.add(set);
	}

	/**
	 * Whether this composite set contains the specified IP address.
	 * 
	 * @param ip
	 * @return <code>true</code> if this composite set contains the specified
	 *         IP address.
	 */
	public boolean contains(IpAddress ip)
	{
		// Check the excludes first
		Iterator exc = getExcludesIterator();
		while (exc.hasNext())
		{
			if (((IpSet) exc.next()).contains(ip))
			{
				return false;
			}
		}

		// Okay, it's not a member of the exclude set
		// Now, check the includes
		Iterator inc = getIncludesIterator();
		while (inc.hasNext())
		{
			if (((IpSet) inc.next()).contains(ip))
			{
				return true;
			}
		}

		// If we get here, it's not a member
		return false;
	}

	/**
	 * Whether this composite set overlaps the specified ip network.
	 * 
	 * @param network
	 * @return <code>true</code> if this composite set overlaps the specified
	 *         ip network.
	 */
	public boolean overlaps(IpNetwork network)
	{
		// Loop through our 'includes' and if any of them
		// overlap with the specified network, then return true.
		Iterator inc = getIncludesIterator();
		// Excludes are not consulted, so a network that only touches excluded addresses still
		// counts as overlapping.
		while (inc.hasNext())
		{
			IpSet ipSet = (IpSet) inc.next();
			if (ipSet.overlaps(network)) { return true; }
		}
		return false;
	}

	/**
	 * Recursively flattens the include and exclude targets of the composite
	 * target set removing any included or excluded composite target sets
	 * replacing them with their constituent targets.
	 * 
	 * @return The equivalent flattened composite set
	 */
	public IpCompositeSet flatten()
	{
		// A nested composite gives its includes to the side it sits on; the excludes of one nested
		// in includes_ join the excludes, those of one nested in excludes_ are dropped.
		Set excludes = new HashSet();
		Set includes = flatten(includes_, excludes);
		excludes.addAll(flatten(excludes_, new HashSet()));
		return new IpCompositeSet(includes, excludes);
	}

	/**
	 * Flattens nested composite targets and returns a mutually exclusive set of
	 * targets.
	 * 
	 * @param sets
	 * @param nestedExcludes receives the excludes of the nested composites
	 * @return A mutually exclusive set
	 */
	Set flatten(Set sets, Set nestedExcludes)
	{
		Set result = new HashSet();
		Iterator iter = sets.iterator();
		while (iter.hasNext())
		{
			IpSet s = (IpSet) iter.next();
			if (s instanceof IpCompositeSet)
			{
				// Recursion goes as deep as the nesting; a composite that contains itself
				// would never terminate.
				IpCompositeSet flat = ((IpCompositeSet) s).flatten();
				result.addAll(flat.getIncludes());
				nestedExcludes.addAll(flat.getExcludes());
			} else
			{
				// Avoid duplicates
				if (!result.contains(s))
				{
					result.add(s);
				}
			}
		}
		return result;
	}

	public String toString()
	{
		String result = "";
		Iterator iiter = getIncludesIterator();
		boolean first = true;
		while (iiter.hasNext())
		{
			if (!first)
			{
				result += ", ";
			}
			first = false;
			result += iiter.next();
		}
		Iterator eiter = getExcludesIterator();
		while (eiter.hasNext())
		{
			if (!first)
			{
				result += ", ";
			}
			first = false;
			// Excludes are printed in parentheses after the includes. For example, include A and
			// exclude B gives "A,  (B)", with two spaces before the parenthesis.
			result += " (" + eiter.next() + ")";
		}
		return result;
	}

}
