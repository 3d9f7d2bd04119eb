/*
 * Declares the transport settings of an ExchangeServerRole subtype: flags, log paths, connection
 * limits, retry and timeout values, and arrays of queues, connectors and transport rules. Each
 * setting has a getter that declares AttributeNotSetException and a has method, so callers test
 * hasX before getX when a missing value must not throw. HubTransport extends this interface.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * The TransportServer model class; it declares only the members its callers use.
 */
public interface TransportServer extends ExchangeServerRole {
	/**
	 * The boolean getters cannot return null, so the paired has method is needed to tell an unset
	 * flag from a false one.
	 */
	boolean getAntiSpamUpdatesEnabled() throws AttributeNotSetException;

	boolean hasAntiSpamUpdatesEnabled();

	boolean getConnectivityLogEnabled() throws AttributeNotSetException;

	boolean hasConnectivityLogEnabled();

	String getConnectivityLogPath() throws AttributeNotSetException;

	boolean hasConnectivityLogPath();

	/**
	 * Primitive long and int results have no null, so hasX is the way to tell an unset count,
	 * interval or timeout from zero; the types carry no unit.
	 */
	long getDelayNotificationTimeout() throws AttributeNotSetException;

	boolean hasDelayNotificationTimeout();

	boolean getExternalDNSAdapterEnabled() throws AttributeNotSetException;

	boolean hasExternalDNSAdapterEnabled();

	boolean getInternalDNSAdapterEnabled() throws AttributeNotSetException;

	boolean hasInternalDNSAdapterEnabled();

	String getKeyName() throws AttributeNotSetException;

	boolean hasKeyName();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	int getMaxOutboundConnections() throws AttributeNotSetException;

	boolean hasMaxOutboundConnections();

	int getMaxPerDomainOutboundConnections() throws AttributeNotSetException;

	boolean hasMaxPerDomainOutboundConnections();

	long getMessageExpirationTimeout() throws AttributeNotSetException;

	boolean hasMessageExpirationTimeout();

	boolean getMessageTrackingLogEnabled() throws AttributeNotSetException;

	boolean hasMessageTrackingLogEnabled();

	String getMessageTrackingLogPath() throws AttributeNotSetException;

	boolean hasMessageTrackingLogPath();

	long getOutboundConnectionFailureRetryInterval() throws AttributeNotSetException;

	boolean hasOutboundConnectionFailureRetryInterval();

	BindAddress getPrimarySAP() throws AttributeNotSetException;

	boolean hasPrimarySAP();

	/**
	 * Queues, receive connectors, send connectors and transport rules each come back as an array
	 * of their own model type.
	 */
	ExchangeQueue[] getQueues() throws AttributeNotSetException;

	boolean hasQueues();

	ReceiveConnector[] getReceiveConnectors() throws AttributeNotSetException;

	boolean hasReceiveConnectors();

	String getReceiveProtocolLogPath() throws AttributeNotSetException;

	boolean hasReceiveProtocolLogPath();

	String getRoleName() throws AttributeNotSetException;

	boolean hasRoleName();

	SendConnector[] getSendConnectors() throws AttributeNotSetException;

	boolean hasSendConnectors();

	String getSendProtocolLogPath() throws AttributeNotSetException;

	boolean hasSendProtocolLogPath();

	int getTransientFailureRetryCount() throws AttributeNotSetException;

	boolean hasTransientFailureRetryCount();

	long getTransientFailureRetryInterval() throws AttributeNotSetException;

	boolean hasTransientFailureRetryInterval();

	TransportRule[] getTransportRules() throws AttributeNotSetException;

	boolean hasTransportRules();
}
