package com.seldelor.platform.model;

import java.util.HashMap;

/*
 * Maps model class names to their attribute names (MetaInfo) and
 * table names to model class names (TableInfo).
 */
public class ModelMetaInfo {
	/**
	 * Keys are fully qualified class names and values are String arrays of attribute names. The
	 * map is raw, so readers must cast the value to String[]. A class with no entry gives null,
	 * not an empty array. Only the reference is final; the contents stay mutable.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Keys are table names and values are class names, which can then be looked up in MetaInfo. A
	 * second put with the same table name replaces the earlier class name.
	 */
	public static final HashMap TableInfo = new HashMap();
		
	/**
	 * Fills both maps, then hands on to foo40. HashMap is not synchronized, so this must finish
	 * before other threads read the maps. Calling it again re-puts the same arrays and calls foo40
	 * again.
	 */
	static void foo39() {
		
		// Each array begins with the same 18 names, from "guid" to "extendedAttributes". Most then
		// add "managedSystemName" and "roles", and many add the block from "configLastUpdate" to
		// "assetID". Lookups match names exactly, including case.
		MetaInfo.put ( "com.seldelor.platform.model.topology.sys.windows.WindowsComputerSystem", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "sharedProcessorPoolName", "processorMode", "minProcessors", "minProcessingUnits", "maxProcessingUnits", "maxProcessors", "sharingMode", "LPARStatus", "minMemorySize", "maxMemorySize", "CPULimit", "CPUReservation", "CPUSharesLevel", "CPUSharesValue", "memoryLimit", "memoryReservation", "memorySharesLevel", "memorySharesValue", "vmotionEnabled", "UUID", "availableMemForAllVMs", "currentMemForAllVMs", "swapMemSize", "serviceConsoleMemSize", "systemsCluster", "dataCenter", "dataStores", "bootOrder", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "clusterNode", "cluster", "serverFlags", "package", "clients" } );
		// 18 shared names, plus managedSystemName and roles, plus 11 lifecycle names, plus 5 of
		// its own, gives 36 entries.
		MetaInfo.put ( "com.seldelor.platform.model.topology.storage.Zone", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fiberChannelPorts", "active", "members" } );
// This is the only TableInfo entry in this method. It maps the table name to the same class-name
// string used as the MetaInfo key on the line above. Example: TableInfo.get("fczone") gives the
// Zone class name, and MetaInfo.get on that name gives its 36 attribute names.
TableInfo.put("fczone","com.seldelor.platform.model.topology.storage.Zone");
		// This entry has no managedSystemName or roles, so its own names follow straight after
		// "extendedAttributes".
		MetaInfo.put ( "com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "seedClassName", "agentClassName", "templateClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "objectVersion", "originalName", "allowSensorToBePooledInJVM", "IIOPServers" } );
		// 20 shared names plus parent, name and systemp gives 23 entries.
		MetaInfo.put ( "com.seldelor.platform.model.topology.sys.IVM", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "systemp" } );
		MetaInfo.put ( "com.seldelor.platform.model.topology.app.j2ee.JMSEndpoint", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server" } );
		MetaInfo.put ( "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "status", "ip", "port", "vipFunction", "servers", "topologyAddress", "domains", "name" } );
		MetaInfo.put ( "com.seldelor.platform.model.topology.app.his.IPDLCService", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "deviceDriver", "parent", "name", "dllName", "isRemotable", "resolvedIP", "maxBTUReceive", "network", "nodeID", "maxBTUSend", "CMDMaxRetry", "maxActivationAttempts", "receiveAckTimeout", "CPName", "localAddressIP", "localAddressAdapter", "LENNode", "useDynamicPUDefinition", "backupNetworkNameServers", "networkNameServers", "primaryNetworkNameServer" } );
		MetaInfo.put ( "com.seldelor.platform.model.topology.storage.StorageCollection", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "capabilities" } );
		// Here isValid, system and default come between roles and the lifecycle block, so the
		// block is not at a fixed index across classes.
		MetaInfo.put ( "com.seldelor.platform.model.topology.app.messaging.mq.MQRemoteQueue", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "put", "QSGDISP", "queueManager", "defaultPersistence", "name", "remoteQueueMgrName", "transmissionQueue", "remoteName" } );
		MetaInfo.put ( "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJDBC2PM", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "instance", "connectionRetryAttempts", "sqlProperties" } );
		// 18 shared names plus name, level and ipAddress gives 21 entries.
		MetaInfo.put ( "com.seldelor.platform.model.gui.customviews.SpecificIpViewConstruct", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "level", "ipAddress" } );
		MetaInfo.put ( "com.seldelor.platform.model.topology.sys.hpux.HpUx", new String [] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "OSConfidence", "architecture", "kernelBitSize", "OSDistribution", "libcName", "libcVersion", "virtualAddressCacheSize", "calloutTableSize", "maxProcesses", "maxProcessesPerUser", "maxUsers", "maxProcessesPerUID", "maxOpenFilesPerProcess", "maxStdioStreamsPerProcess", "maxPIDValue", "maxPasswordLen", "maxLoginNameLen", "maxGroupsPerUser", "systemMemPageSize", "numPhysicalMemPages", "numPhysicalMemFreePages", "supportRealtimeSignals", "clockTicksPerSecond", "maxQueuedSignals", "supportAsyncIO", "maxQueuedAsyncIORequests", "maxAsyncIOPriorityDecrease", "supportPOSIXThreads", "maxOpenMsgQueueDescriptorsPerProcess", "maxMsgPrioritiesSupported", "maxTimersPerProcess", "supportFsync", "processMemLocking", "supportRangeMemLocking", "supportMemProtection", "supportMsgPassing", "supportProcessScheduling", "supportSharedMemObjects", "patchesInstalled", "drivers" } );

// This call comes after every put above, so these entries already exist when foo40 runs. Any later
// put under the same key replaces the array stored here, because HashMap.put overwrites.
foo40();
	}
	
}
