/*
 * Describes a configuration management cluster as a HomogeneousCollection: version parts, nodes,
 * node groups, master node, node images, config and data files, and overrides. Every attribute is
 * a get that declares AttributeNotSetException, beside a has test.
 */
package com.seldelor.platform.model.topology.sys.hpc.cm;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.process.HomogeneousCollection;

/**
 * The ConfigurationManagementCluster model class; it declares only the members its callers use.
 */
public interface ConfigurationManagementCluster extends HomogeneousCollection {
	boolean getActive() throws AttributeNotSetException;

	boolean hasActive();

	String getBuildLevel() throws AttributeNotSetException;

	boolean hasBuildLevel();

	/**
	 * Config files and data files share the ConfigurationManagementClusterConfigFile type and
	 * differ only in which getter returns them.
	 */
	ConfigurationManagementClusterConfigFile[] getConfigFiles() throws AttributeNotSetException;

	boolean hasConfigFiles();

	ConfigurationManagementClusterConfigFile[] getDataFiles() throws AttributeNotSetException;

	boolean hasDataFiles();

	int getLevel() throws AttributeNotSetException;

	boolean hasLevel();

	/**
	 * Major version, release, modifier and level are separate ints next to the String version, and
	 * none is derived from another here.
	 */
	int getMajorVersion() throws AttributeNotSetException;

	boolean hasMajorVersion();

	ConfigurationManagementNode getMasterNode() throws AttributeNotSetException;

	boolean hasMasterNode();

	int getModifier() throws AttributeNotSetException;

	boolean hasModifier();

	String getName() throws AttributeNotSetException;

	boolean hasName();

	ConfigurationManagementNodeGroup[] getNodeGroups() throws AttributeNotSetException;

	boolean hasNodeGroups();

	SysImagerNodeImage[] getNodeImages() throws AttributeNotSetException;

	boolean hasNodeImages();

	ConfigurationManagementNode[] getNodes() throws AttributeNotSetException;

	boolean hasNodes();

	/**
	 * Both override getters return SysImagerOverride, and each override links back through
	 * getCluster and getScopedToCluster.
	 */
	SysImagerOverride[] getOverrides() throws AttributeNotSetException;

	boolean hasOverrides();

	int getRelease() throws AttributeNotSetException;

	boolean hasRelease();

	SysImagerOverride[] getScopedOverrides() throws AttributeNotSetException;

	boolean hasScopedOverrides();

	int getType() throws AttributeNotSetException;

	boolean hasType();

	String getVersionString() throws AttributeNotSetException;

	boolean hasVersionString();
}
