package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Provides model object meta information: the attribute names of each model class, keyed by class name,
 * and the model class name for each table name.
 **/
public class ModelMetaInfo {

    /**
     * Maps a fully qualified model class name to a String[] of that class's attribute names.
     * Lookups match the exact, case-sensitive class name and return null for a class that has no
     * entry. Callers of get receive the stored array itself, so writing into it changes the names
     * every later caller sees.
     */
    public static final HashMap MetaInfo = new HashMap();
    /**
     * Maps a short lowercase table name to a fully qualified model class name. Each value put here
     * is also a key of MetaInfo, so a table lookup can be followed by a MetaInfo lookup. Many
     * classes in MetaInfo have no table entry, and a table lookup for them returns null.
     */
    public static final HashMap TableInfo = new HashMap();

    /**
     * Fills both maps, then calls foo89, which passes on to foo90, so one call to foo88 runs the
     * whole chain. Calling it again puts the same keys, and HashMap.put replaces each value, so
     * the content stays the same but the arrays are new instances. Neither map is synchronized.
     */
    static void foo88() {
        // Each array begins with the same 18 base names, guid through extendedAttributes. Most
        // topology classes then add managedSystemName and roles, giving 20 shared names before
        // their own. The list here spells ZReportfiles with a lowercase f. String matching is
        // case-sensitive, so it is a different name from ZReportFiles in the SharePointServer and
        // WebSphereServer lists.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.freebsd.FreeBSDUnitaryComputerSystem", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","sharedProcessorPoolName","processorMode","minProcessors","minProcessingUnits","maxProcessingUnits","maxProcessors","sharingMode","LPARStatus","minMemorySize","maxMemorySize","CPULimit","CPUReservation","CPUSharesLevel","CPUSharesValue","memoryLimit","memoryReservation","memorySharesLevel","memorySharesValue","vmotionEnabled","UUID","availableMemForAllVMs","currentMemForAllVMs","swapMemSize","serviceConsoleMemSize","systemsCluster","dataCenter","dataStores","bootOrder","ZReportfiles","name","type","systemId","systemBoardUUID","primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR","clusterNode","cluster"});
        MetaInfo.put("com.seldelor.platform.model.topology.process.composite.SwitchComposite", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","definition","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","type","root","compositeName"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","acknowledgePolicy","allowCloseInOnMessage","defaultDeliveryMode","defaultPriority","defaultRedeliveryDelay","defaultTimeToDeliver","defaultTimeToLive","JNDIName","messageMaximum","overrunPolicy","transactionTimeout","userTransactionsEnabled","XAConnectionFactoryEnabled"});
        // Each TableInfo entry sits next to the MetaInfo entry for its class, and its value is
        // copied exactly from that MetaInfo key. Renaming a class means changing both strings.
        TableInfo.put("wlsjmscf","com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSConnectionFactory");
        MetaInfo.put("com.seldelor.platform.model.topology.app.AppServerFunctionalGroup", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","memberType","app","groupName"});
        MetaInfo.put("com.seldelor.platform.model.topology.process.HomogeneousCollection", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","memberType"});
        // This class has exactly the 20 shared names and no attributes of its own. LogicalDevice
        // and ExchangeResource are the same. An entry with no own attributes still has to be
        // present, because a missing key returns null rather than an empty array.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.PhysicalLocation", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles"});
        TableInfo.put("physcloc","com.seldelor.platform.model.topology.phys.PhysicalLocation");
        // Template, workflow, meta and agent classes stop after the 18 base names and add no
        // managedSystemName or roles. Code that reads these arrays cannot assume those two names
        // are present.
        MetaInfo.put("com.seldelor.platform.model.discovery.template.ComputerSystemTemplate", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","type","internal","filterSet","index","order","fileCaptureList","enabled","action","iconName","source","seedClass","templateActionClass","isCst","isMib"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.sharepoint.SharePointServer", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","parent","sharePointRoles"});
        MetaInfo.put("com.seldelor.platform.model.topology.meta.UserDataMeta", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","globalName","name","category","attrMeta"});
        TableInfo.put("userdatameta","com.seldelor.platform.model.topology.meta.UserDataMeta");
        MetaInfo.put("com.seldelor.platform.model.workflow.Task", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","defId","permissionRequired","confirmationRequired","data"});
        TableInfo.put("task","com.seldelor.platform.model.workflow.Task");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","parent","deployedObjectsRaw","addressSpace","type","node","cell","cluster","namedEndpoints","clusterWeight","clusterUniqueId","jvmLogFileName","EFixes","processDefinition","appClassloaderPolicy","appClassloadingMode","variables","customProperties","libraries"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.Application", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","name","URL","components","contact","containingSystem","groups","appDef","appDescriptors","appVersion","vendor","installationNumber","licenseExpiryDate"});
        // This call has to stay the last statement, so that every entry above is in place before
        // the next batch runs. Putting too many of these large array literals in one method can
        // exceed the JVM's 64 KB bytecode limit per method. New entries go into a method of this
        // chain instead.
        foo89();
    }

    /**
     * Continues the fill started by foo88 and passes on to foo90 at the end. It is package-private
     * and static, so code in the package can run it on its own, but then it fills only the entries
     * from this method onward.
     */
    static void foo89() {
        // Attribute names such as default, get and put are plain strings here. They are not Java
        // members, and they are matched like any other name.
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQModelQueue", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","put","QSGDISP","queueManager","defaultPersistence","name","triggerControl","CFSTRUCT","initiationQueue","triggerData","triggerDepth","transmissionUsage","triggerType","get","definitionType"});
        MetaInfo.put("com.seldelor.platform.model.provision.definition.HostInstance", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","path","hostId","objectId"});
        TableInfo.put("hostinst","com.seldelor.platform.model.provision.definition.HostInstance");
        // This list starts with MSS, externalHandle and managedElements, so guid is not at index
        // 0. Any code that reads these arrays has to find names by searching rather than by fixed
        // position.
        MetaInfo.put("com.seldelor.platform.model.topology.process.itil.RFCProxy", new String[]{"MSS","externalHandle","managedElements","guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","title","parent","foreign","ITSMRFCID","ITSMRFCHandle","foreignRFCID","foreignRFCHandle","openDate","closeDate"});
        TableInfo.put("rfcproxy","com.seldelor.platform.model.topology.process.itil.RFCProxy");
        MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","ADSite","ipSubnets","ipRange","type","SMSSite"});
        TableInfo.put("smsboundaries","com.seldelor.platform.model.topology.app.sms.SMSSiteBoundaries");
        MetaInfo.put("com.seldelor.platform.model.topology.sys.VIOS", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.HostStorageAgentConfiguration", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","seedClassName","agentClassName","templateClassName","classPath","scopeSetName","bidiConfigFlag","bidiConfigFormat","bidiProfile","objectVersion","originalName","allowSensorToBePooledInJVM","deployCollectionEngine","collectionEnginePath","collationEngineWindowsPath","collectionEngineSudoCommand","collectionEngineTimeout"});
        MetaInfo.put("com.seldelor.platform.model.topology.net.IpStorageSwitchFunction", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","isValid","system","default","userName","name","queueManager","LDAPServerName","type"});
        TableInfo.put("mqauthinfo","com.seldelor.platform.model.topology.app.messaging.mq.MQAuthInfo");
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.JDBCConnection", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server"});
        MetaInfo.put("com.seldelor.platform.model.topology.dev.LogicalDevice", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles"});
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","cell","node","server","name","classpath","nativepath"});
        TableInfo.put("wasshlib","com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereSharedLibrary");
        MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeResource", new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles"});
        // As in foo88, the hand-off to the next method comes after all puts of this batch.
        foo90();
    }

}
