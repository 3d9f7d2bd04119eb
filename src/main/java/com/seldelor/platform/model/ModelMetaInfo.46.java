package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds two lookup tables keyed by strings, filled by package-private static methods rather than a
 * static initializer, so both stay empty until one of those methods runs. The maps are raw, so a
 * value read from MetaInfo comes back as Object and must be cast to String[] before use. The
 * fields are final, but their contents can still be changed by any caller. HashMap is not
 * synchronized, so the fill has to finish before other threads read from either map.
 */
public class ModelMetaInfo
{

	/*
	 * this map contains the mapping between the model class and their attributes
	 *     the key is String, the model class name  (e.g., "com.seldelor.platform.model.topology.net.IpSocket", or similar)
	 *     the value is Array of String, the attribute names
	 */

	public static final HashMap MetaInfo = new HashMap();

	//this map contains the mapping between the table and the model class
	//     the key is String, the table name/qualifier  (e.g., "ipsocket", "exec",  or similar)
	//     the value is String, the model class name
	public static final HashMap TableInfo = new HashMap();

	/**
	 * Registers one batch of model classes and then calls foo91, which continues the chain.
	 * Calling foo90 therefore registers every entry from here on, not just the ones in this
	 * method. Each put replaces any earlier entry with the same key, so running the chain again
	 * changes no map size; it only swaps in new arrays with equal contents.
	 */
	static void foo90()
	{
		// Every attribute list here starts with the same 18 shared names, from "guid" to
		// "extendedAttributes". Most classes then add "managedSystemName" and "roles", followed by
		// their own names. For this class that gives 18 + 10 = 28 names.
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "domainType", "domainName", "makeThisDomainAvailableTo", "groupAuthorization", "enabled", "namingContext1", "replicas"});
		// The TableInfo value must match the MetaInfo key above exactly, so a table name can be
		// turned into a class name and then into its attributes. Each table name maps to one
		// class; a second put with the same table key would replace the first.
		TableInfo.put("dirassi", "com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance");

		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.AgentManager", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "refreshAgentCache", "dayStartTime", "dayEndTime", "setDayMaxConcurrentAgents", "maxDayLotusScriptJavaExecutionTime", "setNightStartTime", "nightEndTime", "setNightMaxConcurrentAgents", "maxNightLotusScriptJavaExecutionTime", "nightStartTime", "daytimeParametersMaxPercentageBeforeBusy", "nighttimeParametersMaxPercentageBeforeBusy"});
		TableInfo.put("agentmgr", "com.seldelor.platform.model.topology.app.lotus.AgentManager");

		// This class, like several below, has a MetaInfo entry but no TableInfo entry, so no table
		// name maps to it. Code that needs a table for every class cannot rely on this map alone.
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "domain"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServlet", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name"});

		// This list has no "managedSystemName" or "roles", so it stops at 18 + 2 = 20 names. Code
		// that reads an attribute by its position cannot assume the same positions across classes.
		MetaInfo.put("com.seldelor.platform.model.gui.preferences.UserPreference", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "userName", "preferences"});
		TableInfo.put("userpref", "com.seldelor.platform.model.gui.preferences.UserPreference");

		MetaInfo.put("com.seldelor.platform.model.topology.sys.SnmpSystemGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "sysName", "sysDescr", "sysObjectId", "sysContact", "sysLocation"});
		TableInfo.put("snmpsys", "com.seldelor.platform.model.topology.sys.SnmpSystemGroup");

		// WebModule, CGIScript and IPlanetServlet register identical 39-name lists.
		// J2EEDeployedObject has the same length but ends in "domain" instead of "connections".
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebModule", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "connections"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.veritas.cluster.VCSServiceGroup", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "name", "URL", "components", "contact", "containingSystem", "parentGroup", "childGroups", "activeCount", "autoFailOver", "authority", "autoDisabled", "autoStartPolicy", "autoStart", "autoRestart", "cluster", "localGroups"});

		MetaInfo.put("com.seldelor.platform.model.topology.process.Account", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "title", "globalName", "DUNSNumber", "email", "supportedPurpose", "ownedPurpose", "contactpurposeOwner", "name", "supportingContactPurpose", "CAGECode", "assignedContactpurpose", "NAICSCode", "workPhone", "mobilePhone", "ISICCode", "SICCode", "note", "manager", "entityName", "NAPCSCode", "assignedRoles", "URL", "type", "businessCategory", "managingEntity", "fax", "shortName", "accountName"});
		TableInfo.put("account", "com.seldelor.platform.model.topology.process.Account");

		MetaInfo.put("com.seldelor.platform.model.topology.sys.JavaRuntimeProcess", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "PID", "PPID", "UID", "executable", "command", "user", "cmdLine", "CWD", "env", "windowsServices", "tcpPorts", "ports", "listenPorts", "connections", "fileDescriptorLimit", "fileSystemMappings", "unattached", "javaClassName", "hotSpotEnabled", "classPath", "JVMVersion", "incrementalGCEnabled", "initialHeapSize", "maxHeapSize", "stackSize"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.web.CGIScript", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "connections"});

		MetaInfo.put("com.seldelor.platform.model.topology.dev.FCVolume", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "VPDPage83Data", "LUN", "tieredStorageClassLevel", "physicalLocationCode", "redundancyMethod", "virtual", "controller", "parent", "name", "blockSize", "numOfBlocks", "deviceID", "basedOn", "realizedBy", "capacity", "freeSpace", "volumeReplication", "storageTier", "paths", "hostPaths", "IOGroup", "type", "numOfCylinders", "SCSIBus", "SCSITarget", "SCSILun", "portWWN", "nodeWWN", "FCPLun"});
		// Must stay the last statement, so that the next batch is registered only after this one
		// is complete.
		foo91();
	}

	/**
	 * Second batch in the chain. Like foo90, it ends by passing control to the next method.
	 */
	static void foo91()
	{
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebVirtualHost", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "serverName", "documentRoot", "defaultWebServer", "primarySAP", "bindAddresses", "proxyServer", "serverAliases", "directives"});
		TableInfo.put("webvhost", "com.seldelor.platform.model.topology.app.web.WebVirtualHost");

		// 18 shared names + "managedSystemName", "roles", "parent", "name", "systemp" = 23 names.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.HMC", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "name", "systemp"});
		TableInfo.put("hmc", "com.seldelor.platform.model.topology.sys.HMC");

		// Relation classes carry no "managedSystemName" or "roles". This one and
		// ControlsAccessFrom register the same 25 names: the 18 shared ones plus "type", "source",
		// "sourceType", "target", "targetType", "generated", "derived". Neither has a table name.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.DerivedFrom", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});

		MetaInfo.put("com.seldelor.platform.model.discovery.agent.CSMServerAgentConfiguration", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "name", "familyName", "enabled", "operationalStatus", "rejectionReason", "mssGuid", "seedClassName", "agentClassName", "templateClassName", "classPath", "scopeSetName", "bidiConfigFlag", "bidiConfigFormat", "bidiProfile", "objectVersion", "originalName", "allowSensorToBePooledInJVM", "lsNodeCommand", "nodeGrpCommand", "nodeGrpCommandDelimiter", "CFMDirectoryLocation", "CFMDiscoveryMode", "CFMDiscoveryPattern", "preRebootScriptsLocation", "preRebootScriptsDiscoveryPattern", "postRebootScriptsLocation", "postRebootScriptsDiscoveryPattern", "osUpgradePreRebootScriptsLocation", "osUpgradePreRebootScriptsDiscoveryPattern", "osUpgradePostRebootScriptsLocation", "osUpgradePostRebootScriptsDiscoveryPattern", "disklessBootScriptsLocation", "disklessBootScriptsDiscoveryPattern", "disklessPreBuildScriptsLocation", "disklessPreBuildScriptsDiscoveryPattern", "dataScriptsLocation", "dataScriptsDiscoveryPattern", "updateScriptsLocation", "updateScriptsDiscoveryPattern", "nodesScope", "doPingNodes", "masterServerNames"});

		MetaInfo.put("com.seldelor.platform.model.topology.app.his.LinkService", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "deviceDriver", "parent", "name", "dllName", "isRemotable"});
		TableInfo.put("linksvc", "com.seldelor.platform.model.topology.app.his.LinkService");

		// The first three names come before "guid", so "guid" sits at index 3 here rather than 0.
		// Look attributes up by name, not by a fixed index.
		MetaInfo.put("com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy", new String[]{"MSS", "externalHandle", "managedElements", "guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "duplicateOf", "parent", "foreign", "ITSMIncidentID", "ITSMIncidentHandle", "foreignIncidentID", "foreignIncidentHandle", "title", "openDate", "closeDate"});
		TableInfo.put("incidrecproxy", "com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy");

		MetaInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPRealServer", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "parent", "mappedIpAddress", "realPort", "IMask", "loadBalancingWeight", "memberRatio", "memberPriority", "realServerGroupName"});

		MetaInfo.put("com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "name"});
		TableInfo.put("hpuxkdrvr", "com.seldelor.platform.model.topology.sys.hpux.HpUxKernelDriver");

		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCDataSource", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "domain", "server", "jdbcConnectionPool", "jdbcDriver", "activeSQLTrace", "loginTimeout", "jndiName", "manageLocalTransactions", "password", "transactionLevel", "user"});

		MetaInfo.put("com.seldelor.platform.model.topology.process.AbstractResource", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "externalSystemName", "externalIdentity", "identityString", "instanceTypeSuggestion", "attributeXMLSet"});
		TableInfo.put("abstractres", "com.seldelor.platform.model.topology.process.AbstractResource");

		MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServlet", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "managedSystemName", "roles", "SAPs", "advertisedInterfaces", "activities", "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState", "assetID", "parent", "name", "fileName", "file", "connections"});

		MetaInfo.put("com.seldelor.platform.model.topology.relation.ControlsAccessFrom", new String[]{"guid", "displayName", "contextIp", "objectType", "CDMSource", "sourceToken", "cmdbSource", "label", "description", "adminState", "bidiFlag", "bidiFormat", "allAttributes", "namingAttributes", "createdBy", "lastModifiedTime", "lastModifiedBy", "extendedAttributes", "type", "source", "sourceType", "target", "targetType", "generated", "derived"});
		// Must stay last, so that the rest of the chain runs only after this batch is in place.
		foo92();
	}

}
