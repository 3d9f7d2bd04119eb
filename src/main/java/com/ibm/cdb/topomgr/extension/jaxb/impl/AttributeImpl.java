/*
 * Holds the ten attributes of one XML element and converts them between this object and XML
 * through the com.sun.xml.bind runtime. Eight attributes are strings, where null means unset; the
 * two booleans each carry a has_ flag that marks them as set. serializeAttributes writes every set
 * value as an XML attribute. The inner Unmarshaller reads attributes with a state machine:
 * enterAttribute picks a state, text stores the value, and leaveAttribute calls goto0, which
 * returns to state 0 and takes the next pending attribute. The Unmarshaller writes straight into
 * the fields of the enclosing instance, so an object and its unmarshaller share all state.
 */
package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.Attribute;
import com.sun.msv.grammar.Grammar;
import com.sun.msv.verifier.DocumentDeclaration;
import com.sun.msv.verifier.regexp.REDocumentDeclaration;
import com.sun.xml.bind.DatatypeConverterImpl;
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

public class AttributeImpl implements Attribute, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Becomes true when contained is set, either by setContained or by a parsed attribute. While
     * it is false, isContained returns the parsed default and serializeAttributes leaves the
     * attribute out.
     */
    protected boolean has_Contained;
    protected boolean _Contained;
    protected java.lang.String _Column;
    protected java.lang.String _DisplayString;
    protected java.lang.String _Table;
    protected java.lang.String _RelationshipType;
    protected java.lang.String _Qualifier;
    protected java.lang.String _Type;
    /**
     * Same rule as has_Contained, but for blob: it gates both the getter default and whether
     * serializeAttributes writes a blob attribute.
     */
    protected boolean has_Blob;
    protected boolean _Blob;
    /**
     * Null means no direction was given. The getter then reports "source", but serializeAttributes
     * writes nothing, so the default never appears in the output.
     */
    protected java.lang.String _RelationshipDirection;
    protected java.lang.String _Name;
    /**
     * Returns the public interface type; getPrimaryInterfaceClass delegates here.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return Attribute.class;
    }

    public boolean isContained() {
        // With no recorded value, the default comes from passing the literal "false" through
        // installHook and whitespace collapsing, then parsing it with
        // DatatypeConverter.parseBoolean.
        if (!has_Contained) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _Contained;
        }
    }

    /**
     * Setting the flag makes serializeAttributes emit contained even when the value is false,
     * which tells an explicit false apart from the default.
     */
    public void setContained(boolean value) {
        _Contained = value;
        has_Contained = true;
    }

    /**
     * This getter and the other plain string getters return null until a setter or the
     * unmarshaller stores a value; they apply no default.
     */
    public java.lang.String getColumn() {
        return _Column;
    }

    public void setColumn(java.lang.String value) {
        _Column = value;
    }

    public java.lang.String getDisplayString() {
        return _DisplayString;
    }

    public void setDisplayString(java.lang.String value) {
        _DisplayString = value;
    }

    public java.lang.String getTable() {
        return _Table;
    }

    public void setTable(java.lang.String value) {
        _Table = value;
    }

    public java.lang.String getRelationshipType() {
        return _RelationshipType;
    }

    public void setRelationshipType(java.lang.String value) {
        _RelationshipType = value;
    }

    public java.lang.String getQualifier() {
        return _Qualifier;
    }

    public void setQualifier(java.lang.String value) {
        _Qualifier = value;
    }

    public java.lang.String getType() {
        return _Type;
    }

    public void setType(java.lang.String value) {
        _Type = value;
    }

    public boolean isBlob() {
        if (!has_Blob) {
            // Same default path as isContained: the literal "false" is hooked, collapsed and then
            // parsed.
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _Blob;
        }
    }

    /**
     * Marks blob as explicitly set, so it is serialized from now on, including when the value is
     * false.
     */
    public void setBlob(boolean value) {
        _Blob = value;
        has_Blob = true;
    }

    public java.lang.String getRelationshipDirection() {
        // The substitution happens only on read; the field stays null, so a set-then-cleared value
        // behaves like one that was never set.
        if (_RelationshipDirection == null) {
            return "source";
        }
        return _RelationshipDirection;
    }

    public void setRelationshipDirection(java.lang.String value) {
        _RelationshipDirection = value;
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    /**
     * Each call creates a new Unmarshaller bound to this instance, so parsed values land directly
     * in this object's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Empty because every value here is an XML attribute; the element has no child content to
     * write.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Attributes are written in a fixed order: column, blob, name, relationship-direction,
     * qualifier, contained, relationship-type, type, table, display-string. Strings are guarded by
     * a null check and booleans by their has_ flag. Any exception from text goes to
     * Util.handlePrintConversionException, and endAttribute still runs afterwards, so every
     * startAttribute stays paired with an end.
     */
    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        if (_Column!= null) {
            context.startAttribute("", "column");
            try {
                context.text(_Column);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // printBoolean renders the stored boolean as lexical XML text; this branch runs only once
        // blob has been set.
        if (has_Blob) {
            context.startAttribute("", "blob");
            try {
                context.text(DatatypeConverter.printBoolean(_Blob));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // name is the one attribute written with no guard, so it is always started and ended even
        // when _Name is null.
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_RelationshipDirection!= null) {
            context.startAttribute("", "relationship-direction");
            try {
                context.text(_RelationshipDirection);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Qualifier!= null) {
            context.startAttribute("", "qualifier");
            try {
                context.text(_Qualifier);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Contained) {
            context.startAttribute("", "contained");
            try {
                context.text(DatatypeConverter.printBoolean(_Contained));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_RelationshipType!= null) {
            context.startAttribute("", "relationship-type");
            try {
                context.text(_RelationshipType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Type!= null) {
            context.startAttribute("", "type");
            try {
                context.text(_Type);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Table!= null) {
            context.startAttribute("", "table");
            try {
                context.text(_Table);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DisplayString!= null) {
            context.startAttribute("", "display-string");
            try {
                context.text(_DisplayString);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Empty; the attribute values are already written inside serializeAttributes between each
     * start and end.
     */
    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
    }

    /**
     * Returns the same interface class as getPrimaryInterfaceClass.
     */
    public Class getPrimaryInterface() {
        return Attribute.class;
    }

    /**
     * Builds a new validator on every call by wrapping the grammar from SchemaDeserializer in an
     * REDocumentDeclaration; nothing is cached.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }

    /**
     * A state machine over the inherited state field. State 0 means between attributes. Each odd
     * state (1 to 19) means an attribute has started and its text is expected. The even state just
     * after it means the text was stored and the matching attribute end is expected.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "---------------------");
        }

        protected UnmarshallableObject owner() {
            return AttributeImpl.this;
        }

        /**
         * In state 0 a child element does not belong to this object, so control goes back to the
         * parent handler; in mid-attribute states the superclass decides what to do.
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

        /**
         * As with enterElement, an element end in state 0 closes this object's element and hands
         * control back to the parent.
         */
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
         * Only state 0 accepts a new attribute. The mapping is column→1, blob→3, type→5,
         * qualifier→7, table→9, contained→11, relationship-type→13, relationship-direction→15,
         * display-string→17 and name→19. A name in any namespace other than "" or an unknown local
         * name goes back to the parent; in all other states the superclass handles the event.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 19;
                        return ;
                    }
                    if (("" == ___uri)&&("relationship-type" == ___local)) {
                        state = 13;
                        return ;
                    }
                    if (("" == ___uri)&&("contained" == ___local)) {
                        state = 11;
                        return ;
                    }
                    if (("" == ___uri)&&("table" == ___local)) {
                        state = 9;
                        return ;
                    }
                    if (("" == ___uri)&&("display-string" == ___local)) {
                        state = 17;
                        return ;
                    }
                    if (("" == ___uri)&&("blob" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("column" == ___local)) {
                        state = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("relationship-direction" == ___local)) {
                        state = 15;
                        return ;
                    }
                    if (("" == ___uri)&&("qualifier" == ___local)) {
                        state = 7;
                        return ;
                    }
                    if (("" == ___uri)&&("type" == ___local)) {
                        state = 5;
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
         * Each even state accepts only the end of the attribute that led to it, and then calls
         * goto0. For example, "table" moves to state 9, its text moves it to 10, and leaving
         * "table" returns it to 0. A mismatched name, or any other state, breaks out of the switch
         * to the superclass.
         */
        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  8 :
                    if (("" == ___uri)&&("qualifier" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("blob" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  2 :
                    if (("" == ___uri)&&("column" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  14 :
                    if (("" == ___uri)&&("relationship-type" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  20 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  10 :
                    if (("" == ___uri)&&("table" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("type" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  18 :
                    if (("" == ___uri)&&("display-string" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  16 :
                    if (("" == ___uri)&&("relationship-direction" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  12 :
                    if (("" == ___uri)&&("contained" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Stores the value for the current odd state and moves to the next even state. If a
         * conversion fails, handleParseConversionException is called, but the state still
         * advances, so the matching leaveAttribute is still accepted. Text in state 0 goes to the
         * parent; text in an even state matches no case and is ignored. A RuntimeException from
         * the switch goes to handleUnexpectedTextException.
         */
        public void text(String value)
            throws UnreportedException
        {
            try {
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  7 :
                        try {
                            // String attributes are stored exactly as received, with no whitespace
                            // trimming, unlike the two booleans.
                            _Qualifier = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case  3 :
                        try {
                            // Whitespace is collapsed before parsing, so blob=" true " is stored
                            // as true in state 3, has_Blob becomes true, and the state moves to 4.
                            _Blob = ((boolean) DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                            has_Blob = true;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        // The switch is left with break rather than return, which has the same
                        // effect here because nothing follows the switch inside the try.
                        break;
                    case  1 :
                        try {
                            _Column = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case  13 :
                        try {
                            _RelationshipType = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 14;
                        return ;
                    case  19 :
                        try {
                            _Name = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 20;
                        return ;
                    case  9 :
                        try {
                            _Table = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 10;
                        return ;
                    case  5 :
                        try {
                            _Type = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    case  17 :
                        try {
                            _DisplayString = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 18;
                        return ;
                    case  15 :
                        try {
                            _RelationshipDirection = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 16;
                        return ;
                    case  11 :
                        try {
                            // Uses the same collapse-then-parse path as blob; has_Contained is set
                            // only when parseBoolean does not throw.
                            _Contained = ((boolean) DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                            has_Contained = true;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 12;
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Returns to state 0, then asks the context for any attribute still pending, checking
         * names in a fixed order, and consumes the first one found. At most one attribute is
         * consumed per call. Each attribute that completes comes back here through leaveAttribute,
         * so any remaining ones are taken on later calls.
         */
        private void goto0()
            throws UnreportedException
        {
            // The reset must come before consumeAttribute, because enterAttribute recognises
            // attribute names only in state 0.
            state = 0;
            int idx;
            // getAttribute returns a negative index when the named attribute is not pending, so
            // only names at index 0 or above are consumed.
            if (((idx = context.getAttribute("", "column")) >= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            if (((idx = context.getAttribute("", "blob")) >= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            if (((idx = context.getAttribute("", "name")) >= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            if (((idx = context.getAttribute("", "relationship-direction")) >= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            if (((idx = context.getAttribute("", "qualifier")) >= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            if (((idx = context.getAttribute("", "contained")) >= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            if (((idx = context.getAttribute("", "relationship-type")) >= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            if (((idx = context.getAttribute("", "type")) >= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            if (((idx = context.getAttribute("", "table")) >= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            if (((idx = context.getAttribute("", "display-string")) >= 0)) {
                context.consumeAttribute(idx);
                return ;
            }
            // With no attributes left, the machine stays in state 0 until an element event hands
            // control back to the parent.
            return ;
        }

    }

}
