/*
 * Describes a storage service as a Service: host system, disk groups, volumes, plexes, file
 * systems, excluded devices and primary access point. Each is a get that declares
 * AttributeNotSetException, next to a has test.
 */
package com.seldelor.platform.model.topology.sys.veritas;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup;
import com.seldelor.platform.model.topology.dev.veritas.VeritasPlex;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.LocalFileSystem;
import com.seldelor.platform.model.topology.sys.Service;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;

/**
 * The VeritasStorageService model class; it declares only the members its callers use.
 */
public interface VeritasStorageService extends Service {
	VeritasDiskGroup[] getDiskGroups() throws AttributeNotSetException;

	boolean hasDiskGroups();

	/**
	 * Excluded devices are typed MediaAccessDevice, the same type UnitaryComputerSystem.setDevices
	 * takes, so a host's device list and this exclusion list hold objects of one type.
	 */
	MediaAccessDevice[] getExcludedDevices() throws AttributeNotSetException;

	boolean hasExcludedDevices();

	LocalFileSystem[] getFilesystem() throws AttributeNotSetException;

	boolean hasFilesystem();

	/**
	 * The host is a single ComputerSystem, not an array, so each service here links to at most one
	 * host.
	 */
	ComputerSystem getHost() throws AttributeNotSetException;

	boolean hasHost();

	String getManagedSystemName() throws AttributeNotSetException;

	boolean hasManagedSystemName();

	String getName() throws AttributeNotSetException;

	boolean hasName();

	VeritasPlex[] getPlexes() throws AttributeNotSetException;

	boolean hasPlexes();

	ServiceAccessPoint getPrimarySAP() throws AttributeNotSetException;

	boolean hasPrimarySAP();

	VeritasVolume[] getVolumes() throws AttributeNotSetException;

	boolean hasVolumes();
}
