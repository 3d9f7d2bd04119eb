package com.seldelor.platform.model;

import java.util.HashMap;

/*
 * Maps fully qualified model class names to their attribute names (MetaInfo)
 * and table names to model class names (TableInfo).
 */
public class ModelMetaInfo {
	/**
	 * Keyed by fully qualified class name; each value is a String[] of attribute names, so readers
	 * must cast it. Every array shown opens with the same 18 names, "guid" through
	 * "extendedAttributes". put() replaces an earlier value for the same key, so a class
	 * registered twice keeps only its last array. The stored arrays are not copied, so a caller
	 * that edits one changes what every later lookup sees.
	 */
	public static final HashMap MetaInfo = new HashMap();
	/**
	 * Keyed by a short lowercase table name, with the class name as the value; every value shown
	 * is also a MetaInfo key. Lookup is case-sensitive, and a table name that was never put
	 * returns null. A class can sit in MetaInfo with no entry here, so TableInfo is not a complete
	 * index of MetaInfo.
	 */
	public static final HashMap TableInfo = new HashMap();
	
	/**
	 * Fills both maps and then hands off to foo85. The work is split across chained methods, so
	 * anything that skips a link also skips every entry after it. HashMap is unsynchronized, so
	 * this chain must finish before other threads read either map.
	 */
	static void foo84() {
		// HISDomain has no TableInfo entry, so looking it up by table name is impossible. Its
		// array is 20 common names, then the 11-name block from "configLastUpdate" to "assetID",
		// then its own fields.
		MetaInfo.put("com.seldelor.platform.model.topology.app.his.HISDomain",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","status","ip","port","vipFunction","servers","security3270","broadcastProtocolBanyanVines","configServer","RTMOverflow","clientBackupSponsorNames","broadcastProtocolTcpIp","securityAPPC","broadcastProtocolIpxSpx","RTMEndOfSession","dateTimeSaved","eventLogServerName","serverBroadcastProtocol","netViewConnection","RTMThreshold","securityLUA","displayVerbConnection","broadcastMeanTime","RTMTimerUntil","auditLevel","APPCModes","domainName","clientBackupDomainNames","broadcastProtocolNamedPipes","clientDomainBackupType","popupServerName"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","size","type","contentType","manager","comments","pageSize","spaceId","containers","bufferPool"});
		// Put right after the class's MetaInfo entry; the value must match that key exactly for a
		// table-to-attributes lookup to resolve.
		TableInfo.put("dbttspac", "com.seldelor.platform.model.topology.app.db.db2.Db2TableSpace");
		// Its array is AccessEntry's 21 names plus "order", for 22 in all. It has no table entry
		// of its own, unlike AccessEntry.
		MetaInfo.put("com.seldelor.platform.model.discovery.auth.DefaultAccessEntry",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","type","auth","order"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.sharepoint.SharedServiceProvider",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","SSPAdminURL","indexServer","parent"});
		TableInfo.put("spshare", "com.seldelor.platform.model.topology.app.sharepoint.SharedServiceProvider");
		MetaInfo.put("com.seldelor.platform.model.topology.admin.ContactInfo",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","room","floor","countrty","type","city","workPhone","email","fax","pager","name","title","URL","streetAddress","note","postalCode","mobilePhone","stateOrProvince"});
		TableInfo.put("contact", "com.seldelor.platform.model.topology.admin.ContactInfo");
		MetaInfo.put("com.seldelor.platform.model.topology.meta.Template",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","classobject","templateType","itsystem","owner","shortDescription","templateName","activity","template"});
		TableInfo.put("citemplate", "com.seldelor.platform.model.topology.meta.Template");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicCluster",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","status","ip","port","vipFunction","servers","parent","name","clusterAddress","defaultLoadAlgorithm","multicastAddress","multicastSendDelay","multicastTTL","clientCertProxyEnabled"});
		// Here "parent" falls in the middle of the class-specific names, so the position of an
		// attribute is not the same from class to class. Look names up rather than assuming an
		// index.
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeLink",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","linkID","protocolName","linkName","actionFreeze","parent","actionThaw","queues","actionKick"});
		TableInfo.put("exchlink", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeLink");
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.NSAPIPlugin",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","connections","initFunctions","sharedLibFlags"});
		// 18 common names plus "name", "type" and "auth" make 21 entries. This list is an exact
		// prefix of DefaultAccessEntry's.
		MetaInfo.put("com.seldelor.platform.model.discovery.auth.AccessEntry",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","type","auth"});
		TableInfo.put("accsentr", "com.seldelor.platform.model.discovery.auth.AccessEntry");
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeDSAccessDomainController",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","type","parent","configurationType","LDAPPort","domainControllerName"});
		TableInfo.put("exchdsadc", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeDSAccessDomainController");
		MetaInfo.put("com.seldelor.platform.model.topology.app.ProcessPool",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","executable","cmdLine","CWD","env","windowsServiceList","initialSize","maxSize","minSize","increment","decrement","size","runtimeProcesses"});
		TableInfo.put("procpool", "com.seldelor.platform.model.topology.app.ProcessPool");
		// Called last, so every entry above is in place before foo85 adds more.
		foo85();
	}

	/**
	 * Second link of the chain; it finishes its own puts before calling foo86.
	 */
	static void foo85() {
		// Relationship classes skip "managedSystemName" and "roles" and carry source and target
		// pairs instead. This one is the 25-name Supports list plus "originalSource", 26 in all.
		MetaInfo.put("com.seldelor.platform.model.topology.app.dependencies.ApplicationToApplicationDependency",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","sourceType","target","targetType","generated","derived","originalSource"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSServer",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","bytesMaximum","bytesThresholdHigh","bytesThresholdLow","destinations","messagesMaximum","messagesThresholdHigh","messagesThresholdLow","pagingStore","store","stores","sessionPools","bytesPagingEnabled","messagesPagingEnabled","connectionFactories"});
		MetaInfo.put("com.seldelor.platform.model.topology.process.Activity",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","activityName","resources","owner","prerequisites","namespace"});
		TableInfo.put("activity", "com.seldelor.platform.model.topology.process.Activity");
		// The 25 names of Supports plus four allocation fields make 29.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.AllocatedTo",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","sourceType","target","targetType","generated","derived","allocatedScheme","minAmount","maxAmount","fixedAmount"});
		// The smallest object shape here: 18 common names, "managedSystemName", "roles", "parent"
		// and "name" make 22.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.function.Metering",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
		// The base relationship shape: 18 common names plus "type", "source", "sourceType",
		// "target", "targetType", "generated" and "derived" make 25.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Supports",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","sourceType","target","targetType","generated","derived"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.OwaVirtualDirectory",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","distinguishedName","path","virtualDirectoryName","externalURL","clientAccessServer","internalURL","parent","mailboxServer","defaultDomain","UMIntegrationEnabled","digestAuthentication","premiumClientEnabled","SMimeEnabled","changePasswordEnabled","formsAuthentication","webSiteName","allAddressListsEnabled","basicAuthentication","signatureEnabled","junkEmailEnabled","logonFormat","spellCheckerEnabled","rulesEnabled","recoverDeletedItemsEnabled","windowsAuthentication","tasksEnabled","remindersAndNotificationsEnabled","activeSyncIntegrationEnabled","owaVersion","contactsEnabled","publicFoldersEnabled","calendarEnabled","searchFolderEnabled","journalEnabled","notesEnabled","themeSelectionEnabled"});
		// Unlike the topology objects around it, this entry has no "managedSystemName" or "roles"
		// after the 18 common names.
		MetaInfo.put("com.seldelor.platform.model.topology.meta.RelationshipType",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","persistable","baseClass","topLevel","displayString","namingRules","similarRules","displayNameRule","objectAttributes","lastModified","table","validAssociations"});
		// Between the 20 common names and the 11-name block from "configLastUpdate" to "assetID"
		// sit the six version fields, "versionString" through "buildLevel". Template uses the same
		// layout.
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","exchangeGroup","productID","exchangeArchitecture","serverRoles","UMDialPlans","transportRules","sendConnectors","receiveConnectors","accepteddomain","protocols","journals","messageClassifications","virtualDirectories","domain","edition","site","errorReportingEnabled","activeDirectory","protocolVirtualServers","messageTrackingLogFilePath","monitoringEnabled","creationTime","messageTrackingLogFileLifetime","activeDirectoryGUID","administrativeNote","messageTrackingEnabled","routingGroup","distinguishedName","administrativeGroup","subjectLoggingEnabled","DSAccessDCs","activeDirectoryDomainName","storageGroups","frontEndServer","serverType","MTADataPath"});
		TableInfo.put("exchsrvr", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeServer");
		MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeQueue",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","nextHopDomain","server","deliveryType","queueName","protocolName","parent","canEnumAll","queueID"});
		TableInfo.put("exchque", "com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeQueue");
		MetaInfo.put("com.seldelor.platform.model.topology.app.sharepoint.SharePointResource",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJMSServer",
			new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","node","primarySAP","executableName","bytesMaximum","bytesThresholdHigh","bytesThresholdLow","destinations","messagesMaximum","messagesThresholdHigh","messagesThresholdLow","bytesPagingEnabled","messagesPagingEnabled"});
		// Called last, so this method's entries are already in both maps when foo86 runs.
		foo86();
	}
}
