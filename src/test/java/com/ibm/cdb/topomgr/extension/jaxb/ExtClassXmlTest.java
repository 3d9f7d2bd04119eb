/*
 * Unmarshals the ext-class.xml resource next to this class with the JAXB context for this package.
 * It then checks each value of the extension class described there: name, base class, table,
 * naming and display-name rules, and three attributes.
 */
package com.ibm.cdb.topomgr.extension.jaxb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import javax.xml.bind.JAXBContext;

import org.junit.jupiter.api.Test;

class ExtClassXmlTest {

    @Test
    void extensionClassReadsWithItsValues() throws Exception {
        // getResource resolves the file relative to this class's package on the test classpath.
        ExtClass ext = (ExtClass) JAXBContext.newInstance("com.ibm.cdb.topomgr.extension.jaxb")
            .createUnmarshaller().unmarshal(getClass().getResource("ext-class.xml"));

        assertEquals("com.example.model.Appliance", ext.getName());
        assertEquals("com.seldelor.platform.model.topology.sys.ComputerSystem", ext.getBaseClass());
        assertEquals("EXT_APPLIANCE", ext.getTable());
        assertTrue(ext.isTopLevel());
        assertEquals("Appliance", ext.getDisplayString());
        // Naming rules keep their attributes in document order, vendor before serial.
        assertEquals(List.of("vendor", "serial"), ((NamingRule) ext.getNamingRules().get(0)).getNameAttributes());
        assertEquals(List.of("label"), ((DisplayNameRule) ext.getDisplayNameRules().get(0)).getDisplayNameAttributes());

        List attributes = ext.getAttributes();
        assertEquals(3, attributes.size());
        // Attributes keep the order of the XML: serial first, a blob second, and the contained
        // rack relationship third.
        Attribute serial = (Attribute) attributes.get(0);
        assertEquals("serial", serial.getName());
        assertEquals("java.lang.String", serial.getType());
        assertEquals("SERIAL_NO", serial.getColumn());
        assertEquals("Serial number", serial.getDisplayString());
        assertFalse(serial.isBlob());
        assertTrue(((Attribute) attributes.get(1)).isBlob());
        Attribute rack = (Attribute) attributes.get(2);
        assertEquals("EXT_APPLIANCE_RACK", rack.getTable());
        assertTrue(rack.isContained());
        assertEquals("containedIn", rack.getRelationshipType());
        assertEquals("target", rack.getRelationshipDirection());
        assertEquals("slot", rack.getQualifier());
    }

}
