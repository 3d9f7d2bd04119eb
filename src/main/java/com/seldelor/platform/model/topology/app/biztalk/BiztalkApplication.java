package com.seldelor.platform.model.topology.app.biztalk;

import com.seldelor.platform.model.ModelObject;

/**
 * The BiztalkApplication model class; it declares only the members its callers use.
 */
public interface BiztalkApplication extends ModelObject {
}
