package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.FileSystemContent;

/**
 * Comparison class for FileSystemContent objects: ModelObjectCompare pinned to FileSystemContent.
 */
public class FileSystemContentCompare extends ModelObjectCompare {
	public FileSystemContentCompare() {
		super(FileSystemContent.class);
	}
}
