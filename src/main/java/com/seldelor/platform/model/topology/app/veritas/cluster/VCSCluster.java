/*
 * Declares the VCSCluster model type, adding nothing to ModelObject.
 */
package com.seldelor.platform.model.topology.app.veritas.cluster;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface VCSCluster extends ModelObject {
}
