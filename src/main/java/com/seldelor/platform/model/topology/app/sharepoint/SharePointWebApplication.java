/*
 * Declares a SharePoint web application as a ModelObject with a name, application pool and URL as
 * strings, plus arrays of Role and SiteCollection objects. Each getter declares
 * AttributeNotSetException and has a matching has method for testing first.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;

/**
 * The SharePointWebApplication model class; it declares only the members its callers use.
 */
public interface SharePointWebApplication extends ModelObject {
	String getApplicationPool() throws AttributeNotSetException;

	boolean hasApplicationPool();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	String getName() throws AttributeNotSetException;

	boolean hasName();

	Role[] getRoles() throws AttributeNotSetException;

	boolean hasRoles();

	SiteCollection[] getSiteCollections() throws AttributeNotSetException;

	boolean hasSiteCollections();

	String getWebApplicationURL() throws AttributeNotSetException;

	boolean hasWebApplicationURL();
}
