package com.seldelor.platform.model;

import java.util.HashMap;

// Fills the MetaInfo and TableInfo maps with attribute lists and table names for model classes.
public class ModelMetaInfo {
    /**
     * Keyed by fully qualified class name, and each value is a String[] of attribute names in the
     * order listed. The map is raw, so readers have to cast the value to String[]. The final
     * modifier fixes only the reference: entries can still be added or replaced. get hands back
     * the stored array itself, so changing an element changes what every later reader sees.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short table name to a fully qualified class name, which runs the other way from
     * MetaInfo's keys. Values are plain Strings, not arrays. Only some classes get an entry here,
     * so a MetaInfo key need not appear as a TableInfo value.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers one batch of classes, then calls foo63 as its last step, so a single call fills
     * this batch and every batch chained after it. Each put replaces any value already stored
     * under the same key. If a class name is registered again in a later batch, the later list
     * wins.
     */
    static void foo62() {
        // Every list opens with the same 18 shared names, guid through extendedAttributes.
        // Relation classes like this one follow them with type, source, sourceType, target,
        // targetType, generated and derived, with no managedSystemName or roles. That gives 18 + 7
        // = 25 names.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.SuppliesPowerTo", new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
                "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target",
                "targetType", "generated", "derived" });
        // Keys are matched as exact strings, and equals is case-sensitive. This key has a dot
        // between MsFailoverCluster and MsClusterResourceGroup, so a lookup spelled any other way
        // finds no entry.
        MetaInfo.put("com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "managedSystemName", "roles", "antiAffinityClassNames", "autoFailbackType", "parent",
                        "failoverThreshold", "name", "failbackWindowEnd", "failoverPeriod", "isPersistentState",
                        "resources", "failbackWindowStart" });
        // The value here is the same string as the MetaInfo key just above. That lets a table name
        // resolve to a class name and then to its attribute list. If one of the two strings is
        // renamed, the other must change with it, or the second lookup returns null.
        TableInfo.put("msclugrp",
                "com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterResourceGroup");
        // No TableInfo entry follows this class, so no table name in this map leads to
        // ReceiveConnector.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ReceiveConnector",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "managedSystemName", "roles", "fqdn", "enabled", "protocolLoggingLevel", "maxMessageSize",
                        "activeDirectoryGUID", "routingGroup", "distinguishedName", "connectorName", "remoteIPRanges",
                        "basicAuthentication", "partnersPermission", "bindAddresses", "basicAuthRequiresTLS",
                        "externalAuthoritative", "exchangeUsersPermission", "TLS", "exchangeAuthentication",
                        "exchangeServersPermission", "mutualAuthTLS", "anonymousUsersPermission",
                        "exchangeLegacyServersPermission", "windowsAuthentication" });
        // Most non-relation lists put managedSystemName and roles right after the 18 shared names.
        // This one goes straight from extendedAttributes to its own names.
        MetaInfo.put("com.seldelor.platform.model.topology.meta.Enumeration",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "parent", "value", "displayString" });
        TableInfo.put("enummeta", "com.seldelor.platform.model.topology.meta.Enumeration");
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
                "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid",
                "system", "default", "dataset", "storageClass", "queueManager", "name", "PSID" });
        TableInfo.put("mqpageset", "com.seldelor.platform.model.topology.app.messaging.mq.MQPageSet");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.ids.IDSSystem", new String[] { "guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "instances",
                "host" });
        TableInfo.put("idssys", "com.seldelor.platform.model.topology.app.db.ids.IDSSystem");
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "managedSystemName", "roles", "administrativeGroupName", "folderTrees", "servers",
                        "routingGroups", "distinguishedName" });
        TableInfo.put("exchadgrp",
                "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeAdministrativeGroup");
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "managedSystemName", "roles", "startTimeZone", "endHour", "startDayOfWeek", "endMinute",
                        "publicFolder", "storageGroup", "startHour", "endTimeZone", "endDayOfWeek", "startMinute" });
        TableInfo.put("exchschint",
                "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeScheduleInterval");
        // Longer lists insert a configuration-item block, configLastUpdate through assetID,
        // between roles and the class's own names. Names such as "default", "get" and "put" are
        // ordinary strings here and carry no Java meaning.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQLocalQueue", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
                "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid",
                "system", "default", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole",
                "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID",
                "put", "QSGDISP", "queueManager", "defaultPersistence", "name", "definitionType", "triggerControl",
                "initiationQueue", "maxMessageLength", "CFSTRUCT", "triggerType", "clusterWorkloadUseQueue", "get",
                "transmissionUsage", "triggerData", "triggerDepth", "channels", "maxQueueDepth" });
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.CICSTransaction", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
                "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "program",
                "parent", "name" });
        TableInfo.put("cicstrans", "com.seldelor.platform.model.topology.sys.zOS.CICSTransaction");
        MetaInfo.put("com.seldelor.platform.model.topology.process.Capability", new String[] { "guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "capabilityName", "expression" });
        TableInfo.put("capability", "com.seldelor.platform.model.topology.process.Capability");
        // Attribute names keep their exact case from class to class. This list has "ZReportfiles",
        // while the ZOS and HiRDB lists have "ZReportFiles". To equals these are different
        // strings, so code matching a name must use the spelling in the list it reads.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.linux.LinuxUnitaryComputerSystem",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime",
                        "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag",
                        "lifecycleState", "assetID", "sharedProcessorPoolName", "processorMode", "minProcessors",
                        "minProcessingUnits", "maxProcessingUnits", "maxProcessors", "sharingMode", "LPARStatus",
                        "minMemorySize", "maxMemorySize", "CPULimit", "CPUReservation", "CPUSharesLevel",
                        "CPUSharesValue", "memoryLimit", "memoryReservation", "memorySharesLevel", "memorySharesValue",
                        "vmotionEnabled", "UUID", "availableMemForAllVMs", "currentMemForAllVMs", "swapMemSize",
                        "serviceConsoleMemSize", "systemsCluster", "dataCenter", "dataStores", "bootOrder",
                        "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart",
                        "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model",
                        "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning",
                        "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices",
                        "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual",
                        "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID",
                        "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory",
                        "siteInfo", "isVMIDanLPAR", "clusterNode", "cluster" });
        // This call stays last so that every entry above is stored before the next batch starts.
        // The order only matters when a key repeats: whichever put runs later decides the stored
        // value.
        foo63();
    }

    /**
     * Second batch in the chain. It is reached only through foo62 and hands off to foo64 at its
     * end. Like foo62, it adds to the shared maps and never clears them.
     */
    static void foo63() {
        // Like several classes here, this one gets a MetaInfo list but no TableInfo entry.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "managedSystemName", "roles", "configFile", "URI", "fixedPath", "content", "checksum",
                        "contentType", "realFile", "lastModified", "size", "owner", "group", "permissions", "cluster",
                        "scopedToGroups", "scopedToCluster", "scopedToNodes", "filesOverrides", "isFolderCreated" });
        MetaInfo.put("com.seldelor.platform.model.topology.dev.veritas.VeritasPlex",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "managedSystemName", "roles", "VPDPage83Data", "LUN", "tieredStorageClassLevel",
                        "physicalLocationCode", "redundancyMethod", "virtual", "controller", "parent", "name",
                        "blockSize", "numOfBlocks", "deviceID", "basedOn", "realizedBy", "capacity", "freeSpace",
                        "parentVolume", "subdisks", "service", "layout" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppServlet", new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
                "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
                "name", "servletDisplayName", "jspFile", "loadOnStartup", "servletClass" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSTopic", new String[] {
                "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
                "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
                "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain",
                "server", "node", "JNDIName", "category", "provider", "resourceProperties", "persistence",
                "messagePriority", "specifiedPriority", "expiry", "specifiedExpiry", "CCSID", "nativeEncoding",
                "integerEncoding", "decimalEncoding", "floatingPointEncoding", "targetClient", "baseTopicName",
                "brokerDurSubQueue", "brokerCCDurSubQueue" });
        // A software-level list: after roles come the version names versionString through
        // buildLevel, then the configuration-item block, then the class's own names.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZOS", new String[] { "guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate",
                "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner",
                "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN",
                "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime",
                "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData",
                "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware",
                "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "OSConfidence", "sysplex",
                "otherSecurityPackage", "IPLParmDataset", "IPLTime", "JESNode", "netidSSCP", "SMFID", "primaryJES",
                "sysResVolume", "processingCapacity", "processCapacityUnits", "owner", "parmlibSCHED", "parmlibCEEPRM",
                "dynamicEXIT", "parmlibIKJTSO", "parmlibMSTJCL", "dynamicAPF", "netID", "parmlibIFAPRD",
                "parmlibIEAOPT", "parmlibCOMMND", "IPLParmVolume", "securityPackage", "parmlibIEAPAK", "parmlibCSVRTL",
                "parmlibSMFPRM", "parmlibIEASYM", "parmlibCLOCK", "IODFVolume", "parmlibLNKLST", "parmlibIEALPA",
                "parmlibDEVSUP", "parmlibIEASYS", "parmlibIEAAPF", "parmlibCOUPLE", "parmlibGRSRNL", "parmlibSPXPRM",
                "parmlibVATLST", "fmid", "masterCatalogVolume", "dynamicLNKLST", "IODFTime", "parmlibIEAFIX",
                "parmlibMembers", "parmlibLOAD", "IODFEDT", "parmlibCUNUNI", "IPLParmMember", "parmlibs", "parmlibDIAG",
                "IPLParmDevice", "parmlibCONSOL", "parmlibLPALST", "parmlibIEFSSN", "parmlibGRSCNF", "parmlibIGDSMS",
                "parmlibEXIT", "parmlibIEASVC", "dynamicLNKLSTName", "parmlibPROG", "parmlibALLOC",
                "masterCatalogDataset", "IODFDataset", "SSCP", "parmlibIECIOS", "parmlibBPXPRM", "storageVolume" });
        MetaInfo.put("com.seldelor.platform.model.topology.net.TcpPort", new String[] { "guid", "displayName",
                "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "ipInterface", "portNumber" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
                "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent",
                "allowRemoteDebuggingOnThisServer", "turnoffRemoteDebugAfter", "agentWaitAtStartTime" });
        TableInfo.put("lotusrdm", "com.seldelor.platform.model.topology.app.lotus.RemoteDebugManager");
        // Relation entry with the same 25 names in the same order as SuppliesPowerTo: the 18
        // shared names, then type, source, sourceType, target, targetType, generated and derived.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.MapsTo",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "type", "source", "sourceType", "target", "targetType", "generated", "derived" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBFrontEndServer", new String[] { "guid",
                "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label",
                "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy",
                "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate",
                "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner",
                "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName",
                "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host",
                "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors",
                "softwareInstallation", "home", "systemLogFiles", "statusFiles", "rdAreas", "syncPointDumpFiles",
                "parent" });
        // This class lies outside the topology package. After the 18 shared names it goes straight
        // to its own names, with no managedSystemName or roles.
        MetaInfo.put("com.seldelor.platform.model.discovery.arts.agent.ArtsAgentConfiguration",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid",
                        "seedClassName", "agentClassName", "templateClassName", "classPath", "scopeSetName",
                        "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "objectVersion", "originalName",
                        "allowSensorToBePooledInJVM", "timeDelay" });
        // The version names follow roles here as they do for software-level classes. The
        // file-system names come after them.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.windows.WindowsFileSystem",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level",
                        "buildLevel", "availableInodes", "totalInodes", "maxFileSize", "maxBlocks",
                        "fileSystemBlockSize", "inheritedFileSystem", "parent", "mountPoint", "type", "capacity",
                        "availableSpace", "mountedFileSystem", "storageExtent" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEJBContainer",
                new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken",
                        "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "managedSystemName", "roles", "parent", "name", "status", "bindAddresses",
                        "passivationDirectory", "inactivePoolCleanupIntervalMsecs", "defaultDatasourceJNDIName",
                        "EJBCacheCleanupIntervalMsecs", "EJBCacheSize" });
        // Continues the chain, so foo63 returns only once foo64 has returned. A failure thrown
        // further down the chain leaves this batch stored but the later ones unfilled.
        foo64();
    }
}
