/*
 * Checks that loading TopologyManagerEngine sets up its static state: every static object field is
 * filled, the dependency matrix and fetch plans exist, and the persistent classes' plans are the
 * very objects the engine holds. A second test walks the removal and IP fetch plans entry by
 * entry, where each entry pairs a persistent class, or null for any class, with the field names to
 * fetch.
 */
package com.ibm.cdb.topomgr.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.util.extension.DataObjects.DataObject;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.util.FetchGroups;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;

import org.junit.jupiter.api.Test;

class TopologyManagerEngineTest {

    @Test
    void engineAndPersistentClassesLoadWithEveryStaticFieldSet() throws Exception {
        // Constructing an instance forces the class's static initializers to run before its fields
        // are read reflectively.
        assertNotNull(new TopologyManagerEngine());
        for (Field field : TopologyManagerEngine.class.getDeclaredFields())
            if (Modifier.isStatic(field.getModifiers()) && !field.getType().isPrimitive()) {
                // Fields may be private, so access is opened before reading. get(null) works
                // because each field is static, and primitive fields are skipped since they cannot
                // be null.
                field.setAccessible(true);
                assertNotNull(field.get(null), field.getName());
            }
        assertTrue(TopologyManagerEngine.dependencyMatrix.get(AppServer.class).contains(AppServer.class));

        // Class.forName initialises ComputerSystemJdo, so its static fetch plans are built before
        // they are compared below.
        assertNotNull(Class.forName(ComputerSystemJdo.class.getName()));
        assertNotNull(RelationshipJdo.FetchPlanGC);
        // the model-level plans stand for the engine's own
        assertSame(TopologyManagerEngine.FetchGroupGUID, BaseJdo.PLANs.get(FetchGroups.GUID));
        assertSame(TopologyManagerEngine.FetchGroupRELATIONSHIP, BaseJdo.PLANs.get(FetchGroups.RELATIONSHIP));
        assertSame(TopologyManagerEngine.FetchGroup_DN_GUID, BaseJdo.convert(FetchGroups.DisplayNameGUID));
    }

    @Test
    void fetchGroupsBuildThePlansTheEnginesConstantsHold() {
        // The plan is iterated in the order it was built, which the three next() calls check:
        // computer systems first, then the class named VipFunctionJdo, then a null key standing
        // for all classes.
        Iterator<Map.Entry<Class<? extends DataObject>, Iterable<String>>> plan = TopologyManagerEngine.FetchPlanREMOVE.iterator();
        Map.Entry<Class<? extends DataObject>, Iterable<String>> entry = plan.next();
        assertEquals(ComputerSystemJdo.class, entry.getKey());
        assertEquals(Collections.singleton("functions_"), entry.getValue());
        entry = plan.next();
        assertEquals("VipFunctionJdo", entry.getKey().getSimpleName());
        assertEquals(Collections.singleton("guid_"), entry.getValue());
        entry = plan.next();
        assertNull(entry.getKey());
        assertEquals("[guid_, displayName_]", entry.getValue().toString());
        // Exactly three entries are expected, so a fourth fails here.
        assertTrue(!plan.hasNext());

        // create over collect: the guid of computer systems, then the subnet and netmask of IP networks
        Iterator<Map.Entry<Class<? extends DataObject>, Iterable<String>>> ip = TopologyManagerEngine.FetchPlanIP.iterator();
        assertEquals(Collections.singleton("guid_"), ip.next().getValue());
        assertEquals("[subnetAddress_, netmask_]", ip.next().getValue().toString());
        // the interfaces' addresses with their text, then the interfaces of any object
        assertEquals(3, ((java.util.Collection) TopologyManagerEngine.FetchPlan_ComputerSystemIP).size());
    }
}
