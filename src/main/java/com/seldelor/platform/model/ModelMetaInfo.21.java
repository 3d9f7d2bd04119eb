package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers the attribute names of model types and the table names that map to them.
 */
public class ModelMetaInfo {
    /**
     * Maps a fully qualified model class name to the String[] of its attribute names. The raw type
     * means every get returns Object, so readers must cast to String[]. Final fixes only the
     * reference: any code can still put, remove or clear entries.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short table name to the class name string used as a key in MetaInfo. To get a table's
     * attributes, look up TableInfo first and then MetaInfo with the result. There is no reverse
     * map: finding the table for a class means scanning the values.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Both maps stay empty until this runs, since their declarations add nothing. Running it again
     * puts the same keys, and HashMap.put replaces the old value, so no entry is duplicated.
     */
    static void foo42() {
        // Every array starts with the same 18 names, guid through extendedAttributes. Connection
        // adds seven of its own, giving 25 names, and it skips managedSystemName and roles, which
        // most other types carry as entries 19 and 20.
        MetaInfo.put("com.seldelor.platform.model.topology.core.Connection",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType",
                        "target", "targetType", "generated", "derived"});

        // Keys are plain strings and nothing checks them against a real class. A key that differs
        // in case or package from the class name that callers pass is simply never found.
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.MeetingServer",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "parent", "applicationPath", "basePath", "configurations", "launcher", "logFileName", "logFileEnabled",
                        "rootFilePath", "serverName", "toolkits", "productVersion"});
        // A table name must match the class key above it exactly. A typo here makes TableInfo
        // resolve to a name that MetaInfo lookups return null for.
        TableInfo.put("mtgsvr", "com.seldelor.platform.model.topology.app.lotus.MeetingServer");

        // This array has 66 names: the same 57 as HiRDBServer below, followed by type, productId,
        // nodeName, protocolParams, port, comment, protocol, levelId and PTF.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Server",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate",
                        "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner",
                        "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName",
                        "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host",
                        "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors",
                        "softwareInstallation", "home", "type", "productId", "nodeName", "protocolParams", "port", "comment",
                        "protocol", "levelId", "PTF"});
        // Only some types get a table entry. Connection and BusinessService, for example, are
        // reachable only by class name, so TableInfo.get returns null for any table meant to stand
        // for them.
        TableInfo.put("appsdb2", "com.seldelor.platform.model.topology.app.db.db2.Db2Server");

        MetaInfo.put("com.seldelor.platform.model.topology.process.BusinessService",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "activityName", "resources", "owner", "prerequisites", "namespace", "configLastUpdate", "CICategory",
                        "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState",
                        "assetTag", "lifecycleState", "assetID", "activities", "businessRole", "businessImpact",
                        "businessPriority"});

        // The key string is taken exactly as written, with the dot before MsClusterService, and
        // callers must use that same string.
        MetaInfo.put("com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterService",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "name", "size", "date", "manufacturer", "path", "softwareVersion", "parent", "serviceName",
                        "canBePaused", "canBeStopped", "desktopInteract", "errorControl", "operatingState", "started",
                        "startMode", "account", "pathName", "processId", "exitCode", "serviceSpecificCode", "serviceType",
                        "enableEventLogReplication", "nodeLowestVersion", "nodeHighestVersion", "node"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.SSLSettings",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "sslEnabled", "sslPort", "privateKeyFile", "certificateFile", "caCertificateFile",
                        "acceptCaCertificateFiles", "revokeCaCertificateFiles", "cipherSuite", "sessionCacheTimeout"});

        // DiscoveryRun lives under the discovery package, not topology, but it is keyed and looked
        // up the same way.
        MetaInfo.put("com.seldelor.platform.model.discovery.DiscoveryRun",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "scheduled", "cause", "initiator", "startTime", "endTime", "discoverRunId", "status", "scopeElements",
                        "runName", "runType", "terminationType", "discoveryProgressLog", "discoveryProfile"});
        TableInfo.put("discrun", "com.seldelor.platform.model.discovery.DiscoveryRun");

        MetaInfo.put("com.seldelor.platform.model.topology.net.vip.VipFunction",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "parent", "name", "vips"});

        // This list matches Db2Server's first 57 names. Adding a name in the middle of either list
        // moves the index of every name after it, while adding at the end leaves existing indexes
        // unchanged.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBServer",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate",
                        "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner",
                        "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName",
                        "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host",
                        "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors",
                        "softwareInstallation", "home"});
        TableInfo.put("hirdbsvr", "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBServer");

        MetaInfo.put("com.seldelor.platform.model.topology.soa.WSOperation",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "activityName", "resources", "owner", "prerequisites", "namespace", "SAPs", "definingDocs"});

        // SqlServerUser has 24 names: the 20 shared ones plus parent, uid, name and gid.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "parent", "uid", "name", "gid"});
        TableInfo.put("sqluser", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser");

        MetaInfo.put("com.seldelor.platform.model.topology.app.veritas.cluster.VCSCluster",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "name", "members", "active", "systems", "location", "clusterOwner", "serviceGroups"});

        // Each filler method ends by calling the next one, so a single call to foo42 fills every
        // entry in the chain. Entries put by a later method replace any earlier value for the same
        // key.
        foo43();
    }

    /**
     * Calling this directly fills only its own entries and those further down the chain; the
     * entries from foo42 stay absent.
     */
    static void foo43() {
        // JBossDestinationManager lists parent after its own attributes rather than first. Names
        // are stored in the order written, so readers that depend on positions see that order.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "name", "messageCache", "JBossDestinations", "parent"});
        TableInfo.put("jbdm", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestinationManager");

        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.IMSTransaction",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "program", "parent", "name"});
        TableInfo.put("imstrans", "com.seldelor.platform.model.topology.sys.zOS.IMSTransaction");

        // ApacheAllowCONNECTPort has 22 names: the 20 shared ones plus parent and port.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "parent", "port"});
        TableInfo.put("apchcnpt", "com.seldelor.platform.model.topology.app.web.apache.ApacheAllowCONNECTPort");

        MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSHierarchy",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "name", "SMSPackages", "SMSReports", "SMSCollections", "SMSSities", "SMSAdvertisements", "SMSQueries",
                        "numSities"});
        TableInfo.put("smshierarchies", "com.seldelor.platform.model.topology.app.sms.SMSHierarchy");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "container", "application", "maxInMemSessionCount", "invalidationTimeout", "allowOverflow"});
        TableInfo.put("wastnprm", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSessionTuningParams");

        MetaInfo.put("com.seldelor.platform.model.topology.dev.veritas.VeritasVolume",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "VPDPage83Data", "LUN", "tieredStorageClassLevel", "physicalLocationCode", "redundancyMethod",
                        "virtual", "controller", "parent", "name", "blockSize", "numOfBlocks", "deviceID", "basedOn",
                        "realizedBy", "capacity", "freeSpace", "volumeReplication", "storageTier", "paths", "hostPaths",
                        "IOGroup", "type", "numOfCylinders", "service", "state", "plexes", "kernelState"});

        MetaInfo.put("com.seldelor.platform.model.topology.net.IpNetwork",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "parentNetwork", "subnetId", "prefixLength", "broadcastAddress", "name", "subnetAddress", "netmask",
                        "type", "addressSpace"});
        TableInfo.put("ipnetwork", "com.seldelor.platform.model.topology.net.IpNetwork");

        // AgentConfiguration has no managedSystemName or roles. Its own attributes follow directly
        // after extendedAttributes, so index 18 here is name rather than managedSystemName.
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.AgentConfiguration",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName",
                        "enabled", "operationalStatus", "rejectionReason", "mssGuid", "seedClassName", "agentClassName",
                        "templateClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile",
                        "objectVersion", "originalName", "allowSensorToBePooledInJVM"});

        // Slot lists both type and slot. These are separate strings in the array, and nothing
        // merges or checks them.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physconn.Slot",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "type", "parent", "name", "relativePosition", "manufacturer", "physicalPackageInConnector",
                        "physicalConnectorsInConnector", "HWRevision", "model", "serialNumber", "FWRevision", "SWRevision",
                        "fan", "powerSupply", "slotState", "number", "physicalFrame", "slot"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
                        "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "parent", "dbId",
                        "dbVersion", "creationDate", "primaryDataFile", "tables"});
        TableInfo.put("sqldatabase", "com.seldelor.platform.model.topology.app.db.mssql.SqlServerDatabase");

        MetaInfo.put("com.seldelor.platform.model.topology.sys.Service",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
                        "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "productName",
                        "vendorName", "productVersion", "serviceAccessPoints", "host", "softwareInstallation", "primarySAP"});
        TableInfo.put("service", "com.seldelor.platform.model.topology.sys.Service");

        // WebLogicJDBCDataSource is listed in MetaInfo only, so lookups that start from a table
        // name never reach it.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDataSource",
                new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                        "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                        "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                        "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
                        "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain",
                        "server", "JNDIName", "pool", "rowPrefetchSize", "streamChunkSize", "rowPrefetchEnabled"});

        // The chain continues here, so entries put by foo44 are also present after a single call
        // to foo42.
        foo44();
    }

}
