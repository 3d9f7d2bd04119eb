package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.ModelObject;

/**
 * The Document model class; it declares only the members its callers use.
 */
public interface Document extends ModelObject {
}
