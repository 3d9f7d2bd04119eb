/*
 * Describes a data center: its name, systems, clusters, data stores and roles. Each is a get that
 * declares AttributeNotSetException, beside a has test.
 */
package com.seldelor.platform.model.topology.sys.vmware;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

/**
 * The DataCenter model class; it declares only the members its callers use.
 */
public interface DataCenter extends ModelObject {
	VMWareCluster[] getClusters() throws AttributeNotSetException;

	boolean hasClusters();

	/**
	 * Data stores have the same VMWareDataStore type that UnitaryComputerSystem.setDataStores
	 * takes, and that interface also has setDataCenter to link back to a data center.
	 */
	VMWareDataStore[] getDataStores() throws AttributeNotSetException;

	boolean hasDataStores();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	String getName() throws AttributeNotSetException;

	boolean hasName();

	Role[] getRoles() throws AttributeNotSetException;

	boolean hasRoles();

	ComputerSystem[] getSystems() throws AttributeNotSetException;

	boolean hasSystems();
}
