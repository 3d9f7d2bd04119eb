package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static registry of model metadata. MetaInfo maps a fully qualified model class name to the array
 * of its attribute names. TableInfo maps a short table name to one of those same class names, so a
 * table name reaches its attribute list in two lookups.
 */
public class ModelMetaInfo {
	/**
	 * Both maps are raw HashMaps, so readers must cast: MetaInfo values are String[] and TableInfo
	 * values are String. Getting a key that was never put yields null, so a name spelled
	 * differently from the string here resolves to nothing instead of failing. Final fixes only
	 * the references; the contents stay open to put and remove.
	 */
	public final static HashMap MetaInfo = new HashMap(),
			TableInfo = new HashMap();

	/**
	 * Adds one batch of entries and then calls foo71, which in turn calls foo72, so one call here
	 * runs the whole chain. Each put replaces any earlier value for the same key, so if two
	 * batches register the same class name, the later one wins. Running the chain again stores new
	 * arrays with the same contents.
	 */
	static void foo70() {
		// Every attribute array starts with the same 18 names, guid through extendedAttributes, in
		// the same order, and type-specific names follow. Here that is 18 plus managedSystemName
		// and roles plus parent and name, 22 entries in all.
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.j2ee.SessionBean",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent", "name" });
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.lotus.OtherConfig",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent", "port",
								"portStatus", "authenticationOptions",
								"enforceServerAccessSettings",
								"nameAndPassword", "anonymous",
								"SSLPortNumber", "SSLPortStatus",
								"clientCertificate", "SSLNameAndPassword",
								"SSLAnonymous", "type",
								"SSLAuthenticationOptions",
								"additionalFields" });
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.his.HISLUA",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "protocol",
								"number", "HISService", "workstation",
								"parent", "compression", "userWksSecure",
								"name", "highPriorityMode" });
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailboxStore",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles",
								"maintenanceSchedules", "deletedItemRetention",
								"lastFullBackup", "lastIncrementalBackup",
								"mountAtStartup",
								"retainDeletedItemsUntilBackup",
								"issueWarningQuota", "allowFileRestore",
								"copyEdbFilePath", "quotaNotificationSchedules",
								"journalRecipient", "mailboxRetention",
								"prohibitSendQuota",
								"prohibitSendReceiveQuota", "mailboxStoreName",
								"databaseName", "streamingDatabaseName",
								"mailboxes", "publicFolderStore",
								"storageGroup", "streamingDatabasePath",
								"distinguishedName", "databasePath" });
		// A TableInfo value must equal a MetaInfo key character for character. Here it repeats the
		// class name registered just above, so a rename has to change both strings together. Only
		// some classes get a table name.
		TableInfo
				.put(
						"exchmbxst",
						"com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailboxStore");
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.sys.NFSService",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles",
								"configLastUpdate", "CICategory", "CIRole",
								"lastAuditTime", "generalCIRole",
								"lastLifecycleStateTime", "primaryOwner",
								"lastAuditState", "assetTag", "lifecycleState",
								"assetID", "name", "productName", "vendorName",
								"productVersion", "serviceAccessPoints", "host",
								"softwareInstallation", "primarySAP", "exports" });
		// This entry stops the common part after extendedAttributes, without managedSystemName and
		// roles, as do the relation and filter entries in foo71. Code reading these arrays cannot
		// assume those two names are always present.
		MetaInfo
				.put(
						"com.seldelor.platform.model.attributeprio.AttributePrioDataSources",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes", "id",
								"mssGuidString", "productName",
								"manufacturerName", "hostName", "ownGuid",
								"mssSubComponent", "mssSubComponentInstance",
								"internalId" });
		TableInfo
				.put(
						"attrsrc",
						"com.seldelor.platform.model.attributeprio.AttributePrioDataSources");
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.lotus.SametimeServer",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent",
								"path", "HTTPPath", "launchMeetingCenter",
								"vendorName", "productName", "productVersion",
								"communityServer", "meetingServer" });
		TableInfo
				.put(
						"sametime",
						"com.seldelor.platform.model.topology.app.lotus.SametimeServer");
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent",
								"vipAddress", "vipNetmask", "IMask",
								"ipInterface", "virtualServices" });
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "parent", "name",
								"destinationManager", "JBossInvocationLayer" });
		TableInfo
				.put(
						"jbjms",
						"com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJMSServer");
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.Virtualimage",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles",
								"configLastUpdate", "CICategory", "CIRole",
								"lastAuditTime", "generalCIRole",
								"lastLifecycleStateTime", "primaryOwner",
								"lastAuditState", "assetTag", "lifecycleState",
								"assetID", "imageVersion",
								"approvedForProductionDistributions",
								"approvedForDevelopmentDistributions",
								"approvedForTestDistributions", "checksum",
								"imageName", "library", "file", "type",
								"status" });
		// This list and the LPAR list in foo71 share the same long system run, name for name, up
		// to cluster. LPAR then appends its own names from numSharedCPs to LPARID, so a change to
		// the shared run belongs in both.
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.sys.netware.NetwareUnitaryComputerSystem",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles",
								"configLastUpdate", "CICategory", "CIRole",
								"lastAuditTime", "generalCIRole",
								"lastLifecycleStateTime", "primaryOwner",
								"lastAuditState", "assetTag", "lifecycleState",
								"assetID", "sharedProcessorPoolName",
								"processorMode", "minProcessors",
								"minProcessingUnits", "maxProcessingUnits",
								"maxProcessors", "sharingMode", "LPARStatus",
								"minMemorySize", "maxMemorySize", "CPULimit",
								"CPUReservation", "CPUSharesLevel",
								"CPUSharesValue", "memoryLimit",
								"memoryReservation", "memorySharesLevel",
								"memorySharesValue", "vmotionEnabled", "UUID",
								"availableMemForAllVMs",
								"currentMemForAllVMs", "swapMemSize",
								"serviceConsoleMemSize", "systemsCluster",
								"dataCenter", "dataStores", "bootOrder",
								"ZReportfiles", "name", "type", "systemId",
								"systemBoardUUID", "primaryMACAddress",
								"autoStart", "snmpSystemGroup", "cdpDeviceId",
								"signature", "fqdn", "serialNumber",
								"manufacturer", "model", "memorySize",
								"ROMVersion", "numCPUs", "CPUType", "CPUSpeed",
								"OSInstalled", "OSRunning", "fileSystems",
								"l2Interfaces", "ipInterfaces", "FCPorts",
								"physicalPackage", "devices", "controllers",
								"protocolControllers", "functions",
								"configContents", "architecture", "virtual",
								"hostSystem", "childSystem",
								"processingCapacity", "processCapacityUnits",
								"VMID", "CPUDiesInstalled", "CPUDiesEnabled",
								"CPUCoresInstalled", "CPUCoresEnabled", "CPU",
								"memory", "siteInfo", "isVMIDanLPAR",
								"clusterNode", "cluster" });
		// Same names as J2EEApplication in foo71, with deploymentDescriptor added at the end. Keep
		// the shared part aligned if either list changes.
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.j2ee.J2EEModule",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "SAPs",
								"advertisedInterfaces", "activities",
								"configLastUpdate", "CICategory", "CIRole",
								"lastAuditTime", "generalCIRole",
								"lastLifecycleStateTime", "primaryOwner",
								"lastAuditState", "assetTag", "lifecycleState",
								"assetID", "parent", "name", "fileName",
								"file", "domain", "components",
								"deploymentDescriptor" });
		// Passes on to the next batch, so entries added after this line in foo70 would be stored
		// only after foo71 and everything it calls have finished.
		foo71();
	}

	/**
	 * Second batch of the chain, started from the end of foo70 and ending with a call to foo72.
	 */
	static void foo71() {
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.TWSAgent",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "filesystem",
								"MSS", "operatingsystem", "agentType",
								"masterName", "agentPort", "domainName",
								"TWS_ID", "hostAgentName", "agentName",
								"accessMethod" });
		// A relation entry carries type, source, sourceType, target, targetType, generated and
		// derived after the common 18 names, in place of managedSystemName and roles.
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.relation.BootsFrom",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes", "type",
								"source", "sourceType", "target",
								"targetType", "generated", "derived" });
		// A discovery template filter entry, again without managedSystemName and roles; operand1,
		// operator and operand2 sit between parent and part.
		MetaInfo
				.put(
						"com.seldelor.platform.model.discovery.template.Filter",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"parent", "operand1", "operand2", "operator",
								"part" });
		// The table name "filter" resolves to the Filter class registered just above.
		TableInfo.put("filter",
				"com.seldelor.platform.model.discovery.template.Filter");
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.j2ee.J2EEApplication",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "SAPs",
								"advertisedInterfaces", "activities",
								"configLastUpdate", "CICategory", "CIRole",
								"lastAuditTime", "generalCIRole",
								"lastLifecycleStateTime", "primaryOwner",
								"lastAuditState", "assetTag", "lifecycleState",
								"assetID", "parent", "name", "fileName",
								"file", "domain", "components" });
		// Starts with the same system run as NetwareUnitaryComputerSystem in foo70, then adds the
		// names specific to this class from numSharedCPs to LPARID.
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.sys.zOS.LPAR",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles",
								"configLastUpdate", "CICategory", "CIRole",
								"lastAuditTime", "generalCIRole",
								"lastLifecycleStateTime", "primaryOwner",
								"lastAuditState", "assetTag", "lifecycleState",
								"assetID", "sharedProcessorPoolName",
								"processorMode", "minProcessors",
								"minProcessingUnits", "maxProcessingUnits",
								"maxProcessors", "sharingMode", "LPARStatus",
								"minMemorySize", "maxMemorySize", "CPULimit",
								"CPUReservation", "CPUSharesLevel",
								"CPUSharesValue", "memoryLimit",
								"memoryReservation", "memorySharesLevel",
								"memorySharesValue", "vmotionEnabled", "UUID",
								"availableMemForAllVMs",
								"currentMemForAllVMs", "swapMemSize",
								"serviceConsoleMemSize", "systemsCluster",
								"dataCenter", "dataStores", "bootOrder",
								"ZReportfiles", "name", "type", "systemId",
								"systemBoardUUID", "primaryMACAddress",
								"autoStart", "snmpSystemGroup", "cdpDeviceId",
								"signature", "fqdn", "serialNumber",
								"manufacturer", "model", "memorySize",
								"ROMVersion", "numCPUs", "CPUType", "CPUSpeed",
								"OSInstalled", "OSRunning", "fileSystems",
								"l2Interfaces", "ipInterfaces", "FCPorts",
								"physicalPackage", "devices", "controllers",
								"protocolControllers", "functions",
								"configContents", "architecture", "virtual",
								"hostSystem", "childSystem",
								"processingCapacity", "processCapacityUnits",
								"VMID", "CPUDiesInstalled", "CPUDiesEnabled",
								"CPUCoresInstalled", "CPUCoresEnabled", "CPU",
								"memory", "siteInfo", "isVMIDanLPAR",
								"clusterNode", "cluster", "numSharedCPs",
								"LPARName", "MIFId", "numDedicatedCPs",
								"numICFs", "numZAAPs", "numOtherCPs",
								"numZIIPs", "numIFLs", "cpus", "capped",
								"WLMManaged", "expandedMemorySize",
								"processWeight", "modelID", "LPARID" });
		// A scope entry keeps managedSystemName and roles, then keyGuid, name, excludes, ipAddress
		// and subnetMask.
		MetaInfo
				.put(
						"com.seldelor.platform.model.discovery.scope.IpNetworkScope",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "keyGuid",
								"name", "excludes", "ipAddress", "subnetMask" });
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.web.WebStaticContentModule",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "SAPs",
								"advertisedInterfaces", "activities",
								"configLastUpdate", "CICategory", "CIRole",
								"lastAuditTime", "generalCIRole",
								"lastLifecycleStateTime", "primaryOwner",
								"lastAuditState", "assetTag", "lifecycleState",
								"assetID", "parent", "name", "fileName",
								"file", "content" });
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereDeploymentManager",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles",
								"versionString", "majorVersion", "release",
								"modifier", "level", "buildLevel",
								"configLastUpdate", "CICategory", "CIRole",
								"lastAuditTime", "generalCIRole",
								"lastLifecycleStateTime", "primaryOwner",
								"lastAuditState", "assetTag", "lifecycleState",
								"assetID", "ZReportFiles", "vendorName",
								"productName", "productVersion", "status",
								"primarySAP", "name", "keyName", "executable",
								"executableName", "host", "configFile",
								"processPools", "containers", "configContents",
								"modules", "resources", "appDescriptors",
								"softwareInstallation", "parent",
								"deployedObjectsRaw", "addressSpace", "type",
								"node", "cell", "cluster", "namedEndpoints",
								"clusterWeight", "clusterUniqueId",
								"jvmLogFileName", "EFixes", "processDefinition",
								"appClassloaderPolicy", "appClassloadingMode",
								"variables", "customProperties", "libraries" });
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.soa.SCAEntryPoint",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "name",
								"vendorName", "productName", "productVersion",
								"bindAddress", "provider" });
		// Uses only part of the configuration item names seen in other entries, and in a different
		// order: it has CICategory, lifecycleState and the audit and asset fields but not
		// configLastUpdate, CIRole or generalCIRole.
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "DSLName",
								"images", "primaryOwner", "CICategory",
								"lifecycleState", "lastAuditState",
								"lastAuditTime", "lastLifecycleStateTime",
								"assetTag", "assetID" });
		// The table name "dsl" maps to the class registered just above; like every TableInfo
		// value, it has to match that MetaInfo key exactly.
		TableInfo
				.put(
						"dsl",
						"com.seldelor.platform.model.topology.app.DefinitiveSoftwareLibrary");
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.sys.zOS.SysplexGroup",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles",
								"configLastUpdate", "CICategory", "CIRole",
								"lastAuditTime", "generalCIRole",
								"lastLifecycleStateTime", "primaryOwner",
								"lastAuditState", "assetTag", "lifecycleState",
								"assetID", "status", "ip", "port",
								"vipFunction", "servers", "name", "parent",
								"groupFunction" });
		MetaInfo
				.put(
						"com.seldelor.platform.model.topology.net.IpV4Address",
						new String[] { "guid", "displayName", "contextIp",
								"objectType", "CDMSource", "sourceToken",
								"cmdbSource", "label", "description",
								"adminState", "bidiFlag", "bidiFormat",
								"allAttributes", "namingAttributes",
								"createdBy", "lastModifiedTime",
								"lastModifiedBy", "extendedAttributes",
								"managedSystemName", "roles", "addressType",
								"parentNetwork", "stringNotation",
								"byteNotation", "contextAddressSpace", "fqdns",
								"addressSpace", "dotNotation" });
		// Hands on to foo72, so this method returns only after that batch and any it calls have
		// been stored.
		foo72();
	}

}
