package com.seldelor.platform.model.topology.app.biztalk;

import com.seldelor.platform.model.ModelObject;

/**
 * The BizTalkServer model class; it declares only the members its callers use.
 */
public interface BizTalkServer extends ModelObject {
}
