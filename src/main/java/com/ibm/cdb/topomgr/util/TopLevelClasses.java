package com.ibm.cdb.topomgr.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

/**
 * The persistent model classes whose objects stand on their own: those the shipped model-object
 * meta file flags top-level (MetaDataHelper.getTopLevelFlags).
 */
public final class TopLevelClasses {
	private TopLevelClasses() {
	}

	/**
	 * Their names, sorted.
	 */
	public static ArrayList getClasses() {
		ArrayList classes = new ArrayList();
		for (Map.Entry<String, Boolean> cls : MetaDataHelper.getTopLevelFlags().entrySet())
			if (cls.getValue())
				classes.add(cls.getKey());
		Collections.sort(classes);
		return classes;
	}
}
