/*
 * Checks BaseJdo's helpers: turning model attribute names into persistent field names for fetch
 * plans, trimming strings to a byte limit on whole characters, and building a guid from a numeric
 * id.
 */
package com.ibm.cdb.topomgr.jdo;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.ibm.cdb.topomgr.engine.PersistenceFacade;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class BaseJdoTest {

    /**
     * Renders each plan entry as the class's simple name, or * for a null key meaning any class,
     * followed by its field names.
     */
    private static List<String> describe(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> plan) {
        List<String> entries = new ArrayList<String>();
        for (Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>> entry : plan)
            entries.add((null == entry.getKey() ? "*" : entry.getKey().getSimpleName()) + entry.getValue());
        return entries;
    }

    /** A persistent class with a parent, a plain value, a reference, an array and a blob. */
    abstract static class NodeJdo extends BaseJdo {
        String parentNodeCluster_;
        int count_;
        NodeJdo peer_;
        String[] names_;
        byte[] blob_;
        static final Object ignored_ = null;
    }

    @Test
    void modelAttributesBecomeTheFieldsOfTheirPersistentClass() {
        Map.Entry<Class<? extends com.seldelor.platform.model.ModelObject>, Iterable<String>> entry =
                new AbstractMap.SimpleImmutableEntry<Class<? extends com.seldelor.platform.model.ModelObject>, Iterable<String>>(
                        null, Arrays.asList("displayName", "parent", "all"));
        // With no class given, each name gets a trailing underscore, except all, which passes
        // through unchanged.
        assertEquals(Arrays.asList("*[displayName_, parent_, all]"), describe(BaseJdo.convert(Collections.singleton(entry))));
        // For NodeJdo, parent resolves to the field parentNodeCluster_ and count to count_.
        assertEquals(Arrays.asList("NodeJdo[count_, parentNodeCluster_]"),
                describe(PersistenceFacade.fetch(Arrays.asList("count", "parent"), NodeJdo.class)));
        assertNull(PersistenceFacade.fetch((java.util.Collection<String>) null, NodeJdo.class));
        // neither joins (references, arrays) nor large objects (byte arrays)
        assertEquals(Arrays.asList("NodeJdo[parentNodeCluster_, count_]"), describe(PersistenceFacade.neitherJoinNorLOB(NodeJdo.class)));
    }

    @Test
    void purifiedStringsKeepWholeCharactersWithinTheByteLimit() {
        // é takes two bytes in UTF-8, so a, b and é fill exactly four bytes and x is dropped. In
        // the next case é would need bytes four and five, so it is dropped whole rather than
        // split.
        assertEquals("ab\u00e9", BaseJdo.purifyString("ab\u00e9x", 4));
        assertEquals("abc", BaseJdo.purifyString("abc\u00e9", 4));
        assertEquals("abcd", BaseJdo.purifyString("abcdef", 4));
        assertNull(BaseJdo.purifyString(null, 4));
    }

    @Test
    void aGuidConstructedFromAnIdHoldsEachByteOfTheIdOnce() {
        // The id's bytes 12 34 56 78 appear once, after zeros that pad the guid to 32 hex digits.
        assertEquals("00000000000000000000000012345678", BaseJdo.constructGuid(0x12345678L).toString());
    }
}
