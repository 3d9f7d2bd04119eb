/*
 * Binds a module mapping that holds two strings, an existence checker and a getter, to XML in
 * which both appear as attributes of one element with no namespace and no child content.
 * serializeAttributes writes the two fields out. The inner Unmarshaller reads them back through a
 * small state machine: entering a known attribute picks a state, the attribute's text is stored in
 * the matching field, and leaving the attribute returns to state 0, where any remaining known
 * attribute is consumed next. Both directions read and write the same two protected fields.
 */
package com.seldelor.proxy.viewmgr.meta.mapping.impl;

import com.seldelor.proxy.viewmgr.meta.mapping.ModuleMapping;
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
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ModuleMappingImpl
    implements ModuleMapping, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Value of the existence-checker attribute; it is null until set or filled in by the
     * Unmarshaller.
     */
    protected String _ExistenceChecker;
    protected String _Getter;

    /**
     * Backs getPrimaryInterfaceClass; getPrimaryInterface returns the same class directly.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return ModuleMapping.class;
    }

    public String getExistenceChecker() {
        return _ExistenceChecker;
    }

    public void setExistenceChecker(String value) {
        _ExistenceChecker = value;
    }

    public String getGetter() {
        return _Getter;
    }

    public void setGetter(String value) {
        _Getter = value;
    }

    /**
     * Each call builds a fresh Unmarshaller tied to this instance, so parsed attribute values land
     * in this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes nothing, because both values go out as attributes in serializeAttributes.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Writes existence-checker before getter, both with an empty namespace URI. A conversion
     * failure is passed to Util.handlePrintConversionException. endAttribute comes after the
     * catch, so the attribute is still closed when that handler returns normally.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        context.startAttribute("", "existence-checker");
        try {
            context.text(_ExistenceChecker);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "getter");
        try {
            context.text(_Getter);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    public Class getPrimaryInterface() {
        return ModuleMapping.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }

    /**
     * Drives the state field inherited from ContentHandlerEx. State 0 waits at the element. States
     * 1 and 3 expect the text of getter and existence-checker. States 2 and 4 expect the end of
     * that same attribute.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----");
        }

        protected UnmarshallableObject owner() {
            return ModuleMappingImpl.this;
        }

        /**
         * In state 0 any child element is handed back to the parent handler, since this element
         * keeps no child content.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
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

        /**
         * Names are compared with ==, so they match only when the context passes the same String
         * instances as these literals, such as interned strings. In state 0 an unknown attribute
         * is returned to the parent handler.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("existence-checker" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("getter" == ___local)) {
                        state = 1;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                default:
                    super.enterAttribute(___uri, ___local);
                    return ;
            }
        }

        /**
         * Closing getter in state 2, or existence-checker in state 4, returns to state 0 through
         * goto0. A mismatched name in those states goes to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    if (("" == ___uri)&&("getter" == ___local)) {
                        goto0();
                        break;
                    }
                    super.leaveAttribute(___uri, ___local);
                    break;
                case  4 :
                    if (("" == ___uri)&&("existence-checker" == ___local)) {
                        goto0();
                        break;
                    }
                    super.leaveAttribute(___uri, ___local);
                    break;
                default:
                    super.leaveAttribute(___uri, ___local);
                    break;
            }
        }

        /**
         * Stores the text in the field chosen by the state and moves from 1 to 2 or from 3 to 4.
         * Text in any state other than 0, 1 or 3 matches no case and is dropped without error. A
         * RuntimeException from the switch goes to handleUnexpectedTextException.
         */
        public void text(String $value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText($value);
                        return ;
                    case  1 :
                        try {
                            ModuleMappingImpl.this._Getter = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  3 :
                        try {
                            ModuleMappingImpl.this._ExistenceChecker = $value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException($value, e);
            }
        }

        /**
         * Resets to state 0, then looks for a pending known attribute, checking existence-checker
         * first. It returns after consuming the first one it finds, so each call takes at most
         * one.
         */
        private void goto0()
            throws UnreportedException
        {
            int idx5;
            state = 0;
            idx5 = context.getAttribute("", "existence-checker");
            if (idx5 >= 0) {
                context.consumeAttribute(idx5);
                return ;
            }
            idx5 = context.getAttribute("", "getter");
            if (idx5 >= 0) {
                context.consumeAttribute(idx5);
                return ;
            }
        }

    }

}
