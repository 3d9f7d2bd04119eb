package com.seldelor.platform.util.messages;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * One message bundle, read through ResourceBundle. A key the bundle lacks reads back as the key
 * itself, so a message is never lost to a missing entry.
 */
public class Messages {
	private final String bundleName_;

	public Messages(String bundleName) {
		bundleName_ = bundleName;
	}

	public String getString(String key) {
		try {
			return ResourceBundle.getBundle(bundleName_).getString(key);
		} catch (MissingResourceException ex) {
			return key;
		}
	}

	public String getFormattedString(String key, Object[] params) {
		return MessageFormat.format(getString(key), params);
	}
}
