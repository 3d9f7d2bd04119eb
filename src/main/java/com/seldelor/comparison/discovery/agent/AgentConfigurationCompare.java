/*
 * CompareUtil resolves the model interface discovery.agent.AgentConfiguration to this class by
 * name, so attribute lists and class checks use AgentConfiguration.
 */
package com.seldelor.comparison.discovery.agent;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.discovery.agent.AgentConfiguration;

/**
 * Comparison class for AgentConfiguration objects: ModelObjectCompare pinned to AgentConfiguration.
 */
public class AgentConfigurationCompare extends ModelObjectCompare {
	/**
	 * Called by reflection; setOriginalObject then rejects any object that is not an
	 * AgentConfiguration.
	 */
	public AgentConfigurationCompare() {
		super(AgentConfiguration.class);
	}

	public AgentConfigurationCompare(AgentConfiguration o) {
		super(AgentConfiguration.class, o);
	}
}
