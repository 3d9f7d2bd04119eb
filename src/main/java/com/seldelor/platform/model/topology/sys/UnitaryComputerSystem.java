/*
 * The write side of a single computer system, extending ComputerSystem with setters only. The
 * setters cover CPU and memory capacity and sharing values, virtualization and partition fields,
 * identity and asset fields, and links to clusters, storage, devices, interfaces, packages and
 * roles. No getters are added, so of these values only those that ComputerSystem declares, such as
 * name, can be read back through this type.
 */
package com.seldelor.platform.model.topology.sys;

import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;

/**
 * A unitary computer system of the topology model: the setters the test-data builder
 * UnitaryComputerSystemTest calls.
 */
public interface UnitaryComputerSystem extends ComputerSystem {
	/**
	 * Memory limits, sizes and reservations are int, so each is bounded by Integer.MAX_VALUE
	 * whatever unit a caller uses.
	 */
	void setMemoryLimit(int memoryLimit);

	/**
	 * Shares level and shares value are separate int setters, and nothing in this interface ties
	 * one to the other.
	 */
	void setCPUSharesLevel(int CPUSharesLevel);

	void setCluster(MsCluster cluster);

	void setSnmpSystemGroup(SnmpSystemGroup snmpSystemGroup);

	/**
	 * Array setters take the whole set of linked objects at once; no method here adds a single
	 * entry.
	 */
	void setDataStores(VMWareDataStore[] dataStores);

	void setL2Interfaces(L2Interface[] l2Interfaces);

	void setMaxProcessors(int maxProcessors);

	void setControllers(Controller[] controllers);

	void setVmotionEnabled(boolean vmotionEnabled);

	void setMemory(Memory memory);

	void setCPUCoresEnabled(int CPUCoresEnabled);

	void setDataCenter(DataCenter dataCenter);

	void setFCPorts(FCPort[] FCPorts);

	void setOSInstalled(OperatingSystem[] OSInstalled);

	void setPhysicalPackage(PhysicalPackage physicalPackage);

	void setMemorySize(int memorySize);

	void setCPUSharesValue(int CPUSharesValue);

	void setSwapMemSize(int swapMemSize);

	/**
	 * Repeats ComputerSystem.setName with the same signature, so calls through either reference
	 * type reach one implementation.
	 */
	void setName(String name);

	void setPrimaryMACAddress(String primaryMACAddress);

	void setSystemBoardUUID(String systemBoardUUID);

	void setProcessCapacityUnits(int processCapacityUnits);

	void setSharingMode(int sharingMode);

	void setFileSystems(FileSystem[] fileSystems);

	void setMaxMemorySize(int maxMemorySize);

	void setCPU(CPU[] CPU);

	void setProcessorMode(int processorMode);

	void setModel(String model);

	void setDevices(MediaAccessDevice[] devices);

	void setCPUDiesInstalled(int CPUDiesInstalled);

	/**
	 * Processing units and capacity are float, unlike the int processor counts, so they can hold
	 * fractional values.
	 */
	void setMinProcessingUnits(float minProcessingUnits);

	/**
	 * Children are typed ComputerSystem, so a child can itself be a UnitaryComputerSystem and nest
	 * further.
	 */
	void setChildSystem(ComputerSystem[] childSystem);

	void setManufacturer(String manufacturer);

	void setCPUCoresInstalled(int CPUCoresInstalled);

	void setAvailableMemForAllVMs(int availableMemForAllVMs);

	void setBootOrder(String bootOrder);

	void setCPUSpeed(int CPUSpeed);

	/**
	 * Zone extends SiteInfo, so a Zone can be passed here.
	 */
	void setSiteInfo(SiteInfo siteInfo);

	void setFqdn(String fqdn);

	void setCurrentMemForAllVMs(int currentMemForAllVMs);

	void setMaxProcessingUnits(float maxProcessingUnits);

	void setServiceConsoleMemSize(int serviceConsoleMemSize);

	void setCPUReservation(int CPUReservation);

	void setSignature(String signature);

	void setMemorySharesValue(int memorySharesValue);

	void setProcessingCapacity(float processingCapacity);

	void setVMID(String VMID);

	void setSystemId(String systemId);

	void setMinMemorySize(int minMemorySize);

	/**
	 * LPAR status, sharing mode, processor mode, lifecycle state and audit state are int codes
	 * whose meanings this interface does not define.
	 */
	void setLPARStatus(int LPARStatus);

	void setCPULimit(int CPULimit);

	void setMemoryReservation(int memoryReservation);

	void setSystemsCluster(ComputerSystemCluster[] systemsCluster);

	void setConfigContents(LogicalContent[] configContents);

	void setClusterNode(MsClusterNode clusterNode);

	void setROMVersion(String ROMVersion);

	void setCPUDiesEnabled(int CPUDiesEnabled);

	void setSharedProcessorPoolName(String sharedProcessorPoolName);

	void setCPUType(String CPUType);

	void setNumCPUs(int numCPUs);

	void setArchitecture(String architecture);

	void setMemorySharesLevel(int memorySharesLevel);

	void setSerialNumber(String serialNumber);

	void setIsVMIDanLPAR(boolean isVMIDanLPAR);

	/**
	 * UUID, system board UUID and VMID are separate String setters, so one system can hold several
	 * identifiers at once.
	 */
	void setUUID(String UUID);

	void setZReportfiles(ZReportFile[] ZReportfiles);

	void setAutoStart(boolean autoStart);

	void setCdpDeviceId(String cdpDeviceId);

	void setMinProcessors(int minProcessors);

	void setProtocolControllers(ProtocolController[] protocolControllers);

	void setRoles(Role[] roles);

	void setManagedSystemName(String managedSystemName);

	void setConfigLastUpdate(String configLastUpdate);

	void setAssetTag(String assetTag);

	void setLifecycleState(int lifecycleState);

	/**
	 * Audit and lifecycle times are int, not long, so they are limited to the 32-bit int range.
	 */
	void setLastAuditTime(int lastAuditTime);

	void setGeneralCIRole(String generalCIRole);

	void setAssetID(String assetID);

	/**
	 * CIRole is an int code while GeneralCIRole is a String; they are separate attributes, set
	 * independently.
	 */
	void setCIRole(int CIRole);

	void setCICategory(String CICategory);

	void setLastLifecycleStateTime(int lastLifecycleStateTime);

	/**
	 * The owner is an OrganizationalEntity, the same type that Operation.getOwner returns.
	 */
	void setPrimaryOwner(OrganizationalEntity primaryOwner);

	void setLastAuditState(int lastAuditState);
}
