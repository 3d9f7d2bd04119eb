package com.seldelor.platform.model;

import java.util.HashMap;

// Fills the MetaInfo and TableInfo maps with attribute lists and table names for several model classes.
public class ModelMetaInfo {
    /**
     * Maps a fully qualified model class name to a String[] of its attribute names. Names are
     * matched exactly and case-sensitively, so spellings such as "CDMSource" or "powerSupplys"
     * must be used as they stand. The arrays are stored by reference, so a caller that changes one
     * changes it for every later reader.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps in the opposite direction to MetaInfo: the key is a short table name and the value is a
     * class name. Only some classes get an entry, so a lookup by table name can return null for a
     * class that MetaInfo knows.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Fills part of both maps and then hands on to foo24, so one call to foo23 fills everything
     * from here onward. HashMap is not synchronized, so this chain must finish before any other
     * thread reads either map.
     */
    static void foo23()
    {
        // Engine gets no TableInfo entry, so it can be looked up by class name but not by table
        // name.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.power.storage.Engine", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", "manufacturingDate", "partNumber", "FRUNumber", "FRUSerialNumber", "manufacturer", "relativePosition", "physicalComponents", "userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem", "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model", "powerSupplys", "maximumOperatingTemperature", "minimumOperatingAltitude", "maximumOperatingAltitude", "minimumOperatingTemperature", "minimumStorageTemperature", "maximumStorageTemperature", "width", "weight", "height", "pigmentColor", "depth", "breaker", "audibleNoise", "powerConnection", "connectingPhysicalPackages", "marketingTradeName", "assetTag", "mountType", "equipmentPoweredState", "equipmentDesignation", "supportingCodesStandards", "horsepower", "engineType", "hasFuelStore", "generator", "fuelType", "generatorSet", "fuelCapacity", "fullLoadFuelConsumption", "idleFuelConsumption"});
        // Unlike most lists, this one puts the version fields ahead of "guid". Readers must search
        // an array by name, not assume "guid" is at index 0.
        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareModification", new String[]{"versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "manufacturerName", "productName", "productId", "type", "maxCompatibleVersion", "minCompatibleVersion", "maxCompatibleRelease", "minCompatibleRelease", "maxCompatibleModifier", "minCompatibleModifier", "maxCompatibleLevel", "minCompatibleLevel", "updateCriticality"});
        // The value must be exactly the key used in the MetaInfo put above, or the table name will
        // resolve to a class with no attribute list.
        TableInfo.put("softmodf", "com.seldelor.platform.model.topology.app.SoftwareModification");
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "transactionLogging", "logPath", "loggingStyle", "automaticFixupOfCorruptDatabases", "runtimeRestartPerformance", "quotaEnforcement"});
        TableInfo.put("domtranslog", "com.seldelor.platform.model.topology.app.lotus.DominoTransactionLogging");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "number", "classpath", "bootClasspath", "verboseModeClass", "verboseModeGarbageCollection", "verboseModeJNI", "initialHeapSizeMB", "maximumHeapSizeMB", "genericJvmArguments", "executableJarFileName", "debugMode", "debugArgs", "disableJIT", "osName", "runHprof", "hprofArguments"});
        TableInfo.put("wasjvm", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJVMSettings");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "maxStartupAttempts", "pingIntervalSecs", "pingTimeoutMSecs", "autoRestart", "nodeRestartState"});
        TableInfo.put("waspmon", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy");
        // This is the FileSystem list below with "serverName" and "exportName" added. A field
        // added to FileSystem has to be added here too if both should stay in step.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.RemoteFileSystem", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "availableInodes", "totalInodes", "maxFileSize", "maxBlocks", "fileSystemBlockSize", "inheritedFileSystem", "parent", "mountPoint", "type", "capacity", "availableSpace", "mountedFileSystem", "storageExtent", "serverName", "exportName"});
        // Relation classes such as ForwardsVia, UsedBy and SystemDependency keep only the 18
        // common names, from "guid" to "extendedAttributes". After those they add the link fields:
        // type, source, sourceType, target, targetType, generated and derived. They have no
        // "managedSystemName" or "roles".
        MetaInfo.put("com.seldelor.platform.model.topology.relation.ForwardsVia", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});
        // A template entry, so the common 18 names are followed directly by its own fields with no
        // "managedSystemName" or "roles".
        MetaInfo.put("com.seldelor.platform.model.discovery.template.AppDescriptorCapture", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "maxSize", "pathName", "statOnly", "pathPrefix", "recurseDirectory"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.NamingContext", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "index", "value"});
        TableInfo.put("namingcontext", "com.seldelor.platform.model.topology.sys.NamingContext");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSingleDatabaseServer", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "home", "systemLogFiles", "statusFiles", "rdAreas", "syncPointDumpFiles", "parent"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.sharepoint.SharePointRole", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "parent", "roleName"});
        TableInfo.put("sprole", "com.seldelor.platform.model.topology.app.sharepoint.SharePointRole");
        // If this key is put again by a later filler, HashMap.put replaces this array, so the last
        // put for a class name wins.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.FileSystem", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "availableInodes", "totalInodes", "maxFileSize", "maxBlocks", "fileSystemBlockSize", "inheritedFileSystem", "parent", "mountPoint", "type", "capacity", "availableSpace", "mountedFileSystem"});
        TableInfo.put("filesys", "com.seldelor.platform.model.topology.sys.FileSystem");
// This call runs only after every entry above is in place. Moving it earlier would not drop
// entries, but a duplicate key would then be decided by a different put.
foo24();
}

/**
 * Fills the next set of classes and then hands on to foo25. It relies on being reached from foo23
 * and does not call back, so the chain ends rather than loops.
 */
static void foo24()
{
// Plugin and forwarder configurations share a block after the common 18 names: name, familyName,
// enabled, operationalStatus, rejectionReason and mssGuid. SnmpTrapForwarderConfiguration adds its
// trap fields after that block.
MetaInfo.put("com.seldelor.platform.model.plugin.PluginConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "anyOs", "anyOsPluginDef", "pluginOsMaps"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsModule", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "connections", "webVirtualDir"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.ConnectorModule", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor"});
        // The order here is name, value, parent. NamingContext uses parent, index, value instead,
        // so similar entries cannot be read by fixed position.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "value", "parent"});
        // The table name "dbtdbcfg" is kept exactly as written. A lookup with any other spelling
        // or case returns null.
        TableInfo.put("dbtdbcfg", "com.seldelor.platform.model.topology.app.db.db2.Db2DatabaseConfigValue");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.i5OS.I5Profile", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "specialAuthority", "i5operatingSystem", "initialProgram", "limitCapabilities", "profileName", "initialMenu"});
        TableInfo.put("i5profile", "com.seldelor.platform.model.topology.sys.i5OS.I5Profile");
        MetaInfo.put("com.seldelor.platform.model.topology.process.MemoryResourcePool", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "memberType", "sharesLevel", "sharesValue", "reservation", "limit"});
        // JavaServerProcess has the same list as HiRDBSingleDatabaseServer up to
        // "softwareInstallation". The database server then adds its own fields.
        MetaInfo.put("com.seldelor.platform.model.topology.app.JavaServerProcess", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation"});
        MetaInfo.put("com.seldelor.platform.model.topology.relation.UsedBy", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});
        // OracleSegment has only the 18 common names plus "managedSystemName", "roles" and
        // "parent". Its array has 21 entries, so code must not expect extra attributes for every
        // class.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleSegment", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ActiveSyncVirtualDirectory", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "distinguishedName", "path", "virtualDirectoryName", "externalURL", "clientAccessServer", "internalURL", "parent", "mailboxServer", "webSiteSSLEnabled", "remoteDocumentsActionForUnknownServers", "basicAuthenticationEnabled", "webSiteName", "clientCertEnabled"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.dependencies.SystemDependency", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived", "originalSource"});
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.forwarding.SnmpTrapForwarderConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "componentType", "severityThreshold", "category", "trapDestination", "trapPort", "trapCommunity"});
// Hands on to the next filler as the last step, after this method's entries are in the maps.
foo25();
}

}
