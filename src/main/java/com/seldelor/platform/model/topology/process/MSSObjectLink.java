package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * The link of an object to a management software system that reports it.
 */
public interface MSSObjectLink extends ModelObject {
	ModelObject getMss() throws AttributeNotSetException;

	void setMss(ModelObject mss);

	ModelObject getObj() throws AttributeNotSetException;

	void setObj(ModelObject obj);

	void setMssSourceToken(String mssSourceToken);

	void setManagedSystemName(String managedSystemName);
}
