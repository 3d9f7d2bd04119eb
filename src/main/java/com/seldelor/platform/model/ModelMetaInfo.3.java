package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Static lookup tables for model classes, keyed by fully qualified class name. They stay empty
 * until foo7 runs. Each put replaces any earlier value for the same key, so running the fill again
 * leaves the size unchanged and swaps in fresh arrays.
 */
public class  ModelMetaInfo {
/**
 * Maps a class name to its attribute names. Every array starts with the same 18 names, from "guid"
 * to "extendedAttributes". The array is stored as is, so a caller that changes an element changes
 * it for every later reader.
 */
public static final HashMap MetaInfo=new HashMap();
/**
 * Maps a short table name to a class name. In the shown entries each value is also a key in
 * MetaInfo, and only some classes have an entry here.
 */
public static final HashMap TableInfo=new HashMap();


/**
 * Fills both maps, then hands on to foo8. These are plain HashMaps with no locking, so the filling
 * should finish before other threads read either map.
 */
static void foo7(){
        // 18 shared names, plus managedSystemName and roles (20), plus 12 directory names, gives
        // 32 entries.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.Directory", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configFile","URI","fixedPath","content","checksum","contentType","realFile","lastModified","size","owner","group","permissions"});
        // Has no managedSystemName or roles. Code that reads element 18 as managedSystemName would
        // get "type" here.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Exports", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","sourceType","target","targetType","generated","derived"});
        // Exactly the 18 shared names plus managedSystemName and roles, 20 in all. Many lists
        // below start with this prefix.
        MetaInfo.put("com.seldelor.platform.model.topology.core.ManagedSystemElement", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles"});
        // Has the same 29 names as TopLevelPropagatorConfiguration, with thresholdPercentage and
        // computerSystemPropagation appended, 31 in all. Like it, this list leaves out
        // managedSystemName and roles.
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.IpInterfacePropagatorConfiguration", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","propagatorClassName","level","category","dependentPropagation","containerPropagation","thresholdPercentage","computerSystemPropagation"});
        MetaInfo.put("com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","type","parent","name","relativePosition"});
        MetaInfo.put("com.seldelor.platform.model.topology.net.Router", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","interfaces","forwarding","defaultRoute","routingTable"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","sslEnabled","sslPort","privateKeyFile","certificateFile","caCertificateFile","acceptCaCertificateFiles","revokeCaCertificateFiles","cipherSuite","sessionCacheTimeout","parent","protocols","logFile","logLevel","verifyClient","verifyClientDepth"});
        // Each TableInfo put follows the MetaInfo put for the same class, so the value it stores
        // is already a MetaInfo key.
        TableInfo.put("apchssl","com.seldelor.platform.model.topology.app.web.apache.ApacheSSLSettings");
        // "default" is a Java keyword, but here it is just a string, so it is allowed as an
        // attribute name.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","pageSet","queueManager","name"});
        TableInfo.put("mqstorclass","com.seldelor.platform.model.topology.app.messaging.mq.MQStorageClass");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.BufferPool", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles"});
        MetaInfo.put("com.seldelor.platform.model.casm.monitor.propagator.TopLevelPropagatorConfiguration", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","propagatorClassName","level","category","dependentPropagation","containerPropagation"});
        MetaInfo.put("com.seldelor.platform.model.discovery.template.ModuleCapture", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","parent","maxSize","pathName","statOnly","pathPrefix","recurseDirectory"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.EntityBean", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
        // Runs as the last step, so foo7 returns only after foo8 and everything foo8 calls have
        // added their entries.
        foo8();
}

/**
 * Second block of entries, run from the end of foo7. Its keys do not repeat any key from foo7, so
 * nothing from foo7 is overwritten.
 */
static void foo8(){
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.ids.IDSChunk", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","cookedFile","offset","rawDevice","mirrorOffset","chunkNumber","freeSpace","size","parent"});
        TableInfo.put("idschunk","com.seldelor.platform.model.topology.app.db.ids.IDSChunk");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.linux.LinuxRPM", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","release","softwareVersion","group","name","parent","type","installedDate","publisher","executableName","exitLocal","exit"});
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.OracleSchemaProps", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","property"});
        TableInfo.put("orametadtl","com.seldelor.platform.model.discovery.agent.OracleSchemaProps");
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","size","tableSpace"});
        TableInfo.put("orcldfile","com.seldelor.platform.model.topology.app.db.oracle.OracleDataFile");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.SolarisKernelDriver", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name"});
        MetaInfo.put("com.seldelor.platform.model.provision.runtime.AuditEntry", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","parent","timestamp","taskId","message"});
        TableInfo.put("auditntr","com.seldelor.platform.model.provision.runtime.AuditEntry");
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQCluster", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","isValid","system","default","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","queueManagers","receiverChannels","senderChannels"});
        MetaInfo.put("com.seldelor.platform.model.topology.dev.DiskPartition", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","VPDPage83Data","LUN","tieredStorageClassLevel","physicalLocationCode","redundancyMethod","virtual","controller","parent","name","blockSize","numOfBlocks","deviceID","basedOn","realizedBy","capacity","freeSpace","primaryPartition","partitionType","partitionSubType"});
        // 57 names. HostIntegrationServer repeats this list up to "softwareInstallation", then
        // adds its own names in place of "genericType".
        MetaInfo.put("com.seldelor.platform.model.topology.app.GenericAppServer", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","genericType"});
        MetaInfo.put("com.seldelor.platform.model.topology.storage.DataServiceCapabilities", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","capabilityName","expression","members","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.WebModule", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","SAPs","advertisedInterfaces","activities","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","fileName","file","domain","components","deploymentDescriptor"});
        // 61 names: the GenericAppServer list without "genericType", plus domain, services,
        // serverRole, linkServices and transportString.
        MetaInfo.put("com.seldelor.platform.model.topology.app.his.HostIntegrationServer", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","domain","services","serverRole","linkServices","transportString"});
        // Last step again, so the whole chain finishes before foo8 returns.
        foo9();
}

}
