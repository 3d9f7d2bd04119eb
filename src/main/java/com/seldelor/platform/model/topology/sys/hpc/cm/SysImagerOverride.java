/*
 * Describes an override as FileSystemContent: its fixed path, its overriding files, and the
 * cluster, groups and nodes it is scoped to. Each is a get that declares AttributeNotSetException,
 * paired with a has test.
 */
package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.sys.FileSystemContent;

/**
 * The SysImagerOverride model class; it declares only the members its callers use.
 */
public interface SysImagerOverride extends FileSystemContent {
	ConfigurationManagementCluster getCluster() throws AttributeNotSetException;

	boolean hasCluster();

	ConfigurationManagementClusterConfigFile[] getFilesOverrides() throws AttributeNotSetException;

	boolean hasFilesOverrides();

	String getFixedPath() throws AttributeNotSetException;

	boolean hasFixedPath();

	boolean getIsFolderCreated() throws AttributeNotSetException;

	boolean hasIsFolderCreated();

	/**
	 * Scope is held at three levels (cluster, groups and nodes), each with its own has test and
	 * each separate from getCluster.
	 */
	ConfigurationManagementCluster getScopedToCluster() throws AttributeNotSetException;

	boolean hasScopedToCluster();

	ConfigurationManagementNodeGroup[] getScopedToGroups() throws AttributeNotSetException;

	boolean hasScopedToGroups();

	SysImagerNode[] getScopedToNodes() throws AttributeNotSetException;

	boolean hasScopedToNodes();
}
