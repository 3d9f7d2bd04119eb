/*
 * Static entry points over one shared Messages reader of the PlatformUtilMessages bundle, so
 * callers need no instance.
 */
package com.seldelor.platform.util.messages;

/**
 * Messages of com.seldelor.platform.util, from PlatformUtilMessages.properties.
 */
public class PlatformUtilLocalizedMessages {
	private static final Messages messages_ = new Messages("com.seldelor.platform.util.messages.PlatformUtilMessages");

	private PlatformUtilLocalizedMessages() {
	}

	public static String getString(String key) {
		return messages_.getString(key);
	}

	/**
	 * The params fill the pattern's {0}, {1} and so on, in array order.
	 */
	public static String getFormattedString(String key, Object[] params) {
		return messages_.getFormattedString(key, params);
	}

	/**
	 * Works exactly as getString does, since the UI variants read the same bundle in the same way.
	 */
	public static String getUIString(String key) {
		return messages_.getString(key);
	}

	public static String getFormattedUIString(String key, Object[] params) {
		return messages_.getFormattedString(key, params);
	}
}
