/*
 * Checks how FetchGroups builds and combines fetch plans, which are iterables of entries pairing a
 * DataObject class, or no class, with attribute names. Its union, merge, filter and create are
 * exercised together with the engine's predefined plans FetchGroupGUID and FetchGroupRELATIONSHIP.
 * describe prints a plan as a list of strings, so both order and content can be asserted. A last
 * test covers how StringX.value flattens nested arrays into one string.
 */
package com.ibm.cdb.topomgr.util.extension.DataObjects;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ibm.cdb.topomgr.engine.TopologyManagerEngine;
import com.ibm.cdb.topomgr.util.extension.StringX;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class FetchGroupsTest {

    /**
     * Writes each entry as the simple class name, or * when the key is null, followed by the
     * printed value. For example, a keyless entry over guid_ gives "*[guid_]".
     */
    private static List<String> describe(Iterable<? extends Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>>> plan) {
        List<String> entries = new ArrayList<String>();
        for (Map.Entry<Class<? extends DataObject>, ? extends Iterable<String>> entry : plan)
            entries.add((null == entry.getKey() ? "*" : entry.getKey().getSimpleName()) + entry.getValue());
        return entries;
    }

    /**
     * A bare DataObject subclass that gives collect, create and union a class to key their entries
     * on.
     */
    static class Host extends DataObject {
    }

    @Test
    void unionAndMergePutThePreeminentPlanFirstAndFollowLaterChanges() {
        // The relationship plan is a single keyless entry with three attributes.
        assertEquals(Arrays.asList("*[guid_, source_, target_]"), describe(TopologyManagerEngine.FetchGroupRELATIONSHIP));

        Collection<Map.Entry<Class<? extends DataObject>, Iterable<String>>> hosts = FetchGroups.collect(Host.class, "name_");
        // the preeminent plan comes first, the residual one after it
        assertEquals(Arrays.asList("Host[name_]", "*[guid_]"),
                describe(FetchGroups.union(hosts, TopologyManagerEngine.FetchGroupGUID)));
        assertEquals(Arrays.asList("*[guid_]", "Host[name_]"),
                describe(FetchGroups.merge(TopologyManagerEngine.FetchGroupGUID, hosts)));
        // A merge whose first plan is null gives null, not the second plan.
        assertNull(FetchGroups.merge(null, hosts));
        // a union follows later changes of its plans
        Iterable<Map.Entry<Class<? extends DataObject>, Iterable<String>>> union = FetchGroups.union(hosts, null);
        FetchGroups.create(hosts, Host.class, "address_");
        // The address_ entry that create added to hosts after the union was built shows up in it,
        // so the union reads hosts when it is iterated.
        assertEquals(Arrays.asList("Host[name_]", "Host[address_]"), describe(union));
    }

    @Test
    void keylessEntriesAreBoundToTheClassAndSkippedAsContainers() {
        // Passing Host.class between the plans binds the keyless guid_ entry to Host, and that
        // entry is listed first.
        Iterable<? extends Map.Entry<Class<? extends DataObject>, Iterable<String>>> bound = FetchGroups.union(
                FetchGroups.collect(Host.class, "name_"), Host.class, TopologyManagerEngine.FetchGroupGUID);
        assertEquals(Arrays.asList("Host[guid_]", "Host[name_]"), describe(bound));
        // filter drops the keyless guid_ entry and keeps the Host entry.
        assertEquals(Arrays.asList("Host[name_]"),
                describe(FetchGroups.filter(FetchGroups.union(TopologyManagerEngine.FetchGroupGUID, FetchGroups.collect(Host.class, "name_")))));
        // A plan holding only keyless entries filters to null, not to an empty plan.
        assertNull(FetchGroups.filter(TopologyManagerEngine.FetchGroupGUID));
        // entries without a class can be hashed, e.g. as keys of the engine's plan table
        assertEquals(1, new HashSet<Object>(Arrays.asList(TopologyManagerEngine.FetchGroupGUID, FetchGroups.create("guid_"))).size());
    }

    @Test
    void filterPiecesFlattenArraysOfPrimitivesToo() {
        // The int[] and long[] elements are written out one by one, between the string pieces,
        // giving "size_ in (1,2)".
        assertEquals("size_ in (1,2)", StringX.value("size_ in (", new Object[] { new int[] { 1 }, ",", new long[] { 2 } }, ")"));
    }
}
