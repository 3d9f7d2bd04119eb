/*
 * Tests the ICompare comparers of many model classes. The model objects come from ModelFactory and
 * are filled by writing straight into their attribute cache through ILocal. A parameterized test
 * drives each comparer through compareObject, which reports differing attributes, and through
 * similarObject, which matches objects on any one of their key groups. Further tests cover how
 * array elements are paired, how a subtype without attributes of its own is treated, a null array
 * behind its has-flag, and objects that refer back to their parent. The helper value derives a
 * value for each attribute type and side, so that L and R differ and S is the same on both sides.
 */
package com.seldelor.comparison;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.proxy.ILocal;
import com.ibm.cdb.topomgr.proxy.PersistentModelObjectProxyFactory;
import com.seldelor.comparison.discovery.profile.DiscoveryProfileCompare;
import com.seldelor.comparison.topology.app.biztalk.BizTalkGroupCompare;
import com.seldelor.comparison.topology.app.db.db2.Db2InstanceCompare;
import com.seldelor.comparison.topology.app.db.hirdb.HiRDBProcessingServerCompare;
import com.seldelor.comparison.topology.app.db.ids.IDSInstanceCompare;
import com.seldelor.comparison.topology.app.db.sybase.SybaseServerCompare;
import com.seldelor.comparison.topology.app.j2ee.websphere.WebSphereServerCompare;
import com.seldelor.comparison.topology.app.messaging.exchange.HubTransportCompare;
import com.seldelor.comparison.topology.app.messaging.exchange.TransportServerCompare;
import com.seldelor.comparison.topology.app.sharepoint.SharePointFarmCompare;
import com.seldelor.comparison.topology.app.sharepoint.SharePointWebApplicationCompare;
import com.seldelor.comparison.topology.dev.SCSIProtocolControllerCompare;
import com.seldelor.comparison.topology.phys.RoomCompare;
import com.seldelor.comparison.topology.phys.ZoneCompare;
import com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorCompare;
import com.seldelor.comparison.topology.phys.equipment.power.distribution.GeneratorSetCompare;
import com.seldelor.comparison.topology.phys.equipment.power.distribution.TransformerCompare;
import com.seldelor.comparison.topology.phys.physpkg.BoardCompare;
import com.seldelor.comparison.topology.process.OperationCompare;
import com.seldelor.comparison.topology.soa.WebServiceCompare;
import com.seldelor.comparison.topology.sys.hpc.cm.ConfigurationManagementClusterCompare;
import com.seldelor.comparison.topology.sys.hpc.cm.SysImagerOverrideCompare;
import com.seldelor.comparison.topology.sys.veritas.VeritasStorageServiceCompare;
import com.seldelor.comparison.topology.sys.vmware.DataCenterCompare;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.discovery.profile.DiscoveryProfile;
import com.seldelor.platform.model.topology.app.biztalk.BizTalkGroup;
import com.seldelor.platform.model.topology.app.biztalk.BiztalkApplication;
import com.seldelor.platform.model.topology.app.biztalk.MessageBox;
import com.seldelor.platform.model.topology.app.db.db2.Db2Instance;
import com.seldelor.platform.model.topology.app.db.hirdb.HiRDBProcessingServer;
import com.seldelor.platform.model.topology.app.db.ids.IDSAlias;
import com.seldelor.platform.model.topology.app.db.ids.IDSInstance;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.app.messaging.exchange.HubTransport;
import com.seldelor.platform.model.topology.app.messaging.exchange.TransportServer;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointFarm;
import com.seldelor.platform.model.topology.app.sharepoint.SharePointWebApplication;
import com.seldelor.platform.model.topology.dev.SCSIProtocolController;
import com.seldelor.platform.model.topology.dev.SCSIProtocolEndPoint;
import com.seldelor.platform.model.topology.dev.veritas.VeritasVolume;
import com.seldelor.platform.model.topology.phys.Room;
import com.seldelor.platform.model.topology.phys.Zone;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.Generator;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.GeneratorSet;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.PowerSource;
import com.seldelor.platform.model.topology.phys.equipment.power.distribution.Transformer;
import com.seldelor.platform.model.topology.phys.physpkg.Board;
import com.seldelor.platform.model.topology.process.Operation;
import com.seldelor.platform.model.topology.soa.WebService;
import com.seldelor.platform.model.topology.sys.hpc.cm.ConfigurationManagementCluster;
import com.seldelor.platform.model.topology.sys.hpc.cm.SysImagerOverride;
import com.seldelor.platform.model.topology.sys.veritas.VeritasStorageService;
import com.seldelor.platform.model.topology.sys.vmware.DataCenter;
import com.seldelor.platform.model.topology.sys.vmware.VMWareDataStore;
import com.seldelor.platform.util.ModelFactory;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.params.ParameterizedTest;
import org.junit.jupiter.params.provider.Arguments;
import org.junit.jupiter.params.provider.MethodSource;

class CompareTest {
	/**
	 * Counts the model objects made, so that each one gets a distinct guid; the field is static,
	 * so guids stay distinct across tests.
	 */
	private static int serial_;

	/**
	 * Each comparer with: one key group of its similarObject, its other key attributes, and a few
	 * attributes its compareObject (or its parent's) reports.
	 */
	static Stream<Arguments> comparers() {
		return Stream.of(
				Arguments.of(DiscoveryProfileCompare.class, DiscoveryProfile.class, "name", "", "description,sourceToken"),
				Arguments.of(BizTalkGroupCompare.class, BizTalkGroup.class, "port,ip", "managementDatabase,managedSystemName", "onlineMessageBoxes,description"),
				Arguments.of(Db2InstanceCompare.class, Db2Instance.class, "primarySAP,keyName", "managedSystemName", "bitSize,description"),
				Arguments.of(HiRDBProcessingServerCompare.class, HiRDBProcessingServer.class, "managedSystemName", "primarySAP,keyName", "label,description"),
				Arguments.of(IDSInstanceCompare.class, IDSInstance.class, "primarySAP,keyName", "managedSystemName", "bitSize,protocol"),
				Arguments.of(SybaseServerCompare.class, SybaseServer.class, "managedSystemName", "primarySAP,keyName", "fullVersion,description"),
				Arguments.of(WebSphereServerCompare.class, WebSphereServer.class, "node,name", "addressSpace,primarySAP,keyName,managedSystemName",
						"clusterWeight,jvmLogFileName"),
				Arguments.of(HubTransportCompare.class, HubTransport.class, "roleName", "primarySAP,keyName,managedSystemName",
						"voicemailJournalingEnabled,maxOutboundConnections"),
				Arguments.of(TransportServerCompare.class, TransportServer.class, "keyName,primarySAP", "roleName,managedSystemName",
						"maxOutboundConnections,messageTrackingLogPath"),
				Arguments.of(SharePointFarmCompare.class, SharePointFarm.class, "centralAdminURL", "ip,port,managedSystemName", "installationMode,adminUser"),
				Arguments.of(SharePointWebApplicationCompare.class, SharePointWebApplication.class, "name", "", "applicationPool,webApplicationURL"),
				Arguments.of(SCSIProtocolControllerCompare.class, SCSIProtocolController.class, "name", "managedSystemName", "targetID,deviceNumber"),
				Arguments.of(RoomCompare.class, Room.class, "name", "roomNumber,roomName,siteName,siteNumber,geographyForSite,regionName,regionNumber,managedSystemName",
						"roomName,roomNumber"),
				Arguments.of(ZoneCompare.class, Zone.class, "zoneNumber,zoneName,geographyForSite", "siteName,siteNumber,name,regionName,regionNumber,managedSystemName",
						"label,description"),
				Arguments.of(GeneratorCompare.class, Generator.class, "serialNumber,manufacturer,model", "assetTag,systemBoardUUID,managedSystemName",
						"generatorPowerType,description"),
				Arguments.of(GeneratorSetCompare.class, GeneratorSet.class, "assetTag", "manufacturer,model,serialNumber,systemBoardUUID,managedSystemName",
						"minimumRunTime,nextScheduledSelfTest"),
				Arguments.of(TransformerCompare.class, Transformer.class, "systemBoardUUID", "assetTag,model,serialNumber,manufacturer,managedSystemName",
						"ratedLoad,inputOutputRatio"),
				Arguments.of(BoardCompare.class, Board.class, "physicalPackage,name,relativePosition", "managedSystemName,serialNumber,model,manufacturer,systemBoardUUID",
						"attachementPointType,label"),
				Arguments.of(OperationCompare.class, Operation.class, "owner,activityName", "namespace", "description,label"),
				Arguments.of(WebServiceCompare.class, WebService.class, "name,namespace", "primarySAP,host,managedSystemName", "description,label"),
				Arguments.of(ConfigurationManagementClusterCompare.class, ConfigurationManagementCluster.class, "active,name", "", "versionString,level"),
				Arguments.of(SysImagerOverrideCompare.class, SysImagerOverride.class, "fixedPath", "", "isFolderCreated,description"),
				Arguments.of(VeritasStorageServiceCompare.class, VeritasStorageService.class, "host,name", "primarySAP,managedSystemName", "description,label"),
				Arguments.of(DataCenterCompare.class, DataCenter.class, "name", "", "description,label"));
	}

	@ParameterizedTest(name = "{0}")
	@MethodSource("comparers")
	void comparerReportsDifferencesAndFollowsItsKeyGroups(Class<? extends ICompare> compareClass, Class<?> modelClass, String group, String otherKeys, String diffs)
			throws Exception {
		// Holds one model object per attribute name for side S, so references to that attribute
		// are one object on both sides.
		Map<String, Object> shared = new HashMap<String, Object>();
		// Both objects take the key group from S, so they match on keys, and take the listed
		// attributes from L and R, so those attributes differ.
		Object left = object(modelClass, shared, group, "S", diffs, "L");
		Object right = object(modelClass, shared, group, "S", diffs, "R");
		ObjectCompareResults results = wrap(compareClass, left).compareObject(wrap(compareClass, right), false, false);
		// Exactly the listed attributes are reported: the equal key values and the attributes that
		// were never set add no entries.
		assertEquals(new HashSet<String>(names(diffs)), results.getNestedResults().keySet());
		for (String attr : names(diffs)) {
			PrimitiveCompareResults r = (PrimitiveCompareResults) results.getNestedResults().get(attr);
			// Each difference holds the left object's value on the left and the right object's
			// value on the right.
			assertEquals(value(modelClass, shared, attr, "L"), r.getLeft(), attr);
			assertEquals(value(modelClass, shared, attr, "R"), r.getRight(), attr);
		}

		// This object has its own guid but otherwise the same values as left, so an empty result
		// shows that the guid is not compared.
		Object equal = object(modelClass, shared, group, "S", diffs, "L");
		assertTrue(wrap(compareClass, left).compareObject(wrap(compareClass, equal), false, false).isEmpty());

		// one key group that matches is enough ...
		ICompare a = wrap(compareClass, object(modelClass, shared, group, "S", otherKeys, "L"));
		assertTrue(a.similarObject(wrap(compareClass, object(modelClass, shared, group, "S", otherKeys, "R"))));
		// ... and with no group matching, the objects are not similar
		String keys = group + "," + otherKeys;
		// Every key attribute takes L on one side and R on the other, so no key group can match.
		assertFalse(wrap(compareClass, object(modelClass, shared, keys, "L", "", "L")).similarObject(wrap(compareClass, object(modelClass, shared, keys, "R", "", "R"))));
		assertFalse(a.similarObject(null));
		// A comparer made with the no-argument constructor wraps no object and finds nothing
		// similar.
		assertFalse(compareClass.getConstructor().newInstance().similarObject(a));
	}

	@Test
	void arrayElementsArePairedIntoLeftOnlyRightOnlyAndChanged() throws Exception {
		// kept is the same object on both sides, sameL and sameR are equal, the changed pair
		// differs only in capacity, gone exists only on the left and added only on the right. The
		// right array lists them in another order.
		VMWareDataStore kept = store("ds0", "10"), sameL = store("ds1", "5"), sameR = store("ds1", "5");
		VMWareDataStore changedL = store("ds2", "1"), changedR = store("ds2", "2"), gone = store("ds3", "3"), added = store("ds4", "4");
		DataCenter left = model(DataCenter.class), right = model(DataCenter.class);
		set(left, "name", "dc");
		set(right, "name", "dc");
		set(left, "dataStores", new VMWareDataStore[] { kept, sameL, changedL, gone });
		set(right, "dataStores", new VMWareDataStore[] { added, changedR, sameR, kept });

		ObjectCompareResults results = new DataCenterCompare(left).compareObject(new DataCenterCompare(right), false, false);
		// Only dataStores is reported, because the names are equal.
		assertEquals(new HashSet<String>(Arrays.asList("dataStores")), results.getNestedResults().keySet());
		ArrayCompareResults stores = (ArrayCompareResults) results.getNestedResults().get("dataStores");
		// gone is the only left-only element, with a null right side, and added is the only
		// right-only element. The pairs for kept and for sameL with sameR are left out of the
		// changes because they do not differ.
		assertEquals(1, stores.getNestedResultsLeft().size());
		assertSame(gone, stores.getNestedResultsLeft().get(0).getLeft());
		assertEquals(null, stores.getNestedResultsLeft().get(0).getRight());
		assertEquals(1, stores.getNestedResultsRight().size());
		assertSame(added, stores.getNestedResultsRight().get(0).getRight());
		assertEquals(1, stores.getNestedResultsMatch().size());
		ObjectCompareResults changed = stores.getNestedResultsMatch().get(0);
		assertSame(changedL, changed.getLeft());
		assertSame(changedR, changed.getRight());
		// The changed stores pair on their equal names, and only capacity is reported.
		assertEquals(new HashSet<String>(Arrays.asList("capacity")), changed.getNestedResults().keySet());
		PrimitiveCompareResults capacity = (PrimitiveCompareResults) changed.getNestedResults().get("capacity");
		assertEquals("1", capacity.getLeft());
		assertEquals("2", capacity.getRight());
	}

	/** Equal values of a paired subtype that holds no attribute of its own are no class difference, whichever side holds it. */
	@Test
	void subtypeWithoutAttributesOfItsOwnIsNoClassTypeDifference() throws Exception {
		// A Generator and a plain PowerSource with the same name, each placed in its own
		// GeneratorSet.
		Generator generator = model(Generator.class);
		PowerSource source = model(PowerSource.class);
		set(generator, "name", "p1");
		set(source, "name", "p1");
		GeneratorSet withGenerator = model(GeneratorSet.class), withSource = model(GeneratorSet.class);
		set(withGenerator, "powerSources", new PowerSource[] { generator });
		set(withSource, "powerSources", new PowerSource[] { source });

		// Runs both orientations, so the subtype is checked on the left and on the right.
		for (boolean generatorLeft : new boolean[] { true, false }) {
			GeneratorSet left = generatorLeft ? withGenerator : withSource, right = generatorLeft ? withSource : withGenerator;
			ObjectCompareResults results = new GeneratorSetCompare(left).compareObject(new GeneratorSetCompare(right), false, false);
			assertTrue(results.isEmpty(), "generator left: " + generatorLeft);
		}
	}

	/**
	 * Left [a, b] against right [b, a]: once b has paired with the right list's first element,
	 * the left a still pairs with the right a, now at a lower place in the shrunken right list.
	 */
	@Test
	void elementsPairAfterAnEarlierPairShrankTheRightList() throws Exception {
		// Each case names the comparer, the owning model class, the array attribute and the
		// element class.
		Object[][] cases = { { SybaseServerCompare.class, SybaseServer.class, "configValues", SybaseConfigValue.class },
				{ IDSInstanceCompare.class, IDSInstance.class, "aliases", IDSAlias.class },
				{ SCSIProtocolControllerCompare.class, SCSIProtocolController.class, "endPoints", SCSIProtocolEndPoint.class },
				{ BizTalkGroupCompare.class, BizTalkGroup.class, "applications", BiztalkApplication.class },
				{ BizTalkGroupCompare.class, BizTalkGroup.class, "messageBoxes", MessageBox.class } };
		for (Object[] c : cases) {
			Class<?> elementClass = (Class<?>) c[3];
			// a and otherA share the name "a" but differ in description, while b and otherB are
			// equal.
			Object a = model(elementClass), b = model(elementClass), otherA = model(elementClass), otherB = model(elementClass);
			set(a, "name", "a");
			set(otherA, "name", "a");
			set(b, "name", "b");
			set(otherB, "name", "b");
			set(a, "description", "1");
			set(otherA, "description", "2");
			Object left = model((Class<?>) c[1]), right = model((Class<?>) c[1]);
			set(left, (String) c[2], array(elementClass, a, b));
			set(right, (String) c[2], array(elementClass, otherB, otherA));

			ObjectCompareResults results = wrap((Class<? extends ICompare>) c[0], left).compareObject(wrap((Class<? extends ICompare>) c[0], right), false, false);
			ArrayCompareResults elements = (ArrayCompareResults) results.getNestedResults().get(c[2]);
			// Trace: b pairs with otherB at place 0, the right list shrinks to [otherA], and a
			// then pairs with otherA at place 0. Only the a pair differs, so it is the only match
			// reported.
			assertEquals(0, elements.getNestedResultsLeft().size(), (String) c[2]);
			assertEquals(0, elements.getNestedResultsRight().size(), (String) c[2]);
			assertEquals(1, elements.getNestedResultsMatch().size(), (String) c[2]);
			assertSame(a, elements.getNestedResultsMatch().get(0).getLeft(), (String) c[2]);
			assertSame(otherA, elements.getNestedResultsMatch().get(0).getRight(), (String) c[2]);
		}
	}

	/** An array whose has-flag is set but which is null hides no attribute checked after it. */
	@Test
	void nullArrayBehindItsHasFlagHidesNoLaterAttribute() throws Exception {
		// Each case names the comparer, the model class, the array attribute set to NULL, an
		// attribute checked later, and a non-null value of that attribute's type.
		Object[][] cases = { { BizTalkGroupCompare.class, BizTalkGroup.class, "applications", "onlineMessageBoxes", 3 },
				{ TransportServerCompare.class, TransportServer.class, "queues", "messageTrackingLogPath", "logs" },
				{ SharePointWebApplicationCompare.class, SharePointWebApplication.class, "siteCollections", "applicationPool", "pool" },
				{ BoardCompare.class, Board.class, "memory", "boardType", 3 },
				{ VeritasStorageServiceCompare.class, VeritasStorageService.class, "filesystem", "volumes", new VeritasVolume[] { model(VeritasVolume.class) } },
				{ WebSphereServerCompare.class, WebSphereServer.class, "namedEndpoints", "appClassloadingMode", "PARENT_FIRST" } };
		for (Object[] c : cases) {
			Object o = model((Class<?>) c[1]);
			// set to null, as a setter called with null does
			set(o, (String) c[2], PersistentModelObjectProxyFactory.NULL);
			set(o, (String) c[3], c[4]);
			// The later attribute is still found, so hasNotNullAttr answers true.
			assertTrue(wrap((Class<? extends ICompare>) c[0], o).hasNotNullAttr(false, false), (String) c[2]);
		}
	}

	/** Objects without guids that refer back to their parent are compared once, not endlessly. */
	@Test
	void objectsWithoutGuidsThatReferBackAreComparedOnce() throws Exception {
		// These objects are built directly, not through model, so they have no guids.
		IDSInstance left = (IDSInstance) ModelFactory.newInstance(IDSInstance.class), right = (IDSInstance) ModelFactory.newInstance(IDSInstance.class);
		// Each alias points back to its own instance, which holds the alias, so the objects form a
		// cycle.
		IDSAlias leftAlias = (IDSAlias) ModelFactory.newInstance(IDSAlias.class), rightAlias = (IDSAlias) ModelFactory.newInstance(IDSAlias.class);
		set(leftAlias, "name", "a");
		set(rightAlias, "name", "a");
		set(leftAlias, "description", "1");
		set(rightAlias, "description", "2");
		set(leftAlias, "parent", left);
		set(rightAlias, "parent", right);
		set(left, "aliases", new IDSAlias[] { leftAlias });
		set(right, "aliases", new IDSAlias[] { rightAlias });

		// Returning at all shows that the cycle was not followed endlessly.
		ObjectCompareResults results = new IDSInstanceCompare(left).compareObject(new IDSInstanceCompare(right), false, false);
		ArrayCompareResults aliases = (ArrayCompareResults) results.getNestedResults().get("aliases");
		assertEquals(1, aliases.getNestedResultsMatch().size());
		// Only description is reported, although the two parents are different objects.
		assertEquals(new HashSet<String>(Arrays.asList("description")), aliases.getNestedResultsMatch().get(0).getNestedResults().keySet());
	}

	/**
	 * Builds an array typed by elementClass rather than an Object[], so the cached value has the
	 * element type the model attribute holds.
	 */
	private static Object[] array(Class<?> elementClass, Object... elements) {
		Object[] array = (Object[]) java.lang.reflect.Array.newInstance(elementClass, elements.length);
		System.arraycopy(elements, 0, array, 0, elements.length);
		return array;
	}

	/**
	 * A datastore whose name pairs it across sides and whose capacity can differ.
	 */
	private static VMWareDataStore store(String name, String capacity) throws Exception {
		VMWareDataStore store = model(VMWareDataStore.class);
		set(store, "name", name);
		set(store, "capacity", capacity);
		return store;
	}

	/** A new model object with its own guid; createdBy and lastModifiedBy, read unchecked by some comparers, are set. */
	private static <T> T model(Class<T> cls) throws Exception {
		// Each call raises serial_ and writes it big-endian into the last four of sixteen zero
		// bytes. For example, the first object's guid ends in the bytes 0, 0, 0, 1.
		T o = (T) ModelFactory.newInstance(cls);
		((ModelObject) o).setGuid(new Guid(ByteBuffer.allocate(16).putInt(12, ++serial_).array()));
		set(o, "createdBy", "tester");
		set(o, "lastModifiedBy", "tester");
		return o;
	}

	/**
	 * Writes into the cache of the proxy that ModelFactory made, so no setter runs; the object
	 * must implement ILocal.
	 */
	private static void set(Object o, String attr, Object value) {
		((ILocal) o).getAllAttributesInCache().put(attr, value);
	}

	/** An object whose attributes of the first list take values of side1, those of the second of side2. */
	private static Object object(Class<?> cls, Map<String, Object> shared, String attrs1, String side1, String attrs2, String side2) throws Exception {
		// The second list is written after the first, so an attribute named in both lists takes
		// side2's value.
		Object o = model(cls);
		for (String attr : names(attrs1))
			set(o, attr, value(cls, shared, attr, side1));
		for (String attr : names(attrs2))
			set(o, attr, value(cls, shared, attr, side2));
		return o;
	}

	/**
	 * A value of the attribute's type for side L or R (the two differ), or S: the same value on both
	 * sides (for a referenced object, one shared object).
	 */
	private static Object value(Class<?> cls, Map<String, Object> shared, String attr, String side) throws Exception {
		// String is the fallback type when the class declares no getter for the attribute.
		Class<?> type = String.class;
		try {
			// Builds the getter name from the attribute, e.g. "managedSystemName" gives
			// getManagedSystemName, and uses its return type.
			type = cls.getMethod("get" + Character.toUpperCase(attr.charAt(0)) + attr.substring(1)).getReturnType();
		} catch (NoSuchMethodException ex) {
			// an attribute of a parent model class that its interface does not declare: a string
		}
		// Side L maps to 1, R to 2 and anything else (S) to 7. For example, an int attribute gets
		// 1, 2 or 7, and a double gets 1.5, 2.5 or 7.5.
		int n = "L".equals(side) ? 1 : "R".equals(side) ? 2 : 7;
		if (type == int.class)
			return n;
		if (type == long.class)
			return (long) n;
		if (type == double.class)
			return n + 0.5;
		// A boolean is true for L and S and false for R.
		if (type == boolean.class)
			return !"R".equals(side);
		// Any type that is not a model type gets a string such as "L-name", which differs between
		// the sides.
		if (!ModelObject.class.isAssignableFrom(type))
			return side + "-" + attr;
		// L and R each get a fresh model object with its own guid, so references differ between
		// the sides.
		if (!"S".equals(side))
			return model(type);
		// For S, one object per attribute name is made once and kept in shared, and both sides
		// reuse it.
		if (!shared.containsKey(attr))
			shared.put(attr, model(type));
		return shared.get(attr);
	}

	/**
	 * Uses the first public one-argument constructor, the one that wraps a model object. If there
	 * is none, it fails with the comparer's name.
	 */
	private static ICompare wrap(Class<? extends ICompare> compareClass, Object o) throws Exception {
		for (java.lang.reflect.Constructor<?> c : compareClass.getConstructors())
			if (c.getParameterCount() == 1)
				return (ICompare) c.newInstance(o);
		throw new AssertionError(compareClass.getName());
	}

	/**
	 * Splits on commas and drops empty pieces, so an empty string gives an empty list.
	 */
	private static List<String> names(String list) {
		List<String> names = new ArrayList<String>();
		for (String name : list.split(","))
			if (!name.isEmpty())
				names.add(name);
		return names;
	}
}
