/*
 * Checks the seeded fixture UnitaryComputerSystemTest. Its newInstance builds a
 * UnitaryComputerSystem whose values derive from the seed and whose references are the shared
 * objects of other fixtures under the same seed. Instances are cached per seed and shared with
 * ComputerSystemTest, and clearInstanceMap drops only this fixture's cache.
 */
package com.ibm.cdb.topomgr.test.topology.sys;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.test.topology.admin.SiteInfoTest;
import com.ibm.cdb.topomgr.test.topology.process.OrganizationalEntityTest;
import com.ibm.cdb.topomgr.test.topology.process.RoleTest;
import com.ibm.cdb.topomgr.test.topology.sys.zOS.ZReportFileTest;
import com.seldelor.platform.model.ModelObject;
import com.seldelor.platform.model.topology.admin.SiteInfo;
import com.seldelor.platform.model.topology.sys.UnitaryComputerSystem;

import java.util.Map;

import org.junit.jupiter.api.Test;

class UnitaryComputerSystemFixtureTest {
	@Test
	void buildsSeededSystemWithTheFixturesObjects() throws Exception {
		Object built = UnitaryComputerSystemTest.newInstance(7);
		assertTrue(built instanceof UnitaryComputerSystem);
		Map attrs = ((ModelObject) built).getAllAttributes();

		// These integer attributes are the seed offset by a fixed constant, here 7 minus that
		// constant.
		assertEquals(7 - 2057962354, attrs.get("memorySize"));
		assertEquals(7 - 2057962354, attrs.get("lastAuditState"));
		// The processing capacity is the seed times 1000, so 7000 for seed 7.
		assertEquals(7000f, attrs.get("processingCapacity"));
		assertEquals(Boolean.TRUE, attrs.get("virtual"));
		// Name and label are the class's simple name, a dash and the seed.
		assertEquals("UnitaryComputerSystem-7", attrs.get("name"));
		assertEquals("UnitaryComputerSystem-7", ((ModelObject) built).getLabel());
		// A built fixture is unsaved, so it has no guid.
		assertNull(attrs.get("guid"));

		assertSame(SiteInfoTest.getInstance(7), attrs.get("siteInfo"));
		assertSame(OrganizationalEntityTest.getInstance(7), attrs.get("primaryOwner"));
		assertSame(RoleTest.getInstance(7), ((Object[]) attrs.get("roles"))[0]);
		assertSame(ZReportFileTest.getInstance(7), ((Object[]) attrs.get("ZReportfiles"))[0]);
		// the system is its own child: ComputerSystemTest holds it under the same seed
		assertSame(built, ((Object[]) attrs.get("childSystem"))[0]);
		assertSame(built, ComputerSystemTest.getInstance(7));

		// the fixtures' objects carry their own seeded values
		SiteInfo site = (SiteInfo) SiteInfoTest.getInstance(7);
		assertEquals("SiteInfo-7", site.getLabel());
		// SiteInfo's admin state is the seed plus the hash code of "SiteInfo".
		assertEquals(7 + "SiteInfo".hashCode(), site.getAdminState());
		assertFalse(site.hasExtendedAttributes());
	}

	@Test
	void cachesOneSystemPerSeedUntilCleared() {
		Object seven = UnitaryComputerSystemTest.newInstance(7);
		// A second call with the same seed returns the cached object instead of building a new
		// one.
		assertSame(seven, UnitaryComputerSystemTest.newInstance(7));
		assertSame(seven, UnitaryComputerSystemTest.getInstance(7));
		Object eight = UnitaryComputerSystemTest.newInstance(8);
		assertNotSame(seven, eight);
		assertEquals("UnitaryComputerSystem-8", ((ModelObject) eight).getAllAttributes().get("name"));

		new UnitaryComputerSystemTest().clearInstanceMap();
		// After clearing, getInstance finds nothing for seed 7, and newInstance builds a fresh
		// system that ComputerSystemTest then holds in place of the old one.
		assertNull(UnitaryComputerSystemTest.getInstance(7));
		Object again = UnitaryComputerSystemTest.newInstance(7);
		assertNotSame(seven, again);
		assertSame(again, ComputerSystemTest.getInstance(7));
		// the referenced fixtures keep their own caches
		assertSame(((ModelObject) seven).getAllAttributes().get("siteInfo"),
				((ModelObject) again).getAllAttributes().get("siteInfo"));
	}
}
