package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static registry of model metadata, filled by the chained foo9, foo10, foo11 calls. The maps
 * start empty, so lookups made before the chain runs find nothing.
 */
public class ModelMetaInfo {

	/**
	 * Keys are fully qualified class names and values are String arrays of attribute names. The
	 * map is a raw HashMap, so get returns Object and callers must cast to String[]. A class that
	 * was never registered gives null. A second put for the same class name replaces the earlier
	 * array, so the last registration wins.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Keys are short table aliases and values are class names. Each value registered here matches
	 * a MetaInfo key put just before it, so an alias resolves in two steps: TableInfo to a class
	 * name, then MetaInfo to its attributes. HashMap keys are case-sensitive, so "ctxlicpool" and
	 * "CTXLICPOOL" are different keys.
	 */
	public static final HashMap TableInfo = new HashMap();

	// Registers attribute names per model class and table aliases, then hands on to the next chunk.
	static void foo9() {
		// Every array here opens with the same eighteen names, "guid" through
		// "extendedAttributes". The class-specific names follow that prefix.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.EJBModule",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor"});
		// Worked size: the eighteen shared names plus "category" and "value" make 20 entries for
		// this class.
		MetaInfo.put("com.seldelor.platform.model.topology.process.UserDefinedValue",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "category", "value"});
		// Looking up "userdefvalue" gives the class name registered just above, and from that the
		// 20-name array. Not every class gets an alias. EJBModule, for one, can only be found by
		// its class name.
		TableInfo.put("userdefvalue","com.seldelor.platform.model.topology.process.UserDefinedValue");
		MetaInfo.put("com.seldelor.platform.model.gui.preferences.Preference",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "value", "parent"});
		TableInfo.put("preference","com.seldelor.platform.model.gui.preferences.Preference");
		// This entry has no TableInfo alias, so it can only be reached through its full class
		// name.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereHTTPTransport",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "bindAddress", "name", "hostName", "externalUsage", "sslEnabled", "sslSettings", "virtualHost"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.HubTransport",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "parent", "roleName", "sendConnectors", "connectivityLogPath", "messageTrackingLogPath", "messageTrackingLogEnabled", "transportRules", "sendProtocolLogPath", "internalDNSAdapterEnabled", "transientFailureRetryInterval", "messageExpirationTimeout", "externalDNSAdapterEnabled", "receiveConnectors", "delayNotificationTimeout", "maxOutboundConnections", "connectivityLogEnabled", "antiSpamUpdatesEnabled", "transientFailureRetryCount", "outboundConnectionFailureRetryInterval", "receiveProtocolLogPath", "maxPerDomainOutboundConnections", "queues", "messageClassifications", "journals", "voicemailJournalingEnabled"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "port", "ipAddress", "serviceName"});
		TableInfo.put("orcldblnk","com.seldelor.platform.model.topology.app.db.oracle.OracleDBLink");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppWebModule",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor", "application", "state", "proprietaryDeploymentDescriptor", "wsDeploymentDescriptor", "proprietaryWsDeploymentDescriptor", "webSites", "webModuleDisplayName", "webURL", "distributable", "ohsRouting", "sessionTimeout", "autoJoinSession", "classpath", "useCookies", "cookieDomain", "cookieIsSecure", "cookieMaxAge", "cookiePath", "defaultBufferSize", "directoryBrowsing", "fileModificationCheckInterval", "includeWarManifestClassPath", "persistencePath", "searchLocalClassFirst", "servletWebDir", "sourceDirectory", "temporaryDirectory"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "subscriptionDate", "overdraft", "vendorString", "pooledAvailable", "licenses", "platforms", "licenseType", "PLDFullName", "farm", "hostBased", "inUseCount", "PLD", "userBased", "hostID", "dupGroup", "floatOk", "count"});
		TableInfo.put("ctxlicpool","com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereWebModule",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor", "application", "deployed", "URI", "alternateDD", "classloaderMode", "webContainers", "node", "virtualHost"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.GenericRouter",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "sharedProcessorPoolName", "processorMode", "minProcessors", "minProcessingUnits", "maxProcessingUnits", "maxProcessors", "sharingMode", "LPARStatus", "minMemorySize", "maxMemorySize", "CPULimit", "CPUReservation", "CPUSharesLevel", "CPUSharesValue", "memoryLimit", "memoryReservation", "memorySharesLevel", "memorySharesValue", "vmotionEnabled", "UUID", "availableMemForAllVMs", "currentMemForAllVMs", "swapMemSize", "serviceConsoleMemSize", "systemsCluster", "dataCenter", "dataStores", "bootOrder", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "clusterNode", "cluster", "genericType"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.ids.IDSInstance",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "home", "connectOption", "databases", "configValues", "onConfig", "spaces", "bitSize", "startupEnvironmentVars", "SQLHostFile", "processes", "protocol", "aliases", "segments"});
		// Relation-style entries carry source and target fields after the shared prefix, not
		// "managedSystemName" and "roles". This one has 18 + 8 = 26 names, counting
		// "originalSource".
		MetaInfo.put("com.seldelor.platform.model.topology.core.Dependency",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived", "originalSource"});
		// Called last, after every put in this method. One call to foo9 therefore fills this chunk
		// and then everything foo10 adds. Calling foo9 again leaves the same contents, because
		// each put swaps in a new array equal to the old one.
		foo10();
	}

	/**
	 * Second chunk of registrations, following the same key and alias rules as foo9. Calling it
	 * directly skips foo9's entries, which would leave aliases such as "userdefvalue" and
	 * "preference" unresolved.
	 */
	static void foo10() {
		MetaInfo.put("com.seldelor.platform.model.topology.process.composite.ServerComposite",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "definition", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "type", "root", "compositeName"});
		MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.PowerSupply",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "manufacturingDate", "partNumber", "UUID", "FRUNumber", "FRUSerialNumber", "type", "parent", "name", "relativePosition", "manufacturer", "model", "serialNumber", "HWRevision", "FWRevision", "SWRevision", "sensors"});
		// Alias for PowerSupply. The value must stay identical to the MetaInfo key on the previous
		// line, or the two-step lookup returns null.
		TableInfo.put("phyps","com.seldelor.platform.model.topology.phys.physpkg.PowerSupply");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEWebContainer",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "status", "bindAddresses", "virtualHosts", "directives", "serverRoot", "user"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSDestination",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server", "node", "JNDIName", "category", "provider", "resourceProperties", "persistence", "messagePriority", "specifiedPriority", "expiry", "specifiedExpiry"});
		// Same layout as Dependency but without "originalSource", giving 25 names. The arrays are
		// independent, so changing one relation type never affects the other.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.AuthorizedBy",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.ids.IDSConfigValue",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configName", "parent", "effectiveValue", "configID", "defaultValue", "originalValue"});
		// The alias "idscfgv" is only for IDSConfigValue. The IDSInstance entry in foo9 has no
		// alias of its own.
		TableInfo.put("idscfgv","com.seldelor.platform.model.topology.app.db.ids.IDSConfigValue");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCluster",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "status", "ip", "port", "vipFunction", "servers", "parent", "name", "replicationGroupName", "preferLocal"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DomainCatalog",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "enabled", "limitDomainCatalogingToFollowingServers"});
		TableInfo.put("domcata","com.seldelor.platform.model.topology.app.lotus.DomainCatalog");
		MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSSiteComponents",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "numInfos", "status", "state", "SMSSite", "lastStarted", "numWarnings", "numErrors", "nextScheduledTime", "lastContacted", "componentName", "type"});
		TableInfo.put("smscomponents","com.seldelor.platform.model.topology.app.sms.SMSSiteComponents");
		MetaInfo.put("com.seldelor.platform.model.topology.app.ApplicationDef",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name"});
		TableInfo.put("appdef","com.seldelor.platform.model.topology.app.ApplicationDef");
		// Like UserDefinedValue and Preference, this entry goes straight from the shared prefix to
		// its own fields, with no "managedSystemName" or "roles".
		MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "propagatorClassName", "level", "category", "dependentPropagation", "containerPropagation"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JMSConnection",
		new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server"});
		// Passes on to foo11 after this chunk's puts, keeping the same call order as foo9 to
		// foo10.
		foo11();
	}

}
