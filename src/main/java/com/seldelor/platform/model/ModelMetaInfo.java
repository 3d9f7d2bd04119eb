package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static registry of model attribute names. MetaInfo maps a fully qualified model class name to
 * the String[] of attribute names listed for that class. TableInfo maps a short key to one of
 * those class names. Both maps are raw HashMaps, so readers get Object back and must cast to
 * String[] or String themselves.
 */
public class ModelMetaInfo {
	/**
	 * The final modifier fixes only the reference. The contents stay mutable, and put on a key
	 * that is already present silently replaces the earlier array. HashMap is unsynchronized, so
	 * filling it and reading it from different threads needs ordering supplied by the caller.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Only some classes get a TableInfo key; most MetaInfo entries have none. Each TableInfo put
	 * below comes right after the MetaInfo put for the same class name. That way a class reached
	 * through TableInfo can be looked up in MetaInfo.
	 */
	public static final HashMap TableInfo = new HashMap();

	/**
	 * Registers one batch of classes and then calls foo4, which in turn calls foo5. Calling foo3
	 * therefore fills every batch in the chain. Nothing is registered until foo3 runs. Running it
	 * again builds new arrays and replaces the old ones, without adding duplicate keys.
	 */
	static void foo3() {
		// Every array begins with the same 18 names, "guid" through "extendedAttributes". Relation
		// classes such as this one then append "type", "source", "sourceType", "target",
		// "targetType", "generated" and "derived". Keep that shared prefix when adding a class, so
		// a class entered here lists the same base names as the others.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Obsoletes", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target",
				"targetType", "generated", "derived" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2ServerProcess", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
				"PID", "PPID", "UID", "executable", "command", "user", "cmdLine", "CWD", "env", "windowsServices",
				"tcpPorts", "ports", "listenPorts", "connections", "fileDescriptorLimit", "fileSystemMappings",
				"unattached", "name" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereLDAPUserRegistry",
				new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
						"cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
						"namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
						"managedSystemName", "roles", "parent", "registryType", "serverId", "realm", "limit",
						"ignoreCase", "type", "baseDN", "bindDN", "searchTimeout", "monitorInterval", "reuseConnection",
						"sslEnabled", "sslConfig" });
		// Same relation tail as Obsoletes, followed by three names specific to this class. Here
		// the count is 18 + 7 + 3 = 28.
		MetaInfo.put("com.seldelor.platform.model.topology.app.dependencies.SwitchToDevice", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target",
				"targetType", "generated", "derived", "switchInterfaces", "deviceInterfaces", "connectedSegment" });
		// From "versionString" through "softwareInstallation", this list is identical to the
		// matching runs in the MySAPJ2EEEngineInstance and SqlServer entries. Class-specific names
		// follow after that run. A name added to that run has to be added to each of those entries
		// by hand.
		MetaInfo.put("com.seldelor.platform.model.topology.app.biztalk.BizTalkServer", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate",
				"CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner",
				"lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName",
				"productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host",
				"configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors",
				"softwareInstallation", "parent", "hostInstances" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareImage", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
				"primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "imageVersion",
				"approvedForProductionDistributions", "approvedForDevelopmentDistributions",
				"approvedForTestDistributions", "checksum", "imageName", "library", "file", "type", "status" });
		// The key "softimage" resolves to the SoftwareImage class registered just above.
		TableInfo.put("softimage", "com.seldelor.platform.model.topology.app.SoftwareImage");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossIL",
				new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
						"cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
						"namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
						"managedSystemName", "roles", "name", "connectionFactoryJNDIRef", "parent", "stateString",
						"XAConnectionFactoryJNDIRef", "pingPeriod" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCConnectionPool", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
				"primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain",
				"server" });
		MetaInfo.put("com.seldelor.platform.model.provision.definition.ApplicationDefinition",
				new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
						"cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
						"namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
						"name", "defVersion", "moduleDefinitions", "actions", "parameters", "workflows" });
		// The key "appdefn" resolves to ApplicationDefinition. Its list lacks "managedSystemName"
		// and "roles" and goes straight from the shared prefix to its own names.
		TableInfo.put("appdefn", "com.seldelor.platform.model.provision.definition.ApplicationDefinition");
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQTCPListener", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid",
				"system", "default", "control", "queueManager", "name", "backlog", "startTime", "tcpProtocolEndpoint" });
		// Like ApplicationDefinition, this list goes straight from the 18-name prefix to
		// class-specific names.
		MetaInfo.put("com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled",
				"operationalStatus", "rejectionReason", "mssGuid" });
		// Extends the software-server run shared with BizTalkServer and SqlServer. It then appends
		// SAP-specific names after "softwareInstallation" and "parent".
		MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPJ2EEEngineInstance",
				new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
						"cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
						"namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
						"managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level",
						"buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole",
						"lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState",
						"assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP",
						"name", "keyName", "executable", "executableName", "host", "configFile", "processPools",
						"containers", "configContents", "modules", "resources", "appDescriptors",
						"softwareInstallation", "parent", "deployedObjectsRaw", "SAPSystemSID", "systemHome",
						"javaInstanceId", "versioningAndPatchInfo", "isSDM", "clusterNodes" });
		// The next batch is registered from here. Each method holds only part of the table, and
		// the chain of calls is what completes it.
		foo4();
	}

	/**
	 * Second batch, reached only through foo3. It ends by calling foo5.
	 */
	static void foo4() {
		MetaInfo.put("com.seldelor.platform.model.topology.sys.SMBExport", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
				"name", "path", "type", "status" });
		// A single flat array of names. Near-alike entries such as "maxCachedDesigns" and
		// "maximumCachedDesigns" are separate strings and are both kept.
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.WebConfig", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
				"port", "portStatus", "authenticationOptions", "enforceServerAccessSettings", "nameAndPassword",
				"anonymous", "SSLPortNumber", "SSLPortStatus", "clientCertificate", "SSLNameAndPassword",
				"SSLAnonymous", "type", "SSLAuthenticationOptions", "additionalFields", "SSLCiphers", "enableSSLV2",
				"hostNames", "bindToHostName", "DNSLookup", "DNSLookupCache", "DNSLookupCacheSize",
				"DNSLookupCacheFoundTimeout", "DNSLookupCacheNotFoundTimeout", "numberOfActiveThreads", "homeURL",
				"HTMLDirectory", "iconDirectory", "iconURLPath", "CGIDirectory", "CGIURLPath",
				"allowHTTPClientsToBrowseDatabases", "maximumRequestsOverSingleConnection", "minimumActiveThreads",
				"defaultHomePage", "maximumCachedCommands", "optimizeHTTPPerformance", "accessLogFormat", "timeFormat",
				"logFileDuration", "maxLogEntryLength", "maxSizeOfAccessLog", "HTTPPersistentConnections",
				"maxRequestsPerPersistentConnection", "persistentConnectionTimeout", "requestTimeout", "inputTimeout",
				"outputTimeout", "CGITimeout", "listenQueueSize", "maxNumberOfConcurrentNetworkConnections",
				"ipAddressAllowDenyPriority", "IPAddressAllowList", "ipAddressDenyList", "maxURLLength",
				"maxNumberOfURLPathSegments", "maxNumberOfRequestHeaders", "maxSizeOfRequestHeaders",
				"maxSizeOfRequestContent", "sessionAuthentication", "useIIsServer", "maxCachedDesigns",
				"maxCachedUsers", "cachedUserExpirationInterval", "storeUserPreferencesInCookies",
				"defaultRegionalLocale", "imageConversionFormat", "interlacedRendering", "defaultLinesPerViewPage",
				"maxLinesPerViewPage", "defaultSearchResultLimit", "maxSearchResultLimit", "makeAccessibleToCrawlers",
				"redirectToResolveExternalLinks", "javaServletSupport", "serverURLPath", "classPath",
				"servletFileExtensions", "sessionStateTracking", "idleSessionTimeout", "maxActiveSessions",
				"sessionPersistence", "maxPostDataInKBytes", "fileCompressionOnUpload", "defaultStringResourceLanguage",
				"additionalStringResourceLanguages", "useUTF8ForOutput", "useUTF8ForHTMLForms",
				"defaultCharacterSetGroup", "western", "centralEuropean", "japanese", "traditionalChinese",
				"simplifedChinese", "korean", "cyrillic", "greek", "turkish", "thai", "baltic", "arabic", "hebrew",
				"vietnamese", "indic", "useAutoDetectionOfCharset", "charsetInHeader", "metaCharset",
				"maximumCachedDesigns", "maximumCachedUsers", "maximumSessionTimeout" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.AppConfig", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "content",
				"parent" });
		// The key "appconfig" resolves to AppConfig, whose list adds "content" and "parent" to the
		// 20 ManagedElement names.
		TableInfo.put("appconfig", "com.seldelor.platform.model.topology.app.AppConfig");
		// Same 25-name relation layout as Obsoletes and Federates: 18 shared names plus 7 relation
		// names.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Implements", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target",
				"targetType", "generated", "derived" });
		MetaInfo.put("com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode",
				new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
						"cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
						"namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
						"managedSystemName", "roles", "nodeDataFiles", "realizedOS", "configFiles", "name", "parent" });
		// The key "cmnode" resolves to ConfigurationManagementNode, registered just above.
		TableInfo.put("cmnode", "com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementNode");
		// EnumerationType has the 18 shared names plus "name" and "values". It omits
		// "managedSystemName" and "roles".
		MetaInfo.put("com.seldelor.platform.model.topology.meta.EnumerationType", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "values" });
		TableInfo.put("enumtype", "com.seldelor.platform.model.topology.meta.EnumerationType");
		// Affects uses the relation layout plus "affectedTime", for 26 names in all.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Affects", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target",
				"targetType", "generated", "derived", "affectedTime" });
		// The base list reused by most non-relation classes: the 18 shared names plus
		// "managedSystemName" and "roles", for 20 in total. Classes such as SMBExport and
		// OracleInitValue start with exactly these 20.
		MetaInfo.put("com.seldelor.platform.model.topology.core.ManagedElement", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles" });
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
				"name", "value" });
		// The key "orclinitv" resolves to OracleInitValue, registered just above.
		TableInfo.put("orclinitv", "com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue");
		MetaInfo.put("com.seldelor.platform.model.topology.phys.PhysicalEquipment", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "altitude",
				"row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", "manufacturingDate", "partNumber",
				"FRUNumber", "FRUSerialNumber", "manufacturer", "relativePosition", "physicalComponents",
				"userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision",
				"parent", "computersystem", "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks",
				"physicalFrames", "name", "HWRevision", "model", "powerSupplys", "maximumOperatingTemperature",
				"minimumOperatingAltitude", "maximumOperatingAltitude", "minimumOperatingTemperature",
				"minimumStorageTemperature", "maximumStorageTemperature", "width", "weight", "height", "pigmentColor",
				"depth", "breaker", "audibleNoise", "powerConnection", "connectingPhysicalPackages",
				"marketingTradeName", "assetTag", "mountType", "equipmentPoweredState", "equipmentDesignation",
				"supportingCodesStandards" });
		// The key "phyequ" resolves to PhysicalEquipment, registered just above.
		TableInfo.put("phyequ", "com.seldelor.platform.model.topology.phys.PhysicalEquipment");
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Federates", new String[] { "guid", "displayName",
				"contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
				"adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target",
				"targetType", "generated", "derived" });
		// Shares the software-server run with BizTalkServer and MySAPJ2EEEngineInstance. After
		// "softwareInstallation" come SQL Server-specific names.
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServer", new String[] { "guid",
				"displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
				"versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate",
				"CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner",
				"lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName",
				"productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host",
				"configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors",
				"softwareInstallation", "home", "concurrentLimit", "runAsUser", "defaultDomain", "pipeName",
				"sortOrder", "language", "databases", "configs", "processes" });
		// Hands off to the next batch. The table is only complete once every method in the chain
		// has returned.
		foo5();
	}
}
