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

	// the slots an extended attribute's mappedAttrName names (setExtendedAttributes calls
	// set<MappedAttrName> by reflection); the model has userAttr1 to userAttr100, the store keeps
	// the first ten

	void setUserAttr1(String userAttr1);

	void setUserAttr2(String userAttr2);

	void setUserAttr3(String userAttr3);

	void setUserAttr4(String userAttr4);

	void setUserAttr5(String userAttr5);

	void setUserAttr6(String userAttr6);

	void setUserAttr7(String userAttr7);

	void setUserAttr8(String userAttr8);

	void setUserAttr9(String userAttr9);

	void setUserAttr10(String userAttr10);
}
