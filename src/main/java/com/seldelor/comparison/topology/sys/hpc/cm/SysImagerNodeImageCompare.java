/*
 * Pins the generic ModelObjectCompare to SysImagerNodeImage by passing that class to the
 * superclass from both constructors.
 */
package com.seldelor.comparison.topology.sys.hpc.cm;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage;

/**
 * Comparison class for SysImagerNodeImage objects: ModelObjectCompare pinned to SysImagerNodeImage.
 */
public class SysImagerNodeImageCompare extends ModelObjectCompare {
	public SysImagerNodeImageCompare() {
		super(SysImagerNodeImage.class);
	}

	/**
	 * Also hands the given object to the superclass along with the class.
	 */
	public SysImagerNodeImageCompare(SysImagerNodeImage o) {
		super(SysImagerNodeImage.class, o);
	}
}
