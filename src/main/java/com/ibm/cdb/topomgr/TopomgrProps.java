package com.ibm.cdb.topomgr;

import com.seldelor.platform.util.Props;

/**
 * The topology manager's settings, read through the platform settings (Props): the home's
 * etc/platform.properties, where a system property of the same name wins. Switches are off
 * unless set to true.
 */
public class TopomgrProps {
	public static final String DATA_LEVEL_SECURITY = "com.seldelor.topomgr.dataLevelSecurity";
	public static final String FETCH_BATCH_SIZE = "com.seldelor.topomgr.fetchBatchSize";
	public static final String RECONCILIATION_ENHANCEMENTS = "com.seldelor.topomgr.reconciliationEnhancements";
	public static final String RECONCILIATION_PLUGINS = "com.seldelor.topomgr.reconciliationPlugIns";
	public static final String RECONCILIATION_PRIORITY = "com.seldelor.topomgr.reconciliationPriority";
	public static final String DELAY_TRANSACTION_START = "com.seldelor.topomgr.delayTransactionStart";
	public static final String CHANGE_EVENTS = "com.seldelor.topomgr.changeEvents";
	public static final String GENERATE_EXPLICIT_RELATIONSHIP = "com.seldelor.topomgr.generateExplicitRelationship";
	public static final String JINI_UNICAST_DISCOVERY_PORT = "com.seldelor.topomgr.jiniUnicastDiscoveryPort";

	/** The page size of cursors when the settings give none. */
	public static final int DEFAULT_FETCH_BATCH_SIZE = 100;

	/** The Jini unicast discovery port when the settings give none. */
	public static final int DEFAULT_JINI_UNICAST_DISCOVERY_PORT = 4160;

	public boolean getBooleanProperty(String name) {
		return Props.getBooleanProperty(name);
	}

	private int getIntProperty(String name, int otherwise) {
		String value = Props.getProperty(name);
		return null == value || 0 == value.trim().length() ? otherwise : Integer.parseInt(value.trim());
	}

	/** Whether reads and writes are checked against the session's access collections. */
	public boolean getDataLevelSecurityEnabled() {
		return getBooleanProperty(DATA_LEVEL_SECURITY);
	}

	/** The number of objects a cursor returns per page. */
	public int getFetchBatchSize() {
		return getIntProperty(FETCH_BATCH_SIZE, DEFAULT_FETCH_BATCH_SIZE);
	}

	public boolean getReconciliationEnhancementsEnabled() {
		return getBooleanProperty(RECONCILIATION_ENHANCEMENTS);
	}

	public boolean getReconciliationPlugInsEnabled() {
		return getBooleanProperty(RECONCILIATION_PLUGINS);
	}

	public boolean getReconciliationPriorityEnabled() {
		return getBooleanProperty(RECONCILIATION_PRIORITY);
	}

	public boolean getTopomgrDelayTransactionStart() {
		return getBooleanProperty(DELAY_TRANSACTION_START);
	}

	/** Whether change events are sent to the registered listeners. */
	public boolean getTopomgrChangeEvents() {
		return getBooleanProperty(CHANGE_EVENTS);
	}

	public boolean getTopomgrGenerateExplicitRelationship() {
		return getBooleanProperty(GENERATE_EXPLICIT_RELATIONSHIP);
	}

	/** Whether merged objects keep their old guids as aliases of the master guid. */
	public boolean getTopomgrGuidAliasing() {
		return Props.getTopomgrGuidAliasing();
	}

	public int getJiniUnicastDiscoveryPort() {
		return getIntProperty(JINI_UNICAST_DISCOVERY_PORT, DEFAULT_JINI_UNICAST_DISCOVERY_PORT);
	}
}
