package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds the metadata maps for the model classes: the attribute names of each model
 * class, keyed by class name, and the model class names, keyed by table name.
 */
public class ModelMetaInfo {

	/**
	 * Maps each model class's fully qualified name to a String[] of its attribute names. The map
	 * is raw, so get returns Object and a caller has to cast it to String[]. The final modifier
	 * fixes only the reference. Entries are added by the fill methods below and stay mutable, and
	 * get hands out the stored array itself, so changing an element changes it for every reader.
	 */
	public final static HashMap MetaInfo = new HashMap();
	/**
	 * Maps a table name to the fully qualified model class name, stored as a String. Only some
	 * classes get an entry, so looking up a table with no entry returns null. Each value is
	 * written to match a MetaInfo key exactly, so a table name leads to a class name and from
	 * there to its attribute list.
	 */
	public final static HashMap TableInfo = new HashMap();

	/**
	 * Fills one chunk of both maps and then calls foo26, which continues the chain, so one call
	 * here also runs every later chunk. Spreading the entries over several methods keeps each one
	 * under the JVM limit of 64 KB of bytecode per method. New entries belong in a chunk that
	 * still has room rather than growing one past that limit. HashMap is not synchronized, so the
	 * fill must finish before other threads read the maps. Calling this again replaces each entry
	 * with an equal array and adds no duplicates.
	 */
	static void foo25() {
		// Every attribute list opens with the same eighteen names, "guid" through
		// "extendedAttributes". Most classes then add "managedSystemName" and "roles" before their
		// own attributes.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossHTTPInvocationLayer", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"name", "connectionFactoryJNDIRef", "parent", "URL", "URLPrefix", "URLSuffix", "URLHostName",
				"timeOut", "restInterval", "URLPort", "useHostName" });
		// The relation classes ControlledBy, Monitors and Provides carry identical lists: the
		// common eighteen names, then the link fields type, source, sourceType, target,
		// targetType, generated and derived. They have no managedSystemName or roles.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.ControlledBy", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source",
				"sourceType", "target", "targetType", "generated", "derived" });
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Monitors", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target",
				"targetType", "generated", "derived" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.ExecutableFile", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configFile",
				"URI", "fixedPath", "content", "checksum", "contentType", "realFile", "lastModified", "size", "owner",
				"group", "permissions" });
		MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.hvac.CoolingDistributionUnit", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", "manufacturingDate",
				"partNumber", "FRUNumber", "FRUSerialNumber", "manufacturer", "relativePosition",
				"physicalComponents", "userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans",
				"sensors", "SWRevision", "parent", "computersystem", "systemBoardUUID", "serialNumber",
				"physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model",
				"powerSupplys", "maximumOperatingTemperature", "minimumOperatingAltitude",
				"maximumOperatingAltitude", "minimumOperatingTemperature", "minimumStorageTemperature",
				"maximumStorageTemperature", "width", "weight", "height", "pigmentColor", "depth", "breaker",
				"audibleNoise", "powerConnection", "connectingPhysicalPackages", "marketingTradeName", "assetTag",
				"mountType", "equipmentPoweredState", "equipmentDesignation", "supportingCodesStandards",
				"coolingCapacity", "performanceCoefficient", "physicalPackage", "providingHVACEquipment",
				"maximumCoolingCapacity", "feedingHVACEquipment", "coolantType", "watersidePressureDrop" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCDataSource", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole",
				"lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID",
				"parent", "name", "domain", "server" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JavaMail", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
				"primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain",
				"server" });
		// Like FileLocation, this class adds its own fields directly after the common eighteen
		// names, without managedSystemName or roles.
		MetaInfo.put("com.seldelor.platform.model.topology.meta.DisplayNameRule", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "nameAttributes" });
		// Placed right after the MetaInfo entry for the same class and uses the identical
		// class-name string. If the two strings drift apart, this table name resolves to a class
		// that has no attribute list.
		TableInfo.put("disnamemeta", "com.seldelor.platform.model.topology.meta.DisplayNameRule");
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQSNAListener", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"isValid", "system", "default", "control", "queueManager", "name", "backlog", "startTime",
				"snaProtocolEndpoint", "TPName" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheProxyServer", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole",
				"lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID",
				"parent", "allowCONNECTPorts", "proxyReceiveBufferSize", "proxyVia", "proxyDomain",
				"cacheForceCompletion", "cacheRoot", "cacheSize", "cacheGcInterval", "cacheMaxExpire",
				"cacheDirLevels", "cacheDirLength", "cacheDefaultExpire", "cacheLastModifiedFactor" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoCluster", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
				"primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "status", "ip", "port",
				"vipFunction", "servers", "clusterName" });
		MetaInfo.put("com.seldelor.platform.model.topology.sys.Management", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
				"name", "systems" });
		// Runs the next chunk only after this chunk's entries are in place. If a key is put again
		// later in the chain, that later array replaces the one put here, because HashMap.put
		// keeps only the last value for a key.
		foo26();
	}

	/**
	 * Second chunk of the chain, called at the end of foo25. Called on its own, it fills only its
	 * own entries and whatever the chain adds from foo27 onward, and leaves foo25's entries
	 * absent.
	 */
	static void foo26() {
		MetaInfo.put("com.seldelor.platform.model.topology.app.his.LU", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "protocol",
				"number", "HISService", "workstation", "parent", "compression", "userWksSecure", "name" });
		// The table name and the class name have no derivable link, so each pair is spelled out by
		// hand next to the class it belongs to.
		TableInfo.put("lusna", "com.seldelor.platform.model.topology.app.his.LU");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRollingLoggedPM", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"instance", "dataDirectory", "rollOverSize", "name" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty", new String[] {
				"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"parent", "name", "value", "required", "validationExpression" });
		TableInfo.put("wasprop", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProperty");
		MetaInfo.put("com.seldelor.platform.model.topology.process.Operation", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"activityName", "resources", "owner", "prerequisites", "namespace", "SAPs", "definingDocs" });
		MetaInfo.put("com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"type", "parent", "name", "relativePosition" });
		TableInfo.put("phycomp", "com.seldelor.platform.model.topology.phys.physcomp.PhysicalComponent");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.i5OS.I5OperatingSystem", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate",
				"CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner",
				"lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN",
				"systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime",
				"bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData",
				"configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware",
				"softwareComponents", "osId", "kernelModulesRawData", "OSMode", "OSConfidence", "sysValQSECURITY",
				"sysValQAUDCTL", "sysValQSPCENV", "i5Components", "sysValQRMTIPL", "sysValQMAXJOB", "sysValQCCSID",
				"profiles", "sysValQPWDLVL", "sysValQLANGID", "sysValQPWDVLDPGM", "sysValQSTRUPPGM", "sysValQCONSOLE",
				"sysValQDYNPTYADJ", "sysValQPWRRSTIPL", "sysValQLOCALE", "sysValQPWDEXPITV", "sysValQIPLSTS",
				"sysValQDEVRCYACN", "sysValQRMTSIGN", "sysValQBASACTLVL", "sysValQBASPOOL", "sysValQABNORMSW",
				"sysValQDYNPTYSCD", "sysValQIPLTYPE", "sysValQACTJOB", "sysValQADLACTJ", "sysValQModel",
				"sysValQSRLNBR", "sysValQMCHPOOL", "sysValQMAXACTLVL" });
		MetaInfo.put(
				"com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager", new String[] {
						"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
						"label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
						"namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
						"managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level",
						"buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole",
						"lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState",
						"assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status",
						"primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile",
						"processPools", "containers", "configContents", "modules", "resources", "appDescriptors",
						"softwareInstallation", "domains", "httpServer", "localPort", "remotePort", "requestPort" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"queueManager", "software", "sequence", "function", "name", "data" });
		TableInfo.put("mqlclexit", "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitLocal");
		// This list stops after the common eighteen names and three own fields, "host", "path" and
		// "checksum", so a class's list cannot be assumed to contain "managedSystemName" or
		// "roles".
		MetaInfo.put("com.seldelor.platform.model.provision.definition.FileLocation", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
				"createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "host", "path", "checksum" });
		TableInfo.put("fileloc", "com.seldelor.platform.model.provision.definition.FileLocation");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.DNSService", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
				"primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "productName",
				"vendorName", "productVersion", "serviceAccessPoints", "host", "softwareInstallation", "primarySAP",
				"isAvailable" });
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Provides", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target",
				"targetType", "generated", "derived" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.NotesMail", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
				"fileName", "filePath", "httpURL", "title", "template", "size", "sizeQuota", "sizeWarning",
				"percentUsed", "clusterReplication" });
		// Continues the chain with foo27. Every put above has already run by the time of this
		// call.
		foo27();
	}
}
