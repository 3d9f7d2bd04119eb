/*
 * Declares a SharePoint farm as an AppServerCluster subtype with admin user, central admin URL, an
 * IpAddress and port, and arrays of member servers, shared service providers and web applications.
 * Each value is read through a getter that declares AttributeNotSetException and a has method to
 * test first.
 */
package com.seldelor.platform.model.topology.app.sharepoint;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * The SharePointFarm model class; it declares only the members its callers use.
 */
public interface SharePointFarm extends AppServerCluster {
	String getAdminUser() throws AttributeNotSetException;

	boolean hasAdminUser();

	String getCentralAdminURL() throws AttributeNotSetException;

	boolean hasCentralAdminURL();

	/**
	 * getInstallationMode and getPort return int, so hasInstallationMode and hasPort are what
	 * separate an unset value from zero.
	 */
	int getInstallationMode() throws AttributeNotSetException;

	boolean hasInstallationMode();

	IpAddress getIp() throws AttributeNotSetException;

	boolean hasIp();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	int getPort() throws AttributeNotSetException;

	boolean hasPort();

	SharePointServer[] getSharePointServers() throws AttributeNotSetException;

	boolean hasSharePointServers();

	SharedServiceProvider[] getSharedServiceProviders() throws AttributeNotSetException;

	boolean hasSharedServiceProviders();

	SharePointWebApplication[] getWebApplications() throws AttributeNotSetException;

	boolean hasWebApplications();
}
