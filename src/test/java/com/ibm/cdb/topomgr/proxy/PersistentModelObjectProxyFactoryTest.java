/*
 * Tests the proxy factory's model objects. Values given at creation are served locally, missing
 * ones are fetched once through the topology manager and cached, local mode stops loading, and
 * setTopomgr restores it. A fake manager built on a dynamic proxy records each attribute name it
 * is asked for, so the test can check exactly which loads happened.
 */
package com.ibm.cdb.topomgr.proxy;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.cdb.topomgr.TopologyManager;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.ComputerSystem;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

class PersistentModelObjectProxyFactoryTest {

    /** A topology manager that answers getObjectAttribute from a map and records the names asked. */
    private static TopologyManager fake(final Map<String, Object> stored, final List<String> asked) {
        // Every method except getObjectAttribute throws, so any other call from the proxy fails
        // the test.
        return (TopologyManager) Proxy.newProxyInstance(TopologyManager.class.getClassLoader(),
                new Class[] { TopologyManager.class }, (proxy, method, args) -> {
                    if (!"getObjectAttribute".equals(method.getName()))
                        throw new UnsupportedOperationException(method.getName());
                    // The third argument is the attribute name. The answer map holds it only when
                    // it is stored, so an unknown name yields an empty map.
                    String name = (String) args[2];
                    asked.add(name);
                    Map<String, Object> values = new HashMap<String, Object>();
                    if (stored.containsKey(name))
                        values.put(name, stored.get(name));
                    return values;
                });
    }

    @Test
    void proxyReadsItsAttributesLoadsMissingOnesAndReconnectsThroughSetTopomgr() throws Exception {
        Guid guid = new Guid("0123456789ABCDEF0123456789ABCDEF");
        Map<String, Object> base = new HashMap<String, Object>();
        base.put("clsName", ComputerSystem.class.getName());
        base.put("guid", guid);
        base.put("displayName", "host1");
        Map<String, Object> stored = new HashMap<String, Object>();
        stored.put("type", "server");
        stored.put("label", "rack 4");
        List<String> asked = new ArrayList<String>();
        TopologyManager topomgr = fake(stored, asked);

        // The base map supplies the class name, guid and display name, and the second map supplies
        // virtual.
        ComputerSystem cs = (ComputerSystem) PersistentModelObjectProxyFactory.newInstance(base,
                Collections.singletonMap("virtual", Boolean.TRUE), false, topomgr);
        assertEquals("host1", cs.getDisplayName());
        assertTrue(cs.getVirtual());
        assertEquals(guid, cs.getGuid());
        // Nothing was asked, so all of these values came from the maps given at creation.
        assertTrue(asked.isEmpty());

        // a missing attribute comes through the topology manager, once
        assertEquals("server", cs.getType());
        assertEquals("server", cs.getType());
        assertEquals(Collections.singletonList("type"), asked);
        // functions is not stored, so the manager returns an empty map and the proxy reports it
        // absent; the name is still recorded.
        assertFalse(cs.hasFunctions());

        // disconnected, nothing more can be loaded; reconnected, loading goes on
        ((ILocal) cs).setLocalMode();
        // In local mode the getter throws at once and records nothing.
        assertThrows(AttributeNotSetException.class, cs::getLabel);
        ((ILocal) cs).setTopomgr(topomgr);
        ((ILocal) cs).unsetAttribute("label");
        // After unsetAttribute, hasLabel is false without asking the manager.
        assertFalse(cs.hasLabel());
        ((ILocal) cs).getAllAttributesInCache().remove("label");
        // Removing label from the cache lets the reconnected proxy ask for it again, which adds
        // label to the record.
        assertEquals("rack 4", cs.getLabel());
        assertEquals(Arrays.asList("type", "functions", "label"), asked);
    }
}
