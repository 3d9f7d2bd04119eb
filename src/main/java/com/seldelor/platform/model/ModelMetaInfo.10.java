package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers metadata for model classes and their table names.
 */
public class ModelMetaInfo {
	/**
	 * Maps a fully qualified class name to the attribute names recorded for that class. The raw
	 * HashMap type means get returns Object, so callers must cast to String[]. A later put with
	 * the same key replaces the earlier array rather than merging it. The final modifier only
	 * fixes the reference; the contents stay mutable and unsynchronized, so filling must finish
	 * before any other thread reads.
	 */
	public static final HashMap MetaInfo = new HashMap<String, String[]>();
	/**
	 * Maps the other way from MetaInfo: a lowercase table name to a fully qualified class name.
	 * Only some classes get an entry here, so TableInfo.get returns null for any table name that
	 * is not registered.
	 */
	public static final HashMap TableInfo = new HashMap<String, String>();

	/**
	 * Fills one batch of MetaInfo and TableInfo entries, then passes control to foo22. Running it
	 * twice puts the same keys again, and each key ends up with a fresh but equal array.
	 */
	static void foo21() {
	  String package_name;
    // package_name is reused for every entry. Each put must come after its own assignment, or the
    // class is registered under the previous package. The trailing dot is required for the key to
    // form a valid class name.
    package_name = "com.seldelor.platform.model.topology.process.";
    // For example, the key becomes "com.seldelor.platform.model.topology.process.CompositeDef".
    // The array opens with the common attributes shared by every entry, from "guid" through
    // "extendedAttributes".
    MetaInfo.put(package_name + "CompositeDef", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "compositeName", "rootClass", "attributeDefs", "memberTypes", "template" } );
    // The table key is all lowercase, while the value is the same fully qualified name used as the
    // MetaInfo key above. The two must match exactly for a table lookup to reach the attribute
    // list.
    TableInfo.put("compositedef", package_name + "CompositeDef");
    package_name = "com.seldelor.platform.model.topology.phys.physpkg.";
    MetaInfo.put(package_name + "Sensor", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "type", "parent", "name", "relativePosition", "manufacturer", "model", "serialNumber", "HWRevision", "FWRevision", "SWRevision", "sensors" } );
    // Here the table name does not follow from the class name, so it cannot be derived from the
    // class. It has to be looked up here.
    TableInfo.put("physns", package_name + "Sensor");
    package_name = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.";
    // This class has no TableInfo entry, so no table name leads to it.
    MetaInfo.put(package_name + "OracleAppJDBCDriver", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server", "implementationClass", "application", "loginTimeout", "password", "url", "user", "xaRecoveryPassword", "xaRecoveryUsername" } );
    // The relation package is set again at 35 because package_name has changed in between.
    // Dropping either assignment would put the relation class under the wrong package.
    package_name = "com.seldelor.platform.model.topology.relation.";
    // Relation classes stop after the common attributes and add only type, source, sourceType,
    // target, targetType, generated and derived. They do not carry managedSystemName or roles.
    MetaInfo.put(package_name + "ControlsAccessTo", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived" } );
    package_name = "com.seldelor.platform.model.topology.app.j2ee.jboss.";
    MetaInfo.put(package_name + "JBossManagedConnectionPool", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server", "resourceName", "displayName", "blockingTimeout", "stateString", "availableConnectionCount", "connectionCount", "criteria", "noTxSeparatePools", "minSize", "maxSize", "idleTimeoutMinutes", "managedConnetionPoolID" } );
    package_name = "com.seldelor.platform.model.provision.runtime.";
    MetaInfo.put(package_name + "Deployment", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "deploymentPlan", "status", "workflowRuntime", "paramMap", "auditLog" } );
    // The key "deplment" is the exact string stored. Lookups must use it as written.
    TableInfo.put("deplment", package_name + "Deployment");
    package_name = "com.seldelor.platform.model.topology.app.j2ee.weblogic.";
    MetaInfo.put(package_name + "WebLogicEntityEJB", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "EJBClass", "homeClass", "remoteClass", "localHomeClass", "localClass", "CMPVersion", "primaryKeyClass", "primaryKeyField", "persistenceType" } );
    package_name = "com.seldelor.platform.model.topology.process.igs.";
    MetaInfo.put(package_name + "ProbeTransaction", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "transactionName", "transactionSequence", "transactionType", "transactionStatus" } );
    TableInfo.put("igsprobexact", package_name + "ProbeTransaction");
    package_name = "com.seldelor.platform.model.topology.relation.";
    MetaInfo.put(package_name + "SameAs", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived" } );
    package_name = "com.seldelor.platform.model.topology.net.";
    MetaInfo.put(package_name + "IpV4Router", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "interfaces", "forwarding", "defaultRoute", "routingTable" } );
    package_name = "com.seldelor.platform.model.topology.app.db.";
    MetaInfo.put(package_name + "DatabaseServer", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation", "home" } );
    package_name = "com.seldelor.platform.model.topology.app.sharepoint.";
    MetaInfo.put(package_name + "ProjectServer", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "parent", "roleName" } );

    // The chained call comes last, so every entry above is in place before the next batch runs.
    // Calling foo21 fills this batch and everything reachable through the chain. Calling foo22
    // directly skips this batch. Spreading the entries across chained methods keeps each method
    // body small. A single method holding every entry could exceed the JVM limit of 64 KB of
    // bytecode per method.
    foo22();
	}

	static void foo22() {
	  String package_name;
    // package_name is a local variable of this method and starts unset. It must be assigned before
    // the first put, whatever the previous method last set.
    package_name = "com.seldelor.platform.model.topology.net.";
    MetaInfo.put(package_name + "Bridge", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "bridgeId", "interfaces" } );
    package_name = "com.seldelor.platform.model.topology.relation.";
    MetaInfo.put(package_name + "PowersAuxiliarly", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived" } );
    package_name = "com.seldelor.platform.model.topology.app.messaging.exchange.";
    MetaInfo.put(package_name + "ExchangeFolderTree", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "folderTreeName", "MAPIFolderTree", "publicFolders", "administrativeGroup", "administrativeNote", "associatedPublicStores", "creationTime", "activeDirectoryGUID", "rootFolderURL" } );
    // This entry and the similar ones below pair the put just above with its table. The package
    // assignment must not change between the two lines, or the table would name a different class.
    TableInfo.put("exchfoltree", package_name + "ExchangeFolderTree");
    package_name = "com.seldelor.platform.model.topology.net.";
    MetaInfo.put(package_name + "CustomBindAddress", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "type", "portNumber", "primaryIpAddress", "path", "ipAddress", "fqdn", "customPath", "customType" } );
    package_name = "com.seldelor.platform.model.topology.sys.";
    // This list is much longer than the others but follows the same layout: the common attributes,
    // then the configuration item attributes from "configLastUpdate" to "assetID", then the
    // class's own attributes.
    MetaInfo.put(package_name + "VirtualComputerSystem", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "sharedProcessorPoolName", "processorMode", "minProcessors", "minProcessingUnits", "maxProcessingUnits", "maxProcessors", "sharingMode", "LPARStatus", "minMemorySize", "maxMemorySize", "CPULimit", "CPUReservation", "CPUSharesLevel", "CPUSharesValue", "memoryLimit", "memoryReservation", "memorySharesLevel", "memorySharesValue", "vmotionEnabled", "UUID", "availableMemForAllVMs", "currentMemForAllVMs", "swapMemSize", "serviceConsoleMemSize", "systemsCluster", "dataCenter", "dataStores", "bootOrder", "ZReportfiles", "name", "type", "systemId", "systemBoardUUID", "primaryMACAddress", "autoStart", "snmpSystemGroup", "cdpDeviceId", "signature", "fqdn", "serialNumber", "manufacturer", "model", "memorySize", "ROMVersion", "numCPUs", "CPUType", "CPUSpeed", "OSInstalled", "OSRunning", "fileSystems", "l2Interfaces", "ipInterfaces", "FCPorts", "physicalPackage", "devices", "controllers", "protocolControllers", "functions", "configContents", "architecture", "virtual", "hostSystem", "childSystem", "processingCapacity", "processCapacityUnits", "VMID", "CPUDiesInstalled", "CPUDiesEnabled", "CPUCoresInstalled", "CPUCoresEnabled", "CPU", "memory", "siteInfo", "isVMIDanLPAR", "clusterNode", "cluster" } );
    package_name = "com.seldelor.platform.model.topology.relation.";
    MetaInfo.put(package_name + "AppliesFrom", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived" } );
    package_name = "com.seldelor.platform.model.topology.phys.physpkg.";
    MetaInfo.put(package_name + "OtherPhysicalPackage", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "type", "parent", "name", "relativePosition", "manufacturer", "model", "serialNumber", "HWRevision", "FWRevision", "SWRevision", "sensors" } );
    // The value is a class in the same package as Sensor at 19. Both share the same attribute
    // list, yet each has its own table.
    TableInfo.put("othpkg", package_name + "OtherPhysicalPackage");
    package_name = "com.seldelor.platform.model.discovery.profile.";
    // Entries outside the topology package, such as discovery, provision and gui, also start with
    // the common attributes. They do not carry managedSystemName or roles.
    MetaInfo.put(package_name + "DiscoveryProfile", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "agentConfigurations", "properties", "scopeRestrictions", "accessList", "objectVersion" } );
    TableInfo.put("discprof", package_name + "DiscoveryProfile");
    package_name = "com.seldelor.platform.model.gui.customviews.";
    MetaInfo.put(package_name + "TypeViewConstruct", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "level", "typeName" } );
    package_name = "com.seldelor.platform.model.topology.app.db.oracle.";
    MetaInfo.put(package_name + "OracleDatabase", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "parent", "domainName", "schemaContent", "schemas", "schemasRawData", "redoLogFiles", "dataFiles", "controlFiles", "tableSpaces", "initValues", "DBVersion", "DBName", "DBLinks" } );
    TableInfo.put("orcldbase", package_name + "OracleDatabase");
    package_name = "com.seldelor.platform.model.topology.app.his.";
    MetaInfo.put(package_name + "SNAService", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name", "size", "date", "manufacturer", "path", "softwareVersion", "parent", "serviceName", "canBePaused", "canBeStopped", "desktopInteract", "errorControl", "operatingState", "started", "startMode", "account", "pathName", "processId", "exitCode", "serviceSpecificCode", "serviceType", "server", "networkName", "controlPoint", "HISConnections" } );
    package_name = "com.seldelor.platform.model.topology.app.j2ee.";
    MetaInfo.put(package_name + "StatefulSessionBean", new String[] { "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name" } );

    // This ends the batch and hands on to the next one. Registrations from the earlier methods in
    // the chain are already present when it runs.
    foo23();
	}

}
