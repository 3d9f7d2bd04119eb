package com.seldelor.platform.model;

import java.util.HashMap;

/**
 * Model metadata registry, which fills the meta info and table info maps for a set of model classes.
 */
public class ModelMetaInfo {

    /**
     * Maps a fully qualified model class name to a String[] of that class's attribute names. The
     * map is raw, so readers must cast values back to String[]. A get for a class that was never
     * registered returns null. The final modifier fixes only the reference, so entries can still
     * be added or replaced after these methods run.
     */
    public final static HashMap MetaInfo = new HashMap();
    /**
     * Maps a short table name to the same class-name string used as a MetaInfo key, so a table
     * name reaches its attribute list in two lookups. Only some classes get an entry here;
     * MessageDrivenBean and WebContainer, for example, have none. Keys match by exact spelling and
     * case.
     */
    public final static HashMap TableInfo = new HashMap();

    /**
     * Registers one batch of classes, then hands on to foo51. A put on a key that already exists
     * replaces the earlier value, so a class registered again later keeps only the last list.
     */
    static void foo50() {
        // Reused for every class, but each step assigns a freshly built array, so no two map
        // entries share an array. The map holds the array itself, so changing an element later
        // changes what MetaInfo returns.
        String specAttribute[];

        // Every list opens with the same 18 common attributes, guid through extendedAttributes,
        // followed by the class-specific ones. Here 4 more give 22 names in all.
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "parent", "name"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.MessageDrivenBean", specAttribute);
        // 18 common plus 10 specific names gives 28.
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "parent", "name", "status",
                    "bindAddresses", "virtualHosts", "directives", "serverRoot",
                    "user"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.web.WebContainer", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "prioClassName", "prioAttributeName", "priorityString"};
        MetaInfo.put("com.seldelor.platform.model.attributeprio.AttributePrioDefinitions", specAttribute);
        // The value must match the MetaInfo key above character for character, or the second
        // lookup returns null.
        TableInfo.put("attrpriodef", "com.seldelor.platform.model.attributeprio.AttributePrioDefinitions");
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "name", "parent"};
        // Same names as the MessageDrivenBean list, but with name before parent. Order differs
        // between classes holding the same attributes, so code that reads by position cannot
        // assume one fixed order.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.CICSProgram", specAttribute);
        TableInfo.put("cicspgm", "com.seldelor.platform.model.topology.sys.zOS.CICSProgram");
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "name"};
        // Only 3 specific names, 21 in all; not every class carries parent.
        MetaInfo.put("com.seldelor.platform.model.topology.sys.mac.MacOSKernelDriver", specAttribute);
        // Here the specific part starts right after extendedAttributes, with no managedSystemName
        // or roles. The same holds for several entries below.
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "name", "ownerType", "owner", "values", "children"};
        MetaInfo.put("com.seldelor.platform.model.provision.runtime.ParamMap", specAttribute);
        TableInfo.put("parammap", "com.seldelor.platform.model.provision.runtime.ParamMap");
        // 20 specific names, 38 in all. MainframeComposite in foo51 gets an identical list built
        // as a separate array, so editing one leaves the other unchanged.
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "name", "members", "active",
                    "definition", "configLastUpdate", "CICategory", "CIRole",
                    "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
                    "primaryOwner", "lastAuditState", "assetTag", "lifecycleState",
                    "assetID", "type", "root", "compositeName"};
        MetaInfo.put("com.seldelor.platform.model.topology.process.composite.BusinessProcessComposite", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "name", "members", "active",
                    "memberType", "sharesLevel", "sharesValue", "reservation",
                    "limit"};
        MetaInfo.put("com.seldelor.platform.model.topology.process.ResourcePool", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "parent", "maxSize", "pathName", "statOnly", "pathPrefix",
                    "recurseDirectory"};
        MetaInfo.put("com.seldelor.platform.model.discovery.template.FileCapture", specAttribute);
        TableInfo.put("filecapt", "com.seldelor.platform.model.discovery.template.FileCapture");
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "person", "role"};
        MetaInfo.put("com.seldelor.platform.model.topology.process.PersonRole", specAttribute);
        TableInfo.put("perrole", "com.seldelor.platform.model.topology.process.PersonRole");
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "name", "segmentSize", "pageSize",
                    "shared", "type", "ID", "tables", "globalBuffers",
                    "fileSystemArea", "parent"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.db.hirdb.HiRDBRdArea", specAttribute);
        TableInfo.put("hirdarea", "com.seldelor.platform.model.topology.app.db.hirdb.HiRDBRdArea");
        // The longest list in this batch. Names are kept exactly as written, including
        // all-lowercase ones such as mqinstallableservice, since matching is by exact spelling and
        // case.
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "versionString", "majorVersion",
                    "release", "modifier", "level", "buildLevel",
                    "configLastUpdate", "CICategory", "CIRole", "lastAuditTime",
                    "generalCIRole", "lastLifecycleStateTime", "primaryOwner",
                    "lastAuditState", "assetTag", "lifecycleState", "assetID",
                    "ZReportFiles", "vendorName", "productName", "productVersion",
                    "status", "primarySAP", "name", "keyName", "executable",
                    "executableName", "host", "configFile", "processPools",
                    "containers", "configContents", "modules", "resources",
                    "appDescriptors", "softwareInstallation", "isValid", "system",
                    "default", "process", "deadLetterQueue", "channels", "pageSet",
                    "queueManagerStatus", "service", "storageClass", "dataPath",
                    "exitLocal", "repositoryNameList", "exitsDefaultPath64",
                    "nameList", "logWriteIntegrity", "queues",
                    "mqinstallableservice", "logDefaultPath",
                    "mqreceiverchannel", "listeners", "authInfo",
                    "startCommandServer", "bufferPool", "installation",
                    "clusters", "mqsenderchannel", "repositoryType",
                    "maxMessageLength", "SSLKeyRepository", "channelAutoDefinition",
                    "defautlQueue", "repository", "clusterWorkloadUseQueue",
                    "exitsDefaultPath", "queueManagerIdentifier",
                    "startChannelInitiator", "triggerInterval", "addressspace",
                    "controllingAddressSpace", "sysplexgroup", "bindaddress",
                    "commandPrefixName", "addressspaces", "subsystemName", "zos"};
        MetaInfo.put("com.seldelor.platform.model.topology.sys.zOS.MQSubsystem", specAttribute);
        TableInfo.put("subsysmq", "com.seldelor.platform.model.topology.sys.zOS.MQSubsystem");
        // Calling foo50 alone also runs foo51 and, through it, foo52, one batch after another in
        // that order.
        foo51();
    }

    static void foo51() {
        String specAttribute[];

        // Routes and AccessedViaAsPrimary receive equal but separate arrays. A change meant for
        // both must be made in both.
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "type", "source", "sourceType", "target", "targetType",
                    "generated", "derived"};
        MetaInfo.put("com.seldelor.platform.model.topology.relation.Routes", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "type", "source", "sourceType", "target", "targetType",
                    "generated", "derived"};
        MetaInfo.put("com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "parent", "applicationName", "moduleName", "packageName",
                    "parameterName"};
        MetaInfo.put("com.seldelor.platform.model.provision.workflow.ParamTaskData", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "name", "vendorName",
                    "productName", "productVersion", "bindAddress", "provider"};
        MetaInfo.put("com.seldelor.platform.model.topology.sys.DNSSAP", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "name", "members", "active",
                    "definition", "configLastUpdate", "CICategory", "CIRole",
                    "lastAuditTime", "generalCIRole", "lastLifecycleStateTime",
                    "primaryOwner", "lastAuditState", "assetTag", "lifecycleState",
                    "assetID", "type", "root", "compositeName"};
        MetaInfo.put("com.seldelor.platform.model.topology.process.composite.MainframeComposite", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "parent", "name", "vips",
                    "fwVersionInfo", "fwModuleState", "fwFilterName", "fwProduct",
                    "fwMajor", "fwMinor"};
        MetaInfo.put("com.seldelor.platform.model.topology.net.Firewall", specAttribute);
        // RuntimePermission and DataPermission get equal lists as separate arrays, so they too
        // must be edited together if they are to stay alike.
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "applicationName",
                    "permissionName", "permissionType"};
        MetaInfo.put("com.seldelor.platform.model.topology.process.RuntimePermission", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "applicationName",
                    "permissionName", "permissionType"};
        MetaInfo.put("com.seldelor.platform.model.topology.process.DataPermission", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "parent", "bindAddress"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager", specAttribute);
        TableInfo.put("wlsndmgr", "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicNodeManager");
        // The versionString through buildLevel run appears here as it does in the MQSubsystem
        // list. Each list is written out in full per class rather than built from shared parts, so
        // a shared attribute added later must go into every list that should carry it.
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "versionString", "majorVersion",
                    "release", "modifier", "level", "buildLevel",
                    "availableInodes", "totalInodes", "maxFileSize", "maxBlocks",
                    "fileSystemBlockSize", "inheritedFileSystem", "parent",
                    "mountPoint", "type", "capacity", "availableSpace",
                    "mountedFileSystem", "storageExtent"};
        MetaInfo.put("com.seldelor.platform.model.topology.sys.LocalFileSystem", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "manufacturer", "model",
                    "serialNumber", "parent", "name", "storageExtents",
                    "controllers", "physicalPackage", "type", "status", "diskSize",
                    "diskSpeed", "diskInterfaceType", "dataTransferRate",
                    "formFactorSize", "spinSpeed", "supportsVariableSpeed",
                    "primaryDiskInterfaceType", "secondaryDiskInterfaceType",
                    "solidStateArchitecture", "isSolidState", "totalIOPS",
                    "revision", "ansiT10Id", "vendor", "modelType"};
        MetaInfo.put("com.seldelor.platform.model.topology.sys.i5OS.I5OSDiskUnit", specAttribute);
        specAttribute = new String[]{"guid", "displayName", "contextIp",
                    "objectType", "CDMSource", "sourceToken", "cmdbSource",
                    "label", "description", "adminState", "bidiFlag", "bidiFormat",
                    "allAttributes", "namingAttributes", "createdBy",
                    "lastModifiedTime", "lastModifiedBy", "extendedAttributes",
                    "managedSystemName", "roles", "parent", "name", "type", "value",
                    "required"};
        MetaInfo.put("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty", specAttribute);
        TableInfo.put("wasj2rprop", "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereJ2EEResourceProperty");
        // Runs only after every entry above is in place, so the next batch starts with this one
        // fully registered.
        foo52();
    }

}
