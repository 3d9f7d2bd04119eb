/*
 * Checks how the JAXB classes of the relationships package read a nodeType and its relationship
 * types. One test feeds a file with an empty nodeType and expects an UnmarshalException. The other
 * drives the unmarshaller's SAX handler event by event, so it can open an element with a blank
 * name, and compares each attribute value with the getter that returns it.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.StringReader;
import java.util.List;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.UnmarshalException;
import javax.xml.bind.UnmarshallerHandler;
import javax.xml.transform.stream.StreamSource;

import org.junit.jupiter.api.Test;
import org.xml.sax.helpers.AttributesImpl;

/**
 * A nodeType holds one or more relationship-type elements whose name is blank in NodeTypeImpl, so
 * no XML file can carry them: a file is refused at the end of its first nodeType. The classes
 * read what the names allow, shown with SAX events that name the element "".
 */
class RelationshipsXmlTest {

    private static JAXBContext context() throws Exception {
        return JAXBContext.newInstance("com.seldelor.proxy.viewmgr.meta.relationships");
    }

    @Test
    void fileIsRefusedAtItsNodeTypeForTheRelationshipElementHasNoName() {
        UnmarshalException e = assertThrows(UnmarshalException.class, () -> context().createUnmarshaller().unmarshal(
            new StreamSource(new StringReader("<relationships><nodeType className='a.Host'/></relationships>"))));
        // The message is also the failure text, so a different error shows what was thrown
        // instead.
        assertTrue(e.getMessage().contains("Unexpected end of element {}:nodeType"), e.getMessage());
    }

    @Test
    void relationshipsReadWithTheirValuesFromEventsThatNameTheElementBlank() throws Exception {
        // The handler takes SAX events in document order: startDocument first, and endDocument
        // before getResult, which JAXB allows only once parsing has ended.
        UnmarshallerHandler h = context().createUnmarshaller().getUnmarshallerHandler();
        h.startDocument();
        h.startElement("", "relationships", "relationships", attributes());
        h.startElement("", "nodeType", "nodeType", attributes("className", "a.Host", "subType", "linux", "inheritClassName", "a.Computer"));
        // Namespace, local and qualified name are all empty: this is the relationship-type
        // element, whose name and directional attributes are read back below as a
        // RelationshipType.
        h.startElement("", "", "", attributes("name", "runs", "directional", "true"));
        // The finder comes before the attribute, and the mixed list keeps that order, so index 0
        // is the finder and index 1 the attribute.
        h.startElement("", "finder", "finder", attributes("direction", "forward", "queryString", "q", "targetClassName", "a.App",
            "customFinder", "a.Finder", "varDecl", "App app", "subTypesIncluded", "true"));
        h.endElement("", "finder", "finder");
        h.startElement("", "attribute", "attribute", attributes("fieldName", "apps", "className", "a.App", "array", "true"));
        h.endElement("", "attribute", "attribute");
        // Closing with the same empty names ends the relationship type before its nodeType closes.
        h.endElement("", "", "");
        h.endElement("", "nodeType", "nodeType");
        h.endElement("", "relationships", "relationships");
        h.endDocument();
        Relationships relationships = (Relationships) h.getResult();

        NodeType host = (NodeType) relationships.getNodeType().get(0);
        assertEquals("a.Host", host.getClassName());
        assertEquals("linux", host.getSubType());
        assertEquals("a.Computer", host.getInheritClassName());
        RelationshipType runs = (RelationshipType) host.getRelType().get(0);
        assertEquals("runs", runs.getName());
        assertTrue(runs.isDirectional());
        List finderOrAttribute = runs.getFinderOrAttribute();
        RelationshipType.Finder finder = (RelationshipType.Finder) finderOrAttribute.get(0);
        assertEquals("forward", finder.getDirection());
        assertEquals("q", finder.getQueryString());
        assertEquals("a.App", finder.getTargetClassName());
        assertEquals("a.Finder", finder.getCustomFinder());
        assertEquals("App app", finder.getVarDecl());
        assertTrue(finder.isSubTypesIncluded());
        RelationshipType.Attribute apps = (RelationshipType.Attribute) finderOrAttribute.get(1);
        assertEquals("apps", apps.getFieldName());
        assertEquals("a.App", apps.getClassName());
        assertTrue(apps.isArray());
    }

    /**
     * Builds SAX attributes from alternating names and values, with no namespace and type CDATA.
     * For example, ("name", "runs", "directional", "true") adds name=runs at i=0 and
     * directional=true at i=2. No arguments give an empty set, as the root uses; an odd count
     * throws ArrayIndexOutOfBoundsException.
     */
    private static AttributesImpl attributes(String... namesAndValues) {
        AttributesImpl attributes = new AttributesImpl();
        for (int i = 0; i < namesAndValues.length; i += 2) {
            attributes.addAttribute("", namesAndValues[i], namesAndValues[i], "CDATA", namesAndValues[i + 1]);
        }
        return attributes;
    }

}
