/*
 * Lists a class's extended attributes as UserDataAttributeMeta entries, with setters for that
 * list, the global name and the category; test hasAttrMeta before getAttrMeta.
 */
package com.seldelor.platform.model.topology.meta;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * The extended attributes of a class.
 */
public interface UserDataMeta extends ModelObject {
	boolean hasAttrMeta();

	UserDataAttributeMeta[] getAttrMeta() throws AttributeNotSetException;

	void setAttrMeta(UserDataAttributeMeta[] attrMeta);

	void setGlobalName(String globalName);

	void setCategory(String category);
}
