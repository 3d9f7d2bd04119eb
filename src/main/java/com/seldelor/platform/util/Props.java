package com.seldelor.platform.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The platform's settings. The home folder comes from the system property com.seldelor.home (the
 * working folder when unset); settings are read from its etc/platform.properties, and a system
 * property of the same name wins over the file.
 */
public class Props {
	public static final String HOME = "com.seldelor.home";
	public static final String GUID_ALIASING = "com.seldelor.topomgr.guidAliasing";

	private static Properties props_;

	private Props() {
	}

	public static String getHome() {
		return System.getProperty(HOME, System.getProperty("user.dir"));
	}

	public static synchronized Properties getProperties() {
		if (props_ == null) {
			props_ = new Properties();
			File file = new File(new File(getHome(), "etc"), "platform.properties");
			if (file.isFile()) {
				try (InputStream in = new FileInputStream(file)) {
					props_.load(in);
				} catch (IOException ex) {
					throw new IllegalStateException(file.getPath(), ex);
				}
			}
		}
		return props_;
	}

	public static String getProperty(String name) {
		return System.getProperty(name, getProperties().getProperty(name));
	}

	public static boolean getBooleanProperty(String name) {
		return Boolean.parseBoolean(getProperty(name));
	}

	public static boolean getTopomgrGuidAliasing() {
		return getBooleanProperty(GUID_ALIASING);
	}
}
