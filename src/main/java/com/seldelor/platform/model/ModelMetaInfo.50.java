package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static registry of model metadata. It maps each model class name to its attribute names and some
 * short table keys to class names. Both maps are filled by the chained static methods below.
 */
public class ModelMetaInfo
{
   

    /**
     * Key is a fully qualified model class name, and the value is a String[] of attribute names.
     * The map is raw, so readers must cast the value to String[]. A class with no entry gives null
     * from get. final only fixes the reference: the map and the arrays it holds stay mutable, and
     * HashMap adds no locking of its own.
     */
    public static final HashMap MetaInfo = new HashMap();
  
    /**
     * Key is a short table name, and the value is a class name that is also a key in MetaInfo.
     * Only some classes get a table key, so this is not the reverse of MetaInfo. A class name
     * missing here does not mean it is missing from MetaInfo.
     */
    public static final HashMap TableInfo = new HashMap();
    /**
     * Adds one batch of entries, then calls foo99 to add the next. put replaces an existing value,
     * so if two batches register the same class or table key, the one that runs later wins.
     */
    static void foo98()
    {
        // Every array opens with the same 18 names, from guid through extendedAttributes. Most
        // then add managedSystemName and roles before the class-specific names. This class has no
        // TableInfo entry, so a lookup by table key cannot reach it.
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossJVMInvocationLayer",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","connectionFactoryJNDIRef","parent","stateString","XAConnectionFactoryJNDIRef","pingPeriod"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.AppProtocol",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name"});
        // Each TableInfo put here comes right after the MetaInfo put for the same class. That
        // keeps the table value resolvable in MetaInfo. A new table key should follow the same
        // pairing.
        TableInfo.put("appproto", "com.seldelor.platform.model.topology.app.AppProtocol");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.ITSystem",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","name","URL","components","contact","containingSystem"});
        TableInfo.put("itsystem", "com.seldelor.platform.model.topology.sys.ITSystem");
        MetaInfo.put("com.seldelor.platform.model.standardization.StandardizationRuleSetMap",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","object","attribute","standardizationRuleSet"});
        TableInfo.put("stdz_rulesetmap", "com.seldelor.platform.model.standardization.StandardizationRuleSetMap");
        // The names after roles are specific to this class. Their count varies widely between
        // entries, so no caller can rely on a fixed array length. This entry has no table key.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.ids.IDSServerProcess",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","PID","PPID","UID","executable","command","user","cmdLine","CWD","env","windowsServices","tcpPorts","ports","listenPorts","connections","fileDescriptorLimit","fileSystemMappings","unattached","vpClass","vpID","instance","OSProcessName"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","serverId","container","mtaHost","errorLog","maxKeepAliveConnections"});
        TableInfo.put("iplntsrvr", "com.seldelor.platform.model.topology.app.web.iplanet.IPlanetServer");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleListener",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","bindAddresses","instances","name"});
        TableInfo.put("orcllstn", "com.seldelor.platform.model.topology.app.db.oracle.OracleListener");
        MetaInfo.put("com.seldelor.platform.model.topology.process.Composite",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","definition","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","type","root","compositeName"});
        TableInfo.put("composite", "com.seldelor.platform.model.topology.process.Composite");
        MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixUser",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","title","globalName","DUNSNumber","email","supportedPurpose","ownedPurpose","contactpurposeOwner","name","supportingContactPurpose","CAGECode","assignedContactpurpose","NAICSCode","workPhone","mobilePhone","ISICCode","SICCode","note","manager","entityName","NAPCSCode","assignedRoles","URL","type","businessCategory","managingEntity","fax","shortName","accountName","applications","accountAuthority","accountType"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","stateString","JNDIName","serviceName","name","maxDepth"});
        TableInfo.put("jbdt", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossDestination");
        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareContainer",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","status","bindAddresses"});
        TableInfo.put("softcntr", "com.seldelor.platform.model.topology.app.SoftwareContainer");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","secondaryPhysicalFileName","fileSystemArea","primaryPhysicalFileName","groupName","recordSize"});
        TableInfo.put("hilogf", "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBSystemLogFile");
    	// The chain goes on from here. Entries in foo99 and after are only present once this call
    	// returns. Moving it above the puts would change which value wins for any key shared
    	// across batches.
    	foo99();
    }
    /**
     * Continues the registry fill started in foo98 with another batch of class entries. Some of
     * them have table keys.
     */
    static void foo99()
    {
        // The longest array in this batch. It still starts with the shared 20 names, and the
        // channel-specific names follow. "default" is kept as a plain string value here.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQClusterSenderChannel",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","heartbeatInterval","keepAliveInterval","userID","disconnectInterval","headerCompression","transmissionQueue","batchInterval","securityExitName","channelStatistics","queueManager","connectionName","messageRetry","receiveExitName","name","nonPersistentMessageSpeed","MCAUserIdentifier","queueSharingGroupDisposition","SSLPeer","messageRetryTimer","sendExitUserData","maxMessageLength","sequenceNumberWrap","messageCompression","MCAType","shortRetry","protocolEndpoint","securityExitUserData","batchSize","channelMonitoring","MCAName","sendExitName","MCAUserId","messageRetryUserData","SSLCipherSpecification","messageExitUserData","messageExitName","SSLClientAuthentication","receiveExitUserData","modeName","longRetryCount","dataConversion","shortRetryTimer","longRetryTimer","shortRetryCount","batchHeartbeatInterval","localCommunicationAddress","CLWLChannelWeight","CLWLChannelRank","clusters","clusterNameList","CLWLChannelPriority"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.SoftwareModuleFunctionalGroup",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","memberType","app","groupName"});
        // Example of the shared prefix plus extras: 20 common names, then networkNumber and
        // nodeNumber, for 22 names in all.
        MetaInfo.put("com.seldelor.platform.model.topology.net.SPXProtocolEndpoint",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","networkNumber","nodeNumber"});
        TableInfo.put("pendspx", "com.seldelor.platform.model.topology.net.SPXProtocolEndpoint");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","size"});
        TableInfo.put("orclcfile", "com.seldelor.platform.model.topology.app.db.oracle.OracleControlFile");
        MetaInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVipFunction",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","vips"});
        MetaInfo.put("com.seldelor.platform.model.topology.sys.openvms.OpenVms",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSTopic",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","bytesPagingEnabled","JNDIName","messagesPagingEnabled","storeEnabled","multicastAddress","multicastPort","multicastTTL"});
        // This entry stops after extendedAttributes and has no managedSystemName or roles. Only
        // the first 18 names can be assumed common to every class, not 20.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.ResolvesFrom",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","sourceType","target","targetType","generated","derived"});
        // Holds exactly the 20 common names and nothing class-specific. A subclass entry repeats
        // these names in its own array rather than pointing here.
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.TableSpace",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.LotusConfig",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","port","portStatus","authenticationOptions","enforceServerAccessSettings","nameAndPassword","anonymous","SSLPortNumber","SSLPortStatus","clientCertificate","SSLNameAndPassword","SSLAnonymous","type","SSLAuthenticationOptions","additionalFields"});
        TableInfo.put("lotuscfg", "com.seldelor.platform.model.topology.app.lotus.LotusConfig");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.db2.Db2Container",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","devices","fileSystems","parent","name","pageSize","type","partitionGroup","containerId","numPages"});
        TableInfo.put("dbtcont", "com.seldelor.platform.model.topology.app.db.db2.Db2Container");
        // Attribute names may repeat across unrelated classes, such as name, parent and
        // serviceName. Each array is looked up by its own class key, never merged with another.
        MetaInfo.put("com.seldelor.platform.model.topology.app.biztalk.BizTalkHostInstance",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","size","date","manufacturer","path","softwareVersion","parent","serviceName","canBePaused","canBeStopped","desktopInteract","errorControl","operatingState","started","startMode","account","pathName","processId","exitCode","serviceSpecificCode","serviceType","host","server","documentsProcessed","documentsReceived","throttledReceiveBatches","documentsSuspended"});
        // Hands on to the next batch. Entries added there are not available until this call
        // returns.
        foo100();
    }
   
}
