package com.seldelor.platform.model;

import java.util.HashMap;

// Registers the attribute names of model classes and the table aliases of some of them.
public class ModelMetaInfo
{
    /**
     * Maps a fully qualified model class name to the String[] of its attribute names. A second put
     * under the same class name replaces the earlier array without any warning, so the last
     * registration of a class wins. Lookups of a name that was never registered return null.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short lowercase table alias to a fully qualified class name, the reverse direction of
     * MetaInfo. Keys are matched case-sensitively, so "MQQueue" would not find the "mqqueue"
     * entry. Only some classes get an alias, and a missing alias returns null.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Registers one batch of classes and then chains into foo101, so a single call fills both maps
     * with this batch and every later one. Both maps are plain HashMaps, so the chain should
     * finish before any other thread reads them.
     */
    static void foo100()
    {
        // Most lists open with the same 18 names, "guid" through "extendedAttributes", and then
        // add class-specific ones. This list is 18 + "entry" = 19 names.
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.ClassPathEntry", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "entry"
        }));
        // The value must match the MetaInfo key above character for character. Otherwise, looking
        // up the alias's class name in MetaInfo finds nothing.
        TableInfo.put("daclpe", "com.seldelor.platform.model.discovery.agent.ClassPathEntry");
        MetaInfo.put("com.seldelor.platform.model.topology.app.sharepoint.QueryServer", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "name", "parent", "roleName"
        }));
        // 18 shared names plus "managedSystemName" and "roles" gives 20. Many topology classes
        // below start with these same 20 before their own names.
        MetaInfo.put("com.seldelor.platform.model.topology.core.PhysicalElement", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles"
        }));
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Module", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", 
            "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", 
            "assetID", "parent", "name", "fileName", "file", "schema"
        }));
        // Starts with the 25 relation names shared with IsActuallyCausedBy, Virtualizes and
        // Mirrors, then adds four amount-related names for 29 in total.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.DonatedTo", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", 
            "sourceType", "target", "targetType", "generated", "derived", "donatedScheme", "minAmount", 
            "maxAmount", "fixedAmount"
        }));
        MetaInfo.put("com.seldelor.platform.model.topology.net.Networking", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "parent", "name"
        }));
        // Relation classes skip "managedSystemName" and "roles". They add "type", "source",
        // "sourceType", "target", "targetType", "generated" and "derived" to the 18 shared names,
        // for 25 in total.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.IsActuallyCausedBy", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", 
            "sourceType", "target", "targetType", "generated", "derived"
        }));
        // This list puts "MSS", "externalHandle" and "managedElements" ahead of "guid". Code that
        // reads attributes by array position cannot assume "guid" is at index 0 for every class.
        MetaInfo.put("com.seldelor.platform.model.topology.process.itil.CMRProxy", (new String[] {
            "MSS", "externalHandle", "managedElements", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", 
            "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", 
            "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", 
            "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ITSMCMRID", "ITSMCMRHandle", 
            "foreignCMRID", "foreignCMRHandle", "title", "parent", "foreign", "openDate", "closeDate"
        }));
        // Lowercase alias for CMRProxy. It is added right after the class's own MetaInfo entry so
        // the class name it points to is already registered.
        TableInfo.put("cmrproxy", "com.seldelor.platform.model.topology.process.itil.CMRProxy");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.FileSystemContent", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "configFile", "URI", "fixedPath", "content", "checksum", "contentType", 
            "realFile", "lastModified", "size", "owner", "group", "permissions"
        }));
        MetaInfo.put("com.seldelor.platform.model.topology.meta.AttributeObject", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "classobject", "attributeTypeUnit", "attributeTypeName", "attributeTypeValue"
        }));
        TableInfo.put("attrtem", "com.seldelor.platform.model.topology.meta.AttributeObject");
        MetaInfo.put("com.seldelor.platform.model.provision.workflow.SystemTaskData", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", 
            "applicationName", "moduleName", "packageName", "actionName"
        }));
        // "default" and "put" are stored as plain strings, so they are valid attribute names here
        // even though "default" is a Java keyword.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQQueue", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "isValid", "system", "default", "configLastUpdate", "CICategory", "CIRole", 
            "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", 
            "assetID", "put", "QSGDISP", "queueManager", "defaultPersistence", "name"
        }));
        // The alias value repeats the MQQueue key string exactly. Renaming the class means editing
        // both puts.
        TableInfo.put("mqqueue", "com.seldelor.platform.model.topology.app.messaging.mq.MQQueue");
        // Must stay the last statement so that this batch is registered before the next one
        // starts. Removing the call would leave every later class out of both maps.
        foo101();
    }

    /**
     * Second batch in the chain, reached only through foo100 or a direct call within the package.
     * It ends by handing on to foo102.
     */
    static void foo101()
    {
        // The longest list here. After the 20 base names it adds version fields, the CI and asset
        // group also used by Db2Module and MQQueue, and a long run of OS limit and capability
        // names.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.Solaris", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", 
            "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", 
            "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN", "systemGuid", 
            "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", 
            "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", 
            "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "OSConfidence", "architecture", "kernelBitSize", "OSDistribution", 
            "libcName", "libcVersion", "virtualAddressCacheSize", "calloutTableSize", "maxProcesses", "maxProcessesPerUser", "maxUsers", "maxProcessesPerUID", 
            "maxOpenFilesPerProcess", "maxStdioStreamsPerProcess", "maxPIDValue", "maxPasswordLen", "maxLoginNameLen", "maxGroupsPerUser", "systemMemPageSize", "numPhysicalMemPages", 
            "numPhysicalMemFreePages", "supportRealtimeSignals", "clockTicksPerSecond", "maxQueuedSignals", "supportAsyncIO", "maxQueuedAsyncIORequests", "maxAsyncIOPriorityDecrease", "supportPOSIXThreads", 
            "maxOpenMsgQueueDescriptorsPerProcess", "maxMsgPrioritiesSupported", "maxTimersPerProcess", "supportFsync", "processMemLocking", "supportRangeMemLocking", "supportMemProtection", "supportMsgPassing", 
            "supportProcessScheduling", "supportSharedMemObjects", "patchesInstalled", "drivers", "packagesInstalled"
        }));
        MetaInfo.put("com.seldelor.platform.model.topology.sys.function.metering.ElectricityMetering", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "parent", "name", "powerReading", "averageVADemand", "currentReading", "peakWattDemand", 
            "peakVADemand", "apparentPowerReading", "averageWattDemand", "voltageReading"
        }));
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossFilePM", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "instance", "dataDirectory", "name"
        }));
        // This list matches RearDoorHeatExchanger name for name. A change to one cooling-equipment
        // attribute has to be made in both places.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.hvac.InRowCoolingUnit", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", 
            "manufacturingDate", "partNumber", "FRUNumber", "FRUSerialNumber", "manufacturer", "relativePosition", "physicalComponents", "userTracking", 
            "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem", 
            "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model", 
            "powerSupplys", "maximumOperatingTemperature", "minimumOperatingAltitude", "maximumOperatingAltitude", "minimumOperatingTemperature", "minimumStorageTemperature", "maximumStorageTemperature", "width", 
            "weight", "height", "pigmentColor", "depth", "breaker", "audibleNoise", "powerConnection", "connectingPhysicalPackages", 
            "marketingTradeName", "assetTag", "mountType", "equipmentPoweredState", "equipmentDesignation", "supportingCodesStandards", "coolingCapacity", "performanceCoefficient", 
            "physicalPackage", "providingHVACEquipment", "maximumCoolingCapacity", "feedingHVACEquipment", "coolantType"
        }));
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.AcceptedDomain", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "distinguishedName", "domainType", "default", "acceptedDomainName", "domainName", "parent"
        }));
        // Alias for AcceptedDomain. As with the other aliases, the value is the exact MetaInfo key
        // registered just above.
        TableInfo.put("exchadom", "com.seldelor.platform.model.topology.app.messaging.exchange.AcceptedDomain");
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.WebLogicConnection", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "parent", "path", "targets", "pathTrim", "connectionName"
        }));
        // Like ClassPathEntry, this discovery agent class uses only the 18 shared names plus its
        // own two, for 20 in total.
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.WeblogicDomainEntry", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "domainAddress", 
            "addresses"
        }));
        // Alias for WeblogicDomainEntry. It is registered right after the class so both maps
        // describe the same class name.
        TableInfo.put("dawde", "com.seldelor.platform.model.discovery.agent.WeblogicDomainEntry");
        MetaInfo.put("com.seldelor.platform.model.topology.net.VPN", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "parent", "name", "interfaces", "forwarding", "defaultRoute", "routingTable"
        }));
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Virtualizes", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", 
            "sourceType", "target", "targetType", "generated", "derived"
        }));
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.SendConnector", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "fqdn", "enabled", "protocolLoggingLevel", "maxMessageSize", "activeDirectoryGUID", "routingGroup", 
            "distinguishedName", "connectorName", "isScoped", "addressSpaces", "useExternalDNSRoutersEnabled", "DNSRoutingEnabled", "smartHosts", "domainSecureEnabled"
        }));
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Mirrors", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", 
            "sourceType", "target", "targetType", "generated", "derived"
        }));
        // Must stay identical to the InRowCoolingUnit list above. The two are kept as separate
        // literal arrays, so neither one changes when the other is edited.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.hvac.RearDoorHeatExchanger", (new String[] {
            "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", 
            "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", 
            "managedSystemName", "roles", "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", 
            "manufacturingDate", "partNumber", "FRUNumber", "FRUSerialNumber", "manufacturer", "relativePosition", "physicalComponents", "userTracking", 
            "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem", 
            "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model", 
            "powerSupplys", "maximumOperatingTemperature", "minimumOperatingAltitude", "maximumOperatingAltitude", "minimumOperatingTemperature", "minimumStorageTemperature", "maximumStorageTemperature", "width", 
            "weight", "height", "pigmentColor", "depth", "breaker", "audibleNoise", "powerConnection", "connectingPhysicalPackages", 
            "marketingTradeName", "assetTag", "mountType", "equipmentPoweredState", "equipmentDesignation", "supportingCodesStandards", "coolingCapacity", "performanceCoefficient", 
            "physicalPackage", "providingHVACEquipment", "maximumCoolingCapacity", "feedingHVACEquipment", "coolantType"
        }));
        // Continues the chain, so the classes registered after this point depend on foo101 having
        // been called.
        foo102();
    }
}
