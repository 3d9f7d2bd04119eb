/*
 * Builds and caches UnitaryComputerSystem model objects for tests, filling every property with
 * values derived from one integer seed. newInstance looks the seed up in a static map. On a miss
 * it creates the object through ModelFactory, registers it here and with
 * ComputerSystemTest.addInstance, and only then calls init. init sets scalar fields from the seed
 * and fills each reference field by calling the matching test factory with the same seed, so one
 * seed yields a connected graph of fixtures. clearInstanceMap drops this class's cache.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsCluster;
import com.seldelor.platform.model.topology.app.MsFailoverCluster.MsClusterNode;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.dev.Controller;
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.dev.MediaAccessDevice;
import com.seldelor.platform.model.topology.dev.ProtocolController;
import com.seldelor.platform.model.topology.net.IpInterface;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.phys.physpkg.PhysicalPackage;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.ComputerSystemCluster;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.Function;
import com.seldelor.platform.model.topology.sys.Memory;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SnmpSystemGroup;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.model.topology.sys.zOS.ZReportFile;
import com.seldelor.platform.util.ModelFactory;
import com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterNodeTest;
import com.ibm.cdb.topomgr.test.topology.app.MsFailoverCluster.MsClusterTest;
import com.ibm.cdb.topomgr.test.topology.core.LogicalContentTest;
import com.ibm.cdb.topomgr.test.topology.dev.ControllerTest;
import com.ibm.cdb.topomgr.test.topology.dev.FCPortTest;
import com.ibm.cdb.topomgr.test.topology.dev.MediaAccessDeviceTest;
import com.ibm.cdb.topomgr.test.topology.dev.ProtocolControllerTest;
import com.ibm.cdb.topomgr.test.topology.net.IpInterfaceTest;
import com.ibm.cdb.topomgr.test.topology.net.L2InterfaceTest;
import com.ibm.cdb.topomgr.test.topology.phys.physpkg.PhysicalPackageTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.CPUTest;
import com.ibm.cdb.topomgr.test.topology.sys.ComputerSystemClusterTest;
import com.ibm.cdb.topomgr.test.topology.sys.FileSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.FunctionTest;
import com.ibm.cdb.topomgr.test.topology.sys.MemoryTest;
import com.ibm.cdb.topomgr.test.topology.sys.OperatingSystemTest;
import com.ibm.cdb.topomgr.test.topology.sys.SnmpSystemGroupTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.DataCenterTest;
import com.ibm.cdb.topomgr.test.topology.sys.vmware.VMWareDataStoreTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;

import java.util.HashMap;
import java.util.Map;

public class UnitaryComputerSystemTest extends ComputerSystemTest {

  /**
   * Static seed-to-instance cache, keyed by the boxed seed and shared by every caller and every
   * instance of this test class. Its initial capacity is 13.
   */
  private static Map instanceMap_ = new HashMap(13);
  
  /**
   * Adds a class instance to the cache, replacing any instance
   * already stored for the seed.
   * @param seed int
   * @param instance UnitaryComputerSystem
   */
  public static void addInstance(int seed , UnitaryComputerSystem instance)
  {
    // A second add with the same seed overwrites the earlier entry here. Nothing is checked before
    // the write.
    instanceMap_.put(new Integer(seed) , instance);
    // The instance is also passed up to the parent test class under the same seed, so that class
    // is given every UnitaryComputerSystem built here.
    ComputerSystemTest.addInstance(seed , instance);
  }

  /**
   * Returns the class instance from the cache given a seed value.
   * If the instance is not in the cache, null is returned.
   * @param seed int
   * @return Object
   */
    public static Object getInstance(int seed)
    {
      // Integer keys compare by value, so a fresh box for the same seed finds the stored entry. An
      // unknown seed yields null, which newInstance treats as a cache miss.
      return instanceMap_.get(new Integer(seed));
    }

   /**
    * Returns and initializes a new class instance based on the
    * seed value.  If the instance has already been created, the
    * cached version will be returned.
    * @param seed int
    * @return Object
    */
    public static Object newInstance(int seed)
    {
      // A hit returns the stored object without running init again, so repeated calls with one
      // seed give the same object.
      Object instance = getInstance(seed);
      if (instance == null) {
        // The object comes from ModelFactory rather than a constructor and is typed as Object,
        // hence the casts below.
        instance = ModelFactory.newInstance(UnitaryComputerSystem.class);
        // The object is cached before init runs. If a factory called during init reaches back here
        // with the same seed, it gets this object instead of starting another build and recursing
        // without end.
        addInstance(
          seed,
          (UnitaryComputerSystem) instance                              );
        // If init stops on an exception, the partly filled object stays cached. Later calls with
        // this seed return it as is and never retry init.
        init((UnitaryComputerSystem)instance, seed);
      }
      return instance;
    }

    /**
     * Clears the instance map.
     */
     @Override
     public void clearInstanceMap()
     {
       // Only this class's static map is replaced. Entries already given to
       // ComputerSystemTest.addInstance stay wherever that class keeps them. The method is an
       // instance method, but it resets the cache for all users at once.
       instanceMap_ = new HashMap(13);
     }

  /**
   * Sets every property of the instance from the seed. Numeric fields get seed minus the constant,
   * float fields get seed times 1000, and string fields get "UnitaryComputerSystem-" plus the
   * seed. Flags are set to true, and each association is filled by the related test factory with
   * the same seed.
   */
  protected static void init(
    UnitaryComputerSystem instance ,
    int                    seed         )
  {
    // The whole body shares one try block, so the first setter or nested factory that throws skips
    // every assignment after it.
    try {
      // The subtraction runs in int arithmetic before any widening by the setter. For seed 1 it
      // gives -2057962353, and for seed 0 it gives -2057962354. Seeds below -89521294 overflow
      // past Integer.MIN_VALUE and wrap to large positive values: seed -89521295 gives 2147483647.
      instance.setMemoryLimit( seed -2057962354  ) ;
      instance.setCPUSharesLevel( seed -2057962354  ) ;
      // Each single-valued association comes from the related test class's newInstance with the
      // same seed and is cast from Object to the setter's type.
      instance.setCluster(
        (MsCluster)
        MsClusterTest.newInstance( seed )  ) ;
      instance.setSnmpSystemGroup(
        (SnmpSystemGroup)
        SnmpSystemGroupTest.newInstance( seed )  ) ;
            // Array associations are always built with exactly one element, taken from the related
            // factory for this seed.
            VMWareDataStore [] _dataStores = new VMWareDataStore[1];
            _dataStores[0] =          (VMWareDataStore)VMWareDataStoreTest.newInstance(seed);        instance.setDataStores(_dataStores);
            L2Interface [] _l2Interfaces = new L2Interface[1];
            _l2Interfaces[0] =          (L2Interface)L2InterfaceTest.newInstance(seed);        instance.setL2Interfaces(_l2Interfaces);
      instance.setMaxProcessors( seed -2057962354  ) ;
            Controller [] _controllers = new Controller[1];
            _controllers[0] =          (Controller)ControllerTest.newInstance(seed);        instance.setControllers(_controllers);
      // Boolean flags are fixed at true and do not vary with the seed.
      instance.setVmotionEnabled( true  ) ;
      instance.setMemory(
        (Memory)
        MemoryTest.newInstance( seed )  ) ;
      instance.setCPUCoresEnabled( seed -2057962354  ) ;
      instance.setDataCenter(
        (DataCenter)
        DataCenterTest.newInstance( seed )  ) ;
            FCPort [] _FCPorts = new FCPort[1];
            _FCPorts[0] =          (FCPort)FCPortTest.newInstance(seed);        instance.setFCPorts(_FCPorts);
            OperatingSystem [] _OSInstalled = new OperatingSystem[1];
            // OSInstalled[0] and OSRunning further down both come from
            // OperatingSystemTest.newInstance with this seed.
            _OSInstalled[0] =          (OperatingSystem)OperatingSystemTest.newInstance(seed);        instance.setOSInstalled(_OSInstalled);
      instance.setPhysicalPackage(
        (PhysicalPackage)
        PhysicalPackageTest.newInstance( seed )  ) ;
      instance.setMemorySize( seed -2057962354  ) ;
            Function [] _functions = new Function[1];
            _functions[0] =          (Function)FunctionTest.newInstance(seed);        instance.setFunctions(_functions);
      instance.setCPUSharesValue( seed -2057962354  ) ;
      instance.setSwapMemSize( seed -2057962354  ) ;
      // String fields all get the same seed-tagged text, so seed 7 gives "UnitaryComputerSystem-7"
      // for the name, MAC address, UUID and the rest. Values differ between seeds but not between
      // fields.
      instance.setName( "UnitaryComputerSystem-" + seed  ) ;
      instance.setPrimaryMACAddress( "UnitaryComputerSystem-" + seed  ) ;
      instance.setOSRunning(
        (OperatingSystem)
        OperatingSystemTest.newInstance( seed )  ) ;
      instance.setSystemBoardUUID( "UnitaryComputerSystem-" + seed  ) ;
      instance.setProcessCapacityUnits( seed -2057962354  ) ;
      instance.setSharingMode( seed -2057962354  ) ;
            FileSystem [] _fileSystems = new FileSystem[1];
            _fileSystems[0] =          (FileSystem)FileSystemTest.newInstance(seed);        instance.setFileSystems(_fileSystems);
      instance.setMaxMemorySize( seed -2057962354  ) ;
            CPU [] _CPU = new CPU[1];
            _CPU[0] =          (CPU)CPUTest.newInstance(seed);        instance.setCPU(_CPU);
      instance.setProcessorMode( seed -2057962354  ) ;
      instance.setModel( "UnitaryComputerSystem-" + seed  ) ;
      instance.setVirtual( true  ) ;
            MediaAccessDevice [] _devices = new MediaAccessDevice[1];
            _devices[0] =          (MediaAccessDevice)MediaAccessDeviceTest.newInstance(seed);        instance.setDevices(_devices);
      instance.setCPUDiesInstalled( seed -2057962354  ) ;
      // The seed is converted to float before the multiply, so seed 3 gives 3000.0f. The result
      // stays exact only while the product is at most 16777216, which holds for seeds up to 16777.
      instance.setMinProcessingUnits( seed *1000f  ) ;
            ComputerSystem [] _childSystem = new ComputerSystem[1];
            // The child system is requested from the parent factory with the very seed under which
            // addInstance already registered this instance with ComputerSystemTest.
            _childSystem[0] =          (ComputerSystem)ComputerSystemTest.newInstance(seed);        instance.setChildSystem(_childSystem);
      instance.setManufacturer( "UnitaryComputerSystem-" + seed  ) ;
      instance.setCPUCoresInstalled( seed -2057962354  ) ;
      instance.setAvailableMemForAllVMs( seed -2057962354  ) ;
      instance.setBootOrder( "UnitaryComputerSystem-" + seed  ) ;
      instance.setCPUSpeed( seed -2057962354  ) ;
      instance.setSiteInfo(
        (SiteInfo)
        SiteInfoTest.newInstance( seed )  ) ;
      instance.setFqdn( "UnitaryComputerSystem-" + seed  ) ;
      instance.setCurrentMemForAllVMs( seed -2057962354  ) ;
      instance.setMaxProcessingUnits( seed *1000f  ) ;
      instance.setServiceConsoleMemSize( seed -2057962354  ) ;
            IpInterface [] _ipInterfaces = new IpInterface[1];
            _ipInterfaces[0] =          (IpInterface)IpInterfaceTest.newInstance(seed);        instance.setIpInterfaces(_ipInterfaces);
      instance.setCPUReservation( seed -2057962354  ) ;
      instance.setSignature( "UnitaryComputerSystem-" + seed  ) ;
      instance.setMemorySharesValue( seed -2057962354  ) ;
      instance.setProcessingCapacity( seed *1000f  ) ;
      instance.setVMID( "UnitaryComputerSystem-" + seed  ) ;
      instance.setSystemId( "UnitaryComputerSystem-" + seed  ) ;
      instance.setMinMemorySize( seed -2057962354  ) ;
      instance.setLPARStatus( seed -2057962354  ) ;
      instance.setCPULimit( seed -2057962354  ) ;
      instance.setMemoryReservation( seed -2057962354  ) ;
            ComputerSystemCluster [] _systemsCluster = new ComputerSystemCluster[1];
            _systemsCluster[0] =          (ComputerSystemCluster)ComputerSystemClusterTest.newInstance(seed);        instance.setSystemsCluster(_systemsCluster);
            LogicalContent [] _configContents = new LogicalContent[1];
            _configContents[0] =          (LogicalContent)LogicalContentTest.newInstance(seed);        instance.setConfigContents(_configContents);
      instance.setClusterNode(
        (MsClusterNode)
        MsClusterNodeTest.newInstance( seed )  ) ;
      instance.setROMVersion( "UnitaryComputerSystem-" + seed  ) ;
      instance.setCPUDiesEnabled( seed -2057962354  ) ;
      instance.setSharedProcessorPoolName( "UnitaryComputerSystem-" + seed  ) ;
      instance.setCPUType( "UnitaryComputerSystem-" + seed  ) ;
      instance.setNumCPUs( seed -2057962354  ) ;
      instance.setType( "UnitaryComputerSystem-" + seed  ) ;
      instance.setArchitecture( "UnitaryComputerSystem-" + seed  ) ;
      instance.setMemorySharesLevel( seed -2057962354  ) ;
      instance.setSerialNumber( "UnitaryComputerSystem-" + seed  ) ;
      instance.setIsVMIDanLPAR( true  ) ;
      instance.setUUID( "UnitaryComputerSystem-" + seed  ) ;
            ZReportFile [] _ZReportfiles = new ZReportFile[1];
            _ZReportfiles[0] =          (ZReportFile)ZReportFileTest.newInstance(seed);        instance.setZReportfiles(_ZReportfiles);
      instance.setAutoStart( true  ) ;
      instance.setCdpDeviceId( "UnitaryComputerSystem-" + seed  ) ;
      instance.setMinProcessors( seed -2057962354  ) ;
            ProtocolController [] _protocolControllers = new ProtocolController[1];
            _protocolControllers[0] =          (ProtocolController)ProtocolControllerTest.newInstance(seed);        instance.setProtocolControllers(_protocolControllers);
            Role [] _roles = new Role[1];
            _roles[0] =          (Role)RoleTest.newInstance(seed);        instance.setRoles(_roles);
      instance.setManagedSystemName( "UnitaryComputerSystem-" + seed  ) ;
      instance.setBidiFlag( seed -2057962354  ) ;
      instance.setDescription( "UnitaryComputerSystem-" + seed  ) ;
      // These two fields are set to null explicitly rather than derived from the seed.
      instance.setCmdbSource( null  ) ;
      instance.setGuid( null  ) ;
      instance.setCDMSource( "UnitaryComputerSystem-" + seed  ) ;
      instance.setAdminState( seed -2057962354  ) ;
      instance.setSourceToken( "UnitaryComputerSystem-" + seed  ) ;
      instance.setContextIp( "UnitaryComputerSystem-" + seed  ) ;
      instance.setLabel( "UnitaryComputerSystem-" + seed  ) ;
      instance.setBidiFormat( "UnitaryComputerSystem-" + seed  ) ;
      instance.setConfigLastUpdate( "UnitaryComputerSystem-" + seed  ) ;
      instance.setAssetTag( "UnitaryComputerSystem-" + seed  ) ;
      instance.setLifecycleState( seed -2057962354  ) ;
      instance.setLastAuditTime( seed -2057962354  ) ;
      instance.setGeneralCIRole( "UnitaryComputerSystem-" + seed  ) ;
      instance.setAssetID( "UnitaryComputerSystem-" + seed  ) ;
      instance.setCIRole( seed -2057962354  ) ;
      instance.setCICategory( "UnitaryComputerSystem-" + seed  ) ;
      instance.setLastLifecycleStateTime( seed -2057962354  ) ;
      // The owner is the last reference field filled. If any earlier call throws, the owner and
      // the audit state below stay unset.
      instance.setPrimaryOwner(
        (OrganizationalEntity)
        OrganizationalEntityTest.newInstance( seed )  ) ;
      instance.setLastAuditState( seed -2057962354  ) ;
    }
    catch(Exception ex) {
      // The exception is only printed and not rethrown. newInstance still returns the cached
      // object, with whatever fields were set before the failure.
      ex.printStackTrace();
    }
  }

}
