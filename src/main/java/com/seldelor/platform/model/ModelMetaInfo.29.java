package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static registry of model class metadata, keyed by fully qualified class name strings rather than
 * Class objects, so registering an entry does not load the class.
 */
public class ModelMetaInfo
{

    /**
     * Maps a fully qualified class name to a String[] of its attribute names. The map is raw, so
     * readers must cast each value to String[]. The final modifier fixes only the reference:
     * entries can still be added or replaced, and HashMap adds no synchronization of its own.
     */
    public static final HashMap MetaInfo = new HashMap();

    /**
     * Maps a short table name to a class name that is also used as a key in MetaInfo, for example
     * "strgvolm" to the StorageExtent class name. Only some classes get an entry, so a table key
     * with no match is a normal result.
     */
    public static final HashMap TableInfo = new HashMap(); 


    /**
     * Registers one batch of classes, then hands off to foo59. Each put replaces any earlier value
     * for the same key, so a class registered again further down the chain keeps the array from
     * the later put.
     */
    static void foo58()
	{
	    // Every array in this batch begins with the same eighteen base attributes in the same
	    // order, from "guid" through "extendedAttributes". Class-specific names follow that
	    // prefix, so the shared attributes sit at the same positions in every list.
	    String temp_MetaInfo_0[] = {
			"guid", "displayName", "contextIp", "objectType",
			"CDMSource", "sourceToken", "cmdbSource", "label",
			"description", "adminState", "bidiFlag", "bidiFormat",
			"allAttributes", "namingAttributes", "createdBy",
			"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
			"managedSystemName", "roles", "parent", "port","portStatus","authenticationOptions",
 			"enforceServerAccessSettings","nameAndPassword","anonymous","SSLPortNumber","SSLPortStatus",
 			"clientCertificate","SSLNameAndPassword","SSLAnonymous","type","SSLAuthenticationOptions",
 			"additionalFields","externalHTMLDirectory","idleSessionTimeout","hostName"};
	    // The array itself is stored, not a copy, so any later change to its elements shows
	    // through MetaInfo.
	    MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.IIOPConfig",temp_MetaInfo_0);
	    String temp_MetaInfo_1[] = {
			"guid", "displayName", "contextIp", "objectType",
			"CDMSource", "sourceToken", "cmdbSource", "label",
			"description", "adminState", "bidiFlag", "bidiFormat",
			"allAttributes", "namingAttributes", "createdBy",
			"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
			"managedSystemName", "roles", "SAPs", "advertisedInterfaces",
			"activities", "configLastUpdate", "CICategory", "CIRole",
			"lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
			"primaryOwner", "lastAuditState", "assetTag", "lifecycleState",
			"assetID", "parent", "name", "fileName", "file",
			"connections", "initFunctions", "sharedLibFlags"};
	    MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.WebLogicPlugin",temp_MetaInfo_1);
	    String temp_MetaInfo_2[] = {
			"guid", "displayName", "contextIp", "objectType", 
			"CDMSource", "sourceToken", "cmdbSource", "label", 
			"description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "namingAttributes", "createdBy", 
			"lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
			"managedSystemName", "roles", "configFile", "URI", "fixedPath", 
			"content", "checksum", "contentType", "realFile", 
			"lastModified", "size", "owner", "group", "permissions", 
			"cluster", "node", "scopedToCluster", "scopedToGroups", 
			"scopedToNodes", "relativePath", "isMasterCopy","type"};
	    MetaInfo.put("com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementClusterConfigFile",temp_MetaInfo_2);
	    String temp_MetaInfo_3[] = {
			"guid", "displayName", "contextIp", "objectType", 
			"CDMSource", "sourceToken", "cmdbSource", "label", 
			"description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "namingAttributes", "createdBy", 
			"lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
			"managedSystemName", "roles", "versionString", "majorVersion", "release", 
			"modifier", "level", "buildLevel", "configLastUpdate", 
			"CICategory", "CIRole", "lastAuditTime", "generalCIRole", 
			"lastLifecycleStateTime", "primaryOwner", "lastAuditState", 
			"assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", 
			"productName", "productVersion", "status", "primarySAP", 
			"name", "keyName", "executable", "executableName", 
			"host", "configFile", "processPools", "containers", 
			"configContents", "modules", "resources", "appDescriptors", 
			"softwareInstallation", "parent", "deployedObjectsRaw", "machine", 
			"cluster", "webContainer", "EJBContainer", "completeHTTPMessageTimeout", 
			"completeIIOPMessageTimeout", "completeT3MessageTimeout", "defaultProtocol", "defaultSecureProtocol", 
			"idleIIOPConnectionTimeout", "maxHTTPMessageSize", "maxIIOPMessageSize", "maxT3MessageSize", 
			"SSL", "stdoutSeverityLevel", "threadPoolPercentSocketReaders", "validProtocols", 
			"instrumentStackTraceEnabled","logRemoteExceptionsEnabled","nativeIOEnabled","reverseDNSAllowed","stdoutDebugEnabled",
			"stdoutEnabled","adminBindAddress","clusterWeight","defaultIIOPPassword","defaultIIOPUser",
			"defaultTGIOPPassword","defaultTGIOPUser","expectedToRun","externalDNSName","extraRmicOptions",
			"helpPageURL","interfaceAddress","javaCompiler","javaCompilerPostClassPath","javaCompilerPreClassPath",
			"JDBCLogFileName","bindAddress","listenDelaySecs","listenThreadStartDelaySecs","loginTimeout",
			"loginTimeoutMillis","preferredSecondaryGroup","replicationGroup","rootDirectory","txLogFilePrefix",
			"tunnelingClientPingSecs","tunnelingClientTimeoutSecs","verboseEJBDeploymentEnabled","workspaceShowUserKeysOnly","ZACPublishRoot",
			"domainLogEnabled","HTTPDEnabled","IIOPEnabled","j2EE12OnlyModeEnabled","j2EE13WarningEnabled",
			"JDBCLoggingEnabled","JMSDefaultConnectionFactoriesEnabled","TGIOPEnabled","tunnelingEnabled","ZACEnabled"}; 
	    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicServer",temp_MetaInfo_3);
	    String temp_MetaInfo_4[] = {
			"guid", "displayName", "contextIp", "objectType", 
			"CDMSource", "sourceToken", "cmdbSource", "label", 
			"description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "namingAttributes", "createdBy", 
			"lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
			"managedSystemName", "roles", "configLastUpdate", 
			"CICategory", "CIRole", "lastAuditTime", "generalCIRole", 
			"lastLifecycleStateTime", "primaryOwner", "lastAuditState", 
			"assetTag", "lifecycleState", "assetID", "parent", "name", "domain", 
			"server", "node", "JNDIName", "category", "authMechanismPreference", "authDataAlias",
			"statementCacheSize","datasourceHelperClassname","pool","provider", "resourceProperties"};
	    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCDataSource",temp_MetaInfo_4);
	    String temp_MetaInfo_5[] = {
			"guid", "displayName", "contextIp", "objectType",
			"CDMSource", "sourceToken", "cmdbSource", "label", 
			"description", "adminState", "bidiFlag", "bidiFormat",
			"allAttributes", "namingAttributes", "createdBy",
			"lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
			"managedSystemName", "roles", "SAPs", "advertisedInterfaces", 
			"activities","release", "softwareVersion","group","name","parent","type",
			"installedDate", "publisher", "executableName", "exitLocal", "exit", "javaClassName", "hotSpotEnabled",
			"classPath","JVMVersion","incrementalGCEnabled","initialHeapSize","maxHeapSize",
			"stackSize","container"};
	    MetaInfo.put("com.seldelor.platform.model.topology.app.JVM",temp_MetaInfo_5);
	    String temp_MetaInfo_6[] = {
			"guid", "displayName", "contextIp", "objectType",
			"CDMSource", "sourceToken", "cmdbSource", "label",
			"description", "adminState", "bidiFlag", "bidiFormat",
			"allAttributes", "namingAttributes", "createdBy",
			"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
			"managedSystemName", "roles", "VPDPage83Data", "LUN",
			"tieredStorageClassLevel", "physicalLocationCode",
			"redundancyMethod", "virtual", "controller", "parent", "name", "blockSize",
			"numOfBlocks", "deviceID", "basedOn", "realizedBy", "capacity", "freeSpace"};
	    MetaInfo.put("com.seldelor.platform.model.topology.dev.StorageExtent",temp_MetaInfo_6);
	    // Each TableInfo entry is added right after the matching MetaInfo put, so the class name
	    // it points to is already a MetaInfo key at that moment.
	    TableInfo.put("strgvolm","com.seldelor.platform.model.topology.dev.StorageExtent");
	    String temp_MetaInfo_7[] = {
			"guid", "displayName", "contextIp", "objectType", 
			"CDMSource", "sourceToken", "cmdbSource", "label", 
			"description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "namingAttributes", "createdBy", 
			"lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
			"managedSystemName", "roles", "configLastUpdate", 
			"CICategory", "CIRole", "lastAuditTime", "generalCIRole", 
			"lastLifecycleStateTime", "primaryOwner", "lastAuditState", 
			"assetTag", "lifecycleState", "assetID","parent", "name", "domain", "server"};
	    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JCAConnectionPool",temp_MetaInfo_7);
	    String temp_MetaInfo_8[] = {
			"guid", "displayName", "contextIp", "objectType", "CDMSource",
			"sourceToken", "cmdbSource", "label", "description", 
			"adminState", "bidiFlag", "bidiFormat", "allAttributes",
			"namingAttributes", "createdBy", "lastModifiedTime",
			"lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
			"manufacturer","model","serialNumber","parent","name","storageExtents",
			"controllers","physicalPackage","type","status","FCPort","ansiT10Id","worldWideName"};
	    MetaInfo.put("com.seldelor.platform.model.topology.dev.TapeDrive",temp_MetaInfo_8);
	    // Unlike the other classes in this batch, FilterSet has no "managedSystemName" or "roles"
	    // after the base prefix. Its list is the 18 base names plus three of its own, 21 in all.
	    String temp_MetaInfo_9[] = {
			"guid", "displayName", "contextIp", "objectType", 
			"CDMSource", "sourceToken", "cmdbSource", "label", 
			"description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "namingAttributes", "createdBy", 
			"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
			"parent", "filterList", "boolExp"};
	    MetaInfo.put("com.seldelor.platform.model.discovery.template.FilterSet",temp_MetaInfo_9);
	    TableInfo.put("filterset","com.seldelor.platform.model.discovery.template.FilterSet");			
	    // Shortest list among the classes that carry "managedSystemName" and "roles": those 20
	    // shared names plus "parent" and "name", 22 in all.
	    String temp_MetaInfo_10[] = {
			"guid", "displayName", "contextIp", "objectType",
			"CDMSource", "sourceToken", "cmdbSource", "label",
			"description", "adminState", "bidiFlag", "bidiFormat",
			"allAttributes", "namingAttributes", "createdBy",
			"lastModifiedTime", "lastModifiedBy", "extendedAttributes",
			"managedSystemName", "roles", "parent", "name"};
	    MetaInfo.put("com.seldelor.platform.model.topology.sys.FileSystemExport",temp_MetaInfo_10);
	    TableInfo.put("fsexport","com.seldelor.platform.model.topology.sys.FileSystemExport");
	    String temp_MetaInfo_11[] = {
			"guid", "displayName", "contextIp", "objectType", 
			"CDMSource", "sourceToken", "cmdbSource", "label", 
			"description", "adminState", "bidiFlag", "bidiFormat", 
			"allAttributes", "namingAttributes", "createdBy", 
			"lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
			"managedSystemName", "roles", "configLastUpdate", 
			"CICategory", "CIRole", "lastAuditTime", "generalCIRole", 
			"lastLifecycleStateTime", "primaryOwner", "lastAuditState", 
			"assetTag", "lifecycleState", "assetID", "sharedProcessorPoolName", "processorMode", 
			"minProcessors", "minProcessingUnits", "maxProcessingUnits", "maxProcessors", "sharingMode", 
			"LPARStatus", "minMemorySize", "maxMemorySize", "CPULimit", "CPUReservation", 
			"CPUSharesLevel", "CPUSharesValue", "memoryLimit", "memoryReservation", "memorySharesLevel", 
			"memorySharesValue", "vmotionEnabled", "UUID", "availableMemForAllVMs", "currentMemForAllVMs", 
			"swapMemSize", "serviceConsoleMemSize", "systemsCluster", "dataCenter", "dataStores", 
			"bootOrder", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", 
			"primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", 
			"fqdn", "serialNumber", "manufacturer", "model", "memorySize", 
			"ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", 
			"OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", 
			"physicalPackage", "devices", "controllers", "protocolControllers", "functions", 
			"configContents", "architecture", "virtual", "hostSystem", "childSystem", 
			"processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", 
			"CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", 
			"isVMIDanLPAR", "clusterNode","cluster"};
	    MetaInfo.put("com.seldelor.platform.model.topology.sys.dos.DosUnitaryComputerSystem", temp_MetaInfo_11);
	    // registration continues with the next batch of classes
	    foo59();
	}

}
