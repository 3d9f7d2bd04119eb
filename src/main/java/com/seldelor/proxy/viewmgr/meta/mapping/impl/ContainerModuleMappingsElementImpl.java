/*
 * Makes the container-module-mappings content a root element. It reports an empty namespace and
 * its local name, and wraps the inherited unmarshaller in one that matches the
 * container-module-mappings tag. On writing, it opens that tag, writes the inherited attributes
 * and then the inherited children, and closes it.
 */
package com.seldelor.proxy.viewmgr.meta.mapping.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ElementUnmarshaller;
import com.seldelor.proxy.viewmgr.meta.mapping.ContainerModuleMappingsElement;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;

import org.xml.sax.SAXException;

/**
 * The root element container-module-mappings.
 */
public class ContainerModuleMappingsElementImpl
    extends ContainerModuleMappingsImpl
    implements ContainerModuleMappingsElement, RIElement
{

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "container-module-mappings";
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // The attribute names come from the inherited CONTENT descriptor rather than a fixed list,
        // so they follow whatever that descriptor declares.
        return new ElementUnmarshaller(context, this, "container-module-mappings", super.getUnmarshaller(context), CONTENT.attributeNames());
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Attributes must be written between startElement and endAttributes and before the
        // children; reordering these calls would put attributes after element content.
        context.startElement("", "container-module-mappings");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty so the attributes come out only once, inside the root tag written above.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ContainerModuleMappingsElement.class;
    }

}
