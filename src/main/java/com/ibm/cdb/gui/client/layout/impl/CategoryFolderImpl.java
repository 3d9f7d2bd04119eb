/*
 * Maps the CategoryFolder root element onto the content of its parent type. Reading wraps the
 * parent's content handler in an ElementUnmarshaller for the unqualified name, and writing emits
 * the start tag, the parent's attributes and elements, then the end tag. The name and the empty
 * namespace recur across these methods and must agree.
 */
package com.ibm.cdb.gui.client.layout.impl;

import com.ibm.cdb.gui.client.layout.CategoryFolder;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ElementUnmarshaller;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;

import org.xml.sax.SAXException;

/**
 * The root element CategoryFolder; its content is that of CategoryFolderType.
 */
public class CategoryFolderImpl
    extends CategoryFolderTypeImpl
    implements CategoryFolder, RIElement
{

    private static final long serialVersionUID = 1234357L;

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    public String ____jaxb_ri____getLocalName() {
        return "CategoryFolder";
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new ElementUnmarshaller(context, this, "CategoryFolder", super.getUnmarshaller(context), new String[0]);
    }

    public Class getPrimaryInterfaceClass() {
        return CategoryFolder.class;
    }

    /**
     * Attributes must be written before endAttributes closes the start tag, so the parent's
     * attributes come first and its child elements after.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        context.startElement("", "CategoryFolder");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty so that a caller serializing this element's attributes writes none; they are
     * written inside its own start tag by serializeElements.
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
        return CategoryFolder.class;
    }

}
