package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers model class names and their attribute lists in the metadata maps.
 */
public class ModelMetaInfo {

    /**
     * Maps a fully qualified model class name to the String[] of its attribute names. Lookups are
     * exact and case-sensitive, so a key must match the class name character for character. The
     * map holds the array itself, not a copy, so changing an element of an array returned by get
     * changes it for every later reader. Every array shown starts with the same 18 names, guid
     * through extendedAttributes, followed by names specific to that class.
     */
    public final static HashMap MetaInfo = new HashMap();
    /**
     * Maps a short lowercase table name, such as "taskdata", to a class name used as a MetaInfo
     * key. Only some classes get an entry: IPSOUnitaryComputerSystem, DHCPService and
     * WebLogicSessionEJB, for example, have attributes registered but no table name. In this file
     * each put here follows the MetaInfo put for the same class, so every value is also a MetaInfo
     * key.
     */
    public final static HashMap TableInfo = new HashMap();

    /**
     * Registers the first batch of class entries, then calls foo53, which in turn calls foo54, so
     * one call here fills both maps with every batch in the chain. Java caps a method's bytecode
     * at 64 KB, so each batch stays in its own method, and a new entry goes into a batch that
     * still has room.
     */
    static void foo52() {
        MetaInfo.put("com.seldelor.platform.model.topology.sys.ipso.IPSOUnitaryComputerSystem",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","configLastUpdate","CICategory","CIRole",
"lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner",
"lastAuditState","assetTag","lifecycleState","assetID",
"sharedProcessorPoolName","processorMode","minProcessors","minProcessingUnits",
"maxProcessingUnits","maxProcessors","sharingMode","LPARStatus",
"minMemorySize","maxMemorySize","CPULimit","CPUReservation",
"CPUSharesLevel","CPUSharesValue","memoryLimit","memoryReservation",
"memorySharesLevel","memorySharesValue","vmotionEnabled","UUID",
"availableMemForAllVMs","currentMemForAllVMs","swapMemSize","serviceConsoleMemSize",
"systemsCluster","dataCenter","dataStores","bootOrder",
"ZReportfiles","name","type",
"systemId","systemBoardUUID","primaryMACAddress","autoStart",
"snmpSystemGroup","cdpDeviceId","signature","fqdn",
"serialNumber","manufacturer","model","memorySize",
"ROMVersion","numCPUs","CPUType","CPUSpeed",
"OSInstalled","OSRunning","fileSystems",
"l2Interfaces","ipInterfaces","FCPorts","physicalPackage",
"devices","controllers","protocolControllers","functions",
"configContents","architecture","virtual","hostSystem",
"childSystem","processingCapacity","processCapacityUnits","VMID",
"CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled",
"CPU","memory","siteInfo","isVMIDanLPAR",
"clusterNode","cluster"
                });
        // TaskData lists only the 18 shared names plus "parent". It lacks managedSystemName and
        // roles, which most other entries carry right after the shared names.
        MetaInfo.put("com.seldelor.platform.model.workflow.TaskData",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",

"parent"
                });
        // Resolving a table takes two lookups. "taskdata" gives the TaskData class name here, and
        // that name, used as a MetaInfo key, gives the attribute array registered just above.
        TableInfo.put("taskdata","com.seldelor.platform.model.workflow.TaskData");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.DHCPService",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","configLastUpdate","CICategory","CIRole",
"lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner",
"lastAuditState","assetTag","lifecycleState","assetID",

"name","productName","vendorName","productVersion",
"serviceAccessPoints","host","softwareInstallation","primarySAP",
"isAvailable"
                });
        MetaInfo.put("com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","managedelement","rawSettings",
"supportedActions","serviceGroup","name","argList",
"numThreads"
                });
        TableInfo.put("vcsresourceconf","com.seldelor.platform.model.topology.app.veritas.cluster.VCSResourceConfiguration");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSessionEJB",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","parent","name",
"EJBClass","homeClass","remoteClass","localHomeClass",
"localClass","sessionType","transactionType"
                });
        MetaInfo.put("com.seldelor.platform.model.provision.definition.ContainerConstraint",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"name","operand","type","owner",
"filters"
                });
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","parent","name","size"
                });
        TableInfo.put("orcltblsp","com.seldelor.platform.model.topology.app.db.oracle.OracleTableSpace");
        MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSResource",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","MACAddresses","IPSubnets",
"SMSCollectionClient","IPAddresses","netbiosName","name"
                });
        TableInfo.put("smsresources","com.seldelor.platform.model.topology.app.sms.SMSResource");
        MetaInfo.put("com.seldelor.platform.model.topology.dev.MediaAccessDevice",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","manufacturer","model",
"serialNumber","parent","name","storageExtents",
"controllers","physicalPackage","type","status"
                });
        TableInfo.put("medacdev","com.seldelor.platform.model.topology.dev.MediaAccessDevice");
        MetaInfo.put("com.seldelor.platform.model.topology.app.citrix.CitrixServer",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","versionString","majorVersion",
"release","modifier","level","buildLevel",
"configLastUpdate","CICategory","CIRole","lastAuditTime",
"generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState",
"assetTag","lifecycleState","assetID","ZReportFiles",
"vendorName","productName","productVersion","status",
"primarySAP","name","keyName","executable",
"executableName","host","configFile","processPools",
"containers","configContents","modules","resources",
"appDescriptors","softwareInstallation","localPrimarySAP","releaseLevel",
"isFarmServer","MFWinProductCode","serverType","applications",
"processes","loginsEnabled","zoneRanking","zone",
"featureReleaseLevel","installDate","folder"
                });
        MetaInfo.put("com.seldelor.platform.model.topology.net.L2Interface",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","hostInterface","childInterfaces",
"physicalLocationCode","parent","index","name",
"hwAddress","cdpRef","mtu","speed",
"duplex","autoNegotiation","encapsulation","broadcast",
"promiscuous","segment","loopback","private",
"interfaceStackLowerLayer"
                });
        TableInfo.put("l2intrfc","com.seldelor.platform.model.topology.net.L2Interface");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.blade.LoginProfile",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","type","SNMPAuthentication",
"name","SNMPPrivacyProtocol","customRoles","SNMPDestinationForTraps",
"parent","scopedToSystems","SNMPAccessType","SNMPContext"
                });
        TableInfo.put("loginprf","com.seldelor.platform.model.topology.sys.blade.LoginProfile");
        // Chaining here fixes the order in which batches run. If two batches put the same class
        // name, the later batch's array wins, because HashMap.put replaces the value.
        foo53();
    }

    /**
     * Second batch, reached from the end of foo52. Calling it directly registers this batch and
     * every later one but none of foo52's entries.
     */
    static void foo53() {
        // The comma after "primarySAP" is legal in a Java array initializer and adds no element,
        // so this array ends with "primarySAP".
        MetaInfo.put("com.seldelor.platform.model.topology.sys.SMTPService",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","configLastUpdate","CICategory","CIRole",
"lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner",
"lastAuditState","assetTag","lifecycleState","assetID",

"name","productName","vendorName","productVersion",
"serviceAccessPoints","host","softwareInstallation","primarySAP",

                });
        // Like ContainerConstraint and WeblogicServerAgent2Configuration, this entry goes straight
        // from the shared names to its own, without managedSystemName and roles.
        MetaInfo.put("com.seldelor.platform.model.gui.customviews.IpRangeViewConstruct",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"name","level","startIp","endIp"
                });
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","distinguishedName","publicFolderStores",
"server","storageGroupName","mailboxStores"
                });
        TableInfo.put("exchstggrp","com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeStorageGroup");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.PrinterQueue",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","parent","queueName"
                });
        TableInfo.put("printq","com.seldelor.platform.model.topology.sys.PrinterQueue");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleModule",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","SAPs","advertisedInterfaces",
"activities","configLastUpdate","CICategory","CIRole",
"lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner",
"lastAuditState","assetTag","lifecycleState","assetID",
"parent","name","fileName","file",
"schema"
                });
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQServerChannel",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","isValid","system",
"default","configLastUpdate","CICategory","CIRole",
"lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner",
"lastAuditState","assetTag","lifecycleState","assetID",
"heartbeatInterval","keepAliveInterval","userID","disconnectInterval",
"headerCompression","transmissionQueue","batchInterval","securityExitName",
"channelStatistics","queueManager","connectionName","messageRetry",
"receiveExitName","name","nonPersistentMessageSpeed","MCAUserIdentifier",
"queueSharingGroupDisposition","SSLPeer","messageRetryTimer","sendExitUserData",
"maxMessageLength","sequenceNumberWrap","messageCompression","MCAType",
"shortRetry","protocolEndpoint","securityExitUserData","batchSize",
"channelMonitoring","MCAName","sendExitName","MCAUserId",
"messageRetryUserData","SSLCipherSpecification","messageExitUserData","messageExitName",
"SSLClientAuthentication","receiveExitUserData","shortRetryCount","dataConversion",
"localCommunicationaddress","shortRetryTimer","modeName","longRetryCount",
"longRetryTimer"
                });
        MetaInfo.put("com.seldelor.platform.model.topology.dev.veritas.VeritasSubdisk",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","VPDPage83Data","LUN",
"tieredStorageClassLevel","physicalLocationCode","redundancyMethod","virtual",
"controller","parent","name","blockSize",
"numOfBlocks","deviceID","basedOn","realizedBy",
"capacity","freeSpace","primaryPartition","partitionType",
"partitionSubType","vmDisk","parentPlex"
                });
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","parent","name","size"
                });
        // OracleRedoLogFile has the same attribute names as OracleTableSpace but its own table
        // name, "orclrfile". The key, not the array contents, tells the two classes apart.
        TableInfo.put("orclrfile","com.seldelor.platform.model.topology.app.db.oracle.OracleRedoLogFile");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCDriver",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","configLastUpdate","CICategory","CIRole",
"lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner",
"lastAuditState","assetTag","lifecycleState","assetID",
"parent","name","domain","server",
"implementationClass"
                });
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBC",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","configLastUpdate","CICategory","CIRole",
"lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner",
"lastAuditState","assetTag","lifecycleState","assetID",
"parent","name","domain","server"
                });
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.WeblogicServerAgent2Configuration",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"name","familyName","enabled","operationalStatus",
"rejectionReason","mssGuid","seedClassName","agentClassName",
"templateClassName","classPath","scopeSetName","bidiConfigFlag",
"bidiConfigFormat","bidiProfile","objectVersion","originalName",
"allowSensorToBePooledInJVM","domains"
                });
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQNameList",
                new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource",
"label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes",
"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
"managedSystemName","roles","isValid","system",
"default","name","values","queueManager"
                });
        TableInfo.put("mqnamelist","com.seldelor.platform.model.topology.app.messaging.mq.MQNameList");
        // Hands off to the next batch. An exception from any batch stops the chain, and both maps
        // keep only the entries put before it.
        foo54();
    }

}
