/*
 * Wraps the relationships content type as a named element, adding the element start and end around
 * what the superclass reads and writes. Writing opens the element, lets the superclass emit its
 * attributes and then its child elements, and closes the element. Reading runs through the inner
 * Unmarshaller. It matches the opening tag and pushes its attributes, hands the nodeType child
 * content to a superclass unmarshaller, then pops the attributes at the closing tag and gives
 * control back to its parent. The push in enterElement and the pop in leaveElement must stay
 * paired.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import com.seldelor.proxy.viewmgr.meta.relationships.RelationshipsElement;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.RIElement;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RelationshipsElementImpl
    extends RelationshipsImpl
    implements RelationshipsElement, RIElement, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    public String ____jaxb_ri____getNamespaceURI() {
        return "";
    }

    /**
     * This name must match the one written by serializeElements and the one checked in
     * enterElement and leaveElement.
     */
    public String ____jaxb_ri____getLocalName() {
        return "relationships";
    }

    private final static Class PRIMARY_INTERFACE_CLASS() {
        return RelationshipsElement.class;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new RelationshipsElementImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Attributes have to be written between startElement and endAttributes, before any child
        // element, which fixes this order of calls.
        context.startElement("", "relationships");
        super.serializeAttributes(context);
        context.endAttributes();
        super.serializeElements(context);
        context.endElement();
    }

    /**
     * Left empty because the superclass attributes are already written inside serializeElements,
     * on the wrapping element.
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
        return RelationshipsElement.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----");
        }

        protected UnmarshallableObject owner() {
            return RelationshipsElementImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // States: 0 is before the opening tag, 1 is inside it waiting for content, 2 is after
            // the child content has returned, and 3 is after the closing tag, where every further
            // event goes back to the parent.
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("relationships" == ___local)) {
                        // Pushed so that the superclass unmarshaller can read the attributes of
                        // relationships. They are popped again in leaveElement from state 2.
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  1 :
                    if (("" == ___uri)&&("nodeType" == ___local)) {
                        // The child handler starts with the nodeType element itself. When it
                        // finishes, leaveChild is called with the return state 2 given here.
                        spawnSuperClassFromEnterElement((new RelationshipsImpl.Unmarshaller(context)), 2, ___uri, ___local, __atts);
                        return ;
                    }
                    break;
            }
            // Any other element, or a relationships tag arriving in the wrong state, goes to the
            // base handler.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            // A closing relationships tag in state 1, meaning no nodeType child was seen, matches
            // no case and also falls through to the base handler.
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("relationships" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                default:
                    super.leaveAttribute(___uri, ___local);
                    return ;
            }
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                // Text arriving in states 0 to 2 matches no case and is dropped here.
                switch (state) {
                    case  3 :
                        revertToParentFromText(value);
                        break;
                }
            }catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only return state 2 is expected, the value passed to
            // spawnSuperClassFromEnterElement. Any other value goes to the base class.
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

    }

}
