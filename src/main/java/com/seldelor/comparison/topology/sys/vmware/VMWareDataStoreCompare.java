/*
 * Pins the generic ModelObjectCompare to VMWareDataStore by passing that class to the superclass
 * from both constructors.
 */
package com.seldelor.comparison.topology.sys.vmware;

import com.seldelor.comparison.ModelObjectCompare;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;

/**
 * Comparison class for VMWareDataStore objects: ModelObjectCompare pinned to VMWareDataStore.
 */
public class VMWareDataStoreCompare extends ModelObjectCompare {
	public VMWareDataStoreCompare() {
		super(VMWareDataStore.class);
	}

	/**
	 * Also passes the object to compare, after the class.
	 */
	public VMWareDataStoreCompare(VMWareDataStore o) {
		super(VMWareDataStore.class, o);
	}
}
