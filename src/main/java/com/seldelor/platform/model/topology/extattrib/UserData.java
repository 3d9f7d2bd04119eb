package com.seldelor.platform.model.topology.extattrib;

import com.seldelor.platform.model.topology.meta.UserDataMeta;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * Extended attribute values of a stored object.
 */
public interface UserData extends ModelObject {
	void setObjRef(Guid objRef);

	void setMetaRef(UserDataMeta metaRef);

	void setCategory(String category);
}
