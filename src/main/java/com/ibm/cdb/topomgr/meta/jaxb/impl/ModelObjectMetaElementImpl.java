/*
 * Binds the root element model-object-meta to a ModelObjectMetaImpl. Reading goes through an
 * ElementUnmarshaller that matches the tag and hands the inside to the type's
 * Content.Unmarshaller. Writing puts the tag around the type's own attributes and elements.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.ModelObjectMetaElement;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ElementUnmarshaller;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;

import org.xml.sax.SAXException;

/**
 * The root element model-object-meta.
 */
public class ModelObjectMetaElementImpl
    extends ModelObjectMetaImpl
    implements ModelObjectMetaElement, RIElement
{

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "model-object-meta";
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // The inherited unmarshaller works on this same object; the attribute names are empty
        // because ModelObjectMetaImpl declares no attributes.
        return new ElementUnmarshaller(context, this, "model-object-meta", super.getUnmarshaller(context), CONTENT.attributeNames());
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "model-object-meta");
        // The type's attributes must be written between startElement and endAttributes, so they
        // land inside this tag.
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Empty because the attributes are written inside the tag by serializeElements. A parent's
     * Content.serializeElements calls only childAsElements for an Element, so nothing is written
     * twice.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ModelObjectMetaElement.class;
    }

}
