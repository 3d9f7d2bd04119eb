package com.seldelor.platform.model.topology.app.db.oracle;

import com.seldelor.platform.model.ModelObject;

/**
 * An Oracle database instance of the topology model.
 */
public interface OracleInstance extends ModelObject {
}
