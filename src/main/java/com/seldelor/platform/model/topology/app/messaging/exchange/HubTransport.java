/*
 * Adds journal rules, message classifications and a voicemail journaling flag to TransportServer,
 * reading each through a getter that declares AttributeNotSetException and a matching has method.
 */
package com.seldelor.platform.model.topology.app.messaging.exchange;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.net.BindAddress;

/**
 * The HubTransport model class; it declares only the members its callers use.
 */
public interface HubTransport extends TransportServer {
	ExchangeJournalRule[] getJournals() throws AttributeNotSetException;

	boolean hasJournals();

	/**
	 * getKeyName, getManagedSystemName, getPrimarySAP and getRoleName repeat TransportServer's
	 * signatures, so an implementing class writes each of them once.
	 */
	String getKeyName() throws AttributeNotSetException;

	boolean hasKeyName();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	ExchangeMessageClassification[] getMessageClassifications() throws AttributeNotSetException;

	boolean hasMessageClassifications();

	BindAddress getPrimarySAP() throws AttributeNotSetException;

	boolean hasPrimarySAP();

	String getRoleName() throws AttributeNotSetException;

	boolean hasRoleName();

	/**
	 * A primitive boolean cannot be null, so hasVoicemailJournalingEnabled is what tells unset
	 * from false.
	 */
	boolean getVoicemailJournalingEnabled() throws AttributeNotSetException;

	boolean hasVoicemailJournalingEnabled();
}
