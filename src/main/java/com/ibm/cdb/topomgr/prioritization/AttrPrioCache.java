package com.ibm.cdb.topomgr.prioritization;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The attribute priorities of reconciliation: per model class and attribute, the sources in the
 * order their values win. One cache is shared; reloadCache builds it again. Priorities are
 * registered with setPriorities.
 */
public class AttrPrioCache {
	private static final Map<String, Map<String, List<String>>> registered_ = new HashMap<String, Map<String, List<String>>>();

	private static AttrPrioCache cache_;

	private final Map<String, Map<String, List<String>>> priorities_;

	private AttrPrioCache(Map<String, Map<String, List<String>>> priorities) {
		priorities_ = priorities;
	}

	public static synchronized AttrPrioCache getAttrPrioCache() {
		return null == cache_ ? reloadCache() : cache_;
	}

	public static synchronized AttrPrioCache reloadCache() {
		Map<String, Map<String, List<String>>> priorities = new HashMap<String, Map<String, List<String>>>();
		for (Map.Entry<String, Map<String, List<String>>> entry : registered_.entrySet())
			priorities.put(entry.getKey(), new HashMap<String, List<String>>(entry.getValue()));
		return cache_ = new AttrPrioCache(priorities);
	}

	/**
	 * A cache without priorities, for when prioritization is off.
	 */
	public static AttrPrioCache getEmptyAttrPrioCache() {
		return new AttrPrioCache(Collections.<String, Map<String, List<String>>> emptyMap());
	}

	/**
	 * Registers the sources of a class's attribute, best first; the next reload takes them.
	 */
	public static synchronized void setPriorities(String className, String attribute, List<String> sources) {
		Map<String, List<String>> attributes = registered_.get(className);
		if (null == attributes)
			registered_.put(className, attributes = new HashMap<String, List<String>>());
		attributes.put(attribute, sources);
	}

	/**
	 * The sources of a class's attribute, best first; empty when none are registered.
	 */
	public List<String> getPriorities(String className, String attribute) {
		Map<String, List<String>> attributes = priorities_.get(className);
		List<String> sources = null == attributes ? null : attributes.get(attribute);
		return null == sources ? Collections.<String> emptyList() : sources;
	}
}
