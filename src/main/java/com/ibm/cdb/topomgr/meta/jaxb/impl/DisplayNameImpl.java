/*
 * Holds the string list behind DisplayName and moves it to and from XML. serializeElements writes
 * each entry as an attribute element, and the inner Unmarshaller, a small state machine, appends
 * the text of each attribute element back into the list. Both directions use the one _Attributes
 * list that getAttributes returns, so callers, parsing and serialization all see the same
 * contents.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.DisplayName;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.util.List;
import java.util.Vector;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class DisplayNameImpl implements DisplayName, UnmarshallableObject, XMLSerializable, ValidatableObject {

        /**
         * Created in the constructor and never reassigned, so it is never null. It is expected to
         * hold Strings, because serializeElements casts each entry.
         */
        protected ListImpl _Attributes;
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return DisplayName.class;
    }

    public DisplayNameImpl() {
        super();
        _Attributes = new ListImpl(new Vector());
    }

    public List getAttributes() {
        return _Attributes;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Each call builds a new Unmarshaller bound to this instance, so parsed text lands in this
        // object's list.
        return new DisplayNameImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        // Writes one attribute element per entry, in list order. For example, entries a and b give
        // <attribute>a</attribute><attribute>b</attribute>, and an empty list writes nothing.
        int idx0 = 0;
        int len0 = _Attributes.size();
        while (idx0 != len0) {
            context.startElement("", "attribute");
            {
                int i = idx0;
                try {

                    i+= 1;
                } catch (Exception e) {
                    Util.handlePrintConversionException(this, e, context);
                }
            }
            // The element carries no XML attributes, so the attribute section is closed straight
            // after startElement.
            context.endAttributes();
            try {
                // idx0 is incremented while the argument is evaluated, before get and the String
                // cast run. A failed cast therefore still advances the loop, and the element is
                // still closed below.
                context.text(((String) _Attributes.get(idx0 ++)));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endElement();
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _Attributes.size();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int idx0 = 0;
        int len0 = _Attributes.size();
    }

    public Class getPrimaryInterface() {
        return DisplayName.class;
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
            // Ties the handler to the enclosing DisplayNameImpl, whose _Attributes the text
            // callback fills.
            return DisplayNameImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // In state 0 the handler waits for the first attribute element, in 1 for its text, and
            // in 2 for its end tag. State 3 follows a completed entry and accepts another
            // attribute element or hands the event back to the parent.
            switch (state) {
                case  0:
                    if (("" == ___uri)&&("attribute" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    break;
                case  3:
                    if (("" == ___uri)&&("attribute" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // In state 3 any other element ends this content, so the event is returned to
                    // the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  2:
                    // Closing an attribute element pops the attributes pushed at its start, which
                    // keeps each push and pop paired.
                    if (("" == ___uri)&&("attribute" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    // In state 3 an end tag belongs to the enclosing element, so control reverts
                    // to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  3:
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
                case  3:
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
                // Text in state 0 or 2 matches no case and has no effect here.
                switch (state) {
                    case  1:
                        try {
                            // Each text event in state 1 adds one entry. If the add fails,
                            // handleParseConversionException is called and the state still moves
                            // to 2.
                            _Attributes.add(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3:
                        {
                            revertToParentFromText(value);
                        }
                        break;
                }
            } catch (RuntimeException e) {
                // A RuntimeException that escapes the switch, such as one from
                // revertToParentFromText, is reported with the text through
                // handleUnexpectedTextException.
                handleUnexpectedTextException(value, e);
            }
        }

    }

}
