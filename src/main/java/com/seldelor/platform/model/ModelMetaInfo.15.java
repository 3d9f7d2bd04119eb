package com.seldelor.platform.model;

import java.util.HashMap;

// Fills the meta-info and table-info maps with the attribute name lists of model classes.
public class ModelMetaInfo {
    /**
     * Maps a fully qualified model class name to a String[] of its attribute names. The map is
     * raw, so readers must cast each value to String[]. The array is stored by reference, so
     * changing an element after lookup changes it for every later reader. A second put for the
     * same class name replaces the earlier list rather than merging with it.
     */
    public static final HashMap MetaInfo  = new HashMap();
	/**
	 * Maps a short lowercase key to a class name that is also a MetaInfo key. Only some classes
	 * get a key, so a get for any other key returns null. Keys are matched by String.equals, so
	 * case must match exactly. Neither map is synchronized, and puts made while other threads read
	 * or write are not coordinated by the maps themselves.
	 */
	public static final HashMap TableInfo = new HashMap();

    
    /**
     * Fills one batch of entries, then calls foo32, which fills the next batch and calls foo33. A
     * single call to foo31 therefore runs the whole chain. Calling it again puts the same keys
     * with new arrays, replacing the old ones without growing either map. Package-private, so only
     * code in this package can start the fill.
     */
    static void foo31(){
		// className and attribList are reused by every block. Each block must assign both before
		// its MetaInfo.put. Any TableInfo.put must come before the next block reassigns className,
		// or the key would map to the wrong class.
		String className;
		String [] attribList;
// GenericWebServer
		className = "com.seldelor.platform.model.topology.app.web.GenericWebServer";
		// Every list starts with the same 18 names, guid through extendedAttributes. Most then add
		// managedSystemName and roles, making 20. This list adds the version, CI and
		// software-server names plus genericType, for 57 in all.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
		                            "bidiFlag","bidiFormat","allAttributes","namingAttributes",
									"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles","versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory",
									"CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles",
				                    "vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host",
				                    "configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation",
				                    "genericType"};
		// GenericWebServer gets no TableInfo key, so it can only be found by class name.
		MetaInfo.put(className, attribList);
// OracleServerProcess		
		className = "com.seldelor.platform.model.topology.app.db.oracle.OracleServerProcess";
		// There is no version or CI block here, just the 20 shared names plus 19 process names, 39
		// in all.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
		                            "bidiFlag","bidiFormat","allAttributes","namingAttributes",
									"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes", "managedSystemName","roles",
									 "parent",
		                            "PID",
		                            "PPID",
		                            "UID",
		                            "executable", 
		                            "command", 
		                            "user", 
		                            "cmdLine",
		                            "CWD", 
		                            "env",
		                            "windowsServices",
		                            "tcpPorts",
		                            "ports",
		                            "listenPorts",
		                            "connections",
		                            "fileDescriptorLimit",
		                            "fileSystemMappings", 
		                            "unattached",
									"name"};
		
		MetaInfo.put(className, attribList);
		
// VirtualCenter
		className = "com.seldelor.platform.model.topology.sys.vmware.VirtualCenter";
		// Repeats GenericWebServer's names up to softwareInstallation without genericType (56),
		// then adds nine of its own, for 65.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
		                            "bidiFlag","bidiFormat","allAttributes","namingAttributes",
									"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes", "managedSystemName","roles",
									"versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory",
									"CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID","ZReportFiles",
				                    "vendorName","productName","productVersion","status","primarySAP","name","keyName","executable","executableName","host",
				                    "configFile","processPools","containers","configContents","modules","resources","appDescriptors","softwareInstallation",
		                            "UID",
		                            "maxDBConnections",
		                            "dataCenters",
		                            "clientTimeoutNormal",
		                            "webServiceHttpPort",
		                            "clientTimeoutLong",
		                            "apiVersion",
		                            "virtualCenterPort",
		                            "webServiceHttpsPort"
		                                      };
		
		MetaInfo.put(className, attribList);
		
// VeritasClusterAgentConfiguration
		className = "com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration";
		// Uses only the 18 shared names, without managedSystemName and roles, then 20 agent names,
		// for 38.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
		                            "bidiFlag","bidiFormat","allAttributes","namingAttributes",
									"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
		                            "name",
		                            "familyName",
		                            "enabled",
		                            "operationalStatus",
		                            "rejectionReason",
		                            "mssGuid",
		                            "seedClassName",
		                            "agentClassName",
		                            "templateClassName",
		                            "classPath",
		                            "scopeSetName",
		                            "bidiConfigFlag",
		                            "bidiConfigFormat",
		                            "bidiProfile",
		                            "objectVersion",
		                            "originalName",
		                            "allowSensorToBePooledInJVM",
		                            "discoveryMode",
		                            "logoutMode",
		                            "veritasClusterMappings"
		                                      };
		
		MetaInfo.put(className, attribList);

// Db2Schema			
		className = "com.seldelor.platform.model.topology.app.db.db2.Db2Schema";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
		                            "bidiFlag","bidiFormat","allAttributes","namingAttributes",
									"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes", "managedSystemName","roles",
		                            "parent",
									"name"};
		
		MetaInfo.put(className, attribList);
		// "dbtschema" resolves to the Db2Schema class name because className still holds this
		// block's value.
		TableInfo.put("dbtschema", className);
		
		
// SCSIInterface
		className = "com.seldelor.platform.model.topology.dev.SCSIInterface";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
		                            "bidiFlag","bidiFormat","allAttributes","namingAttributes",
									"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes", "managedSystemName","roles",
									"name", "device",
		                            "controller",
		                            "initiatorId",
		                            "targetId", 
		                            "targetLUN"};

		MetaInfo.put(className, attribList);
		
// CitrixServerFolder
		className = "com.seldelor.platform.model.topology.app.citrix.CitrixServerFolder";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
		                            "bidiFlag","bidiFormat","allAttributes","namingAttributes",
									"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes", "managedSystemName","roles",
									"name", "members",
		                            "active",
		                            "memberType",
		                            "folderDN",
		                            "parent",
									"folders",
									"folderName",
									"servers",
		                            "farm"};

		MetaInfo.put(className, attribList);
		

// PhysicalLink
		className = "com.seldelor.platform.model.topology.phys.physlink.PhysicalLink";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
		                            "bidiFlag","bidiFormat","allAttributes","namingAttributes",
									"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes","managedSystemName","roles",
									"type",
		                            "parent", 
		                            "name",
		                            "relativePosition",
									"physConnector", 
									"connectedToPhysicalPackage", 
									"connectedToPhysicalComponent"
									};

		MetaInfo.put(className, attribList);
		// "physlnk" resolves to the PhysicalLink class name assigned just above.
		TableInfo.put("physlnk", className);

		
// JBossManagedConnectionFactory
		className = "com.seldelor.platform.model.topology.app.j2ee.jboss.JBossManagedConnectionFactory";
		// displayName appears in the shared prefix and again after resourceName. The array is
		// stored as written, so anything iterating it sees that name twice. The CI block is
		// present but the version block is not.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
		                            "bidiFlag","bidiFormat","allAttributes","namingAttributes",
									"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes", "managedSystemName","roles",
		                            "configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState","assetID",
		                            "parent",
									"name", "domain",
		                            "server",
		                            "resourceName",
		                            "displayName",
		                            "connectionURL",
		                            "stateString",
		                            "eisType",
		                            "mcfInstance",
									"transactionSupport", 
								    "vendorName", 
								    "credentialInterface", 
		                            "connectionFactoryInterface", 
								    "authenticationMechanismType", 
								    "specVersion", 
								    "reauthenticationSupport"};

		MetaInfo.put(className, attribList);

// Action
		className = "com.seldelor.platform.model.provision.definition.Action";
		// Like VeritasClusterAgentConfiguration, this list leaves out managedSystemName and roles
		// after the 18 shared names.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
		                            "bidiFlag","bidiFormat","allAttributes","namingAttributes",
		                            "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes", 
		                            "name","type",
									"owner",
									"commandType",
									"command",
									"fileLocation",
									"targetPath",
									"userName",
									"workingDirectory",
								    "parameters"
									};

		MetaInfo.put(className, attribList);
		// "action" resolves to the Action class name assigned in this block.
		TableInfo.put("action", className);
		
// PhysicalPackage
		className = "com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"altitude",
									"row", 
		                            "YCoordinate",
		                            "XCoordinate",
		                            "rackPosition",
		                            "aisle", 
		                            "manufacturingDate",
		                            "partNumber", 
		                            "FRUNumber", 
		                            "FRUSerialNumber", 
		                            "manufacturer",
		                            "relativePosition",
		                            "physicalComponents",
		                            "userTracking",
									"FWRevision", 
		                            "otherPhysicalPackages",
		                            "type",
									"fans", 
									"sensors", 
		                            "SWRevision",
		                            "parent", 
		                            "computersystem",
		                            "systemBoardUUID",
		                            "serialNumber",
		                            "physicalConnectors",
		                            "physicalLinks", 
		                            "physicalFrames", 
		                            "name",
		                            "HWRevision", 
		                            "model", 
		                            "powerSupplys"
									};

		MetaInfo.put(className, attribList);
		// "phypkg" resolves to the PhysicalPackage class name assigned in this block.
		TableInfo.put("phypkg", className);
		
// ZCP
		className = "com.seldelor.platform.model.topology.sys.zOS.ZCP";
		// Carries the version and CI blocks but not ZReportFiles or the software-server names,
		// then adds processor and board names.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
		                            "bidiFlag","bidiFormat","allAttributes","namingAttributes",
									"createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate","CICategory",
									"CIRole","lastAuditTime","generalCIRole","lastLifecycleStateTime","primaryOwner","lastAuditState","assetTag","lifecycleState","assetID",
									"indexOrder",
									"parent",
				                    "manufacturer",
				                    "numCPUs",
				                    "CPUType",
									"CPUSpeed",
									"CPUDiesInstalled",
									"CPUDiesEnabled",
									"CPUCoresInstalled",
									"CPUCoresEnabled",
									"externalCache",
									"identifyingNumber",
									"cpuresourcepool",
									"boardParent"};
		MetaInfo.put(className, attribList);

		// This is the last statement, so all of foo31's entries are in place before foo32 adds
		// more.
		foo32();
 	}
	
    /**
     * Second batch, using the same local-variable pattern as foo31. It ends by handing off to
     * foo33.
     */
    static void foo32(){
		String className;
		String [] attribList;
// VirtualService
		className = "com.seldelor.platform.model.topology.net.vip.VirtualService";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"parent",
									"virtualPort",
									"virtualPortType",
									"realServerGroup"
									};

		MetaInfo.put(className, attribList);
		// Each TableInfo.put in this batch sits directly after its block's MetaInfo.put, while
		// className still names that block's class.
		TableInfo.put("virtsrvc", className);

// ClassObject
		className = "com.seldelor.platform.model.topology.meta.ClassObject";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"instanceIndex",
									"attributeobject",
									"template", 
									"classTypeName"
									};

		MetaInfo.put(className, attribList);
		// "classtem" resolves to the ClassObject class name assigned in this block.
		TableInfo.put("classtem", className);
	    
// ApacheGlobalSSLSettings
		className = "com.seldelor.platform.model.topology.app.web.apache.ApacheGlobalSSLSettings";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"parent",
									"passPhraseDialog",
									"mutex",
									"sessionCache",
									"startupRandomSeed",
									"connectRandomSeed"
									};

		MetaInfo.put(className, attribList);
		TableInfo.put("apchgssl", className);
		
// HISLUDisplay
		className = "com.seldelor.platform.model.topology.app.his.HISLUDisplay";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"protocol", 
									"number",
									"HISService",
									"workstation",
									"parent",
									"compression",
									"userWksSecure",
				                    "name",
				                    "displayModelOverride",
				                    "displayModel",
				                    "associatedLU"
									};

		MetaInfo.put(className, attribList);

// DeployedTo
		className = "com.seldelor.platform.model.topology.relation.DeployedTo";
		// A relation entry with only the 18 shared names, no managedSystemName or roles, plus
		// seven relation names (type, source, sourceType, target, targetType, generated, derived),
		// for 25.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"type", 
									"source",
									"sourceType",
									"target",
									"targetType",
									"generated",
									"derived"
								   };

		MetaInfo.put(className, attribList);

// OracleAppJDBCConnectionPool
		className = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJDBCConnectionPool";
		// Has the CI block without the version block, as JBossManagedConnectionFactory does,
		// before its pool settings.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState","assetID",
									"parent",
									"name",
									"domain",
									"server",
                                    "application",
                                    "jdbcDataSources",
									"jdbcDriver",
									"abandonedConnectionTimeout",
									"connectionRetryInterval",
									"factoryClass",
									"implicitConnectionCache",
									"inactivityTimeout",
									"initialLimit",
                                    "lowerThresholdLimit",
                                    "maxConnectAttempts",
                                    "minConnections",
                                    "numCachedStatements",
                                    "propertyCheckInterval",
                                    "timeToLiveTimeout",
                                    "url",
                                    "usedConnectionWaitTimeout"
									};

		MetaInfo.put(className, attribList);

// HiRDBFileSystemArea
		className = "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBFileSystemArea";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"fileSystem",
									"size", 
									"type",
									"name"
									};
		MetaInfo.put(className, attribList);
		// "hifilsys" resolves to the HiRDBFileSystemArea class name.
		TableInfo.put("hifilsys", className);

// SolarisFileSystem
		className = "com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem";
		// Carries the six version names but not the CI block, then file-system names.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"versionString","majorVersion","release","modifier","level","buildLevel",
									"availableInodes",
									"totalInodes",
									"maxFileSize",
									"maxBlocks", 
					                "fileSystemBlockSize",
									"inheritedFileSystem",
									"parent", 
									"mountPoint",
					                "type",
									"capacity",
									"availableSpace",
									"mountedFileSystem",
									"storageExtent"
								   };

		MetaInfo.put(className, attribList);

// Interface
		className = "com.seldelor.platform.model.topology.process.Interface";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"interfaceName",
									"external", 
									"operations",
									"definingDocs",
									"namespace"
								   };
		MetaInfo.put(className, attribList);
		// "interface" resolves to the process Interface class name, not to any other class whose
		// name ends in Interface.
		TableInfo.put("interface", className);

// IIsWebVirtualDir
		className = "com.seldelor.platform.model.topology.app.web.iis.IIsWebVirtualDir";
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"parent",
									"IIsPath", 
									"name",
									"path",
									"IIsParameters",
									"IIsParametersRaw"
								   };

		MetaInfo.put(className, attribList);
		// "iiswebvirtualdir" resolves to the IIsWebVirtualDir class name.
		TableInfo.put("iiswebvirtualdir", className);
	    

// WebLogicAdminServer
		className = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer";
		// Carries the full software-server block up to softwareInstallation, as GenericWebServer
		// does, before its server settings.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"versionString","majorVersion","release","modifier","level","buildLevel","configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState","assetID",
									"ZReportFiles", "vendorName", "productName", "productVersion", "status", "primarySAP", "name", "keyName", "executable", "executableName", "host", "configFile", "processPools", "containers", "configContents", "modules", "resources", "appDescriptors", "softwareInstallation",
									"parent",
									"deployedObjectsRaw",
									"machine",
									"cluster",
									"webContainer",
									"EJBContainer",
									"completeHTTPMessageTimeout",
									"completeIIOPMessageTimeout",
									"completeT3MessageTimeout",
									"defaultProtocol",
									"defaultSecureProtocol",
									"idleIIOPConnectionTimeout",
									"maxHTTPMessageSize",
				                    "maxIIOPMessageSize",
				                    "maxT3MessageSize",
				                    "SSL",
									"stdoutSeverityLevel",
									"threadPoolPercentSocketReaders",
									"validProtocols",
									"instrumentStackTraceEnabled",
									"logRemoteExceptionsEnabled",
									"nativeIOEnabled",
									"reverseDNSAllowed",
									"stdoutDebugEnabled",
									"stdoutEnabled",
									"adminBindAddress",
									"clusterWeight",
									"defaultIIOPPassword",
				                    "defaultIIOPUser",
									"defaultTGIOPPassword",
									"defaultTGIOPUser",
				                    "expectedToRun",
				                    "externalDNSName",
									"extraRmicOptions",
									"helpPageURL",
									"interfaceAddress",
				                    "javaCompiler",
				                    "javaCompilerPostClassPath",
				                    "javaCompilerPreClassPath",
									"JDBCLogFileName",
				                    "bindAddress",
				                    "listenDelaySecs",
				                    "listenThreadStartDelaySecs",
									"loginTimeout",
				                    "loginTimeoutMillis",
									"preferredSecondaryGroup",
									"replicationGroup",
									"rootDirectory",
									"txLogFilePrefix",
									"tunnelingClientPingSecs",
									"tunnelingClientTimeoutSecs",
									"verboseEJBDeploymentEnabled",
									"workspaceShowUserKeysOnly",
									"ZACPublishRoot",
									"domainLogEnabled",
									"HTTPDEnabled",
									"IIOPEnabled",
									"j2EE12OnlyModeEnabled",
									"j2EE13WarningEnabled",
									"JDBCLoggingEnabled",
									"JMSDefaultConnectionFactoriesEnabled",
									"TGIOPEnabled",
									"tunnelingEnabled",
									"ZACEnabled"
								 };
		MetaInfo.put(className, attribList);
		
// WebSphereConnectorModule
		className = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConnectorModule";
		// Three names (SAPs, advertisedInterfaces, activities) sit before the CI block here.
		// Because of that, a shared block name can sit at a different index in this list than in
		// other lists.
		attribList = new String [] {"guid","displayName","contextIp","objectType","CDMSource","sourceToken","cmdbSource","label","description","adminState",
									"bidiFlag","bidiFormat","allAttributes","namingAttributes", "createdBy","lastModifiedTime","lastModifiedBy","extendedAttributes",
									"managedSystemName","roles",
									"SAPs",
									"advertisedInterfaces",
                                    "activities",
									"configLastUpdate", "CICategory", "CIRole", "lastAuditTime", "generalCIRole", "lastLifecycleStateTime", "primaryOwner", "lastAuditState", "assetTag", "lifecycleState","assetID",
									"parent",
									"name",
                                    "fileName",
									"file",
									"domain",
									"components",	
									"deploymentDescriptor",
									"application", 
				                    "deployed",
				                    "URI",
									"alternateDD",
									"node"
								 };
		
		MetaInfo.put(className, attribList);
		// Called only after the WebSphereConnectorModule put, so this batch is complete before the
		// next one starts.
		foo33();
 	}
    	
}
