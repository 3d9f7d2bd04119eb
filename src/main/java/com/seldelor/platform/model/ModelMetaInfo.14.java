package com.seldelor.platform.model;

import java.util.HashMap;

// Registers the attribute names of model types and maps table names to model classes.
public class ModelMetaInfo {
	/**
	 * Keyed by fully qualified class name, each value a String[] of attribute names. The map is
	 * raw, so readers must cast values to String[]. The reference is final but the contents are
	 * not, and put on a key already present replaces the earlier array.
	 */
	public final static HashMap MetaInfo = new HashMap<>();
	/**
	 * Maps a short table name to the same class-name string used as a MetaInfo key. Only some
	 * types get an entry here, so a class registered in MetaInfo may have no table name.
	 */
	public final static HashMap TableInfo = new HashMap<>();

	/**
	 * Registers one batch of types and then calls foo30, which chains on to foo31. Calling this
	 * once fills this batch and every later one. If a later batch registers a class already set
	 * here, the later array wins.
	 */
	static void foo29(){

		// Every list starts with the same eighteen names, from guid to extendedAttributes. Most
		// lists then add managedSystemName and roles. This entry has 38 names in all.
		MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareModule",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file"});
		// The value must match the MetaInfo key above character for character.
		// TableInfo.get("softmodl") then MetaInfo.get(result) yields the 38 names. A typo in
		// either string breaks that two-step lookup.
		TableInfo.put("softmodl","com.seldelor.platform.model.topology.app.SoftwareModule" );

		// The list holds both "powerConnection" and "powerconnection". Lookups by exact string
		// treat them as two separate attributes. No table name is registered for this type.
		MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.power.distribution.Generator",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", "manufacturingDate", "partNumber", "FRUNumber", "FRUSerialNumber", "manufacturer", "relativePosition", "physicalComponents", "userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem", "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model", "powerSupplys", "maximumOperatingTemperature", "minimumOperatingAltitude", "maximumOperatingAltitude", "minimumOperatingTemperature", "minimumStorageTemperature", "maximumStorageTemperature", "width", "weight", "height", "pigmentColor", "depth", "breaker", "audibleNoise", "powerConnection", "connectingPhysicalPackages", "marketingTradeName", "assetTag", "mountType", "equipmentPoweredState", "equipmentDesignation", "supportingCodesStandards", "inUseUnderLoad", "startupTimeLength", "powerconnection", "outputPower", "shutdownTimeLength", "audibleNoiseStandby", "generatorSet", "runTimeLength", "transferSwitch", "powerState", "poweringEngine", "generatorPowerType"});

		// A relation type. After the shared block it carries source and target fields instead of
		// managedSystemName and roles.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Accepts",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});

		MetaInfo.put("com.seldelor.platform.model.topology.net.vip.RealServerGroup",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "realServers", "loadBalancingAlgorithm"});
		TableInfo.put("rsrvrgrp","com.seldelor.platform.model.topology.net.vip.RealServerGroup" );

		// Same attribute list as SoftwareModule, but with no table name.
		MetaInfo.put("com.seldelor.platform.model.topology.soa.SCAModule",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file"});

		MetaInfo.put("com.seldelor.platform.model.topology.sys.LDAPService",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "productName", "vendorName", "productVersion", "serviceAccessPoints", "host", "softwareInstallation", "primarySAP", "LDAPVersion", "threads", "totalConnections"});

		// "default", "get" and "put" are plain attribute-name strings here, not Java keywords or
		// method calls.
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "put", "QSGDISP", "queueManager", "defaultPersistence", "name", "targetQueue", "get"});

		MetaInfo.put("com.seldelor.platform.model.topology.storage.ComputerSystemZoneMember",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "computerSystem"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.web.ConfigDirective",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "value", "module"});

		// Three names come ahead of the shared block, so guid is at index 3 here, not index 0.
		// Code should find attributes by name rather than by position.
		MetaInfo.put("com.seldelor.platform.model.topology.process.itil.ReleaseRecordProxy",new String[]{"MSS", "externalHandle", "managedElements", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ITSMReleaseID", "ITSMReleaseHandle", "foreignReleaseID", "foreignReleaseHandle", "title", "parent", "foreign", "openDate", "closeDate"});
		TableInfo.put("relrecproxy","com.seldelor.platform.model.topology.process.itil.ReleaseRecordProxy" );

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "acknowledgeMode", "connectionFactory", "listenerClass", "sessionMaximum", "transacted"});
		TableInfo.put("wlsjmssp","com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSSessionPool" );

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "registryType", "serverId", "realm", "limit", "ignoreCase"});
		TableInfo.put("wasuserreg","com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry" );

		// Chains into the next batch only after this batch's puts are done.
		foo30();
	}

	/**
	 * Second batch in the chain. It ends by calling foo31.
	 */
	static void foo30(){
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQServiceComponent",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "release", "softwareVersion", "group", "name", "parent", "type", "installedDate", "publisher", "executableName", "exitLocal", "exit", "isValid", "system", "default", "componentDataSize", "installableService"});

		// This list has no "name" attribute. Code that expects every type to carry "name" gets no
		// match here.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.CICSFile",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configFile", "URI", "fixedPath", "content", "checksum", "contentType", "realFile", "lastModified", "size", "owner", "group", "permissions", "parent", "datasets", "DDName"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossEJB",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "PID", "PPID", "UID", "executable", "command", "user", "cmdLine", "CWD", "env", "windowsServices", "tcpPorts", "ports", "listenPorts", "connections", "fileDescriptorLimit", "fileSystemMappings", "unattached", "name"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.Exchange2007Group",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "status", "ip", "port", "vipFunction", "servers", "domainName"});

		// Identified by profileName; there is no "name" attribute in this list.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.i5OS.I5UserProfile",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "specialAuthority", "i5operatingSystem", "initialProgram", "limitCapabilities", "profileName", "initialMenu", "i5Groups"});

		MetaInfo.put("com.seldelor.platform.model.topology.sys.i5OS.I5OSDiskPool",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "VPDPage83Data", "LUN", "tieredStorageClassLevel", "physicalLocationCode", "redundancyMethod", "virtual", "controller", "parent", "name", "blockSize", "numOfBlocks", "deviceID", "basedOn", "realizedBy", "capacity", "freeSpace", "volumeReplication", "storageTier", "paths", "hostPaths", "IOGroup", "type", "numOfCylinders", "poolType", "errorState", "protectedCapacity", "systemStorageCapacity"});

		// Upper-case names with underscores, such as OS_SHM_KEY, are stored exactly as written.
		// Lookups must use the same case.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.ids.IDSSegment",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "size", "OS_SHM_KEY", "parent", "OS_SHM_ADDR", "OS_SHM_ID", "bufferPools", "segmentClass"});
		TableInfo.put("idssegmt","com.seldelor.platform.model.topology.app.db.ids.IDSSegment" );

		// This list, from versionString through softwareInstallation, also opens the
		// MySAPOracleInstance entry below. An edit to one is not carried over to the other.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.GenericJ2EEServer",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "parent", "deployedObjectsRaw", "genericType"});

		MetaInfo.put("com.seldelor.platform.model.topology.dev.SCSIProtocolController",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "accessedUnits", "endPoints", "FCPorts", "targetID", "deviceNumber"});

		// Starts with the same application-server attributes as GenericJ2EEServer, then adds the
		// Oracle and SAP fields from home onward.
		MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPOracleInstance",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "home", "parent", "backgroundProcesses", "serverProcesses", "SGAValues", "SID", "hostname", "port", "database", "owner", "SAPSystemSID", "systemHome"});

		// This list names both bufferPoolID and size. IDSSegment above also lists bufferPools,
		// pointing back to this type.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.ids.IDSBufferPool",new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "bufferPoolID", "parent", "numBuffers", "size"});
		TableInfo.put("idspool","com.seldelor.platform.model.topology.app.db.ids.IDSBufferPool" );

		// Continues the chain. Entries from foo31 are only present once this call returns.
		foo31();
	}
}
