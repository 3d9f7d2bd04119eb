package com.ibm.cdb.topomgr.topobuilder.agents;

import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.ibm.cdb.topomgr.util.extension.DataObjects.FetchGroups;

import java.util.Map;
import java.util.Set;

/**
 * The agent deriving application-to-application dependencies; FetchGroupRELATIONSHIP is the
 * storage-level fetch plan with which it reads relationships: their guid, type and both ends.
 */
public final class DerivedAppToAppDependencyAgent {
	public static final Set<Map.Entry<Class<? extends DataObject>, Iterable<String>>> FetchGroupRELATIONSHIP = FetchGroups
			.create("guid_", "type_", "source_", "target_");

	private DerivedAppToAppDependencyAgent() {
	}
}
