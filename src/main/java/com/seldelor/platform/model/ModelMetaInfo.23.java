package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Registers the attribute names and table mappings of the model classes.
 */
public class ModelMetaInfo {

    /**
     * Maps a fully qualified class name to the String array of its attribute names. The map is
     * raw, so get returns Object and the result must be cast to String[]. An unregistered name
     * gives null. The final modifier fixes only the reference; the contents stay writable. HashMap
     * is unsynchronized, so filling must finish before other threads read it.
     */
    public static final HashMap MetaInfo = new HashMap() ;
    /**
     * Maps a short table name to a fully qualified class name, which is in turn a MetaInfo key.
     * For example, "segment" gives "com.seldelor.platform.model.topology.net.Segment", whose
     * MetaInfo array has 24 names: the 18 shared ones plus 6 of its own. Only some classes get a
     * table entry (FunctionalGroup has none), so a lookup by table name cannot reach those
     * classes.
     */
    public static final HashMap TableInfo = new HashMap() ;


    /**
     * Each put replaces any earlier value under the same key. Running this again therefore leaves
     * the same contents for these entries, and a later put with the same class name, here or
     * further down the chain, replaces the earlier one without notice.
     */
    static void foo46 () {




        // In every entry here, the first 18 names, guid through extendedAttributes, are identical
        // and come first, and the class-specific names follow them.
        MetaInfo.put("com.seldelor.platform.model.topology.app.FunctionalGroup", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","name","members","active","memberType","app","groupName"
        });


        // Unlike most entries, this one has no managedSystemName or roles after the shared names,
        // and it has no table name.
        MetaInfo.put("com.seldelor.platform.model.discovery.template.ConfigCapture", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "parent","maxSize","pathName","statOnly","pathPrefix","recurseDirectory"
        });


        MetaInfo.put("com.seldelor.platform.model.topology.app.lotus.CommunityServer", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","parent","CGIPath","HTTPPath","launcher","path","productVersion"
        });
        // The value must be the exact MetaInfo key text for the table name to lead to an attribute
        // list. Each table entry here directly follows the put for its class.
        TableInfo.put("commsvr", "com.seldelor.platform.model.topology.app.lotus.CommunityServer");

        // DrawsFrom and Imports further down register the same seven names: type, source and
        // target, the source and target types, plus generated and derived.
        MetaInfo.put("com.seldelor.platform.model.topology.relation.DrawsFrom", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "type","source","sourceType","target","targetType","generated","derived"
        });


        // Names such as "virtualServiceTransalateAddressEnabled" are registered exactly as
        // spelled. Correcting the spelling here changes the registered name, so it would no longer
        // match anything that uses the current text.
        MetaInfo.put("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVirtualService", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","parent","virtualPort","virtualPortType","realServerGroup","poolName","rule","forwardingEnabled","lastHopPool","virtualServiceARPEnabled","virtualServiceTransalateAddressEnabled","virtualServiceTransalatePortEnabled",
            "mayUseProxy","virtualServiceMaxConn"
        });


        // This list has 20 names: the 18 shared ones plus name and level.
        MetaInfo.put("com.seldelor.platform.model.gui.customviews.ViewConstruct", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "name","level"
        });
        TableInfo.put("viewcons", "com.seldelor.platform.model.gui.customviews.ViewConstruct");

        MetaInfo.put("com.seldelor.platform.model.topology.sys.function.metering.FluidMetering", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","parent","name","percentageCapacity","volumeReading"
        });


        MetaInfo.put("com.seldelor.platform.model.casm.monitor.forwarding.CommandForwarderConfiguration", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","componentType","severityThreshold","category","command"
        });


        MetaInfo.put("com.seldelor.platform.model.topology.process.Permission", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","applicationName","permissionName","permissionType"
        });
        TableInfo.put("permission", "com.seldelor.platform.model.topology.process.Permission");

        MetaInfo.put("com.seldelor.platform.model.topology.net.Segment", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","name","layer1Type","MTU","l2Interfaces"
        });
        TableInfo.put("segment", "com.seldelor.platform.model.topology.net.Segment");

        // "manufacter", "forcedDissconnectDelay" and "prefferedAddressType" stay as spelled for
        // the same reason.
        MetaInfo.put("com.seldelor.platform.model.topology.app.sms.SMSPackage", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState",
            "assetTag","lifecycleState","assetID","refreshPkgSourceFlag","forcedDissconnectDelay","shareName","pkgFlags","windowsComputerSystem","pkgSourcePath","MIFName","language","SMSPrograms","storedPkgVersion","manufacter","forcedDissconnectNumRetries",
            "MIFFileName","sourceDate","iconSize","actionInProgress","ignoreAddressSchedule","numSourceVersion","prefferedAddressType","SMSSite","pkgSourceFlag","MIFPublisher","SMSAdvertisement","MIFVersion","lastRefreshTime","name","storedPkgPath",
            "forcedDissconnectEnabled","shareType","SMSHierarchy","packagePriority","packageDescription"
        });
        TableInfo.put("smspackages", "com.seldelor.platform.model.topology.app.sms.SMSPackage");

        MetaInfo.put("com.seldelor.platform.model.topology.relation.Imports", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "type","source","sourceType","target","targetType","generated","derived"
        });
        // Registration continues in foo47, which in turn ends by calling foo48, so calling foo46
        // runs the whole chain. Large array literals like these compile to a lot of bytecode, and
        // the JVM caps each method at 64 KB of code. Spreading the puts over chained methods keeps
        // each body under that cap, so new entries belong in a method that still has room.
        foo47() ;
    }

    static void foo47() {

        MetaInfo.put("com.seldelor.platform.model.topology.metric.OperatingSystemMetric", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","operatingsystem","metricUnitOfMeasure","metricValue","metricTimeUnit","metricName","metricTimeUnitQuantity","statisticName"
        });
        TableInfo.put("osmetric", "com.seldelor.platform.model.topology.metric.OperatingSystemMetric");

        // This list holds both "powerConnection" and "powerconnection". They differ only in case,
        // so they are two distinct names, and neither should be folded into the other.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","altitude","row","YCoordinate","XCoordinate","rackPosition","aisle","manufacturingDate","partNumber","FRUNumber","FRUSerialNumber","manufacturer","relativePosition","physicalComponents","userTracking","FWRevision",
            "otherPhysicalPackages","type","fans","sensors","SWRevision","parent","computersystem","systemBoardUUID","serialNumber","physicalConnectors","physicalLinks","physicalFrames","name","HWRevision","model","powerSupplys","maximumOperatingTemperature",
            "minimumOperatingAltitude","maximumOperatingAltitude","minimumOperatingTemperature","minimumStorageTemperature","maximumStorageTemperature","width","weight","height","pigmentColor","depth","breaker","audibleNoise","powerConnection","connectingPhysicalPackages",
            "marketingTradeName","assetTag","mountType","equipmentPoweredState","equipmentDesignation","supportingCodesStandards","inUseUnderLoad","startupTimeLength","powerconnection","outputPower","shutdownTimeLength","audibleNoiseStandby","generatorSet",
            "runTimeLength","transferSwitch","powerState"
        });


        MetaInfo.put("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBTable", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","parent","resourceName"
        });
        TableInfo.put("hitables", "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBTable");

        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","instance","JBossPersistenceManager","highMemoryMark","maxMemoryMark"
        });
        TableInfo.put("jbmc", "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache");

        MetaInfo.put("com.seldelor.platform.model.discovery.agent.VeritasClusterMapping", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "veritasType","modelClass","attrMappings"
        });
        TableInfo.put("vcsmap", "com.seldelor.platform.model.discovery.agent.VeritasClusterMapping");

        // The names from "name" to "mssGuid" match the start of the CommandForwarderConfiguration
        // list.
        MetaInfo.put("com.seldelor.platform.model.discovery.agent.FileGrabberAgentConfiguration", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "name","familyName","enabled","operationalStatus","rejectionReason","mssGuid","seedClassName","agentClassName","templateClassName","classPath","scopeSetName","bidiConfigFlag","bidiConfigFormat","bidiProfile","objectVersion","originalName",
            "allowSensorToBePooledInJVM","fileName","scope","localFileName","optimizeLocal"
        });


        // SunFireComputerSystem and GenericSwitch share the same long list up to "cluster". They
        // differ only in their tails: numIOBoards and numSystemBoards here, genericType there.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.sun.SunFireComputerSystem", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","sharedProcessorPoolName","processorMode",
            "minProcessors","minProcessingUnits","maxProcessingUnits","maxProcessors","sharingMode","LPARStatus","minMemorySize","maxMemorySize","CPULimit","CPUReservation","CPUSharesLevel","CPUSharesValue","memoryLimit","memoryReservation","memorySharesLevel",
            "memorySharesValue","vmotionEnabled","UUID","availableMemForAllVMs","currentMemForAllVMs","swapMemSize","serviceConsoleMemSize","systemsCluster","dataCenter","dataStores","bootOrder","ZReportfiles","name","type","systemId","systemBoardUUID",
            "primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces",
            "FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled",
            "CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR","clusterNode","cluster","numIOBoards","numSystemBoards"
        });


        MetaInfo.put("com.seldelor.platform.model.topology.storage.DataServiceLevelObjectiveGroup", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","objectiveName","expression","activity","abstractresource","members","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag",
            "lifecycleState","assetID"
        });


        // Up to "supportingCodesStandards" this list matches PowerSource above; only the names
        // after it belong to this class alone.
        MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.hvac.HVACEquipment", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","altitude","row","YCoordinate","XCoordinate","rackPosition","aisle","manufacturingDate","partNumber","FRUNumber","FRUSerialNumber","manufacturer","relativePosition","physicalComponents","userTracking","FWRevision",
            "otherPhysicalPackages","type","fans","sensors","SWRevision","parent","computersystem","systemBoardUUID","serialNumber","physicalConnectors","physicalLinks","physicalFrames","name","HWRevision","model","powerSupplys","maximumOperatingTemperature",
            "minimumOperatingAltitude","maximumOperatingAltitude","minimumOperatingTemperature","minimumStorageTemperature","maximumStorageTemperature","width","weight","height","pigmentColor","depth","breaker","audibleNoise","powerConnection","connectingPhysicalPackages",
            "marketingTradeName","assetTag","mountType","equipmentPoweredState","equipmentDesignation","supportingCodesStandards","coolingCapacity","performanceCoefficient","physicalPackage","providingHVACEquipment","maximumCoolingCapacity","feedingHVACEquipment","coolantType"
        });


        MetaInfo.put("com.seldelor.platform.model.topology.dev.ProtocolController", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","parent","name","accessedUnits"
        });
        TableInfo.put("prctrdev", "com.seldelor.platform.model.topology.dev.ProtocolController");

        MetaInfo.put("com.seldelor.platform.model.workflow.SystemTask", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "name","defId","permissionRequired","confirmationRequired","data"
        });


        MetaInfo.put("com.seldelor.platform.model.topology.sys.GenericSwitch", new String[]{
            "guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
            "managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","sharedProcessorPoolName","processorMode",
            "minProcessors","minProcessingUnits","maxProcessingUnits","maxProcessors","sharingMode","LPARStatus","minMemorySize","maxMemorySize","CPULimit","CPUReservation","CPUSharesLevel","CPUSharesValue","memoryLimit","memoryReservation","memorySharesLevel",
            "memorySharesValue","vmotionEnabled","UUID","availableMemForAllVMs","currentMemForAllVMs","swapMemSize","serviceConsoleMemSize","systemsCluster","dataCenter","dataStores","bootOrder","ZReportfiles","name","type","systemId","systemBoardUUID",
            "primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces",
            "FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled",
            "CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR","clusterNode","cluster","genericType"
        });
        // Registration continues in foo48.
        foo48() ;
    }
}
