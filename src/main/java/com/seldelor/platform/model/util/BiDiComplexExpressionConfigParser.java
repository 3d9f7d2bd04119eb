package com.seldelor.platform.model.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * The bidirectional-text settings of complex expressions (paths, URLs, addresses...): which
 * model attributes hold one and of which kind, as "attribute = kind" lines in
 * BIDI_CONFIGURATION_FILE_NAME. init replaces the settings read before.
 */
public final class BiDiComplexExpressionConfigParser {
	public static final String BIDI_CONFIGURATION_FILE_NAME = "bidiComplexExpressions.properties";

	private static volatile Properties expressions_ = new Properties();

	private BiDiComplexExpressionConfigParser() {
	}

	public static void init(File file) throws IOException {
		try (InputStream in = new FileInputStream(file)) {
			init(in);
		}
	}

	/**
	 * Reads the settings from the stream, which stays open. A null stream reads as no settings.
	 */
	public static void init(InputStream in) throws IOException {
		Properties expressions = new Properties();
		if (null != in)
			expressions.load(in);
		expressions_ = expressions;
	}

	/**
	 * The kind of complex expression the attribute holds, or null when it holds plain text.
	 */
	public static String getExpressionType(String attribute) {
		return expressions_.getProperty(attribute);
	}
}
