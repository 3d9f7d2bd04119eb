package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds the static tables that map model class names to their attribute lists
 * and table names to model class names, filled in by the methods below.
 */
public class ModelMetaInfo {

    /**
     * Maps a fully qualified model class name to its attribute names. The map is a raw type, so
     * get returns Object and a caller must cast the value to String[]. Every array in this file
     * begins with the same 18 names, in the same order, from "guid" to "extendedAttributes".
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short lowercase table name to a fully qualified model class name, for example
     * "wasssl" to WebSphereSSLSettings. Only some classes get an entry here. The relation classes,
     * Darwin, AppClientModule, IpV6Network and several others have none, so a get by table name
     * returns null for them.
     */
    public static final HashMap TableInfo = new HashMap();


    /**
     * Fills one batch of entries, then hands on to foo49. There is no guard against a second call.
     * Running it again re-puts the same keys, which swaps in new arrays with equal content and
     * leaves both map sizes unchanged.
     */
    static void foo48()
    {



        // The string "default" is a Java keyword but is valid here as a plain attribute name. It
        // is matched as text like every other entry.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","sslEnabled","sslPort","privateKeyFile","certificateFile","caCertificateFile","acceptCaCertificateFiles","revokeCaCertificateFiles","cipherSuite","sessionCacheTimeout","parent","alias","default","keyFileName","keyFileFormat","clientKeyAlias","serverKeyAlias","trustFileName","trustFileFormat","clientAuthentication","securityLevel","enableCryptoHardwareSupport"});
// Each TableInfo put here comes right after the MetaInfo put for the same class. The value is
// spelled exactly as that MetaInfo key, so TableInfo.get("wasssl") fed into MetaInfo.get yields
// the 41 names above. A new table entry needs its class added to MetaInfo as well, or the second
// lookup returns null.
TableInfo.put("wasssl","com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSSLSettings");
// Relation classes such as RoutesTo, AccessedVia, Relates and HostedCollection use the 18 shared
// names plus 7 names for the two ends and how the link arose: type, source, sourceType, target,
// targetType, generated and derived. That makes 25 in all. They carry no managedSystemName or
// roles and get no TableInfo entry.
MetaInfo.put("com.seldelor.platform.model.topology.relation.RoutesTo",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","sourceType","target","targetType","generated","derived"});
MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","enabled","rulePriority","comments","transportRuleName"});
TableInfo.put("exchtr","com.seldelor.platform.model.topology.app.messaging.exchange.TransportRule");
// Darwin has the longest list in this batch. After the base it adds the version, lifecycle and
// asset names, then its OS limits and support flags. Order within the array follows the same
// layout as the other system classes, so a new name should go at the end rather than between the
// shared ones.
MetaInfo.put("com.seldelor.platform.model.topology.sys.darwin.Darwin",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence","architecture","kernelBitSize","OSDistribution","libcName","libcVersion","virtualAddressCacheSize","calloutTableSize","maxProcesses","maxProcessesPerUser","maxUsers","maxProcessesPerUID","maxOpenFilesPerProcess","maxStdioStreamsPerProcess","maxPIDValue","maxPasswordLen","maxLoginNameLen","maxGroupsPerUser","systemMemPageSize","numPhysicalMemPages","numPhysicalMemFreePages","supportRealtimeSignals","clockTicksPerSecond","maxQueuedSignals","supportAsyncIO","maxQueuedAsyncIORequests","maxAsyncIOPriorityDecrease","supportPOSIXThreads","maxOpenMsgQueueDescriptorsPerProcess","maxMsgPrioritiesSupported","maxTimersPerProcess","supportFsync","processMemLocking","supportRangeMemLocking","supportMemProtection","supportMsgPassing","supportProcessScheduling","supportSharedMemObjects","patchesInstalled"});
MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.AppClientModule",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","domain","components","deploymentDescriptor"});
MetaInfo.put("com.seldelor.platform.model.topology.net.IpV6Network",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parentNetwork","subnetId","prefixLength","broadcastAddress","name","subnetAddress","netmask","type","addressSpace"});
MetaInfo.put("com.seldelor.platform.model.topology.app.biztalk.BizTalkSendAdapter",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","messagesSent","parent"});
TableInfo.put("bztsnd","com.seldelor.platform.model.topology.app.biztalk.BizTalkSendAdapter");
MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSQueue",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","bytesPagingEnabled","JNDIName","messagesPagingEnabled","storeEnabled"});
MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeConnector",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","fqdn","enabled","protocolLoggingLevel","maxMessageSize","activeDirectoryGUID","routingGroup","distinguishedName","connectorName"});
TableInfo.put("exchcon","com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeConnector");
MetaInfo.put("com.seldelor.platform.model.topology.app.GenericServerProcess",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","genericType"});
// ProtocolEndpoint lists only the 20-name base: the 18 shared names plus managedSystemName and
// roles, with nothing of its own. The subclasses built on it, such as SMBSAP, repeat these 20
// names before their own.
MetaInfo.put("com.seldelor.platform.model.topology.net.ProtocolEndpoint",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles"});
MetaInfo.put("com.seldelor.platform.model.topology.process.CPUResourcePool",
                     new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","memberType","sharesLevel","sharesValue","reservation","limit"});

// foo48's own entries are put before this call, so if a later batch puts the same class name
// again, that later array replaces this one, because HashMap.put keeps the last value for a key.
foo49();
    }
/**
 * Second batch in the chain, reached only through foo48 or by a direct call. It follows the same
 * pattern: each MetaInfo put, then a TableInfo put for that class where it has a table, then the
 * call to the next batch.
 */
static void foo49() {
        // StandardizationRuleSet and InstanceViewConstruct go straight from the 18 shared names to
        // their own. Unlike the topology classes, they skip managedSystemName and roles.
        MetaInfo.put("com.seldelor.platform.model.standardization.StandardizationRuleSet",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "standardizationRules"});
        TableInfo.put("stdz_ruleset", "com.seldelor.platform.model.standardization.StandardizationRuleSet");
        MetaInfo.put("com.seldelor.platform.model.gui.customviews.InstanceViewConstruct",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "level", "instanceId"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSReports",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "reportID", "securityKey", "YColLabel", "graphCaption", "graphXCol", "XColLabel", "graphYCol", "category", "comment", "graphType", "statusMessageDetailSource", "SQLQuery", "numPrompts", "SMSHierarchy", "machineDetail", "machineSource", "refreshInternal", "name"});
        TableInfo.put("smsreports", "com.seldelor.platform.model.topology.app.sms.SMSReports");
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "type", "parent", "name", "relativePosition", "manufacturer", "physicalPackageInConnector", "physicalConnectorsInConnector", "HWRevision", "model", "serialNumber", "FWRevision", "SWRevision"});
        TableInfo.put("physcon", "com.seldelor.platform.model.topology.phys.physconn.PhysicalConnector");
        MetaInfo.put("com.seldelor.platform.model.topology.app.sharepoint.SharePointWebApplication",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "parent", "webApplicationURL", "siteCollections", "applicationPool"});
        TableInfo.put("spwebapp", "com.seldelor.platform.model.topology.app.sharepoint.SharePointWebApplication");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.ids.IDSStartupEnvironmentVar",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "startupEnvVarName", "startupEnvVarValue", "parent"});
        TableInfo.put("idsenv", "com.seldelor.platform.model.topology.app.db.ids.IDSStartupEnvironmentVar");
        MetaInfo.put("com.seldelor.platform.model.topology.relation.AccessedVia",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});
        MetaInfo.put("com.seldelor.platform.model.topology.net.NetworkService",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "serviceName"});
        TableInfo.put("netservice", "com.seldelor.platform.model.topology.net.NetworkService");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.IFL",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "indexOrder", "parent", "manufacturer", "numCPUs", "CPUType", "CPUSpeed", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "externalCache", "identifyingNumber", "cpuresourcepool", "boardParent"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.SMBSAP",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "vendorName", "productName", "productVersion", "bindAddress", "provider"});
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Relates",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});
        MetaInfo.put("com.seldelor.platform.model.topology.relation.HostedCollection",
                     new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});
        // The chain goes on here, so calling foo48 fills this batch and every batch reached from
        // it. Entries put further down the chain win over equal keys put here.
        foo50();
    }

}
