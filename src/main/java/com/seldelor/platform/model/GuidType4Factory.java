package com.seldelor.platform.model;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Makes guids from names: the same name always gives the same guid (the MD5 digest of its UTF-8
 * bytes).
 */
public class GuidType4Factory {
	public Guid createGuid(String name) {
		try {
			return new Guid(MessageDigest.getInstance("MD5").digest(name.getBytes(StandardCharsets.UTF_8)));
		} catch (NoSuchAlgorithmException | GuidFormatException ex) {
			throw new IllegalStateException(ex);
		}
	}
}
