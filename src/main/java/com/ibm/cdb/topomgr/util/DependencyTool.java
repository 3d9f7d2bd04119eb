package com.ibm.cdb.topomgr.util;

import com.seldelor.platform.model.ModelObject;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The dependency tool's model-level fetch plan of relationships: their guid, type and both ends.
 */
public final class DependencyTool {
	public static final Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> FetchGroupRELATIONSHIP = Collections
			.<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> singleton(
					new AbstractMap.SimpleImmutableEntry<Class<? extends ModelObject>, Iterable<String>>(null,
							Collections.unmodifiableList(Arrays.asList("guid", "type", "source", "target"))));

	private DependencyTool() {
	}
}
