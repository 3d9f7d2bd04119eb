package com.ibm.cdb.topomgr.util;

import java.util.ArrayList;
import java.util.Collections;

/**
 * The model classes whose objects stand on their own (MetaDataHelper.isTopLevelClass), among
 * those the model registry lists.
 */
public final class TopLevelClasses {
	private TopLevelClasses() {
	}

	/**
	 * Their names, sorted.
	 */
	public static ArrayList getClasses() {
		ArrayList classes = new ArrayList();
		for (Object name : com.seldelor.platform.model.ModelMetaInfo.MetaInfo.keySet())
			if (MetaDataHelper.isTopLevelClass((String) name))
				classes.add(name);
		Collections.sort(classes);
		return classes;
	}
}
