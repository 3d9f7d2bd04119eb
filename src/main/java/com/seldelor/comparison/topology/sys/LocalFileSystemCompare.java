package com.seldelor.comparison.topology.sys;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;

/**
 * Comparison class for LocalFileSystem objects: ModelObjectCompare pinned to LocalFileSystem.
 */
public class LocalFileSystemCompare extends ModelObjectCompare {
	public LocalFileSystemCompare() {
		super(LocalFileSystem.class);
	}

	public LocalFileSystemCompare(LocalFileSystem o) {
		super(LocalFileSystem.class, o);
	}
}
