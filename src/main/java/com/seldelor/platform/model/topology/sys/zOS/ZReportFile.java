package com.seldelor.platform.model.topology.sys.zOS;

import com.seldelor.platform.model.ModelObject;

/**
 * ZReportFile of the topology model.
 */
public interface ZReportFile extends ModelObject {
}
