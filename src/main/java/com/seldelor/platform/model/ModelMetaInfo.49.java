package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds attribute and table lookups for model classes in two static maps, filled by a chain of
 * package-level methods. Both maps are raw HashMaps, so readers cast MetaInfo values to String[]
 * and TableInfo values to String. Both stay empty until foo96 runs, and a get on an empty map
 * returns null. MetaInfo stores each array itself, so writing into a returned array changes it for
 * every later lookup.
 */
public class ModelMetaInfo
{
  /** Model class name to the names of its attributes. */
  public static final HashMap MetaInfo = new HashMap();
  /** Table name to the model class name stored in it. */
  public static final HashMap TableInfo = new HashMap();

  /**
   * Adds one batch of entries, then calls foo97, so one call here fills this batch and every later
   * one in the chain. Calling it again repeats every put: HashMap.put replaces the earlier value
   * under the same key, so the keys are unchanged but the arrays are new instances.
   */
  static void foo96()
  {
    // Not every class gets a TableInfo entry. Purpose, like several classes in this batch, is
    // known only by class name, so a search of TableInfo values for it finds nothing. Each list
    // starts with the same eighteen names, "guid" through "extendedAttributes". Most classes then
    // add "managedSystemName" and "roles" before their own attributes.
    MetaInfo.put("com.seldelor.platform.model.topology.process.Purpose", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active" });
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossResourceAdaptor", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "JCAResource" });
    // Workflow and meta classes such as UserTaskData skip "managedSystemName" and "roles", so
    // index 18 holds a class-specific attribute here. Code that reads names by position cannot
    // assume the same layout past the shared eighteen.
    MetaInfo.put("com.seldelor.platform.model.provision.workflow.UserTaskData", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "applicationName" });
    MetaInfo.put("com.seldelor.platform.model.topology.sys.vmware.DataCenter", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "dataStores", "systems", "parent", "clusters" });
    // Each TableInfo put follows the MetaInfo put for the same class, so in these entries every
    // table name leads to a class that already has an attribute list. Keep the pair together when
    // adding or moving a class. TableInfo is keyed by table name, so finding the table for a class
    // means scanning its values.
    TableInfo.put("vmwaredc", "com.seldelor.platform.model.topology.sys.vmware.DataCenter");
    MetaInfo.put("com.seldelor.platform.model.topology.admin.SiteInfo", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", "siteGeography", "regionNumber", "country", "regionName", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "containingSiteForSite", "geographyForSite", "containerSiteForSite", "streetAddress", "name", "siteName", "floor", "city", "postalCode", "stateOrProvince", "siteNumber", "room", "note" });
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.EmbeddedTomcatWebContainer", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "status", "bindAddresses", "virtualHosts", "directives", "serverRoot", "user", "useJBossWebLoader", "java2ClassLoadingCompliance", "subjectAttributeName", "unpackWars", "lenientEJBLink", "downloadServerClasses", "backlog", "catalinaHome", "snapshotMode", "snapshotInterval", "deleteWorkDirs", "HTTPConnector" });
    MetaInfo.put("com.seldelor.platform.model.workflow.ParamTask", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "defId", "permissionRequired", "confirmationRequired", "data" });
    MetaInfo.put("com.seldelor.platform.model.topology.soa.WSPort", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "vendorName", "productName", "productVersion", "bindAddress", "provider", "namespace", "binding", "definingDocs" });
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "sslSettings", "userRegistries", "activeUserRegistry", "defaultSslSetting", "useLocalSecurityServer", "useDomainQualifiedUserNames", "enabled", "cacheTimeoutMsecs", "issuePermissionWarning", "activeIIOPProtocol", "enforceJava2Security", "enableJava2SecRuntimeFiltering" });
    TableInfo.put("wasgsec", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings");
    MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQProcess", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "isValid", "system", "default", "queueManager", "name", "applicationID", "userData", "environmentData", "applicationType" });
    TableInfo.put("mqprocess", "com.seldelor.platform.model.topology.app.messaging.mq.MQProcess");
    // Relation entries also end the shared prefix at "extendedAttributes" and go straight on to
    // source and target names and their types, with no "managedSystemName" or "roles".
    MetaInfo.put("com.seldelor.platform.model.topology.relation.OccursBefore", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived" });
    MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "parent", "protocolName", "globalStop", "globalActionsSupported", "virtualServerName", "links" });
    TableInfo.put("exchprovirt", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocolVirtualServer");
    // This call is the last statement, so every entry above is already in the maps when foo97 and
    // anything it calls run.
    foo97();
  }

  /**
   * Second batch of the chain, reached from foo96. It ends by calling foo98 in the same way.
   */
  static void foo97()
  {
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "HTTPTransports", "bindAddresses", "configuredConnections" });
    TableInfo.put("wasvhost", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereVirtualHost");
    MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.IMSDatabase", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "parent", "IMSDatabaseType" });
    TableInfo.put("imsdb", "com.seldelor.platform.model.topology.sys.zOS.IMSDatabase");
    MetaInfo.put("com.seldelor.platform.model.workflow.UserTaskRuntime", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "runtimeId", "permissionRequired", "confirmationRequired", "data", "workflowId", "expectedStartTime", "startTime", "dueTime", "errorTime", "completionTime", "rollbackTime", "abortedTime", "status", "simulation", "fail", "errorCount", "waitForTasks", "nextTasks" });
    MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailbox", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "enabled", "alias", "primarySmtpAddress", "organizationalUnit", "userDistinguishedName", "recipientTypeDetails", "storageLimitInfo", "activeDirectoryGUID", "mailboxDisplayName", "legacyDN", "parent" });
    TableInfo.put("exchmbx", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMailbox");
    MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.SystemMediaLocation", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", "manufacturingDate", "partNumber", "FRUNumber", "FRUSerialNumber", "manufacturer", "relativePosition", "physicalComponents", "userTracking", "FWRevision", "otherPhysicalPackages", "type", "fans", "sensors", "SWRevision", "parent", "computersystem", "systemBoardUUID", "serialNumber", "physicalConnectors", "physicalLinks", "physicalFrames", "name", "HWRevision", "model", "powerSupplys", "physicalPackage" });
    MetaInfo.put("com.seldelor.platform.model.topology.sys.ComputerSystemCluster", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "loadBalancer", "computerSystems" });
    TableInfo.put("ascluster", "com.seldelor.platform.model.topology.sys.ComputerSystemCluster");
    MetaInfo.put("com.seldelor.platform.model.discovery.scope.IpAddressScope", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "keyGuid", "name", "excludes", "ip" });
    MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DirectoryInfo", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "directoryAssistanceDatabaseName", "directoryType", "allowAsRemoteDirectory", "nameOfCondensedDirectoryCatalog", "directoryAssistance" });
    TableInfo.put("dirinfo", "com.seldelor.platform.model.topology.app.lotus.DirectoryInfo");
    MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "JVMSettings", "executableName", "executableArguments", "workingDirectory", "executableTargetKind", "executableTarget", "processPriority", "umask", "runAsUser", "runAsGroup", "runInProcessGroup", "stdinFilename", "stdoutFilename", "stderrFilename", "monitoringPolicy" });
    TableInfo.put("waspdef", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition");
    MetaInfo.put("com.seldelor.platform.model.topology.meta.SimilarRule", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "parent", "rulePriority", "nameAttributes" });
    TableInfo.put("simrulemeta", "com.seldelor.platform.model.topology.meta.SimilarRule");
    // Worked example: TableInfo.get("memory") returns the Memory class name, and MetaInfo.get on
    // that name returns 41 names. These are the 18 shared ones, then "managedSystemName" and
    // "roles", six version fields from "versionString" to "buildLevel", and eleven lifecycle and
    // audit fields from "configLastUpdate" to "assetID". The list ends with "baseAddress",
    // "memorySize", "parent" and "memoryresourcepool".
    MetaInfo.put("com.seldelor.platform.model.topology.sys.Memory", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "baseAddress", "memorySize", "parent", "memoryresourcepool" });
    TableInfo.put("memory", "com.seldelor.platform.model.topology.sys.Memory");
    // SAN repeats the Purpose shape (name, members, active) and adds "capabilities", 24 names in
    // all. Like Purpose, it has no table entry.
    MetaInfo.put("com.seldelor.platform.model.topology.storage.SAN", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "members", "active", "capabilities" });
    // Passes on to the next batch only after this batch's entries are in place.
    foo98();
  }
}
