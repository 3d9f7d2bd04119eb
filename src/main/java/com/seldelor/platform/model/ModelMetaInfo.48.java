package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds the attribute names of each model class, keyed by class name, and the
 * mapping from table names to model class names.
 */
public class ModelMetaInfo {

	/**
	 * Maps a fully qualified model class name to a String[] of its attribute names. The map is
	 * raw, so callers must cast values to String[]. The field is final but the map and its arrays
	 * stay mutable, and every caller shares the same array instances. Keys are compared with
	 * exact, case-sensitive String equality, so a class that is renamed or moved needs its key
	 * changed here.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Maps a short table name to the same class-name string used as a MetaInfo key. A table name
	 * is resolved in two lookups: first here, then in MetaInfo. Only some classes have an entry,
	 * so a class's absence here does not mean it is missing from MetaInfo.
	 */
	public static final HashMap TableInfo = new HashMap();

	/**
	 * Fills both maps and then calls the next batch method, so one call to this method loads every
	 * batch that follows. HashMap is not synchronized, so this must finish before any other thread
	 * reads either map. Calling it again only overwrites each key with an equal value.
	 */
	static void foo94() {
		// Every list begins with the same 18 names, from guid through extendedAttributes. This
		// list shares everything up to softwareInstallation with DominoServer but ends with
		// container, and it has no TableInfo entry.
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.ibm.IBMHTTPServer",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion",
				"release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole",
				"lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag",
				"lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion",
				"status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile",
				"processPools", "containers", "configContents", "modules", "resources", "appDescriptors",
				"softwareInstallation", "container"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "parent",
				"messagesReceived"});
		// The value must be character-for-character equal to the MetaInfo key above. For example,
		// "bztrcv" resolves to this class and then to its 23 names: the 18 shared ones plus
		// managedSystemName, roles, name, parent and messagesReceived.
		TableInfo.put("bztrcv", "com.seldelor.platform.model.topology.app.biztalk.BizTalkReceiveAdapter");

		MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "clusterNodeID",
				"nodeType"});
		TableInfo.put("sapnode", "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPClusterNode");

		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoServer",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion",
				"release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole",
				"lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag",
				"lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion",
				"status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile",
				"processPools", "containers", "configContents", "modules", "resources", "appDescriptors",
				"softwareInstallation", "path", "dataPath", "serverTitle", "domain", "cluster",
				"loadInternetConfigurationFromServer", "maximumFormulaExecutionTime", "serverBuildNumber",
				"routingTasks", "SMTPListenerTask", "sametimeServer", "directoryAssistanceDirectories", "webConfig",
				"SSLSettings", "directoryConfig", "IMAPConfig", "POPConfig", "SMTPConfig", "otherConfig", "IIOPConfig",
				"HTTPProxy", "FTPProxy", "gopherProxy", "SSLSecurityProxy", "HTTPTunnelProxy", "SOCKSProxy",
				"noProxyForTheseDomains", "serverName", "databases", "specialityServers", "httpFilters", "adminProcess",
				"agentManager", "domainCatalog", "directoryCataloger", "internetClusterManager", "webRetriever",
				"remoteDebugManager", "sametimeServerObject", "dominoSecurity", "directoryAssistanceDatabaseName",
				"typeAhead", "IMAPServerReturnsExactSizeOfMessage", "POP3ServerReturnsExactSizeOfMessage",
				"transactionLogging"});

		// This list has no managedSystemName or roles. It holds 20 names: the 18 shared ones plus
		// name and memberSet.
		MetaInfo.put("com.seldelor.platform.model.discovery.template.ApplicationTemplate",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "name", "memberSet"});
		TableInfo.put("apptemp", "com.seldelor.platform.model.discovery.template.ApplicationTemplate");

		// The key keeps the mixed-case package segment MsFailoverCluster exactly, because any
		// change in case would miss on lookup.
		MetaInfo.put("com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "restartAction", "type",
				"debugPrefix", "cryptoCheckpoints", "isLocalQuorumCapable", "appServers", "restartThreshold",
				"hasSeparateMonitor", "dependsOnResources", "parent", "restartDelay", "isAlivePollInterval",
				"ipAddresses", "volumes", "deadlockTimeout", "registryCheckpoints", "restartPeriod",
				"isQuorumCapable", "looksAlivePollInterval", "isPersistentState", "pendingTimeout", "isCoreResource",
				"deleteRequiresAllNodes", "retryPeriodOnFailure"});
		TableInfo.put("msclsres", "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResource");

		// Relation classes share one 25-name list: the 18 shared names plus type, source,
		// sourceType, target, targetType, generated and derived. A change to one relation's list
		// does not reach the others, because each entry has its own array.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Advertises",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType",
				"generated", "derived"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMailService",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory",
				"CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState",
				"assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server", "stateString",
				"defaultSender", "transportProtocol", "POP3ServerHost", "user", "storeProtocol", "JNDIName",
				"SMTPServerHost"});

		// The first 24 names here are the whole MonitorConfiguration list. The agent-specific
		// names follow them.
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.OracleAgentConfiguration",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus",
				"rejectionReason", "mssGuid", "seedClassName", "agentClassName", "templateClassName", "classPath",
				"scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "objectVersion", "originalName",
				"allowSensorToBePooledInJVM", "extendedSchemaDiscovery"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicEJB",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "EJBClass",
				"homeClass", "remoteClass", "localHomeClass", "localClass"});

		// The 24 names are the 18 shared ones plus name, familyName, enabled, operationalStatus,
		// rejectionReason and mssGuid.
		MetaInfo.put("com.seldelor.platform.model.casm.monitor.MonitorConfiguration",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus",
				"rejectionReason", "mssGuid"});

		MetaInfo.put("com.seldelor.platform.model.topology.storage.StorageControllerFunction",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name"});

		// Chains to the next batch. If a key repeats in a later batch, the later put replaces the
		// earlier one without any warning.
		foo95();
	}

	static void foo95() {
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Evaluates",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType",
				"generated", "derived"});

		MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerBus",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "feedingPowerConnection",
				"drawingPowerConnection", "busDesignation", "busRole"});
		// Table names are map keys, so each one must be unique. A second put with "pwrbus" would
		// redirect the name to a different class.
		TableInfo.put("pwrbus", "com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerBus");

		MetaInfo.put("com.seldelor.platform.model.topology.sys.function.Storage",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name"});

		MetaInfo.put("com.seldelor.platform.model.topology.sys.DataFile",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configFile", "URI", "fixedPath",
				"content", "checksum", "contentType", "realFile", "lastModified", "size", "owner", "group", "permissions"});

		// This is the same 25-name relation list with originalSource appended, 26 names in all.
		MetaInfo.put("com.seldelor.platform.model.topology.app.dependencies.ServiceDependency",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType",
				"generated", "derived", "originalSource"});

		MetaInfo.put("com.seldelor.platform.model.discovery.agent.WeblogicDomainAddressEntry",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "address", "port"});
		// The table name and its class are not otherwise linked, so this pair must be kept in step
		// by hand if the class moves.
		TableInfo.put("dawdae", "com.seldelor.platform.model.discovery.agent.WeblogicDomainAddressEntry");

		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.OtherDatabase",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "fileName", "filePath",
				"httpURL", "title", "template", "size", "sizeQuota", "sizeWarning", "percentUsed", "clusterReplication"});

		MetaInfo.put("com.seldelor.platform.model.topology.relation.Networks",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType",
				"generated", "derived"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.his.HISService",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "size", "date",
				"manufacturer", "path", "softwareVersion", "parent", "serviceName", "canBePaused", "canBeStopped",
				"desktopInteract", "errorControl", "operatingState", "started", "startMode", "account", "pathName",
				"processId", "exitCode", "serviceSpecificCode", "serviceType", "server"});

		MetaInfo.put("com.seldelor.platform.model.topology.relation.InvokedThrough",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType",
				"generated", "derived"});

		// This class has no TableInfo entry, so it can only be found by its class name.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "VPDPage83Data", "LUN",
				"tieredStorageClassLevel", "physicalLocationCode", "redundancyMethod", "virtual", "controller",
				"parent", "name", "blockSize", "numOfBlocks", "deviceID", "basedOn", "realizedBy", "capacity",
				"freeSpace", "volumeReplication", "storageTier", "paths", "hostPaths", "IOGroup", "type",
				"numOfCylinders", "accessMode", "isAccessible", "dataStoreURL", "dataCenter",
				"isMultipleHostsAccess", "hosts"});

		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZCouplingFacility",
			new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
				"label", "description", "adminState",
				"bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime",
				"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion",
				"release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole",
				"lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag",
				"lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN", "systemGuid", "name",
				"virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem",
				"DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents",
				"kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents",
				"osId", "kernelModulesRawData", "OSMode", "OSConfidence", "sysplex"});
		// Continues the chain, so the entries above are all in place before the next batch is
		// added.
		foo96();
	}
}
