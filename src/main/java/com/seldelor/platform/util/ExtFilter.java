package com.seldelor.platform.util;

import java.io.File;
import java.io.FilenameFilter;

/**
 * ExtFilter defines an implementation of a FilenameFilter used to filter files by name extension.
 * 
 */


class ExtFilter implements FilenameFilter {
	private String suffix_;
	
	public ExtFilter(String suffix) {
		suffix_ = suffix;
	}
	
	/**
	 * Case-sensitive suffix match, so an empty suffix accepts every name.
	 */
	public boolean accept(File dir, String name) {
		return name.endsWith(suffix_);
	}
}
