package com.seldelor.platform.model;

import java.util.HashMap;

/*
 * Registers the attribute names of model classes and the table names mapped to them.
 */
public class ModelMetaInfo {
	
	
	/**
	 * Maps a fully qualified model class name to the String[] of its attribute names. Lookups are
	 * exact and case-sensitive, and an unregistered class name returns null. Every array shown
	 * here begins with the same 18 names, "guid" through "extendedAttributes", and class-specific
	 * names follow. The final modifier fixes only the map reference, so both the map and the
	 * arrays it holds can still be changed by any caller. HashMap is not synchronized, so
	 * registration must finish before other threads read it.
	 */
	public final static HashMap MetaInfo = new HashMap();
	/**
	 * Maps in the opposite direction from MetaInfo: the key is a short table name and the value is
	 * a class name. Only some classes get an entry. The relation and EJB classes here, for
	 * example, have none, so a lookup on their names returns null. Each value should also appear
	 * as a key in MetaInfo.
	 */
	public final static HashMap TableInfo = new HashMap();
	
	/**
	 * Registers one batch of classes, then calls foo81, which calls foo82. Calling foo80 therefore
	 * loads this batch and every later one, while calling a later method loads only from that
	 * point on. A repeated key overwrites the earlier entry, so the last registration of a class
	 * name wins.
	 */
	static void foo80() {
		// Relation classes carry only the 18 common names plus endpoint names (source/target and
		// their types), type, generated and derived. SuppliesPowerAuxiliarlyTo, IncompatibleWith
		// and Feeds register identical lists.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.SuppliesPowerAuxiliarlyTo",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});
		// The meta classes (Association, ObjectAttribute, SystemTaskDataInstance) go straight from
		// the common names to "parent". They have no "managedSystemName" or "roles".
		MetaInfo.put("com.seldelor.platform.model.topology.meta.Association",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "readOnly", "sourceClass", "targetClass"});
		// The table key is a short lowercase name that differs from the simple class name. A new
		// table must be added explicitly and cannot be derived from the class.
		TableInfo.put("assocmeta", "com.seldelor.platform.model.topology.meta.Association");
		// This list holds both "CPU" and "cpus". Because matching is case-sensitive, these are two
		// distinct attribute names.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZSeriesComputerSystem",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "sharedProcessorPoolName", "processorMode", "minProcessors", "minProcessingUnits", "maxProcessingUnits", "maxProcessors", "sharingMode", "LPARStatus", "minMemorySize", "maxMemorySize", "CPULimit", "CPUReservation", "CPUSharesLevel", "CPUSharesValue", "memoryLimit", "memoryReservation", "memorySharesLevel", "memorySharesValue", "vmotionEnabled", "UUID", "availableMemForAllVMs", "currentMemForAllVMs", "swapMemSize", "serviceConsoleMemSize", "systemsCluster", "dataCenter", "dataStores", "bootOrder", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "clusterNode", "cluster", "numSharedCPs", "LPARName", "MIFId", "numDedicatedCPs", "numICFs", "numZAAPs", "numOtherCPs", "numZIIPs", "numIFLs", "cpus", "capped", "WLMManaged", "expandedMemorySize", "processWeight", "modelID"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareResource",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name"});
		TableInfo.put("softres", "com.seldelor.platform.model.topology.app.SoftwareResource");
		MetaInfo.put("com.seldelor.platform.model.topology.process.NetworkAdapterResourcePool",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "memberType", "sharesLevel", "sharesValue", "reservation", "limit"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.biztalk.MessageBox",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "spoolSize", "parent", "nonResumableSuspendedMsgs"});
		TableInfo.put("bztmsgbx", "com.seldelor.platform.model.topology.app.biztalk.MessageBox");
		// The list shares its leading names, through "softwareInstallation" and "home", with
		// SybaseServer in foo81. The SQL server and SAP-specific names are appended after them.
		MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPSqlServer",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "home", "concurrentLimit", "runAsUser", "defaultDomain", "pipeName", "sortOrder", "language", "databases", "configs", "processes", "owner", "SAPSystemSID", "systemHome", "SID"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQRequesterChannel",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "heartbeatInterval", "keepAliveInterval", "userID", "disconnectInterval", "headerCompression", "transmissionQueue", "batchInterval", "securityExitName", "channelStatistics", "queueManager", "connectionName", "messageRetry", "receiveExitName", "name", "nonPersistentMessageSpeed", "MCAUserIdentifier", "queueSharingGroupDisposition", "SSLPeer", "messageRetryTimer", "sendExitUserData", "maxMessageLength", "sequenceNumberWrap", "messageCompression", "MCAType", "shortRetry", "protocolEndpoint", "securityExitUserData", "batchSize", "channelMonitoring", "MCAName", "sendExitName", "MCAUserId", "messageRetryUserData", "SSLCipherSpecification", "messageExitUserData", "messageExitName", "SSLClientAuthentication", "receiveExitUserData", "messageRetryInterval", "localCommunicationAddress", "putAuthority", "messageRetryExitName", "messageRetryCount"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.CPU",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "indexOrder", "parent", "manufacturer", "numCPUs", "CPUType", "CPUSpeed", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "externalCache", "identifyingNumber", "cpuresourcepool", "boardParent"});
		// Table and class registration are separate steps. Putting a class into MetaInfo does not
		// make it reachable through TableInfo, and the reverse is also true.
		TableInfo.put("cpu", "com.seldelor.platform.model.topology.sys.CPU");
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "value"});
		TableInfo.put("orclsgav", "com.seldelor.platform.model.topology.app.db.oracle.OracleSGAValue");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.Sysplex",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "couplingFacilities", "name", "owner", "members", "groups"});
		TableInfo.put("sysplex", "com.seldelor.platform.model.topology.sys.zOS.Sysplex");
		// The list is HTTPConnector's list, through "port", followed by five extra names from
		// "status" to "identifyListener". A shared connector attribute must be changed in both
		// entries to keep them aligned.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.AJP13JettyConnector",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "enableLookups", "confidentialScheme", "integralScheme", "secure", "name", "primarySAP", "scheme", "acceptCount", "bufferSize", "connectionTimeout", "debug", "maxProcessors", "minProcessors", "proxyName", "proxyPort", "TCPNoDelay", "allowChunking", "protocolHandlerClassName", "compression", "connectionLinger", "disableUploadTime", "integralPort", "confidentialPort", "port", "status", "lingerTimeSecs", "bufferReserve", "lowResourcePersistTime", "identifyListener"});
		// This is the last step of the batch. Entries registered after this call would come after
		// foo81's and foo82's work, so any later duplicate key here would override theirs.
		foo81();
	}
	/**
	 * This is the second batch in the chain. It runs only when foo80 calls it or it is called
	 * directly, and it passes control on to foo82 at the end.
	 */
	static void foo81() {
		MetaInfo.put("com.seldelor.platform.model.topology.relation.IncompatibleWith",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});
		// A workflow instance with the meta-style attribute set: the common names, then "parent"
		// and its own names. It has no TableInfo entry.
		MetaInfo.put("com.seldelor.platform.model.provision.workflow.SystemTaskDataInstance",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "applicationName", "moduleName", "packageName", "actionName", "objectId"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "directoryCatalogFileNames", "interval", "catalogInterval", "schedule", "catalogSchedule"});
		TableInfo.put("dircata", "com.seldelor.platform.model.topology.app.lotus.DirectoryCataloger");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.EJB",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Feeds",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheModule",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "connections"});
		MetaInfo.put("com.seldelor.platform.model.topology.process.MSSAccessInfo",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "accessType", "accessString"});
		TableInfo.put("mssinfo", "com.seldelor.platform.model.topology.process.MSSAccessInfo");
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseServer",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "home", "configValues", "serverProcesses", "engineProcesses", "fullVersion", "databases", "devices", "bindAddresses"});
		// Names are kept exactly as written, including both "powerConnection" and
		// "powerconnection". Case-sensitive lookups treat them as separate attributes.
		MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.power.storage.Battery",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", "manufacturingDate", "partNumber", "FRUNumber", "FRUSerialNumber", "manufacturer", "relativePosition", "physicalComponents", "userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem", "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model", "powerSupplys", "maximumOperatingTemperature", "minimumOperatingAltitude", "maximumOperatingAltitude", "minimumOperatingTemperature", "minimumStorageTemperature", "maximumStorageTemperature", "width", "weight", "height", "pigmentColor", "depth", "breaker", "audibleNoise", "powerConnection", "connectingPhysicalPackages", "marketingTradeName", "assetTag", "mountType", "equipmentPoweredState", "equipmentDesignation", "supportingCodesStandards", "inUseUnderLoad", "startupTimeLength", "powerconnection", "outputPower", "shutdownTimeLength", "audibleNoiseStandby", "generatorSet", "runTimeLength", "transferSwitch", "powerState", "fullChargeCapacity", "expectedLife", "estimatedChargeRemaining", "timeToFullCharge", "maxRechargeTime", "designVoltage", "sizeDesignation", "ups", "batteryChemistry", "designCapacity"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.SoftwareService",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "size", "date", "manufacturer", "path", "softwareVersion"});
		// This entry describes an attribute itself, with names such as type, length, column and
		// table. Each array keeps its listed order, so appending at the end leaves the positions
		// of existing names unchanged.
		MetaInfo.put("com.seldelor.platform.model.topology.meta.ObjectAttribute",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "name", "type", "arrayType", "timestampType", "blob", "length", "contained", "relationshipType", "reverseRelationship", "enumType", "displayString", "qualifierString", "column", "table"});
		TableInfo.put("objattrmeta", "com.seldelor.platform.model.topology.meta.ObjectAttribute");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector",
					new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "enableLookups", "confidentialScheme", "integralScheme", "secure", "name", "primarySAP", "scheme", "acceptCount", "bufferSize", "connectionTimeout", "debug", "maxProcessors", "minProcessors", "proxyName", "proxyPort", "TCPNoDelay", "allowChunking", "protocolHandlerClassName", "compression", "connectionLinger", "disableUploadTime", "integralPort", "confidentialPort", "port"});
		// Only the HTTP connector gets a table here. AJP13JettyConnector, which shares most of its
		// attributes, is registered in MetaInfo alone.
		TableInfo.put("jbhcn", "com.seldelor.platform.model.topology.app.j2ee.jboss.HTTPConnector");
		// Hands off to the next batch. Removing this call drops every class registered from foo82
		// onward whenever loading starts at foo80 or foo81.
		foo82();
	}
}
