package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Two static lookup tables. MetaInfo maps a fully-qualified model class name to a String[] of its
 * attribute names. TableInfo maps a short lowercase key to a class name that is also a MetaInfo
 * key. Both are raw HashMaps, so callers must cast what they read, for example (String[])
 * MetaInfo.get(name). HashMap is not synchronized, and nothing in this class guards concurrent
 * writes and reads.
 */
public class ModelMetaInfo {
    /**
     * The final modifier fixes only the reference; the map contents stay mutable. Putting a key
     * that already exists replaces its earlier array without any error, so each class name should
     * be put once across all the fill methods.
     */
    public final static HashMap MetaInfo = new HashMap();

    /**
     * Only some classes get an entry here. A class with no TableInfo key, such as ParamTaskRuntime
     * below, can be found by class name but not by table key. Two-step example:
     * MetaInfo.get(TableInfo.get("webret")) returns the 28-name WebRetriever array.
     */
    public final static HashMap TableInfo = new HashMap();

    /**
     * Fills one slice of the tables, then hands off to foo16 as its last step. Each chained method
     * adds a further slice. Long array initializers count toward the JVM's 64 KB per-method
     * bytecode limit, so entries are spread across several methods.
     */
    static void foo15()
    {
    	// Every array starts with the same 18 names, from guid through extendedAttributes. Most
    	// then add managedSystemName and roles, for 20 leading names, before the class-specific
    	// ones. Keep that leading order when adding an entry, so shared attributes sit at the same
    	// positions in every array.
    	MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereMQJMSQueue",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","node","JNDIName","category","provider","resourceProperties","persistence","messagePriority","specifiedPriority","expiry","specifiedExpiry","CCSID","nativeEncoding","integerEncoding","decimalEncoding","floatingPointEncoding","targetClient","baseQueueName","baseQueueManagerName","queueManagerHost","queueManagerPort","serverConnectionChannelName","userName","password"});
MetaInfo.put("com.seldelor.platform.model.topology.app.LegacySystem",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","genericType"});
MetaInfo.put("com.seldelor.platform.model.topology.phys.physpkg.Card",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","altitude","row","YCoordinate","XCoordinate","rackPosition","aisle","manufacturingDate","partNumber","FRUNumber","FRUSerialNumber","manufacturer","relativePosition","physicalComponents","userTracking","FWRevision","otherPhysicalPackages","type","fans","sensors","SWRevision","parent","computersystem","systemBoardUUID","serialNumber","physicalConnectors","physicalLinks","physicalFrames","name","HWRevision","model","powerSupplys","physicalPackage","cardConfigurationState"});
MetaInfo.put("com.seldelor.platform.model.topology.app.his.HISLUPrint",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","protocol","number","HISService","workstation","parent","compression","userWksSecure","name","associatedLU"});
MetaInfo.put("com.seldelor.platform.model.topology.storage.SimpleNameServerFunction",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
MetaInfo.put("com.seldelor.platform.model.topology.dev.veritas.VeritasDiskGroup",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","service","diskGroupID","disks"});
MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.hvac.SidecarHeatExchanger",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","altitude","row","YCoordinate","XCoordinate","rackPosition","aisle","manufacturingDate","partNumber","FRUNumber","FRUSerialNumber","manufacturer","relativePosition","physicalComponents","userTracking","FWRevision","otherPhysicalPackages","type","fans","sensors","SWRevision","parent","computersystem","systemBoardUUID","serialNumber","physicalConnectors","physicalLinks","physicalFrames","name","HWRevision","model","powerSupplys","maximumOperatingTemperature","minimumOperatingAltitude","maximumOperatingAltitude","minimumOperatingTemperature","minimumStorageTemperature","maximumStorageTemperature","width","weight","height","pigmentColor","depth","breaker","audibleNoise","powerConnection","connectingPhysicalPackages","marketingTradeName","assetTag","mountType","equipmentPoweredState","equipmentDesignation","supportingCodesStandards","coolingCapacity","performanceCoefficient","physicalPackage","providingHVACEquipment","maximumCoolingCapacity","feedingHVACEquipment","coolantType"});
MetaInfo.put("com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","cluster","limits","systemOwner","computersystem","systemName","systemLocation","licenseType","systemState","systemInfo","server","serviceGroups","capacity"});
// Each TableInfo entry is put right after the MetaInfo entry for the same class. This keeps the
// table key and the class name it points to next to each other when editing.
TableInfo.put("vcssystem","com.seldelor.platform.model.topology.app.veritas.cluster.VCSSystem");
MetaInfo.put("com.seldelor.platform.model.topology.app.PrivateKeyFile",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configFile","URI","fixedPath","content","checksum","contentType","realFile","lastModified","size","owner","group","permissions"});
// This entry has only the 18 shared names plus parent, with no managedSystemName or roles. Code
// that assumes position 18 is always managedSystemName would misread arrays like this one.
MetaInfo.put("com.seldelor.platform.model.workflow.TaskRuntimeData",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","parent"});
TableInfo.put("taskdatart","com.seldelor.platform.model.workflow.TaskRuntimeData");
MetaInfo.put("com.seldelor.platform.model.topology.process.DataStoreResourcePool",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","name","members","active","memberType","sharesLevel","sharesValue","reservation","limit"});
MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.RMI_IIOP",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server"});
// Called last, so this slice is complete before the next one runs. If a later method puts a key
// already put here, the later array wins.
foo16();
   }

    /**
     * Second slice of the chain, called at the end of foo15.
     */
    static void foo16()
    {
// Example size: 20 leading names plus 8 specific ones (parent through
// denyAccessToTheseInternetSites) gives a 28-element array.
MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.WebRetriever",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","webNavigatorDatabase","services","concurrentRetrievers","updateCache","SMTPDomain","allowAccessToTheseInternetSites","denyAccessToTheseInternetSites"});
TableInfo.put("webret","com.seldelor.platform.model.topology.app.lotus.WebRetriever");
MetaInfo.put("com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","classificationID","displayPrecedence","classificationIsDefault","senderDescription","retainClassificationEnabled","parent","userDisplayEnabled","locale","messageIdentity","recipientDescription"});
TableInfo.put("exchmcls","com.seldelor.platform.model.topology.app.messaging.exchange.ExchangeMessageClassification");
// Another array without managedSystemName and roles. After the 18 shared names come workflow
// fields, such as runtimeId and the time stamps.
MetaInfo.put("com.seldelor.platform.model.workflow.ParamTaskRuntime",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","runtimeId","permissionRequired","confirmationRequired","data","workflowId","expectedStartTime","startTime","dueTime","errorTime","completionTime","rollbackTime","abortedTime","status","simulation","fail","errorCount","waitForTasks","nextTasks"});
MetaInfo.put("com.seldelor.platform.model.topology.app.AppProcess",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","PID","PPID","UID","executable","command","user","cmdLine","CWD","env","windowsServices","tcpPorts","ports","listenPorts","connections","fileDescriptorLimit","fileSystemMappings","unattached"});
MetaInfo.put("com.seldelor.platform.model.topology.sys.BusinessSystem",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","name","URL","components","contact","containingSystem","businessRole","businessImpact","businessPriority"});
MetaInfo.put("com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerNodeImage",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","imageVersion","approvedForProductionDistributions","approvedForDevelopmentDistributions","approvedForTestDistributions","checksum","imageName","library","file","type","status","goldenClientNode","imageServer","nodeGroups","creationTime","isFolderCreated","parent","goldenClientName"});
MetaInfo.put("com.seldelor.platform.model.topology.sys.blade.Alert",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","isEnabled","name","level"});
TableInfo.put("mmalert","com.seldelor.platform.model.topology.sys.blade.Alert");
// Like the workflow entries, this array has only the 18 shared names before its own fields. It is
// reachable by the table key "modmap".
MetaInfo.put("com.seldelor.platform.model.provision.definition.ModuleMapping",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","moduleDefinitionName","moduleDefinitionVersion","hostInstances","containerInstances"});
TableInfo.put("modmap","com.seldelor.platform.model.provision.definition.ModuleMapping");
// This array holds the leading names and a long run of computer-system attributes (LPAR, CPU,
// memory, cluster). The switch-specific names (FCSwitchStatus through managementURL) come only at
// the end. Lookups by attribute name must search the whole array, not a fixed range.
MetaInfo.put("com.seldelor.platform.model.topology.storage.FCSwitch",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","sharedProcessorPoolName","processorMode","minProcessors","minProcessingUnits","maxProcessingUnits","maxProcessors","sharingMode","LPARStatus","minMemorySize","maxMemorySize","CPULimit","CPUReservation","CPUSharesLevel","CPUSharesValue","memoryLimit","memoryReservation","memorySharesLevel","memorySharesValue","vmotionEnabled","UUID","availableMemForAllVMs","currentMemForAllVMs","swapMemSize","serviceConsoleMemSize","systemsCluster","dataCenter","dataStores","bootOrder","ZReportfiles","name","type","systemId","systemBoardUUID","primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR","clusterNode","cluster","FCSwitchStatus","SNSAddress","worldWideName","hostingSwitch","fcport","managementURL"});
// A relation entry. Besides the 18 shared names it lists source and target with their types, plus
// the generated and derived flags, and no managedSystemName or roles.
MetaInfo.put("com.seldelor.platform.model.topology.relation.BindsTo",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","type","source","sourceType","target","targetType","generated","derived"});
MetaInfo.put("com.seldelor.platform.model.topology.app.ProcessContainer",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name","status","bindAddresses","fileDescriptorLimit"});
MetaInfo.put("com.seldelor.platform.model.topology.net.IpInterface",new String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","ipAddress","ipNetwork","status","l2Interface","portList"});
TableInfo.put("ipintrfc","com.seldelor.platform.model.topology.net.IpInterface");
// Hands off to the next method in the chain, so the tables are filled only when the whole chain
// has run.
foo17();
   }
}
