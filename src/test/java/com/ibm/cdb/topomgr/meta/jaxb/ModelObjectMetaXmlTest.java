/*
 * Unmarshals model object metadata with the JAXB context for this package. It reads the
 * model-object-meta.xml resource once and checks its classes, keys, similar keys, display name,
 * fields and enums. It also reads an inline string with an undeclared element to check that the
 * unmarshaller rejects it.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.math.BigInteger;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;

class ModelObjectMetaXmlTest {

    /**
     * Reads from a string through a StreamSource, so a test can give its XML inline.
     */
    private static Object read(String xml) throws Exception {
        return JAXBContext.newInstance("com.ibm.cdb.topomgr.meta.jaxb").createUnmarshaller()
            .unmarshal(new StreamSource(new StringReader(xml)));
    }

    @Test
    void modelObjectMetaReadsEveryValue() throws Exception {
        ModelObjectMeta meta = (ModelObjectMeta) JAXBContext.newInstance("com.ibm.cdb.topomgr.meta.jaxb")
            .createUnmarshaller().unmarshal(getClass().getResource("model-object-meta.xml"));

        List classes = meta.getClasses();
        assertEquals(2, classes.size());
        ObjClass cs = (ObjClass) classes.get(0);
        assertEquals("com.seldelor.platform.model.topology.sys.ComputerSystem", cs.getName());
        assertTrue(cs.isTopLevel());
        assertTrue(cs.isGcEnabled());
        assertEquals("system", cs.getGroup());
        // No base means ComputerSystem is a root class here, and the second class names it as its
        // base.
        assertNull(cs.getBase());

        assertEquals(2, cs.getKeys().size());
        // Keys hold their attributes in document order, so serialNumber comes before model.
        List key = ((Key) cs.getKeys().get(0)).getKeyattributes();
        assertEquals("serialNumber", ((NameAttributeType) key.get(0)).getAttribute());
        assertEquals("model", ((NameAttributeType) key.get(1)).getAttribute());
        assertTrue(((NameAttributeType) key.get(1)).isEnabled());
        // The second key's first attribute is explicitly disabled, the opposite of model above.
        assertFalse(((NameAttributeType) ((Key) cs.getKeys().get(1)).getKeyattributes().get(0)).isEnabled());
        NameAttributeType similar = (NameAttributeType) ((SimilarKey) cs.getSimilarKeys().get(0)).getKeyattributes().get(0);
        assertEquals("name", similar.getAttribute());
        assertEquals(List.of("name", "fqdn"), cs.getDisplayName().getAttributes());

        List fields = cs.getFields();
        assertEquals(4, fields.size());
        Field name = (Field) fields.get(0);
        // The length is a BigInteger because JAXB binds an unbounded XML integer to that type.
        assertEquals(BigInteger.valueOf(128), name.getLength());
        assertTrue(name.isIndex());
        Field status = (Field) fields.get(1);
        assertTrue(status.isStrictEnum());
        assertEquals("STATE", status.getColumn());
        // Enum values are read as strings, so the comparison is against "1", not a number.
        assertEquals(2, status.getEnums().size());
        Enum running = (Enum) status.getEnums().get(1);
        assertEquals("1", running.getValue());
        assertEquals("Running", running.getDisplayString());
        Field os = (Field) fields.get(2);
        assertEquals("CS_OS", os.getTable());
        assertTrue(os.isContained());
        assertEquals("installedOn", os.getRelationshipType());
        assertTrue(os.isReverseRelationship());
        Field config = (Field) fields.get(3);
        // The config field sets blob, noCompare and dynamic but leaves deepCompare off.
        assertTrue(config.isBlob() && config.isNoCompare() && config.isDynamic());
        assertFalse(config.isDeepCompare());

        ObjClass linux = (ObjClass) classes.get(1);
        assertEquals("com.seldelor.platform.model.topology.sys.ComputerSystem", linux.getBase());
        assertFalse(linux.isTopLevel());
        Enum kernel = (Enum) ((Field) linux.getFields().get(0)).getEnums().get(0);
        assertEquals("Kernel 2.6", kernel.getDisplayString());
    }

    @Test
    void unknownElementIsRefusedWithTheRuntimesError() {
        UnmarshalException e = assertThrows(UnmarshalException.class, () -> read(
            "<model-object-meta><class name='a.B'><colour/></class></model-object-meta>"));
        // Only the element name in the message is checked, shown there with an empty namespace.
        assertTrue(e.getMessage().contains("Unexpected element {}:colour"), e.getMessage());
    }

}
