package com.seldelor.platform.model.topology.app.dependencies;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.core.Relationship;

/**
 * A dependency between two objects: a relationship from the dependent (source) to the provider
 * (target), as the topology manager creates and casts it.
 */
public interface SystemDependency extends Relationship {
}
