package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers the attribute names of the model classes, and the table names that map to them,
 * into the shared maps.
 */
public class ModelMetaInfo {
	/**
	 * Keyed by fully qualified class name; each value is a String[] of attribute names. The map
	 * holds the array reference, so every caller that gets the entry sees the same array, and a
	 * change made through one lookup shows in all later ones. The map is raw, so a get returns
	 * Object and callers must cast to String[].
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Maps a short table name to a fully qualified class name, which is the reverse direction of
	 * MetaInfo's key. Only some classes get an entry, so a get for a class registered without a
	 * table name returns null here.
	 */
	public static final HashMap TableInfo = new HashMap();

	// Registers one batch of model classes, then continues with the next batch.
	static void foo19() {
        // Every list starts with the same 18 names, guid through extendedAttributes. Non-relation
        // classes then add managedSystemName and roles, making a common head of 20. SAPSystem has
        // no TableInfo entry.
        MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.SAPSystem",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
                "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "URL", "components",
                "contact", "containingSystem", "groups", "appDef", "appDescriptors", "appVersion", "vendor",
                "installationNumber", "licenseExpiryDate", "SAPSystemSID", "systemHome", "SAPSystemType",
                "basisVersion", "deployedComponents"});

        // The attributes after roles are ExchangeProtocol's own. This entry is paired with a table
        // name just below.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocol",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "loginType", "maxConnections", "maxConnectionsFromSingleIP", "authenticatedConnectionTimeout",
                "SSLBindings", "unencryptedOrTLSBindings", "preAuthenticatedConnectionTimeout", "distinguishedName",
                "protocolName", "maxCommandSize", "parent", "proxyTargetPort", "banner", "x509CertificateName",
                "maxConnectionsPerUser"});
        // The value repeats the MetaInfo key exactly, so "exchprot" resolves to its attribute list
        // with a TableInfo get followed by a MetaInfo get. A mismatch in either string would make
        // the second get return null.
        TableInfo.put("exchprot", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeProtocol");

        MetaInfo.put("com.seldelor.platform.model.topology.app.sharepoint.ExcelServer",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "name", "parent", "roleName"});

        // SCSIVolume has no table mapping, so it is reachable only by class name.
        MetaInfo.put("com.seldelor.platform.model.topology.dev.SCSIVolume",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "VPDPage83Data", "LUN", "tieredStorageClassLevel", "physicalLocationCode", "redundancyMethod",
                "virtual", "controller", "parent", "name", "blockSize", "numOfBlocks", "deviceID", "basedOn",
                "realizedBy", "capacity", "freeSpace", "volumeReplication", "storageTier", "paths", "hostPaths",
                "IOGroup", "type", "numOfCylinders", "SCSIBus", "SCSITarget", "SCSILun"});

        // Relation classes keep the 18-name head but skip managedSystemName and roles. They end
        // with the seven endpoint names, type through derived, and PluggedInto, AssignedTo,
        // Snapshots and Powers use the same 25-name layout.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.ManagedVia",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType",
                "target", "targetType", "generated", "derived"});

        MetaInfo.put("com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "parent", "fileSystem"});
        // Same pairing rule as "exchprot": the class string must match the MetaInfo key above.
        TableInfo.put("procfsmap", "com.seldelor.platform.model.topology.sys.ProcessFileSystemMapping");

        // The run configLastUpdate through assetID is the same 11-name block found in SAPSystem,
        // Room, Linux and BusinessServiceComposite. Here it sits before the class's own names.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJNDIService",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
                "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain",
                "server", "stateString", "RMIPort", "backlog", "bindAddress", "port", "RMIBindAddress",
                "installGlobalService"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "fileSystemArea", "primaryPhysicalFileName", "recordSize", "logicalFileName",
                "secondaryPhysicalFileName"});
        TableInfo.put("histatf", "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBStatusFile");

        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoSecurity",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "parent", "fullAccessAdministrators", "administrators", "accessServer", "notAccessServer",
                "createDatabasesAndTemplates", "createNewReplicas", "allowedToUseMonitors",
                "runUnrestrictedMethodsAndOperations", "runRestrictedLotusScript"});
        TableInfo.put("domsecu", "com.seldelor.platform.model.topology.app.lotus.DominoSecurity");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "partitionName", "UDPMulticastAddress", "stateString", "parent", "scanEnabled", "URLList",
                "recursiveSearch", "name"});
        TableInfo.put("jbfarm", "com.seldelor.platform.model.topology.app.j2ee.jboss.FarmMemberService");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossServlets",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "parent", "name"});

        MetaInfo.put("com.seldelor.platform.model.topology.relation.PluggedInto",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType",
                "target", "targetType", "generated", "derived"});

        // Each batch method ends by calling the next, so one call to foo19 registers this batch
        // and every later one. The call is the last statement, so foo19 returns only after the
        // whole chain has run. Java does not eliminate tail calls, so the stack holds one frame
        // per batch until the last one returns.
        foo20();
	}

	// Registers the next batch of model classes, then continues with the following one.
	static void foo20() {
        // Table carries exactly the 20-name common head and adds nothing of its own. It has no
        // TableInfo entry.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.Table",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles"});

        // ZoneMember adds only "name" after the common head and is reachable by the table name
        // "fczmembr".
        MetaInfo.put("com.seldelor.platform.model.topology.storage.ZoneMember",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "name"});
        TableInfo.put("fczmembr", "com.seldelor.platform.model.topology.storage.ZoneMember");

        MetaInfo.put("com.seldelor.platform.model.topology.relation.AssignedTo",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType",
                "target", "targetType", "generated", "derived"});

        // Room's own names come before the shared asset block, not after it. Code that assumes the
        // block sits at a fixed index would read the wrong names here.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.Room",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "altitude", "row", "YCoordinate", "XCoordinate", "rackPosition", "aisle", "siteGeography",
                "regionNumber", "country", "regionName", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime",
                "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag",
                "lifecycleState", "assetID", "containingSiteForSite", "geographyForSite", "containerSiteForSite",
                "streetAddress", "name", "siteName", "floor", "city", "postalCode", "stateOrProvince", "siteNumber",
                "room", "note", "roomName", "roomNumber"});

        // Transition keeps the 18-name head but, like the relation classes, has no
        // managedSystemName or roles. It ends with from, to and forEach.
        MetaInfo.put("com.seldelor.platform.model.workflow.Transition",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "from", "to", "forEach"});
        TableInfo.put("transition", "com.seldelor.platform.model.workflow.Transition");

        // HashMap.put replaces any earlier value for the same key. Registering a class name a
        // second time anywhere in the chain silently overwrites this list, and the later batch
        // wins.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "sslEnabled", "sslPort", "privateKeyFile", "certificateFile", "caCertificateFile",
                "acceptCaCertificateFiles", "revokeCaCertificateFiles", "cipherSuite", "sessionCacheTimeout", "parent",
                "certAuthenticator", "exportKeyLifespan", "hostnameVerifier", "loginTimeoutMillis",
                "serverCertificateChainFileName", "clientCeritificateEnforced", "handlerEnabled",
                "hostnameVerificationIgnored", "keyEncrypted", "twoWaySslEnabled", "useJava"});
        TableInfo.put("wlsssl", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings");

        MetaInfo.put("com.seldelor.platform.model.topology.app.sharepoint.SiteCollection",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "name", "maxSites", "numWebSites", "secondaryOwner", "parent", "primaryOwner"});
        TableInfo.put("spsitcol", "com.seldelor.platform.model.topology.app.sharepoint.SiteCollection");

        // The longest list in this batch. Its order matches no other class after the asset block,
        // so entries cannot be shared or trimmed by position. Linux has no TableInfo entry.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.linux.Linux",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "versionString", "majorVersion", "release", "modifier", "level", "buildLevel", "configLastUpdate",
                "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner",
                "lastAuditState", "assetTag", "lifecycleState", "assetID", "ZReportFiles", "parent", "FQDN",
                "systemGuid", "name", "virtualMemorySize", "OSName", "OSVersion", "bootTime", "currentTime",
                "bootFileSystem", "DNSResolveEntries", "packagesInstalledRawData", "patchesInstalledRawData",
                "configContents", "kernelArchitecture", "kernelVersion", "charset", "locale", "installedSoftware",
                "softwareComponents", "osId", "kernelModulesRawData", "OSMode", "OSConfidence", "architecture",
                "kernelBitSize", "OSDistribution", "libcName", "libcVersion", "virtualAddressCacheSize",
                "calloutTableSize", "maxProcesses", "maxProcessesPerUser", "maxUsers", "maxProcessesPerUID",
                "maxOpenFilesPerProcess", "maxStdioStreamsPerProcess", "maxPIDValue", "maxPasswordLen",
                "maxLoginNameLen", "maxGroupsPerUser", "systemMemPageSize", "numPhysicalMemPages",
                "numPhysicalMemFreePages", "supportRealtimeSignals", "clockTicksPerSecond", "maxQueuedSignals",
                "supportAsyncIO", "maxQueuedAsyncIORequests", "maxAsyncIOPriorityDecrease", "supportPOSIXThreads",
                "maxOpenMsgQueueDescriptorsPerProcess", "maxMsgPrioritiesSupported", "maxTimersPerProcess",
                "supportFsync", "processMemLocking", "supportRangeMemLocking", "supportMemProtection",
                "supportMsgPassing", "supportProcessScheduling", "supportSharedMemObjects", "patchesInstalled",
                "drivers"});

        MetaInfo.put("com.seldelor.platform.model.topology.relation.Snapshots",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType",
                "target", "targetType", "generated", "derived"});

        // BusinessServiceComposite has its own "type" after the asset block. This is separate from
        // the relation "type" and occurs once in this list.
        MetaInfo.put("com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "name", "members", "active", "definition", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime",
                "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag",
                "lifecycleState", "assetID", "type", "root", "compositeName"});

        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetWebContainer",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles",
                "parent", "name", "status", "bindAddresses", "virtualHosts", "directives", "serverRoot", "user",
                "jvmSettings", "sslSettings"});

        MetaInfo.put("com.seldelor.platform.model.topology.relation.Powers",
                new String[] {"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource",
                "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes",
                "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType",
                "target", "targetType", "generated", "derived"});

        // Hands off to the next batch. Any statement added after this call would run only once all
        // later batches have finished registering.
        foo21();
	}

}
