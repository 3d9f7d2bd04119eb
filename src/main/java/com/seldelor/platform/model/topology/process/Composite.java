/*
 * A ModelObject with one writable root reference; reading the root declares
 * AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

public interface Composite extends ModelObject {
	ModelObject getRoot() throws AttributeNotSetException;

	void setRoot(ModelObject root);
}
