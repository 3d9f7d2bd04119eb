package com.seldelor.platform.model.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * The configuration of a discovery agent (sensor).
 */
public interface AgentConfiguration extends ModelObject {
	String getName() throws AttributeNotSetException;

	void setName(String name);

	String getAgentClassName() throws AttributeNotSetException;

	void setAgentClassName(String agentClassName);

	String getSeedClassName() throws AttributeNotSetException;

	void setSeedClassName(String seedClassName);

	String getTemplateClassName() throws AttributeNotSetException;

	void setTemplateClassName(String templateClassName);

	boolean getEnabled() throws AttributeNotSetException;

	void setEnabled(boolean enabled);
}
