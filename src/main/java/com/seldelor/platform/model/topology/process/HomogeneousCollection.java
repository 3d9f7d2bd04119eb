package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.ModelObject;

/**
 * The HomogeneousCollection model class; it declares only the members its callers use.
 */
public interface HomogeneousCollection extends ModelObject {
}
