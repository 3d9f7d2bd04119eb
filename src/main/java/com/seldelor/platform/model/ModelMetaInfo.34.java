package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * represents a model metadata information
 */
public class ModelMetaInfo {
    /**
     * all meta information for all models
     */
    public static final HashMap MetaInfo = new HashMap();

    /**
     * table names of all database models
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers one batch of class names with their attribute lists, plus table names for some of
     * them. HashMap.put replaces any earlier value under the same key, so when a key appears
     * twice, the later put in call order wins. The maps are final references but their contents
     * stay mutable, and these puts are not synchronized against readers.
     */
    static void foo66() {
        // Every attribute list starts with the same 18 names, from guid to extendedAttributes, in
        // the same order. Parameter adds 6 of its own after them, for 24 in all. Keys and names
        // are case-sensitive strings, so lookups must match the exact spelling.
        MetaInfo.put("com.seldelor.platform.model.provision.definition.Parameter", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "ownerType", "owner", "value", "valueType", "queryContext"});
        // TableInfo maps the other way, from table name to class name, so its value can be used as
        // a MetaInfo key. Only some classes get a table entry, so a class without one cannot be
        // reached from a table name.
        TableInfo.put("param", "com.seldelor.platform.model.provision.definition.Parameter");

        // Most topology classes add managedSystemName and roles right after the shared 18, giving
        // a 20-name common prefix. Parameter, Constraint, the agent configuration and the relation
        // classes do not have these two names.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.FileSystemService", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "productName", "vendorName", "productVersion", "serviceAccessPoints", "host", "softwareInstallation", "primarySAP", "exports"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "accountType", "accountAuthority", "citrixApplications"});

        // Uses, DeployedUsing and Controls register identical lists: the shared 18 plus type,
        // source, sourceType, target, targetType, generated and derived, for 25 in all. Each gets
        // its own array, so editing one list leaves the other two unchanged.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Uses", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});

        MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.power.distribution.UninterruptiblePowerSupply", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", "manufacturingDate", "partNumber", "FRUNumber", "FRUSerialNumber", "manufacturer", "relativePosition", "physicalComponents", "userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem", "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model", "powerSupplys", "maximumOperatingTemperature", "minimumOperatingAltitude", "maximumOperatingAltitude", "minimumOperatingTemperature", "minimumStorageTemperature", "maximumStorageTemperature", "width", "weight", "height", "pigmentColor", "depth", "breaker", "audibleNoise", "powerConnection", "connectingPhysicalPackages", "marketingTradeName", "assetTag", "mountType", "equipmentPoweredState", "equipmentDesignation", "supportingCodesStandards", "inUseUnderLoad", "startupTimeLength", "powerconnection", "outputPower", "shutdownTimeLength", "audibleNoiseStandby", "generatorSet", "runTimeLength", "transferSwitch", "powerState", "maxEnergyAbsorption", "clampingVoltage", "surgeResponseTime", "surgeProtectionMechanism", "fullChargeCapacity", "expectedLife", "estimatedChargeRemaining", "timeToFullCharge", "maxRechargeTime", "outputApparentPowerMax", "UPSConnectionMode", "supportsBatteryHotSwap", "efficiency", "battery", "powerInteraction", "UPSOperatingMode", "outputPowerMax"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQClusterReceiverChannel", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "heartbeatInterval", "keepAliveInterval", "userID", "disconnectInterval", "headerCompression", "transmissionQueue", "batchInterval", "securityExitName", "channelStatistics", "queueManager", "connectionName", "messageRetry", "receiveExitName", "name", "nonPersistentMessageSpeed", "MCAUserIdentifier", "queueSharingGroupDisposition", "SSLPeer", "messageRetryTimer", "sendExitUserData", "maxMessageLength", "sequenceNumberWrap", "messageCompression", "MCAType", "shortRetry", "protocolEndpoint", "securityExitUserData", "batchSize", "channelMonitoring", "MCAName", "sendExitName", "MCAUserId", "messageRetryUserData", "SSLCipherSpecification", "messageExitUserData", "messageExitName", "SSLClientAuthentication", "receiveExitUserData", "putAuthority", "batchHeartbeatInterval", "messageRetryExitUserData", "localCommunicationAddress", "messageRetryCount", "shortRetryTimer", "dataConversion", "shortRetryCount", "longRetryTimer", "messageRetryInterval", "longRetryCount", "messageRetryExitName", "clusters", "CLWLChannelWeight", "CLWLChannelPriority", "CLWLChannelRank", "clusterNameList"});

        // Supplier's list is the 20-name prefix plus supplierName, 21 names, and it also gets a
        // table entry below.
        MetaInfo.put("com.seldelor.platform.model.topology.process.Supplier", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "supplierName"});
        TableInfo.put("supplier", "com.seldelor.platform.model.topology.process.Supplier");

        MetaInfo.put("com.seldelor.platform.model.topology.app.web.ServerAlias", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "alias"});
        TableInfo.put("svralias", "com.seldelor.platform.model.topology.app.web.ServerAlias");

        MetaInfo.put("com.seldelor.platform.model.topology.app.biztalk.BizTalkResource", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name"});

        // UserData follows the 20-name prefix with four link names (objGuid, objRef, metaRef,
        // category) and then userAttr1 through userAttr100 with no gaps. That gives 20 + 4 + 100 =
        // 124 names. A new slot has to continue the numbering at the end of the list.
        MetaInfo.put("com.seldelor.platform.model.topology.extattrib.UserData", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "objGuid", "objRef", "metaRef", "category", "userAttr1", "userAttr2", "userAttr3", "userAttr4", "userAttr5", "userAttr6", "userAttr7", "userAttr8", "userAttr9", "userAttr10", "userAttr11", "userAttr12", "userAttr13", "userAttr14", "userAttr15", "userAttr16", "userAttr17", "userAttr18", "userAttr19", "userAttr20", "userAttr21", "userAttr22", "userAttr23", "userAttr24", "userAttr25", "userAttr26", "userAttr27", "userAttr28", "userAttr29", "userAttr30", "userAttr31", "userAttr32", "userAttr33", "userAttr34", "userAttr35", "userAttr36", "userAttr37", "userAttr38", "userAttr39", "userAttr40", "userAttr41", "userAttr42", "userAttr43", "userAttr44", "userAttr45", "userAttr46", "userAttr47", "userAttr48", "userAttr49", "userAttr50", "userAttr51", "userAttr52", "userAttr53", "userAttr54", "userAttr55", "userAttr56", "userAttr57", "userAttr58", "userAttr59", "userAttr60", "userAttr61", "userAttr62", "userAttr63", "userAttr64", "userAttr65", "userAttr66", "userAttr67", "userAttr68", "userAttr69", "userAttr70", "userAttr71", "userAttr72", "userAttr73", "userAttr74", "userAttr75", "userAttr76", "userAttr77", "userAttr78", "userAttr79", "userAttr80", "userAttr81", "userAttr82", "userAttr83", "userAttr84", "userAttr85", "userAttr86", "userAttr87", "userAttr88", "userAttr89", "userAttr90", "userAttr91", "userAttr92", "userAttr93", "userAttr94", "userAttr95", "userAttr96", "userAttr97", "userAttr98", "userAttr99", "userAttr100"});
        TableInfo.put("userdata", "com.seldelor.platform.model.topology.extattrib.UserData");

        // Constraint, like Parameter, stops the shared part at 18 names before its own. Its table
        // entry follows directly, keyed by the table name exactly as written.
        MetaInfo.put("com.seldelor.platform.model.provision.definition.Constraint", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "operand", "type", "owner", "filters"});
        TableInfo.put("constrnt", "com.seldelor.platform.model.provision.definition.Constraint");

        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetVirtualHost", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "serverName", "documentRoot", "defaultWebServer", "primarySAP", "bindAddresses", "proxyServer", "serverAliases", "directives"});
        // The call to the next link comes after this batch's puts, so a single call to foo66 fills
        // this batch, then foo67's, and then every later link in order.
        foo67();
    }

    /**
     * Continues the registration chain. It does not call back into foo66, so calling foo67
     * directly leaves foo66's entries out of both maps.
     */
    static void foo67() {
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseModule", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "database"});

        // IDSResource registers only the 20-name common prefix, with no names of its own. It is
        // still put, so a lookup for it returns a non-null array rather than null.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.ids.IDSResource", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles"});

        MetaInfo.put("com.seldelor.platform.model.topology.process.ServiceProvider", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "providerName", "businessCategory"});
        TableInfo.put("servprovr", "com.seldelor.platform.model.topology.process.ServiceProvider");

        // WindowsService gets a table entry below. NFSSAP and DB2DataSharingGroup, which follow,
        // get none.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.windows.WindowsService", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "size", "date", "manufacturer", "path", "softwareVersion", "parent", "serviceName", "canBePaused", "canBeStopped", "desktopInteract", "errorControl", "operatingState", "started", "startMode", "account", "pathName", "processId", "exitCode", "serviceSpecificCode", "serviceType"});
        TableInfo.put("winsvc", "com.seldelor.platform.model.topology.sys.windows.WindowsService");

        MetaInfo.put("com.seldelor.platform.model.topology.sys.NFSSAP", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "vendorName", "productName", "productVersion", "bindAddress", "provider"});

        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.DB2DataSharingGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "status", "ip", "port", "vipFunction", "servers", "name", "parent", "groupFunction", "sysDatabaseMaxAlteredTs", "ZReportfiles", "sysIndexesMaxAlteredTs", "groupAttachName", "sysTableSpaceMaxAlteredTs", "db2database", "sysTableMaxAlteredTs", "db2bufferpool", "sysColumnsMaxAlteredTs"});

        // The agent configuration keeps the shared 18 names but lacks managedSystemName and roles,
        // as Parameter and Constraint do.
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.VeritasStorageAgentConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "seedClassName", "agentClassName", "templateClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "objectVersion", "originalName", "allowSensorToBePooledInJVM", "liteDiscoveryMode"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JTA", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server"});

        MetaInfo.put("com.seldelor.platform.model.topology.relation.DeployedUsing", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});

        MetaInfo.put("com.seldelor.platform.model.topology.relation.Controls", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.db.MySAPDb2Instance", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "home", "type", "productId", "nodeName", "protocolParams", "port", "comment", "protocol", "levelId", "PTF", "parent", "bitSize", "databases", "profileRegistry", "DBMConfigValues", "serverProcesses", "aliases", "owner", "SAPSystemSID", "systemHome", "SID"});

        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.IMSProgram", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name"});
        TableInfo.put("imspgm", "com.seldelor.platform.model.topology.sys.zOS.IMSProgram");
        // Hands off to foo68 after all of this batch's puts. A key registered again there replaces
        // the value set here.
        foo68();
    }

}
