/*
 * Makes an ExtClass the root ext-class element in no namespace. Reading wraps the inherited
 * unmarshaller under the ext-class tag. Writing wraps the inherited content in an ext-class start
 * and end tag.
 */
package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.ExtClassElement;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ElementUnmarshaller;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;

import org.xml.sax.SAXException;

/**
 * The root element ext-class; its content is that of ExtClass.
 */
public class ExtClassElementImpl
    extends ExtClassImpl
    implements ExtClassElement, RIElement
{

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "ext-class";
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Wraps the inherited handler under the ext-class tag, together with the names table,
        // top-level, name, base-class and display-string.
        return new ElementUnmarshaller(context, this, "ext-class", super.getUnmarshaller(context),
            new String[] {"table", "top-level", "name", "base-class", "display-string"});
    }

    public Class getPrimaryInterfaceClass() {
        return ExtClassElement.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // The order matters: attributes are written between startElement and endAttributes, then
        // the child elements, then endElement. The superclass versions are called directly because
        // the overrides below are empty.
        context.startElement("", "ext-class");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty so that nothing is written outside the ext-class tag; serializeElements writes
     * the attributes inside it.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ExtClassElement.class;
    }

}
