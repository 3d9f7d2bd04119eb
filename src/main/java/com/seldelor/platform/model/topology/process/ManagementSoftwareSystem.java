/*
 * Describes a management software system mostly through setters: name, product, host and
 * subcomponent strings are set one at a time, and an array of access infos can be both set and
 * read back.
 */
package com.seldelor.platform.model.topology.process;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;

/**
 * A management software system that reports objects of the topology.
 */
public interface ManagementSoftwareSystem extends ModelObject {
	void setMSSName(String MSSName);

	void setProductName(String productName);

	void setProductVersion(String productVersion);

	void setHostname(String hostname);

	void setManufacturerName(String manufacturerName);

	void setSubcomponentInstanceName(String subcomponentInstanceName);

	void setSubcomponent(String subcomponent);

	/**
	 * Entries can point back to this system through MSSAccessInfo.setParent, which takes this
	 * type.
	 */
	MSSAccessInfo[] getAccessInfos() throws AttributeNotSetException;

	void setAccessInfos(MSSAccessInfo[] accessInfos);
}
