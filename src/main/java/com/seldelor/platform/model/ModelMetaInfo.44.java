package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds static lookup tables for model classes: the attribute names of each class, and which short
 * table name points to which class. Both maps start empty when the class loads, and this class
 * fills them only through foo86.
 */
public class ModelMetaInfo {
	
	/**
	 * Maps a fully qualified class name to a String[] of that class's attribute names. The map is
	 * raw, so a reader gets Object back and must cast it to String[]. A class with no entry gives
	 * null from get. final fixes only the reference: the contents are filled after class loading
	 * and can still be changed.
	 */
	public static final HashMap MetaInfo	= new HashMap();
	/**
	 * Maps a short table name to the fully qualified class name used as the key in MetaInfo. Only
	 * some classes get a table entry. Administers, JMSSession and the relation types here have
	 * none, so TableInfo cannot list every class in MetaInfo.
	 */
	public static final HashMap TableInfo	= new HashMap();

    /**
     * Registers the first group of classes, then hands on to foo87. Nothing here checks for an
     * earlier run. A second call puts the same keys again, and each value is replaced by a new
     * array holding the same names.
     */
    static void foo86() {
		// Every attribute array starts with the same eighteen names, from "guid" to
		// "extendedAttributes", in the same order. Most non-relation classes follow them with
		// "managedSystemName" and "roles". Names are matched as exact strings, so spelling and
		// case count: ComputerSystem lists "ZReportfiles" while ApacheServer lists "ZReportFiles".
		MetaInfo.put("com.seldelor.platform.model.topology.process.Repository",
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "documents", "URI" });
		// The table key is a short name, not the class name. The value must match the MetaInfo key
		// exactly for a lookup from table name to attribute list to succeed.
		TableInfo.put("repository", "com.seldelor.platform.model.topology.process.Repository");
		
		// Each String[] is created once here and stored directly. Changing an element of an array
		// read back from MetaInfo changes it for every later reader of that class.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController", 
			new String [] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "partitionName",
				"UDPMulticastAddress", "parent", "stateString",
				"targetStopMethod", "targetStopMethodArgument",
				"targetStartMethod", "targetStartMethodArgument", "targetName",
				"masterNode", "name" });
		TableInfo.put("jbhailsc", "com.seldelor.platform.model.topology.app.j2ee.jboss.HAILSingletonController");
		
		// Relation types share one shape: the common eighteen names plus "type", "source",
		// "sourceType", "target", "targetType", "generated" and "derived", 25 names in all.
		// LoadBalances, InstalledOn and Authorizes use the same list, and none of them gets a
		// table name.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Administers",
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"type", "source", "sourceType", "target", "targetType",
				"generated", "derived" });
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JMSSession",
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "configLastUpdate", "CICategory",
				"CIRole", "lastAuditTime", "generalCIRole",
				"lastLifecycleStateTime", "primaryOwner", "lastAuditState",
				"assetTag", "lifecycleState", "assetID", "parent", "name",
				"domain", "server" });
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicConnector",
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "parent", "name",
				"connectorDisplayName", "eisType", "specVersion", "vendorName",
				"connectorVersion", "largeIcon", "smallIcon",
				"licenseDescription", "connectionImplClass",
				"connectionInterface", "connectionFactoryImplClass",
				"connectionFactoryInterface", "managerConnectionFactoryClass",
				"transactionSupport", "licenseRequired",
				"reauthenticationSupport" });
		
		MetaInfo.put("com.seldelor.platform.model.topology.relation.LoadBalances",
			new String [] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"type", "source", "sourceType", "target", "targetType",
				"generated", "derived" });
		
		MetaInfo.put("com.seldelor.platform.model.topology.relation.InstalledOn",
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"type", "source", "sourceType", "target", "targetType",
				"generated", "derived" });
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossOIL",
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "name",
				"connectionFactoryJNDIRef", "parent", "stateString",
				"XAConnectionFactoryJNDIRef", "pingPeriod", "bindAddress",
				"serverSocketFactory", "clientSocketFactory",
				"serverBindPort", "readTimeout", "enableTcpNoDelay" });
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.URL",
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "configLastUpdate", "CICategory",
				"CIRole", "lastAuditTime", "generalCIRole",
				"lastLifecycleStateTime", "primaryOwner", "lastAuditState",
				"assetTag", "lifecycleState", "assetID", "parent", "name",
				"domain", "server" });
		
		// Like ParamValue and ConstraintFilter, this class has no "managedSystemName" or "roles".
		// It adds only "source" and "target" to the common names, for 20 entries.
		MetaInfo.put("com.seldelor.platform.model.discovery.agent.VeritasClusterAttrMapping",
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"source", "target" });
		TableInfo.put("vcsattrmap", "com.seldelor.platform.model.discovery.agent.VeritasClusterAttrMapping");
		
		MetaInfo.put("com.seldelor.platform.model.topology.sys.function.metering.AtmosphericMetering",
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "parent", "name",
				"airParticulateReading", "airParticulateAccuracy",
				"airSpeedAccuracy", "temperatureAccuracy",
				"humidityReading", "temperatureReading",
				"humidityAccuracy", "airPressureReading",
				"airPressureAccuracy", "airSpeedReading" });
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCTxDataSource", 
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "configLastUpdate", "CICategory",
				"CIRole", "lastAuditTime", "generalCIRole",
				"lastLifecycleStateTime", "primaryOwner", "lastAuditState",
				"assetTag", "lifecycleState", "assetID", "parent", "name",
				"domain", "server", "JNDIName", "pool", "rowPrefetchSize",
				"streamChunkSize", "rowPrefetchEnabled",
				"twoPhaseCommitEnabled" });
		
		// foo86 ends by calling foo87, and foo87 ends by calling foo88, so one call to foo86 fills
		// both maps through the whole chain in that order. Putting a key that is already present
		// replaces its value, so if a class or table name were registered twice, the entry placed
		// later in the chain is the one that stays.
		foo87();
	}

    /**
     * This is the second group in the chain, called from the end of foo86. It registers
     * ComputerSystem and the classes after it, then hands on to foo88.
     */
    static void foo87() {
		// This is the longest list in this group. It has both "name" and "type", which the
		// relation lists also use. Lookups are per class, so the same attribute name under two
		// class keys does not clash.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.ComputerSystem",
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "configLastUpdate", "CICategory",
				"CIRole", "lastAuditTime", "generalCIRole",
				"lastLifecycleStateTime", "primaryOwner", "lastAuditState",
				"assetTag", "lifecycleState", "assetID",
				"sharedProcessorPoolName", "processorMode", "minProcessors",
				"minProcessingUnits", "maxProcessingUnits", "maxProcessors",
				"sharingMode", "LPARStatus", "minMemorySize", "maxMemorySize",
				"CPULimit", "CPUReservation", "CPUSharesLevel", "CPUSharesValue",
				"memoryLimit", "memoryReservation", "memorySharesLevel",
				"memorySharesValue", "vmotionEnabled", "UUID",
				"availableMemForAllVMs", "currentMemForAllVMs", "swapMemSize",
				"serviceConsoleMemSize", "systemsCluster", "dataCenter",
				"dataStores", "bootOrder", "ZReportfiles", 
				"name", "type", "systemId", "systemBoardUUID",
				"primaryMACAddress", "autoStart", "snmpSystemGroup",
				"cdpDeviceId", "signature", "fqdn", "serialNumber",
				"manufacturer", "model", "memorySize", "ROMVersion",
				"numCPUs", "CPUType", "CPUSpeed",
				"OSInstalled", "OSRunning",
				"fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts",
				"physicalPackage", "devices", "controllers", "protocolControllers",
				"functions", "configContents", "architecture", "virtual",
				"hostSystem", "childSystem", "processingCapacity",
				"processCapacityUnits", "VMID", "CPUDiesInstalled",
				"CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled",
				"CPU", "memory", "siteInfo", "isVMIDanLPAR",
				"clusterNode", "cluster" });
		// "compsys" resolves to the ComputerSystem key registered just above. The two class-name
		// strings must stay identical for the table lookup to reach the attribute list.
		TableInfo.put("compsys", "com.seldelor.platform.model.topology.sys.ComputerSystem");
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.POPConfig", 
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "parent", "port", "portStatus",
				"authenticationOptions", "enforceServerAccessSettings",
				"nameAndPassword", "anonymous", "SSLPortNumber", "SSLPortStatus",
				"clientCertificate", "SSLNameAndPassword", "SSLAnonymous",
				"type", "SSLAuthenticationOptions", "additionalFields" });
		
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Authorizes",
			new String [] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"type", "source", "sourceType", "target", "targetType",
				"generated", "derived" });
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixFarm", 
			new String [] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "configLastUpdate", "CICategory",
				"CIRole", "lastAuditTime", "generalCIRole",
				"lastLifecycleStateTime", "primaryOwner", "lastAuditState",
				"assetTag", "lifecycleState", "assetID", "status", "ip", "port",
				"vipFunction", "servers", "licensePool", "enableSNMPAgent",
				"serverFolders", "citrixApplications",
				"logAutoReconnectAttempts", "enableDNSAddressResolution",
				"bindaddress", "appFolders", "RASRespondToClientBroadcast",
				"SNMPDisconnectTrap", "farmName", "SNMPThresholdExceededTrap",
				"SNMPLogoffTrap", "notifyDegradation", "SNMPThresholdValue",
				"logOverLimitDenials", "legacyICADisplayCompatibleMode",
				"videoBufferSizeICA", "discardRedundantGraphics",
				"DSDriver","enableAutoClientReconnect","useClientLocalTime",
				"zones","legacyMFServerCompatibleMode","localIp",
				"DCRespondToClientBroadcast", "SNMPLogonTrap",
				"disableClientLocalTimeEstimation", "DSODBC",
				"alternateCachingMethod", "maxConnectionsPerUser",
				"degradationBias" });
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQSenderChannel",
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "isValid", "system", "default",
				"configLastUpdate", "CICategory", "CIRole", "lastAuditTime",
				"generalCIRole", "lastLifecycleStateTime", "primaryOwner",
				"lastAuditState", "assetTag", "lifecycleState", "assetID",
				"heartbeatInterval", "keepAliveInterval", "userID",
				"disconnectInterval", "headerCompression", "transmissionQueue",
				"batchInterval", "securityExitName", "channelStatistics",
				"queueManager", "connectionName", "messageRetry",
				"receiveExitName", "name", "nonPersistentMessageSpeed",
				"MCAUserIdentifier", "queueSharingGroupDisposition", "SSLPeer",
				"messageRetryTimer", "sendExitUserData", "maxMessageLength",
				"sequenceNumberWrap", "messageCompression", "MCAType",
				"shortRetry", "protocolEndpoint", "securityExitUserData",
				"batchSize", "channelMonitoring", "MCAName", "sendExitName",
				"MCAUserId", "messageRetryUserData",
				"SSLCipherSpecification", "messageExitUserData",
				"messageExitName", "SSLClientAuthentication",
				"receiveExitUserData", "modeName", "longRetryCount",
				"dataConversion", "shortRetryTimer", "longRetryTimer",
				"shortRetryCount", "batchHeartbeatInterval",
				"localCommunicationAddress" });
		
		MetaInfo.put("com.seldelor.platform.model.topology.net.SNAProtocolEndpoint", 
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "netID", "NAUName" });
		TableInfo.put("pendsna", "com.seldelor.platform.model.topology.net.SNAProtocolEndpoint");
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSchema", 
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "parent", "owner", "name" });
		TableInfo.put("orclscma", "com.seldelor.platform.model.topology.app.db.oracle.OracleSchema");
		
		// ParamValue has no "managedSystemName" or "roles". After the common names it lists only
		// "parent", "name" and "value", 21 names in all.
		MetaInfo.put("com.seldelor.platform.model.provision.runtime.ParamValue", 
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"parent", "name", "value" });
		TableInfo.put("paramval", "com.seldelor.platform.model.provision.runtime.ParamValue");
		
		// CIMSystem has exactly the common eighteen names plus "managedSystemName" and "roles", 20
		// in all, and no table name.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.CIMSystem", 
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles" });
		
		MetaInfo.put("com.seldelor.platform.model.provision.definition.ConstraintFilter", 
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"parent", "query" });
		TableInfo.put("consflt", "com.seldelor.platform.model.provision.definition.ConstraintFilter");
		
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheServer", 
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "versionString", "majorVersion",
				"release", "modifier", "level", "buildLevel", "configLastUpdate",
				"CICategory", "CIRole", "lastAuditTime", "generalCIRole",
				"lastLifecycleStateTime", "primaryOwner", "lastAuditState",
				"assetTag", "lifecycleState", "assetID", "ZReportFiles",
				"vendorName", "productName", "productVersion", "status",
				"primarySAP",
				"name", "keyName", "executable", "executableName",
				"host", "configFile", "processPools", "containers",
				"configContents",
				"modules", "resources", "appDescriptors",
				"softwareInstallation", "container" });
		TableInfo.put("apchesrvr", "com.seldelor.platform.model.topology.app.web.apache.ApacheServer");
		
		MetaInfo.put("com.seldelor.platform.model.topology.sys.hpc.cm.CSMNode", 
			new String[] { "guid", "displayName", "contextIp", "objectType",
				"CDMSource", "sourceToken", "cmdbSource", "label",
				"description", "adminState", "bidiFlag", "bidiFormat",
				"allAttributes", "namingAttributes", "createdBy",
				"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
				"managedSystemName", "roles", "nodeDataFiles", "realizedOS",
				"configFiles", "name", "parent", "installServer",
				"gatewayServer", "installDistributionVersion", "HWControlNodeID",
				"powerStatus", "consoleRedirectionAfterPOST", "HWModel",
				"allowManageRequest", "physicalLocation", "installServiceLevel",
				"powerMethod", "mode", "managedSystemLIC", "powerSubsystemLIC",
				"consoleMethod", "installAdapterType", "FWSysBIOS",
				"installAdapterName", "HWControlPoint", "HWType",
				"installAdapterMACAddress", "FWSvcProc", "installPkgArchitecture",
				"consolePortNumber", "updateNodeState", "installDisk",
				"installServerAKBNode", "installMethod", "installAdapterSpeed",
				"installAdapterDuplex", "status", "installDistributionName",
				"installSUSEKernelVersion", "hostName", "installAdapterHostName",
				"installCSMVersion", "consoleSerialSpeed", "consoleSerialDevice",
				"installOSName", "HWSerialNum", "UUID", "LParID",
				"consoleServerName", "CSMVersion", "installDiskType",
				"nodeLastUpdateTime" });
		
		// Runs only after every put above has run, so when foo88 starts, both groups are already
		// in the maps.
		foo88();
	}

}
