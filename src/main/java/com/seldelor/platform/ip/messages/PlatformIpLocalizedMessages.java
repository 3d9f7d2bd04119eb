/*
 * Formats the IP package's messages by key through one static Messages instance built for the
 * PlatformIpMessages base name.
 */
package com.seldelor.platform.ip.messages;

import com.seldelor.platform.util.messages.Messages;

/**
 * Messages of com.seldelor.platform.ip, from PlatformIpMessages.properties.
 */
public class PlatformIpLocalizedMessages {
	private static final Messages messages_ = new Messages("com.seldelor.platform.ip.messages.PlatformIpMessages");

	/**
	 * No instances are made, so every lookup goes through the static method.
	 */
	private PlatformIpLocalizedMessages() {
	}

	public static String getFormattedString(String key, Object[] params) {
		return messages_.getFormattedString(key, params);
	}
}
