/*
 * Checks ModelMetaInfo's static maps and Guid's text form. MetaInfo maps a model class name to a
 * String array of its attribute names, and TableInfo maps a short table name to a class name;
 * every class listed in TableInfo is expected to have an attribute entry.
 */
package com.seldelor.platform.model;

import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Arrays;

import org.junit.jupiter.api.Test;

class ModelMetaInfoTest {
	@Test
	void mapsAreFilledFromTheWholeChain() {
		String[] probe = (String[]) ModelMetaInfo.MetaInfo.get("com.seldelor.platform.model.topology.app.Probe");
		// The Probe array is expected to start with guid, displayName and contextIp and to end
		// with scriptLoginIDs.
		assertEquals(Arrays.asList("guid", "displayName", "contextIp"), Arrays.asList(probe).subList(0, 3));
		assertEquals("scriptLoginIDs", probe[probe.length - 1]);
		assertEquals("com.seldelor.platform.model.topology.sys.DNSResolveEntry", ModelMetaInfo.TableInfo.get("dnsreslv"));
		// registerBatch102 ends the chain
		assertEquals("com.seldelor.platform.model.topology.app.db.db2.Db2SystemConfigValue",
				ModelMetaInfo.TableInfo.get("dbtscfg"));
		for (Object cls : ModelMetaInfo.TableInfo.values())
			assertNotNull(ModelMetaInfo.MetaInfo.get(cls), (String) cls);
	}

	@Test
	void guidReadsBackFromItsText() throws Exception {
		Guid guid = new Guid("00000000000000000000000000ABCDEF");
		// A Guid is expected to round-trip through its text, and upper- and lower-case hex to hash
		// alike; non-hex characters and a byte array of the wrong length both raise
		// GuidFormatException.
		assertEquals(guid, new Guid(guid.toString()));
		assertEquals(guid.hashCode(), new Guid("00000000000000000000000000abcdef").hashCode());
		assertThrows(GuidFormatException.class, () -> new Guid("not a guid"));
		assertThrows(GuidFormatException.class, () -> new Guid("0000000000000000000000000000000G"));
		assertThrows(GuidFormatException.class, () -> new Guid(new byte[3]));
	}
}
