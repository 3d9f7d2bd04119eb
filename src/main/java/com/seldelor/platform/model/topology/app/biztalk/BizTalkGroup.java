/*
 * Extends an application-server cluster with a group's BizTalk servers, hosts, message boxes,
 * adapters, applications and databases, each read through a getter paired with a has-check.
 * getBizTalkServers is separate from the inherited getServers, which returns plain AppServer
 * objects.
 */
package com.seldelor.platform.model.topology.app.biztalk;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.AppServerCluster;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase;
import com.seldelor.platform.model.topology.net.IpAddress;

/**
 * The BizTalkGroup model class; it declares only the members its callers use.
 */
public interface BizTalkGroup extends AppServerCluster {
	BiztalkApplication[] getApplications() throws AttributeNotSetException;

	boolean hasApplications();

	BizTalkServer[] getBizTalkServers() throws AttributeNotSetException;

	boolean hasBizTalkServers();

	BizTalkHost[] getHosts() throws AttributeNotSetException;

	boolean hasHosts();

	IpAddress getIp() throws AttributeNotSetException;

	boolean hasIp();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	SqlServerDatabase getManagementDatabase() throws AttributeNotSetException;

	boolean hasManagementDatabase();

	MessageBox[] getMessageBoxes() throws AttributeNotSetException;

	boolean hasMessageBoxes();

	/**
	 * A count held as a primitive int, so unset shows only as the exception; nothing here ties it
	 * to the length of getMessageBoxes.
	 */
	int getOnlineMessageBoxes() throws AttributeNotSetException;

	boolean hasOnlineMessageBoxes();

	int getPort() throws AttributeNotSetException;

	boolean hasPort();

	BizTalkReceiveAdapter[] getReceiveAdapters() throws AttributeNotSetException;

	boolean hasReceiveAdapters();

	BizTalkSendAdapter[] getSendAdapters() throws AttributeNotSetException;

	boolean hasSendAdapters();
}
