package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static registry of model classes. MetaInfo maps a fully qualified class name to the attribute
 * names listed for it, and TableInfo maps a short table key to one of those class names. Both maps
 * start empty and are filled only when the foo17/foo18/foo19 chain runs.
 */
public class ModelMetaInfo 
{
	/**
	 * Keyed by class name. Each value is a String[] of attribute names. A second put for the same
	 * class name replaces the earlier array, so the entry written last wins.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Keyed by table key, and each value is a class name that is also a key in MetaInfo. A lookup
	 * runs in two steps: table key to class name, then class name to MetaInfo. Many classes have
	 * no table key, so a lookup by table key can only reach classes registered here, and
	 * HashMap.get returns null for any key that was never put.
	 */
	public static final HashMap TableInfo = new HashMap();

	/**
	 * Fills one slice of the registry and then hands off to foo18, which hands off to foo19.
	 * Calling foo17 therefore fills this slice and every later one. Calling it again puts the same
	 * keys with equal values, so the maps end up with the same contents.
	 */
	static void foo17()
	{
		// Every list opens with the same 18 names, from "guid" through "extendedAttributes", in
		// the same order. Most lists then add "managedSystemName" and "roles". For SybaseSegment
		// that is 20 shared names plus parent, name, size and devices, giving 24 in total. Any
		// change to the shared opening names has to be repeated in every entry.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "size", "devices"});
		// Put right after its MetaInfo entry, so the class name it points to is already
		// registered. The string must match that MetaInfo key exactly, because HashMap lookups are
		// case-sensitive.
		TableInfo.put("sybssgmt","com.seldelor.platform.model.topology.app.db.sybase.SybaseSegment");
		// Some classes, WebLogicDomain among them, are registered in MetaInfo only, so they cannot
		// be reached through TableInfo.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicDomain", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "adminHost", "primarySAP", "servers", "deployedObjects", "resources", "owner", "JTA", "machines", "clusters", "host", "configFile", "consoleContextPath", "lastModificationTime", "rootDirectory", "consoleEnabled"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "status", "ip", "port", "vipFunction", "servers", "clusterAddress", "name", "partitonProperties", "UDPMulticastAddress", "distributedReplicantManagerServices", "distributedState", "HAJNDI", "HASessionState", "HAILSingletonController", "farmMemberService"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossWebModule", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor", "JBossWebDeploymentDescriptor", "JBossServlets", "application", "deployed"});
		// The relation entry skips "managedSystemName" and "roles". After the 18 shared names it
		// goes straight to the source and target fields, giving 25 names in total.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Assigns", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "status", "ip", "port", "vipFunction", "servers", "name", "parent", "groupFunction"});
		// The 11 names from "configLastUpdate" through "assetID" come back in many entries in this
		// order. Here they sit after the members and definition fields, while in other entries
		// they come right after "roles". Their position in the array is not the same in every
		// list.
		MetaInfo.put("com.seldelor.platform.model.topology.process.composite.HardwareComposite", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "definition", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "type", "root", "compositeName"});
		// Server-style entries share a longer block. It runs from "versionString" through
		// "softwareInstallation", with the 11-name block from "configLastUpdate" to "assetID"
		// inside it. The class-specific names come only after that block.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleInstance", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "home", "parent", "backgroundProcesses", "serverProcesses", "SGAValues", "SID", "hostname", "port", "database"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.EdgeTransport", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "parent", "roleName", "sendConnectors", "connectivityLogPath", "messageTrackingLogPath", "messageTrackingLogEnabled", "transportRules", "sendProtocolLogPath", "internalDNSAdapterEnabled", "transientFailureRetryInterval", "messageExpirationTimeout", "externalDNSAdapterEnabled", "receiveConnectors", "delayNotificationTimeout", "maxOutboundConnections", "connectivityLogEnabled", "antiSpamUpdatesEnabled", "transientFailureRetryCount", "outboundConnectionFailureRetryInterval", "receiveProtocolLogPath", "maxPerDomainOutboundConnections", "queues", "acceptedDomains"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNode", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "nodeDataFiles", "realizedOS", "configFiles", "name", "parent", "images", "scopedOverrides", "image"});
		MetaInfo.put("com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "previousDeploymentPlan", "name", "status", "applicationDefinitionName", "applicationDefinitionVersion", "workflow", "workflowDefinition", "moduleMappings"});
		TableInfo.put("appdepl","com.seldelor.platform.model.provision.definition.ApplicationDeploymentPlan");
		// The last entry in this slice has only the 18 shared names plus parent and
		// applicationName, 20 in all.
		MetaInfo.put("com.seldelor.platform.model.provision.workflow.UserTaskRuntimeData", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "applicationName"}); 

		// The hand-off has to stay the last step, so the next slice is filled only after this one
		// is complete.
		foo18();
	}

	/**
	 * Second slice of the chain. It fills more entries and passes on to foo19. In this slice most
	 * MetaInfo entries are followed directly by their TableInfo key.
	 */
	static void foo18()
	{
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.ids.IDSAlias", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "serviceName", "parent", "protocol", "aliasName"});
		TableInfo.put("idsalias","com.seldelor.platform.model.topology.app.db.ids.IDSAlias");
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "value", "module", "parent"});
		TableInfo.put("wvhcfgdir","com.seldelor.platform.model.topology.app.web.WebVirtualHostConfigDirective");
		// This agent entry has no "managedSystemName" or "roles". Its list is the 18 shared names
		// plus name and SSL.
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.DominoIIOPServer", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "SSL"});
		TableInfo.put("domiisvr","com.seldelor.platform.model.discovery.agent.DominoIIOPServer");
		MetaInfo.put("com.seldelor.platform.model.discovery.profile.Property", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "name", "value", "scope"});
		TableInfo.put("property","com.seldelor.platform.model.discovery.profile.Property");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.vmware.VMWarePortGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "parent", "l2Interfaces"});
		TableInfo.put("vmwarepg","com.seldelor.platform.model.topology.sys.vmware.VMWarePortGroup");
		MetaInfo.put("com.seldelor.platform.model.topology.process.AccessCollection", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "definition"});
		MetaInfo.put("com.seldelor.platform.model.topology.storage.HostBusAdaptor", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "physicalPackage", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "worldWideName", "SCSIProtocolControllers"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.veritas.cluster.VCSHADServer", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "system", "cluster", "configfiles"});
		// This is the longest list in this slice. Names are compared as exact strings, so a name
		// that differs only in letter case counts as a different attribute.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.GenericComputerSystem", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "sharedProcessorPoolName", "processorMode", "minProcessors", "minProcessingUnits", "maxProcessingUnits", "maxProcessors", "sharingMode", "LPARStatus", "minMemorySize", "maxMemorySize", "CPULimit", "CPUReservation", "CPUSharesLevel", "CPUSharesValue", "memoryLimit", "memoryReservation", "memorySharesLevel", "memorySharesValue", "vmotionEnabled", "UUID", "availableMemForAllVMs", "currentMemForAllVMs", "swapMemSize", "serviceConsoleMemSize", "systemsCluster", "dataCenter", "dataStores", "bootOrder", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "clusterNode", "cluster", "genericType"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.biztalk.BiztalkApplication", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "completedOrchestrations", "parent", "suspendedOrchestrations", "dehydratedOrchestrations", "discardedOrchestrations"});
		TableInfo.put("bztapp","com.seldelor.platform.model.topology.app.biztalk.BiztalkApplication");
		MetaInfo.put("com.seldelor.platform.model.topology.process.composite.RouterComposite", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "definition", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "type", "root", "compositeName"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.ids.IDSDatabase", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "loggingType", "parent", "databaseLocale"});
		TableInfo.put("idsdb","com.seldelor.platform.model.topology.app.db.ids.IDSDatabase");

		// Continues the chain. Entries placed in foo19 are registered only when the whole chain
		// runs up to this call.
		foo19();
	}
}
