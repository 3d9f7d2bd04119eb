/*
 * Binds an XML element that carries three attributes, fieldName, className and array, to a plain
 * object with getters and setters. Reading runs through the inner Unmarshaller, a small state
 * machine that the unmarshalling context feeds with attribute and text events. Writing goes
 * through serializeAttributes, which emits the same three attributes. The has_Array flag is shared
 * by both paths: it records whether array was ever given, so an absent array attribute stays
 * absent when the object is written back. The element has no child content, so both element
 * serialization hooks are empty.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.WhiteSpaceProcessor;
import com.sun.xml.bind.marshaller.Util;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.serializer.XMLSerializer;
import com.sun.xml.bind.unmarshaller.ContentHandlerEx;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.unmarshaller.UnmarshallingContext;
import com.sun.xml.bind.unmarshaller.UnreportedException;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.DatatypeConverter;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class RelAttributeImpl implements com.seldelor.proxy.viewmgr.meta.relationships.RelAttribute, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    protected String _ClassName;
    /**
     * Set to true by setArray and by a successful parse of the array attribute. No shown code sets
     * it back to false, so once set, the array attribute is serialized on every later write.
     */
    protected boolean has_Array;
    protected boolean _Array;
    protected String _FieldName;

    private final static Class PRIMARY_INTERFACE_CLASS()
    {
        return (com.seldelor.proxy.viewmgr.meta.relationships.RelAttribute.class);
    }

    public String getClassName()
    {
        return _ClassName;
    }

    public void setClassName(String value)
    {
        _ClassName = ((String) value);
    }

    public boolean isArray()
    {
        return _Array;
    }

    public void setArray(boolean value)
    {
        _Array = ((boolean) value);
        // Marks the value as explicitly given even when it is false, so that serializeAttributes
        // writes it.
        has_Array = true;
    }

    public String getFieldName()
    {
        return _FieldName;
    }

    public void setFieldName(String value)
    {
        _FieldName = ((String) value);
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    public void serializeElements(XMLSerializer context)
        throws SAXException
    {

    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        // fieldName and className are written without any check. A conversion failure is passed to
        // Util.handlePrintConversionException, and endAttribute still closes the attribute
        // afterwards.
        context.startAttribute("", "fieldName");
        try {
            context.text(_FieldName);
        }catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "className");
        try {
            context.text(_ClassName);
        }catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // array is emitted only when it was set. For example, after setArray(false) the output has
        // array="false", while an object whose array was never set writes no array attribute at
        // all.
        if (has_Array) {
            context.startAttribute("", "array");
            try {
                context.text(DatatypeConverter.printBoolean(_Array));
            }catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {

    }

    public Class getPrimaryInterface()
    {
        return (com.seldelor.proxy.viewmgr.meta.relationships.RelAttribute.class);
    }

    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }

    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-------");
        }

        protected UnmarshallableObject owner() {
            return RelAttributeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            // State 0 is the only resting state. Any element event arriving there belongs to the
            // enclosing content and is handed back to the parent handler.
            switch (state) {
                case  0 :
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                default:
                    super.leaveElement(___uri, ___local);
                    return ;
            }
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            // From state 0, each known attribute opens its own pair of states: fieldName uses 1
            // then 2, array uses 3 then 4, and className uses 5 then 6. The odd state waits for
            // the value text, and the even state waits for the attribute end.
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("className" == ___local)) {
                        state = 5;
                        return ;
                    }
                    if (("" == ___uri)&&("array" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("fieldName" == ___local)) {
                        state = 1;
                        return ;
                    }
                    // An attribute with any other name is returned to the parent handler instead
                    // of being handled here.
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
            // An even state closes only when the ending attribute matches the one that opened it.
            // A mismatch breaks out of the switch to super.leaveAttribute.
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    if (("" == ___uri)&&("fieldName" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("className" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("array" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  1 :
                        try {
                            _FieldName = ((String) value);
                        }catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        try {
                            // The value is whitespace-collapsed before parsing, so " true " reads
                            // as true. has_Array is set only when parseBoolean returns without
                            // throwing. The state still moves to 4 after a failure, so the
                            // attribute end can still be matched.
                            _Array = ((boolean) DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                            has_Array = true;
                        }catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  5 :
                        try {
                            _ClassName = ((String) value);
                        }catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        // Uses break instead of return, which leaves the switch with the same
                        // effect as the other cases.
                        break;
                }
            }catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        private void goto0()
            throws UnreportedException
        {
            // Returns to the resting state. It then checks fieldName, className and array in that
            // order and hands the first one that getAttribute finds (an index of 0 or more) to
            // consumeAttribute. It stops after that one, so each closing attribute leads to at
            // most one further attribute being consumed.
            state = 0;
            int idx = context.getAttribute("", "fieldName");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "className");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "array");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
