package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static lookup tables for the model classes. MetaInfo lists each class's field names as a String
 * array, and TableInfo maps a table name to a class name. Both are filled by the chained fooNN
 * methods, not by the static block.
 */
public class ModelMetaInfo {
    //(Model path Name, field array) //(Table Name, Model path Name)
    public static final HashMap MetaInfo, TableInfo;
    static {
        // This block only creates the two empty maps. Nothing is put into them until foo72 runs,
        // so every lookup made before that returns null.
        MetaInfo = new HashMap();
        // Keyed by table name only. Going from a class name back to its table means scanning the
        // values, and a class that no table maps to has no entry here at all.
        TableInfo = new HashMap();
    }

    /**
     * Fills both maps with a first batch, then calls foo73 as its very last step. put() replaces
     * any value already stored under the same key. Calling this twice therefore rewrites these
     * entries rather than adding copies. A later put of one of these keys in a chained method
     * would replace the array given here.
     */
    static void foo72() {
        // Every array starts with the same 18 names, guid through extendedAttributes, in the same
        // order. Most topology entries then add managedSystemName and roles as elements 18 and 19.
        // This relation type stops after the shared 18 and goes on with source and target fields.
        // So no index past 17 can be taken to mean the same field across types.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.IsCausedBy",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label",
                        "description", "adminState", "bidiFlag", "bidiFormat",
                        "allAttributes", "namingAttributes", "createdBy",
                        "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                        "type", "source", "sourceType", "target", "targetType",
                        "generated", "derived"});

        // Holds the same 46 names, in the same order, as OrganizationalEntity below, plus
        // customerName and accounts, for 48 in all. The two arrays are separate literals, so a
        // name added to one list does not appear in the other.
        MetaInfo.put("com.seldelor.platform.model.topology.process.Customer",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "title", "globalName", "DUNSNumber", "email",
                        "supportedPurpose", "ownedPurpose", "contactpurposeOwner",
                        "name", "supportingContactPurpose", "CAGECode",
                        "assignedContactpurpose", "NAICSCode", "workPhone",
                        "mobilePhone","ISICCode", "SICCode", "note", "manager",
                        "entityName", "NAPCSCode", "assignedRoles",
                        "URL", "type", "businessCategory", "managingEntity", "fax",
                        "customerName", "accounts"});
        // TableInfo keys are short lowercase table names, matched exactly with case included, so
        // get("Customer") returns null. The value has to equal a MetaInfo key character for
        // character. Only then does the two-step lookup, table name to class name to field array,
        // reach the array.
        TableInfo.put("customer", "com.seldelor.platform.model.topology.process.Customer");

        MetaInfo.put("com.seldelor.platform.model.topology.process.MSSObjectLink",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "obj", "mss", "mssSourceToken"});
        TableInfo.put("mssobjlink", "com.seldelor.platform.model.topology.process.MSSObjectLink");

        MetaInfo.put("com.seldelor.platform.model.topology.process.OrganizationalEntity",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "title", "globalName", "DUNSNumber", "email",
                        "supportedPurpose", "ownedPurpose", "contactpurposeOwner",
                        "name", "supportingContactPurpose", "CAGECode",
                        "assignedContactpurpose", "NAICSCode", "workPhone",
                        "mobilePhone", "ISICCode", "SICCode", "note", "manager",
                        "entityName", "NAPCSCode", "assignedRoles",
                        "URL", "type", "businessCategory", "managingEntity", "fax"});
        TableInfo.put("orgentity", "com.seldelor.platform.model.topology.process.OrganizationalEntity");

        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "isValid", "system", "default",
                        "queueManager", "ID", "number"});
        TableInfo.put("mqbufpool", "com.seldelor.platform.model.topology.app.messaging.mq.MQBufferPool");

        MetaInfo.put("com.seldelor.platform.model.topology.sys.ServiceGroup",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "configLastUpdate", "CICategory", "CIRole",
                        "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
                        "primaryOwner", "lastAuditState", "assetTag",
                        "lifecycleState", "assetID", "name", "URL",
                        "components", "contact", "containingSystem", "parentGroup",
                        "childGroups"});
        TableInfo.put("servicegrp", "com.seldelor.platform.model.topology.sys.ServiceGroup");

        // No TableInfo entry points at this class, so it can be looked up only by its full class
        // name. The same holds here for GenericAppServerCluster, SybaseDevice,
        // ApplicationPropagatorConfiguration, TMSAgent, UnitaryComputerSystem, JSP,
        // HiRDBDictionaryServer, WSEndpoint and Chiller.
        MetaInfo.put("com.seldelor.platform.model.topology.process.CapabilityGroup",
                new String[]{
                        "guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "capabilityName", "expression", "members"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2System",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "host", "profileRegistry", "instances",
                        "licenseInfo", "adminServer"});
        TableInfo.put("dbtsys", "com.seldelor.platform.model.topology.app.db.db2.Db2System");

        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "useDatabaseReplicationSchedule",
                        "useDatabaseQuotaDefaults", "ageLimit", "path",
                        "usePublicStoreAgeLimits", "URL", "replicationStyle",
                        "friendlyURL", "ADProxyPath", "perUserReadDisabled",
                        "warningLimit", "creationTime", "hasLocalReplica",
                        "publishInAddressBook", "deletedItemLifetime",
                        "mailEnabled", "usePublicStoreDeletedLifetime", "children",
                        "folderTree", "replicaAgeLimit", "replicationSchedules",
                        "maximumItemSize", "folderComment", "publicFolderName",
                        "targetAddress", "normalFolder", "secureInSite", "replicaList",
                        "addressBookName", "storageLimitStyle", "replicationMessagePriority",
                        "prohibitPostLimit", "parent", "searchFolder", "administrativeNote"});
        TableInfo.put("exchpubfol", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangePublicFolder");

        MetaInfo.put("com.seldelor.platform.model.topology.app.GenericAppServerCluster",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "configLastUpdate", "CICategory", "CIRole",
                        "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
                        "primaryOwner", "lastAuditState", "assetTag",
                        "lifecycleState", "assetID", "status", "ip",
                        "port", "vipFunction", "servers",
                        "genericType", "name"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "configFile", "URI", "fixedPath",
                        "content", "checksum", "contentType",
                        "realFile", "lastModified", "size", "owner", "group",
                        "permissions", "parent"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "sslEnabled", "sslPort",
                        "privateKeyFile", "certificateFile", "caCertificateFile",
                        "acceptCaCertificateFiles", "revokeCaCertificateFiles",
                        "cipherSuite", "sessionCacheTimeout", "parent",
                        "ssl2Enabled", "ssl3Enabled", "ssl3CipherSuite",
                        "ssl3SessionCacheTimeout", "clientCertAuth", "SSLCacheEntries"});
        TableInfo.put("ipltssl", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetSSLSettings");

        // Called only after every put above, so this batch is complete before the next one starts.
        // The JVM caps one method's bytecode at 64 KB, and every array element here adds code. New
        // entries belong in a chained method rather than making one method grow without bound.
        foo73();
    }

    /**
     * Second batch. foo72 calls it after its own puts, and it calls foo74 after its own, so the
     * batches load in a fixed order.
     */
    static void foo73() {
        // Template and ApplicationPropagatorConfiguration leave out managedSystemName and roles.
        // Here name comes directly after the shared 18 names, at index 18, where most topology
        // arrays hold managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.discovery.template.Template",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "name",
                        "type", "internal", "filterSet", "index", "order",
                        "fileCaptureList", "enabled", "action",
                        "iconName", "source", "seedClass", "templateActionClass",
                        "isCst"});
        TableInfo.put("template", "com.seldelor.platform.model.discovery.template.Template");

        MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.ApplicationPropagatorConfiguration",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "name", "familyName",
                        "enabled", "operationalStatus", "rejectionReason",
                        "mssGuid", "propagatorClassName", "level", "category",
                        "dependentPropagation", "containerPropagation"});

        MetaInfo.put("com.seldelor.platform.model.topology.sys.SoftwarePatch",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "name", "obsoletes", "requires", "incompatibles",
                        "softwareComponents"});
        TableInfo.put("sftpatch", "com.seldelor.platform.model.topology.sys.SoftwarePatch");

        MetaInfo.put("com.seldelor.platform.model.topology.app.TMSAgent",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "SAPs", "advertisedInterfaces", "activities",
                        "release", "softwareVersion", "group", "name",
                        "parent", "type", "installedDate",
                        "publisher", "executableName", "exitLocal",
                        "exit", "productCode", "affinity",
                        "managedObjectName", "managementServer"});

        MetaInfo.put("com.seldelor.platform.model.topology.sys.UnitaryComputerSystem",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "configLastUpdate", "CICategory", "CIRole",
                        "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
                        "primaryOwner", "lastAuditState", "assetTag",
                        "lifecycleState", "assetID", "sharedProcessorPoolName",
                        "processorMode", "minProcessors", "minProcessingUnits",
                        "maxProcessingUnits", "maxProcessors", "sharingMode",
                        "LPARStatus", "minMemorySize",
                        "maxMemorySize", "CPULimit", "CPUReservation",
                        "CPUSharesLevel", "CPUSharesValue",
                        "memoryLimit", "memoryReservation", "memorySharesLevel", "memorySharesValue",
                        "vmotionEnabled", "UUID", "availableMemForAllVMs", "currentMemForAllVMs",
                        "swapMemSize", "serviceConsoleMemSize", "systemsCluster", "dataCenter",
                        "dataStores", "bootOrder", "ZReportfiles", "name",
                        "type", "systemId", "systemBoardUUID", "primaryMACAddress",
                        "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature",
                        "fqdn", "serialNumber", "manufacturer", "model",
                        "memorySize", "ROMVersion", "numCPUs", "CPUType",
                        "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems",
                        "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage",
                        "devices", "controllers", "protocolControllers", "functions",
                        "configContents", "architecture", "virtual", "hostSystem",
                        "childSystem", "processingCapacity", "processCapacityUnits", "VMID",
                        "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU",
                        "memory", "siteInfo", "isVMIDanLPAR", "clusterNode", "cluster"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSQuery",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "expression", "limitToCollectionID",
                        "name", "comment", "queryID", "SMSHierarchy", "targetClassName"});
        TableInfo.put("smsqueries", "com.seldelor.platform.model.topology.app.sms.SMSQuery");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JSP",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "parent", "name"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoDatabase",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy",
                        "extendedAttributes", "managedSystemName",
                        "roles", "parent", "fileName", "filePath",
                        "httpURL", "title", "template", "size", "sizeQuota",
                        "sizeWarning", "percentUsed", "clusterReplication"});
        TableInfo.put("dominodb", "com.seldelor.platform.model.topology.app.lotus.DominoDatabase");

        MetaInfo.put("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBDictionaryServer",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy",
                        "extendedAttributes", "managedSystemName",
                        "roles", "versionString", "majorVersion",
                        "release", "modifier", "level", "buildLevel",
                        "configLastUpdate", "CICategory", "CIRole", "lastAuditTime",
                        "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState",
                        "assetTag", "lifecycleState", "assetID",
                        "ZReportFiles", "vendorName",
                        "productName", "productVersion", "status", "primarySAP",
                        "name", "keyName", "executable",
                        "executableName", "host", "configFile",
                        "processPools", "containers",
                        "configContents", "modules", "resources", "appDescriptors",
                        "softwareInstallation", "home", "systemLogFiles", "statusFiles",
                        "rdAreas", "syncPointDumpFiles", "parent"});

        // The smallest topology array here: the 20 names that open most topology entries plus
        // name, 21 in total.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.KernelDriver",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "name"});
        TableInfo.put("krnkdrvr", "com.seldelor.platform.model.topology.sys.KernelDriver");

        MetaInfo.put("com.seldelor.platform.model.topology.soa.WSEndpoint",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "name", "vendorName", "productName",
                        "productVersion", "bindAddress", "provider", "port"});

        // Keys are fully qualified class names. A lookup has to pass
        // com.seldelor.platform.model.topology.phys.equipment.hvac.Chiller; the short name
        // Chiller finds nothing.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.hvac.Chiller",
                new String[]{"guid", "displayName", "contextIp", "objectType",
                        "CDMSource", "sourceToken", "cmdbSource", "label", "description",
                        "adminState", "bidiFlag", "bidiFormat", "allAttributes",
                        "namingAttributes", "createdBy", "lastModifiedTime",
                        "lastModifiedBy", "extendedAttributes", "managedSystemName",
                        "roles", "altitude", "row", "YCoordinate", "XCoordinate",
                        "rackPosition", "aisle", "manufacturingDate", "partNumber",
                        "FRUNumber", "FRUSerialNumber", "manufacturer",
                        "relativePosition", "physicalComponents", "userTracking",
                        "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors",
                        "SWRevision", "parent", "computersystem", "systemBoardUUID",
                        "serialNumber", "physicalConnectors", "physicalLinks",
                        "physicalFrames", "name", "HWRevision", "model", "powerSupplys",
                        "maximumOperatingTemperature", "minimumOperatingAltitude",
                        "maximumOperatingAltitude", "minimumOperatingTemperature",
                        "minimumStorageTemperature", "maximumStorageTemperature",
                        "width", "weight", "height", "pigmentColor",
                        "depth", "breaker", "audibleNoise", "powerConnection",
                        "connectingPhysicalPackages", "marketingTradeName",
                        "assetTag", "mountType", "equipmentPoweredState", "equipmentDesignation",
                        "supportingCodesStandards", "coolingCapacity", "performanceCoefficient",
                        "physicalPackage", "providingHVACEquipment", "maximumCoolingCapacity",
                        "feedingHVACEquipment", "coolantType", "compressorRating",
                        "pumpRating", "fluidDischargeTemperatureMinimum",
                        "fluidDischargeTemperatureMaximum", "refrigerantType"});

        foo74();
    }
}
