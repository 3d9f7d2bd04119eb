package com.seldelor.platform.model;

/**
 * Static registry of model classes: the attribute names for each class and the short keys that
 * lead to a class.
 */
public class ModelMetaInfo {
	/**
	 * Keys are fully qualified class names and values are String[] attribute lists, stored with
	 * raw types, so readers must cast. The map hands out the stored array itself, so writing into
	 * a returned array changes the registration for every later reader. The field is final, but
	 * the map and arrays are not.
	 */
	public static final java.util.HashMap MetaInfo = new java.util.HashMap();
	/**
	 * Keys here are short table-style names whose values are MetaInfo keys. A later put with the
	 * same key replaces the earlier class.
	 */
	public static final java.util.HashMap TableInfo = new java.util.HashMap();
	
	// Registers the attribute names of several model classes and their table mappings, then continues with the next batch.
	static void foo59() {
		// Every list starts with the same 18 base attributes, from "guid" to "extendedAttributes",
		// followed by class-specific names. Most lists then add "managedSystemName" and "roles".
		MetaInfo.put("com.seldelor.platform.model.topology.sys.WPARComputerSystem",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","sharedProcessorPoolName","processorMode","minProcessors","minProcessingUnits","maxProcessingUnits","maxProcessors","sharingMode","LPARStatus","minMemorySize","maxMemorySize","CPULimit","CPUReservation","CPUSharesLevel","CPUSharesValue","memoryLimit","memoryReservation","memorySharesLevel","memorySharesValue","vmotionEnabled","UUID","availableMemForAllVMs","currentMemForAllVMs","swapMemSize","serviceConsoleMemSize","systemsCluster","dataCenter","dataStores","bootOrder","ZReportfiles","name","type","systemId","systemBoardUUID","primaryMACAddress","autoStart","snmpSystemGroup","cdpDeviceId","signature","fqdn","serialNumber","manufacturer","model","memorySize","ROMVersion","numCPUs","CPUType","CPUSpeed","OSInstalled","OSRunning","fileSystems","l2Interfaces","ipInterfaces","FCPorts","physicalPackage","devices","controllers","protocolControllers","functions","configContents","architecture","virtual","hostSystem","childSystem","processingCapacity","processCapacityUnits","VMID","CPUDiesInstalled","CPUDiesEnabled","CPUCoresInstalled","CPUCoresEnabled","CPU","memory","siteInfo","isVMIDanLPAR","clusterNode","cluster","aix","wparID","assignedIp","isWparAutostart","wparInstalledDirectory","wparCPULimits","isWparActive","wparOwner","isWparCheckpointable","wparMemoryShares","wparPerProcessVirtualMemoryLimit","wparMemoryLimits","wparCPUShares","wparType"});
		MetaInfo.put("com.seldelor.platform.model.topology.storage.FCSwitchFunction",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","name"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEWebSite",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","primarySAP","descriptor","webSiteDisplayName","maxRequestSize","ohsRouting","protocol","secure","useKeepAlives"});
		// Names are matched exactly, including case, so "powerConnection" and "powerconnection" in
		// this list are two distinct entries.
		MetaInfo.put("com.seldelor.platform.model.topology.phys.equipment.power.distribution.GeneratorSet",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","altitude","row","YCoordinate","XCoordinate","rackPosition","aisle","manufacturingDate","partNumber","FRUNumber","FRUSerialNumber","manufacturer","relativePosition","physicalComponents","userTracking","FWRevision","otherPhysicalPackages","type","fans","sensors","SWRevision","parent","computersystem","systemBoardUUID","serialNumber","physicalConnectors","physicalLinks","physicalFrames","name","HWRevision","model","powerSupplys","maximumOperatingTemperature","minimumOperatingAltitude","maximumOperatingAltitude","minimumOperatingTemperature","minimumStorageTemperature","maximumStorageTemperature","width","weight","height","pigmentColor","depth","breaker","audibleNoise","powerConnection","connectingPhysicalPackages","marketingTradeName","assetTag","mountType","equipmentPoweredState","equipmentDesignation","supportingCodesStandards","inUseUnderLoad","startupTimeLength","powerconnection","outputPower","shutdownTimeLength","audibleNoiseStandby","generatorSet","runTimeLength","transferSwitch","powerState","powerSources","nextScheduledSelfTest","minimumRunTime","engines"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","status","ip","port","vipFunction","servers","SAPSystemSID","systemHome"});
		// EnumerationValue and ProfileAccessEntry go straight from the base attributes to their
		// own names, without "managedSystemName" and "roles".
		MetaInfo.put("com.seldelor.platform.model.topology.meta.EnumerationValue",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","parent","value","displayString"});
		// TableInfo maps the other way, from a short key to a fully qualified class name. Only
		// classes put here can be reached this way: WPARComputerSystem or ZLinux, for example,
		// have no key, so their lookups return null. Each key is put right after its class's
		// MetaInfo entry.
		TableInfo.put("enumvalue", "com.seldelor.platform.model.topology.meta.EnumerationValue");
		MetaInfo.put("com.seldelor.platform.model.topology.dev.FCPort",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","parent","deviceID","permanentAddress","portNumber","speed","portType"});
		TableInfo.put("fcprtdev", "com.seldelor.platform.model.topology.dev.FCPort");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host","configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation","home","type","productId","nodeName","protocolParams","port","comment","protocol","levelId","PTF","addressspace","controllingAddressSpace","sysplexgroup","bindaddress","commandPrefixName","addressspaces","sysTableSpaceMaxalteredTs","db2bufferpool","sysDatabaseMaxAlteredTs","sysIndexesMaxAlteredTs","zos","sysColumnsMaxAlteredTs","subsystemName","db2database","sysTablesMaxAlteredTS"});
		TableInfo.put("subsysdb2", "com.seldelor.platform.model.topology.sys.zOS.DB2Subsystem");
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","partitionName","UDPMulticastAddress","parent","JNDIName","stateString","beanCleaningDelay","name"});
		TableInfo.put("jbhass", "com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState");
		MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.ZLinux",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles","parent","FQDN","systemGuid","name","virtualMemorySize","OSName","OSVersion","bootTime","currentTime","bootFileSystem","DNSResolveEntries","packagesInstalledRawData","patchesInstalledRawData","configContents","kernelArchitecture","kernelVersion","charset","locale","installedSoftware","softwareComponents","osId","kernelModulesRawData","OSMode","OSConfidence"});
		MetaInfo.put("com.seldelor.platform.model.discovery.auth.ProfileAccessEntry",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","name","type","auth","parent"});
		MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJDBCConnectionPool",
				new java.lang.String[]{"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState","bidiFlag","bidiFormat","allAttributes","namingAttributes","createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles","configLastUpdate","CICategory","CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","parent","name","domain","server","node","dataSource","connectionTimeoutSecs","maxConnections","minConnections","reapTimeSecs","unusedTimeoutMsecs","agedTimeoutMsecs","purgePolicy","authMappingModule"});
		// Chaining to the next batch means one call at the head of the chain fills both maps
		// completely. Calling it again re-puts the same keys, and HashMap.put replaces the old
		// value, so a repeat leaves the same contents. Adding many more entries here can push this
		// method past the JVM's 64 KB per-method bytecode limit, so new entries belong in a
		// further batch method.
		foo60();
	}
}
