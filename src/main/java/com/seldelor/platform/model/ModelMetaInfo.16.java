package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers meta-information entries (attribute names) for model classes and
 * maps table names to their model classes.
 */
public class ModelMetaInfo {

    /**
     * Maps a short table name to the fully qualified class name of its model, and that class name
     * is also a MetaInfo key. Not every class in MetaInfo has a table entry. ApacheVirtualHost,
     * ZoneAlias, Board and JavaProcessPool, for example, appear only in MetaInfo, so looking up a
     * table for those classes finds nothing.
     */
    public static final java.util.HashMap TableInfo;

    static {
        TableInfo = new HashMap();
    }

    /**
     * Maps a fully qualified class name, held as a plain string, to that class's attribute names
     * as a String[]. The array object itself is stored, so a caller that writes into an array it
     * got from here changes it for every later lookup. Nearly every array starts with the same 18
     * names, guid through extendedAttributes. Most types then put managedSystemName and roles at
     * positions 18 and 19. NamingRuleAttribute, ViewDefinition, NetFlowAgentConfiguration and
     * SuppliesPowerSecondarilyTo skip those two and go straight to their own names.
     */
    public static final HashMap MetaInfo;

    static {
        MetaInfo = new HashMap();
    }

    /**
     * Fills both maps. The static blocks above only create them empty, so every lookup returns
     * null until this method has run. A class finishes initializing before any of its static
     * methods can be entered, so both maps are non-null by the time this runs. A second call
     * repeats every put, and each key is overwritten with a fresh array holding the same names.
     */
    static void foo33() {
        // Classes are named by string rather than by Class object, so this file refers to no model
        // class directly. If a model class is renamed or moved to another package, its string here
        // must change with it, or lookups by the new name will miss.
        MetaInfo.put("com.seldelor.platform.model.topology.meta.NamingRuleAttribute", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "attributeMeta", "enabled" });
        // The value must match the MetaInfo key put just above, character for character. A table
        // name reaches its attributes only by using this string as the key into MetaInfo.
        TableInfo.put("nrattrmeta", "com.seldelor.platform.model.topology.meta.NamingRuleAttribute");
        MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPABAPApplicationServer", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "SAPSystemSID", "systemHome", "basisAppSystemNumber", "mySAPKernelRelease", "mySAPKernelDatabaseLibrary", "mySAPKernelPatchLevel" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystem", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "units", "systemID" });
        TableInfo.put("hirdbsys", "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystem");
        MetaInfo.put("com.seldelor.platform.model.gui.customviews.ViewDefinition", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "viewConstructs", "excludeViewConstructs" });
        TableInfo.put("viewdef", "com.seldelor.platform.model.gui.customviews.ViewDefinition");
        // The + between two literals is a compile-time constant expression, so the last name
        // stored is the single string "sslSettings". The split pieces must stay adjacent literals
        // for the result to spell the attribute name.
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheVirtualHost", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "serverName", "documentRoot", "defaultWebServer", "primarySAP", "bindAddresses", "proxyServer", "serverAliases", "directives", "serverAdmin", "serverPath", "group", "user", "accessConfig", "resourceConfig", "errorLog", "logLevel", "limitRequestBody", "RLimitCPU", "RLimitMEM", "RLimitNPROC", "ssl" + "Settings" });
        MetaInfo.put("com.seldelor.platform.model.topology.storage.ZoneAlias", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members" });
        // "X" + "Coordinate" is joined at compile time into "XCoordinate", which matches the
        // spelling of "YCoordinate" just before it.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Board", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "altitude", "row", "YCoordinate", "X" + "Coordinate", "rackPosition", "aisle", "manufacturingDate", "partNumber", "FRUNumber", "FRUSerialNumber", "manufacturer", "relativePosition", "physicalComponents", "userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem", "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model", "powerSupplys", "physicalPackage", "cardConfigurationState", "diskdrives", "attachementPointType", "memory", "cpu", "boardType" });
        MetaInfo.put("com.seldelor.platform.model.topology.process.CompositeAttributeDef", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "objectClass", "attributeList" });
        TableInfo.put("compattrdef", "com.seldelor.platform.model.topology.process.CompositeAttributeDef");
        MetaInfo.put("com.seldelor.platform.model.topology.net.UdpPort", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "ipInterface", "portNumber" });
        // The last name is the constant "wsDeploymentDescriptor", formed from the two joined
        // literals.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppEJBModule", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain", "components", "deploymentDescriptor", "application", "state", "proprietaryDeploymentDescriptor", "wsDeploymentDescrip" + "tor" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.TomcatVirtualHosts", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "serverName", "documentRoot", "defaultWebServer", "primarySAP", "bindAddresses", "proxyServer", "serverAliases", "directives", "defaultContextCookies", "defaultContextCrossContext", "deployedObjects", "startTime" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.Database", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name" });
        // Registration carries on in foo34 rather than growing this method. A single Java method
        // body is limited to 64 KB of bytecode, so piling every entry into one method would
        // eventually make it fail to compile.
        foo34();
    }

    /**
     * This continues the registration started in foo33 and is reached from it. Calling this method
     * alone registers only this method's entries and foo35's, not foo33's.
     */
    static void foo34() {
        MetaInfo.put("com.seldelor.platform.model.discovery.cdm.CDMAttribute", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name" });
        TableInfo.put("cdmattr", "com.seldelor.platform.model.discovery.cdm.CDMAttribute");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "nodeAgent", "primarySAP", "type", "name", "adminHost", "host", "servers", "configFile", "resources", "rootDirectory", "consoleContextPath", "cell", "variables", "configContents", "libraries", "discoveryProtocol" });
        TableInfo.put("wasnode", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode");
        // The joined literals form "restrictiveIPv4Data", which pairs with "restrictiveIPv6Data"
        // later in the same array.
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.NetFlowAgentConfiguration", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "seedClassName", "agentClassName", "templateClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "objectVersion", "originalName", "allowSensorToBePooledInJVM", "collectorDataDirectory", "collectorIP", "includePorts", "scopeFilter", "processComputerSystemToAppData", "processAppToAppData", "processIPv4Data", "restrictiveIPv4Da" + "ta", "IPv4SynAckFilter", "processIPv6Data", "restrictiveIPv6Data", "IPv6SynAckFilter" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppResourceAdapter", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "state", "adapterType", "adapterVersion", "eisType", "licenseRequired", "reauthenticationSupport", "resourceAdapterClass", "specVersion" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.JavaProcessPool", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "executable", "cmdLine", "CWD", "env", "windowsServiceList", "initialSize", "maxSize", "minSize", "increment", "decrement", "size", "runtimeProcesses" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "PID", "PPID", "UID", "executable", "command", "user", "cmdLine", "CWD", "env", "windowsServices", "tcpPorts", "ports", "listenPorts", "connections", "fileDescriptorLimit", "fileSystemMappings", "unattached", "name" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSSiteServer", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwne" + "r", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "serverName", "siteCode", "siteName", "SMSAdvertisements", "installDir", "reportingSiteCode", "SMSHierarchy", "localeId", "timeZoneInfo", "siteType", "serviceAccountName", "SMSPackage", "SMSServerProcess", "parent", "childs", "SMSStatus", "SMSSiteComponents", "providerServer", "requestedStatus", "SMSSiteBoundaries" });
        TableInfo.put("appssms", "com.seldelor.platform.model.topology.app.sms.SMSSiteServer");
        // This relation type lists source, sourceType, target and targetType after the shared 18
        // names, in place of managedSystemName and roles.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.SuppliesPowerSecondarilyTo", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived" });
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Alias", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "targetDatabase", "name", "parent" });
        TableInfo.put("db2alias", "com.seldelor.platform.model.topology.app.db.db2.Db2Alias");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "abandonTimeout", "beforeCompletionIterationLim" + "it", "forgeHeuristics", "maxSimultaneousTx", "maxUniqueNameStats", "txTimeout" });
        TableInfo.put("wlsjta", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJTA");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "bindAddress", "name", "hostName" });
        TableInfo.put("wasne", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNamedEndpoint");
        MetaInfo.put("com.seldelor.platform.model.discovery.schedule.SchedulePolicy", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "interval", "typeOfSchedule", "userFriendlyNames", "startTime", "period", "profile" });
        TableInfo.put("schdplcy", "com.seldelor.platform.model.discovery.schedule.SchedulePolicy");
        // The chain continues into foo35, so one call to foo33 registers the entries of foo33,
        // then foo34, then foo35, in that order. HashMap.put replaces the value of an existing
        // key, so if a class name appears twice, the entry registered later wins.
        foo35();
    }

}
