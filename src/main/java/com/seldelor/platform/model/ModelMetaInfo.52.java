package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds lookup tables keyed by plain strings, so renaming a model class or table is not caught by
 * the compiler and leaves a stale key.
 */
public class ModelMetaInfo  {

    /**
     * Maps a fully qualified class name to a String[] of its attribute names. The map is raw, so
     * callers must cast values, and a name with no entry yields null.
     */
    public static final HashMap MetaInfo = new HashMap(); 

    /**
     * Maps a table name to the fully qualified class name of the model stored in it. Keys are
     * matched exactly, so "JBPM" will not find "jbpm".
     */
    public static final HashMap TableInfo = new HashMap();


    // Registers the attribute name lists for several topology model classes and maps
    // table names to those classes.
    static void foo102() {
        // Every list starts with the same 20 shared names, "guid" through "roles", followed by
        // names specific to the class. Calling this method again replaces each entry with an equal
        // array.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossConnectorModule" ,new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor", "JBossResourceAdaptors", "application", "deployed"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyWebContainer" ,new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "status", "bindAddresses", "virtualHosts", "directives", "serverRoot", "user", "java2ClassLoadingCompliance", "subjectAttributeName", "unpackWars", "lenientEJBLink", "downloadServerClasses", "backlog", "supportJSR77", "webDefaultResource", "listener", "webModule", "rootWebApp"});
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physcomp.CPUCore" ,new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "type", "parent", "name", "relativePosition", "indexOrder", "chip", "state"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.tru64.Tru64" ,new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN", "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime", "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData", "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware", "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "OSConfidence", "architecture", "kernelBitSize", "OSDistribution", "libcName", "libcVersion", "virtualAddressCacheSize", "calloutTableSize", "maxProcesses", "maxProcessesPerUser", "maxUsers", "maxProcessesPerUID", "maxOpenFilesPerProcess", "maxStdioStreamsPerProcess", "maxPIDValue", "maxPasswordLen", "maxLoginNameLen", "maxGroupsPerUser", "systemMemPageSize", "numPhysicalMemPages", "numPhysicalMemFreePages", "supportRealtimeSignals", "clockTicksPerSecond", "maxQueuedSignals", "supportAsyncIO", "maxQueuedAsyncIORequests", "maxAsyncIOPriorityDecrease", "supportPOSIXThreads", "maxOpenMsgQueueDescriptorsPerProcess", "maxMsgPrioritiesSupported", "maxTimersPerProcess", "supportFsync", "processMemLocking", "supportRangeMemLocking", "supportMemProtection", "supportMsgPassing", "supportProcessScheduling", "supportSharedMemObjects", "patchesInstalled"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixZone" ,new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "dataCollector", "servers", "farm", "numServersInZone", "zoneName"});
        // The shortest list here: the 20 shared names plus "instance" gives 21 entries.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager" ,new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "instance"});
        // Only this class and Db2SystemConfigValue get a table name here. The other classes
        // registered above have no TableInfo entry from this method.
        TableInfo.put("jbpm" , "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossPersistenceManager");
        // A later put with the same class name would overwrite this list, not merge with it. That
        // makes the last registration win.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue" ,new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles","name","value", "parent"});
        TableInfo.put("dbtscfg" , "com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue");
    }

}
