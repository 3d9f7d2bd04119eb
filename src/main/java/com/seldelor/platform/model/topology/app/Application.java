/*
 * Builds an application from functional groups, each of which can refer to an application through
 * FunctionalGroup.getApp.
 */
package com.seldelor.platform.model.topology.app;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * An application: functional groups of objects working together.
 */
public interface Application extends ModelObject {
	boolean hasGroups();

	/**
	 * Check hasGroups first; the name, definition and descriptors have no has-check, so their
	 * getters are the only test.
	 */
	FunctionalGroup[] getGroups() throws AttributeNotSetException;

	void setGroups(FunctionalGroup[] groups);

	String getName() throws AttributeNotSetException;

	void setName(String name);

	ApplicationDef getAppDef() throws AttributeNotSetException;

	void setAppDef(ApplicationDef appDef);

	AppDescriptor[] getAppDescriptors() throws AttributeNotSetException;

	void setAppDescriptors(AppDescriptor[] appDescriptors);
}
