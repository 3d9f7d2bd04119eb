package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Holds the two lookup maps and the static methods that register the model metadata
 * (attribute name lists and table names) for a range of model classes.
 */
public class ModelMetaInfo {

	/**
	 * Maps a short table name to the fully qualified class name of a model that is also registered
	 * in MetaInfo. Only some models get an entry here, so a missing table name does not mean the
	 * class is unregistered. Keys are compared as exact, case-sensitive strings.
	 */
	public static final HashMap TableInfo = new HashMap();
	/**
	 * Maps a fully qualified model class name to its attribute names, in declaration order. Every
	 * list starts with the same 18 names, "guid" through "extendedAttributes". A second put for
	 * the same class name silently replaces the earlier list. The arrays are stored as-is, so a
	 * caller that writes into one changes the registered list.
	 */
	public final static HashMap MetaInfo = new HashMap();

	/**
	 * Registers one batch of models and then hands off to foo12, so calling this fills this batch
	 * and every later one in the chain. Nothing here synchronizes the puts, so readers on other
	 * threads see a consistent map only after the chain has finished.
	 */
	static void foo11() {
		// Relation types carry the common 18 names plus the endpoints: type, source, sourceType,
		// target, targetType, generated and derived. Gauges below uses the identical list.
		MetaInfo.put("com.seldelor.platform.model.topology.relation.RunsOn", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","sourceType","target","targetType","generated","derived"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.DominoDomain", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","domainName","domainNameInLowerCase","servers","dominoConnections"});
		// The value must equal a key already put into MetaInfo. Putting the class first means the
		// table name resolves to registered metadata as soon as this batch has run.
		TableInfo.put("domdomn", "com.seldelor.platform.model.topology.app.lotus.DominoDomain");
		// 39 names: the 18 common ones, managedSystemName and roles, six version fields, five
		// inode and block limits, and eight mount and capacity fields.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.unix.UnixFileSystem", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","availableInodes","totalInodes","maxFileSize","maxBlocks","fileSystemBlockSize","inheritedFileSystem","parent","mountPoint","type","capacity","availableSpace","mountedFileSystem","storageExtent"});
		MetaInfo.put("com.seldelor.platform.model.plugin.PluginOsMapping", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","pluginDef","osNameList"});
		MetaInfo.put("com.seldelor.platform.model.topology.storage.Fabric", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","worldWideName","zones","zoneSets","fcswitch","virtual","hostingFabric"});
		TableInfo.put("fabric", "com.seldelor.platform.model.topology.storage.Fabric");
		// This list is UnixFileSystem's 39 names in the same order, followed by serverName and
		// exportName, for 41 in total. Keeping the shared prefix aligned keeps the two lists
		// comparable by position.
		MetaInfo.put("com.seldelor.platform.model.topology.sys.NFSFileSystem", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","availableInodes","totalInodes","maxFileSize","maxBlocks","fileSystemBlockSize","inheritedFileSystem","parent","mountPoint","type","capacity","availableSpace","mountedFileSystem","storageExtent","serverName","exportName"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.ConfigFile", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configFile","URI","fixedPath","content","checksum","contentType","realFile","lastModified","size","owner","group","permissions"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.InternetClusterManager", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","clusterName","ICMNotesPort","ICMSSLKeyFile","allowUsersToBrowseDatabasesOverHTTP","getConfigurationFrom","TCPPort","TCPPortStatus","SSLPortNumber","SSLPortStatus"});
		TableInfo.put("lotusicm", "com.seldelor.platform.model.topology.app.lotus.InternetClusterManager");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.i5OS.I5OSPTF", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","release","softwareVersion","group","name","parent","type","installedDate","publisher","executableName","exitLocal","exit","productOption","ptfType","maximumLevel","productFeature","minimumLevel","productID","ptfID","productRelease"});
		MetaInfo.put("com.seldelor.platform.model.provision.definition.HostConstraint", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","operand","type","owner","filters"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebServerConfigDirective", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","value","module","parent"});
		TableInfo.put("wscfgdir", "com.seldelor.platform.model.topology.app.web.WebServerConfigDirective");
		// Apart from the final "webServers", this list matches HiRDBProcessingServer's up to
		// "softwareInstallation". Edit the shared middle section in both places if it changes.
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.iis.IIsWebService", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","runAs","imagePath","IIsParameters","IIsParametersRaw","webServers"});
		// Must stay the last statement so this batch is complete before the next one starts.
		foo12();
	}

	/**
	 * Second batch in the chain. It is normally reached through foo11, and it continues into
	 * foo13.
	 */
	static void foo12() {
		MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebConnection", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","path","targets"});
		// Each table name maps to exactly one class. Reusing a key in any batch overwrites the
		// earlier mapping without error.
		TableInfo.put("webconn", "com.seldelor.platform.model.topology.app.web.WebConnection");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossTransactionCM", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","instance","stateString","JNDIName","securityDomain","transactionManager","localTransactions","trackConnectionsByTx","transactionTimeout"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.SpecialityServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","type"});
		TableInfo.put("specsvr", "com.seldelor.platform.model.topology.app.lotus.SpecialityServer");
		// 38 names: 20 common ones, ten process identity fields (parent through env), then eight
		// port, connection and file-mapping fields ending with "unattached".
		MetaInfo.put("com.seldelor.platform.model.topology.sys.unix.UnixProcess", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","PID","PPID","UID","executable","command","user","cmdLine","CWD","env","windowsServices","tcpPorts","ports","listenPorts","connections","fileDescriptorLimit","fileSystemMappings","unattached"});
		// Starts with the same 38 names as UnixProcess in the same order. It then adds the eleven
		// configuration-item fields (configLastUpdate through assetID), ZReportFiles, and the job
		// and step fields ending with "ZOS".
		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.AddressSpace", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","PID","PPID","UID","executable","command","user","cmdLine","CWD","env","windowsServices","tcpPorts","ports","listenPorts","connections","fileDescriptorLimit","fileSystemMappings","unattached","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","jobName","jobUserid","jobType","jobFunction","procStep","stepName","pgm","pgmParm","storagevolume","allocations","ZOS"});
		TableInfo.put("addrspc", "com.seldelor.platform.model.topology.sys.zOS.AddressSpace");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossRMIInvocationLayer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","connectionFactoryJNDIRef","parent","stateString","XAConnectionFactoryJNDIRef","pingPeriod"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSAdvertizements", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","deviceFlags","expirationTime","SMSPackage","remoteClientsFlags","SMSCollection","presentTimeEnabled","SMSSite","programName","ISVDataSize","packageID","presentTime","advertisementID","advertisementName","assignedScheduleEnabled","timeFlags","assignedScheduleIsGMT","SMSHierarchy","presentTimeIsGMT","actionInProgress","advertFlags","ISVData","advertisementPriority","expirationTimeEnabled","expirationTimeIsGMT","hierarchyPath","comment","includeSubCollection"});
		// The table name is stored exactly as written, and lookups must use this spelling rather
		// than one derived from the class name.
		TableInfo.put("smsadvertisments", "com.seldelor.platform.model.topology.app.sms.SMSAdvertizements");
		MetaInfo.put("com.seldelor.platform.model.topology.process.composite.ApplicationComposite", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","definition","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","type","root","compositeName"});
		MetaInfo.put("com.seldelor.platform.model.topology.relation.Gauges", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","sourceType","target","targetType","generated","derived"});
		// Agent and plugin configuration types skip managedSystemName and roles. After the common
		// 18 they go straight to name, familyName, enabled, operationalStatus, rejectionReason and
		// mssGuid.
		MetaInfo.put("com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","rmiPort"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBProcessingServer", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","home","systemLogFiles","statusFiles","rdAreas","syncPointDumpFiles"});
		MetaInfo.put("com.seldelor.platform.model.topology.sys.ControlSoftware", new String[] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence","physicalPackage","releaseDate","fileName","fixes"});
		// Keeps the chain going. Anything registered after this point depends on this call
		// remaining at the end of foo12.
		foo13();
	}

}
