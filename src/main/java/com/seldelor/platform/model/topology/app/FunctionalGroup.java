/*
 * Puts any model objects under a group name, since members are typed as ModelObject, and links the
 * group to an application.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A group of the functions of an application.
 */
public interface FunctionalGroup extends ModelObject {
	String getGroupName() throws AttributeNotSetException;

	void setGroupName(String groupName);

	boolean hasMembers();

	ModelObject[] getMembers() throws AttributeNotSetException;

	void setMembers(ModelObject[] members);

	Application getApp() throws AttributeNotSetException;

	void setApp(Application app);
}
