package com.seldelor.platform.model.util;

import com.seldelor.platform.model.ModelObject;

import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

/**
 * The common model-level fetch plans: each names attributes to load, for objects of any class.
 * The topology manager turns each into its own storage-level plan.
 */
public final class FetchGroups {
	private FetchGroups() {
	}

	private static Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> create(String... attributes) {
		return Collections.<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> singleton(
				new AbstractMap.SimpleImmutableEntry<Class<? extends ModelObject>, Iterable<String>>(null,
						Collections.unmodifiableList(Arrays.asList(attributes))));
	}

	/** The guid only. */
	public static final Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> GUID = create("guid");

	/** No attribute: enough to tell that an object exists. */
	public static final Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> EMPTY = create();

	/** The display name and the guid. */
	public static final Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> DisplayNameGUID = create(
			"displayName", "guid");

	/** A relationship's guid and both its ends. */
	public static final Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> RELATIONSHIP = create("guid",
			"source", "target");

	/** The display name only. */
	public static final Set<Map.Entry<Class<? extends ModelObject>, Iterable<String>>> DISPLAY_NAME = create(
			"displayName");
}
