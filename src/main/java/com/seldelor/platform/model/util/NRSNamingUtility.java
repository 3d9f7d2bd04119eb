package com.seldelor.platform.model.util;

/**
 * The naming utility of the name-reconciliation service, which keeps its registrations under
 * NRS_NAMING_DIRECTORY.
 */
public class NRSNamingUtility implements NamingUtility {
	/** The folder, under the home, of the name-reconciliation service's naming rules. */
	public static final String NRS_NAMING_DIRECTORY = "etc/nrs";
}
