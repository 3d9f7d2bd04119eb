package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * One extended attribute of a class: its name and the attribute that holds it.
 */
public interface UserDataAttributeMeta extends ModelObject {
	String getAttrName() throws AttributeNotSetException;

	String getMappedAttrName() throws AttributeNotSetException;

	void setAttrName(String attrName);

	void setMappedAttrName(String mappedAttrName);

	UserDataMeta getParent() throws AttributeNotSetException;

	void setParent(UserDataMeta parent);
}
