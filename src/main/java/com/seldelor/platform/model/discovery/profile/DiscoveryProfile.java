/*
 * Declares only getters, each paired with a has-check, so callers can read a profile's values and
 * the arrays of model objects linked to it, but this interface offers no way to change them.
 */
package com.seldelor.platform.model.discovery.profile;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;
import com.seldelor.platform.model.discovery.auth.ProfileAccessEntry;

/**
 * The DiscoveryProfile model class; it declares only the members its callers use.
 */
public interface DiscoveryProfile extends ModelObject {
	ProfileAccessEntry[] getAccessList() throws AttributeNotSetException;

	boolean hasAccessList();

	/**
	 * Check hasAgentConfigurations first to avoid AttributeNotSetException when none are set.
	 */
	AgentConfiguration[] getAgentConfigurations() throws AttributeNotSetException;

	boolean hasAgentConfigurations();

	String getName() throws AttributeNotSetException;

	boolean hasName();

	long getObjectVersion() throws AttributeNotSetException;

	boolean hasObjectVersion();

	Property[] getProperties() throws AttributeNotSetException;

	boolean hasProperties();

	ScopeRestriction[] getScopeRestrictions() throws AttributeNotSetException;

	boolean hasScopeRestrictions();
}
