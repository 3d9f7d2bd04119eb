/*
 * Makes the view-meta content a root element. It reports an empty namespace and the local name
 * "view-meta", and wraps the inherited unmarshaller in one that matches that tag. On writing, it
 * opens the tag, writes the inherited attributes, then the inherited child elements, and closes
 * the tag.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ElementUnmarshaller;
import com.seldelor.proxy.viewmgr.meta.ViewMetaElement;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;

import org.xml.sax.SAXException;

/**
 * The root element view-meta; its content is that of ViewMeta.
 */
public class ViewMetaElementImpl
    extends ViewMetaImpl
    implements ViewMetaElement, RIElement
{

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "view-meta";
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // The inherited unmarshaller handles the element's content once the wrapper has matched
        // the view-meta start tag with these four attribute names.
        return new ElementUnmarshaller(context, this, "view-meta", super.getUnmarshaller(context),
            new String[] {"view-context-type", "view-name", "enable-cache", "view-type"});
    }

    public Class getPrimaryInterfaceClass() {
        return ViewMetaElement.class;
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Attributes have to go between startElement and endAttributes, before any child element
        // is written, so the two super calls cannot swap places.
        context.startElement("", "view-meta");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty so that attributes are written only inside serializeElements, within the root's
     * own tag, and not again by a caller that asks this object for them.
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
        return ViewMetaElement.class;
    }

}
