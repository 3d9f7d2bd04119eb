package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers model class metadata and table names into the shared maps.
 */
public class ModelMetaInfo {
	/**
	 * Keys are fully qualified model class names and values are String[] attribute-name lists. The
	 * raw type means callers must cast each value to String[]. The arrays are stored as written,
	 * so a change made to one through a lookup is seen by every later lookup of that class.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Maps a short table name to the fully qualified class name whose attributes are in MetaInfo.
	 * Lookups are case-sensitive, so keys must match these lower-case strings exactly. A class
	 * registered in MetaInfo without a line here gets null when looked up by table name.
	 */
	public static final HashMap TableInfo = new HashMap();
 
	/**
	 * Registers one batch of classes, then hands on to foo57, which chains to foo58, so calling
	 * this one method fills every batch in order. HashMap.put replaces any earlier value, so
	 * running it twice leaves one entry per key rather than duplicates. A class registered again
	 * in a later batch keeps only the later attribute list.
	 */
	static void foo56()
	{
		// Each list starts with the eighteen attributes shared by every class here, from "guid" to
		// "extendedAttributes", followed by the class's own attributes. The trailing comma in the
		// initializer is legal Java and adds no empty element.
		MetaInfo.put("com.seldelor.platform.model.topology.net.acl.Acl", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "parent", "aclIndex", "aclName", "aclStatus", "l2Intf", "inputL2Intf", "outputL2Intf", "rules",
				"name",
		});
		// Registered right after its MetaInfo entry, so the table name resolves to a class whose
		// attribute list is already present.
		TableInfo.put("acl", "com.seldelor.platform.model.topology.net.acl.Acl");
		
		// No TableInfo entry follows, so this class can only be reached by class name.
		MetaInfo.put("com.seldelor.platform.model.topology.phys.physcomp.Chip", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "type", "parent", "name", "relativePosition", "cpuCores", "cpus", "state", "bankLabel", "capacity",
		});
		
		MetaInfo.put("com.seldelor.platform.model.gui.customviews.IpNetworkViewConstruct", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"name", "level", "ipAddress", "subnetMask", 
		});
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "isValid", "system", "default", "sequence", "software", "name", "function", "installation", "data",   
		});
 

		// Same attribute list as Requires below; the two are kept as separate arrays, so editing
		// one does not change the other.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Rejects", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"type", "source", "sourceType", "target", "targetType", "generated", "derived", 
		});

		MetaInfo.put("com.seldelor.platform.model.discovery.agent.InternalAgentConfiguration", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "seedClassName", "agentClassName", "templateClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile",
				"objectVersion", "originalName", "allowSensorToBePooledInJVM",
		});
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEApplication", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
				"primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deployed", "useMetadataFromBinaries",
				"enableDistribution", "warClassLoaderPolicy", "classLoaderMode", "createMBeansForResources", "reloadIntervalSecs", "reloadEnabled", "deploymentId", "startingWeight",
				"deploymentDescriptor", "servers", "libraryRefs", "sessionTuningParams", 
		});
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.JVMContainer", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "parent", "name", "status", "bindAddresses", "fileDescriptorLimit", "javaClassName", "hotSpotEnabled", "classPath", "JVMVersion", 
				"incrementalGCEnabled", "initialHeapSize", "maxHeapSize", "stackSize", 
		});
				
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Requires", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"type", "source", "sourceType", "target", "targetType", "generated", "derived", 
		});		
		
		MetaInfo.put("com.seldelor.platform.model.provision.workflow.SystemTaskRuntimeData", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"parent", "applicationName", "moduleName", "packageName", "actionName", "objectId",  
		});
 
		// The key keeps "MsFailoverCluster" inside the package path exactly as written. Lookups
		// must use this spelling and case, because the HashMap compares strings exactly.
		MetaInfo.put("com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "domain", "witnessDatabaseWriteTimeout", "requestReplyTimeout", "maxNumberOfNodes", "systems", "quorumPath", "minQuorumArbitrationTime", "maintenanceFile", "resourceGroups", 
				"internalNetwork", "internalNetworks", "resourceDllDeadlockPeriod", "logLevel", "hangRecoveryAction", "witnessRestartInterval", "regroupStageTimeout", "name", "quorumType", "publicNetworks", "nodes",
				"maxQuorumArbitrationTime", "defaultNetworkRole", "hangTimeout", "securityLevel", "quorumLogFileSize", "plumbAllCrossSubnetRoutes", "logSize", "resources", "crossSubnetDelay",
				"regroupOpeningTimeout", "regroupPruningTimeout", "disableGroupPreferredOwnerRandomization", "enableEventLogReplication", "sameSubnetThreshold", "crossSubnetThreshold",
				"sameSubnetDelay", "regroupTick" , 
		});

		// The table key and the MetaInfo key above must stay identical strings, or a table lookup
		// yields a class name with no attribute list.
		TableInfo.put("msclustr", "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster");
	
		// Unlike the other entries, this list puts "MSS", "externalHandle" and "managedElements"
		// before the shared attributes. "guid" is therefore at index 3 here rather than 0, so any
		// code that reads attributes by position must not assume a fixed offset for this class.
		MetaInfo.put("com.seldelor.platform.model.topology.process.itil.SLA", new String[] {
				"MSS", "externalHandle", "managedElements",
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "objectiveName", "expression", "activity", "abstractresource", "members", 
				"configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
				"primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "type", "SLACondition", "location", "thirdPartySLAID", "startDate", "endDate", "customer", "businessservice",
		});		
		// Chaining here rather than at the call site means a caller of foo56 also gets every later
		// batch.
		foo57();
	}
	
	/**
	 * Second batch, reached from the end of foo56. It registers more classes into the same maps,
	 * several of them with table names.
	 */
	static void foo57() {
		
		
		MetaInfo.put("com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"id", "privateName", 
		});	
		TableInfo.put("attrsrcid", "com.seldelor.platform.model.attributeprio.AttributePrioDataSourceIds");

		MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "parent", "name", "value",
		});		
		TableInfo.put("sybscfgv", "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue");

		MetaInfo.put("com.seldelor.platform.model.topology.sys.function.TapeLibraryFunction", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "parent", "name", 
		});		

		MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareInstallation", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel",
				"configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
				"primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "productId", "service", "manufacturerName", "parent", "installedLocation", "productName", 
		});		
		TableInfo.put("softinstall", "com.seldelor.platform.model.topology.app.SoftwareInstallation");

		MetaInfo.put("com.seldelor.platform.model.topology.core.ImplicitCollection", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "name", "members", "active", "definition", 
		});
		
		// The shared attributes are wrapped across lines differently from the other entries, but
		// their order is unchanged: "lastModifiedBy" and "extendedAttributes" still come right
		// after "lastModifiedTime" and before "managedSystemName".
		MetaInfo.put("com.seldelor.platform.model.topology.sys.SystemPComputerSystem", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
				"primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "sharedProcessorPoolName", "processorMode", "minProcessors", "minProcessingUnits", 
				"maxProcessingUnits", "maxProcessors", "sharingMode", "LPARStatus", "minMemorySize", "maxMemorySize", "CPULimit", "CPUReservation", "CPUSharesLevel", "CPUSharesValue",
				"memoryLimit", "memoryReservation", "memorySharesLevel", "memorySharesValue", "vmotionEnabled", "UUID", "availableMemForAllVMs", "currentMemForAllVMs", "swapMemSize", 
				"serviceConsoleMemSize", "systemsCluster", "dataCenter", "dataStores", "bootOrder", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", 
				"autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed",
				"OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", 
				"architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", 
				"CPU", "memory", "siteInfo", "isVMIDanLPAR", "clusterNode", "cluster", "deconfiguredSystemMemory", "systemFirmwareMemory", "isLPARAvailabilitypriorityCapable", "memoryAvailableForPartitions", 
				"isHugePageMemoryCapable", "isBSRCapable", "isElectronicErrorReportingCapable", "isCoDMemoryCapable", "isLPARProcessorCompatibilityModelCapable", "maxNumProcessorsPerLPAR",
				"isInactiveLPARMobilityCapable", "installedSysProcUnits", "maxsSharedProcessorPools", "isRedundantErrorPathReportingCapable", "permanentSystemFirwareImage", "isSNIMsgPassingCapable",
				"configurableSystemMemory", "isI5OSCapable", "isHardwareDiscoveryCapable", "isHugePageCapable", "LPAREntitledSysProcUnitsUtilization", "isCoDProcessorCapable", "isActiveLPARMobilityCapable",
				"memoryRegionSize", "hardwarePlatform", "is5250ApplicationCapable", "temporarySystemFirmwareImage", "deconfiguredSysProcUnits", "systemFirmwarePhysicalLocationCode", "driverLevel",
				"isActiveLPARProcessorSharingCapable", "availableSysProcUnits", "isMicroPartitioningCapable", "isVIOSCapable", "configurableSysProcUnits", "isLHEACapable", "isLHCACapable",
				"isSPFailoverCapable", "isSharedEhternetFailoverCapable", "minProcessingUnitsPerVirtualProcessor",
		});
		
		MetaInfo.put("com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNodeGroup", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "name", "members", "active", "memberType", "scopedOverrides", "image", "contentList", "parent", "selectString", "type", "validation", 
		});
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.CIMOM", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime",
				"generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion",
				"status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors",
				"softwareInstallation", "serviceURL", "managedObjects", 
		});
		
		MetaInfo.put("com.seldelor.platform.model.discovery.scope.ScopeElement", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "keyGuid", "name",  "excludes", 
		});	
		TableInfo.put("scpeelmt", "com.seldelor.platform.model.discovery.scope.ScopeElement");

		MetaInfo.put("com.seldelor.platform.model.discovery.agent.NetworkLogicalConnection", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "fromIp", "fromPort", "toIp", "toPort", "flows", "octets", "packets", "firstSeen", "lastSeen", 
		});	
		TableInfo.put("netlccon", "com.seldelor.platform.model.discovery.agent.NetworkLogicalConnection");

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "parent", "sharedLibrary", "sharedClassLoader", 
		});	
		TableInfo.put("waslibref", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLibraryRef");

		MetaInfo.put("com.seldelor.platform.model.topology.app.web.oracleapp.OracleAppHTTPServer", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",    "description", "adminState",  "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime",
				"generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion",
				"status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors",
				"softwareInstallation", "container", "cluster", "processManager", 
		});
		// Continues the chain. Entries put by foo58 are added to the same maps after everything
		// above, and any key it repeats replaces the value set here.
		foo58();
	}
	
  
}
