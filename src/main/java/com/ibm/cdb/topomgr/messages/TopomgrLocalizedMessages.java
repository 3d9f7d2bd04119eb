/*
 * Looks up the topology manager's message texts by key in one shared Messages bundle, and
 * getFormattedString fills the given params into the text found.
 */
package com.ibm.cdb.topomgr.messages;

import com.seldelor.platform.util.messages.Messages;

/**
 * Messages of the topology manager, from TopomgrMessages.properties.
 */
public class TopomgrLocalizedMessages {
	private static final Messages messages_ = new Messages("com.ibm.cdb.topomgr.messages.TopomgrMessages");

	/**
	 * The private constructor leaves the class as a holder of static lookups only.
	 */
	private TopomgrLocalizedMessages() {
	}

	public static String getString(String key) {
		return messages_.getString(key);
	}

	public static String getFormattedString(String key, Object[] params) {
		return messages_.getFormattedString(key, params);
	}
}
