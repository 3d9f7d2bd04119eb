package com.seldelor.comparison.topology.dev;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.dev.DiskDrive;

/**
 * Comparison class for DiskDrive objects: ModelObjectCompare pinned to DiskDrive.
 */
public class DiskDriveCompare extends ModelObjectCompare {
	public DiskDriveCompare() {
		super(DiskDrive.class);
	}

	public DiskDriveCompare(DiskDrive o) {
		super(DiskDrive.class, o);
	}
}
