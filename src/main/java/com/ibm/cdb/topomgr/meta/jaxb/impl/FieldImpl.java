/*
 * Holds one field definition (name, table, column, length, relationship type, several boolean
 * flags and a list of enum entries) and converts it to and from XML through the javax.xml.bind
 * runtime. Each boolean is paired with a has_ flag, so a value never set reads as false but is
 * left out when serializing; the String and BigInteger attributes use null for absent. The inner
 * Unmarshaller is a state machine: state 0 routes each attribute name or an enum element to its
 * own state, a text event stores the parsed value, and the matching leave event calls
 * resetToStateZero, which consumes the next pending attribute. serializeAttributes and
 * serializeElements write the same data back, with attributes in the same fixed order that
 * resetToStateZero reads them.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.ibm.cdb.topomgr.meta.jaxb.Field;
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
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.SchemaDeserializer;
import com.sun.xml.bind.validator.ValidatableObject;

import java.math.BigInteger;
import java.util.List;
import java.util.Vector;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class FieldImpl implements Field, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Presence flag for reverse-relationship, and the pattern for every has_ field below: it turns
     * true only in the setter or after a successful parse in Unmarshaller.text, and nothing sets
     * it back to false. While it is false the getter returns false and serializeAttributes writes
     * no attribute. Calling the setter with false still marks the value present, so the attribute
     * is then written as "false".
     */
    protected boolean has_ReverseRelationship;
    protected boolean _ReverseRelationship;
    /**
     * Null means absent: serializeAttributes then skips relationship-type. The unmarshaller stores
     * the attribute text as is, without collapsing whitespace.
     */
    protected String _RelationshipType;
    protected boolean has_DeepCompare;
    protected boolean _DeepCompare;
    protected boolean has_Dynamic;
    protected boolean _Dynamic;
    /**
     * No presence flag; null means absent. When read from XML the text is whitespace-collapsed and
     * then parsed as an integer of any size, so values beyond the long range are kept.
     */
    protected BigInteger _Length;
    /**
     * Created in the constructor and only changed through the live list, so it is not null after
     * construction. Unmarshalling appends one EnumImpl per enum element. serializeElements casts
     * every entry to XMLSerializable.
     */
    protected ListImpl _Enums;
    protected boolean has_Index;
    protected boolean _Index;
    /**
     * Unlike the other attributes, name has no presence check in serializeAttributes, so it is
     * written even while this field is still null.
     */
    protected String _Name;
    protected boolean has_Contained;
    protected boolean _Contained;
    /**
     * Stored and written as raw text, with null meaning absent, as for table below.
     */
    protected String _Column;
    protected String _Table;
    protected boolean has_StrictEnum;
    protected boolean _StrictEnum;
    protected boolean has_Blob;
    protected boolean _Blob;
    protected boolean has_NoCompare;
    protected boolean _NoCompare;

    /**
     * Backs getPrimaryInterfaceClass; getPrimaryInterface returns the same class literal directly.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return Field.class;
    }

    public FieldImpl() {
        // The enum list starts empty. Every other field keeps its Java default, which means unset:
        // either false with its has_ flag false, or null.
        _Enums = new ListImpl(new Vector());
    }

    /**
     * Gets the value of the reverseRelationship property.
     */
    public boolean isReverseRelationship() {
        // When the value was never set, the schema default literal "false" is sent through the
        // library's converter hook and whitespace collapse, then parsed as an xsd:boolean. The
        // result is false. The other boolean getters use the same rule.
        if (!has_ReverseRelationship) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        }
        return _ReverseRelationship;
    }

    /**
     * Sets the value of the reverseRelationship property.
     */
    public void setReverseRelationship(boolean value) {
        _ReverseRelationship = value;
        // Marking the value present is what makes serializeAttributes emit reverse-relationship
        // from now on.
        has_ReverseRelationship = true;
    }

    /**
     * Gets the value of the relationshipType property.
     */
    public String getRelationshipType() {
        return _RelationshipType;
    }

    /**
     * Sets the value of the relationshipType property.
     */
    public void setRelationshipType(String value) {
        _RelationshipType = value;
    }

    /**
     * Gets the value of the deepCompare property.
     */
    public boolean isDeepCompare() {
        if (!has_DeepCompare) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        }
        return _DeepCompare;
    }

    /**
     * Sets the value of the deepCompare property.
     */
    public void setDeepCompare(boolean value) {
        _DeepCompare = value;
        has_DeepCompare = true;
    }

    /**
     * Gets the value of the dynamic property.
     */
    public boolean isDynamic() {
        if (!has_Dynamic) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        }
        return _Dynamic;
    }

    /**
     * Sets the value of the dynamic property.
     */
    public void setDynamic(boolean value) {
        _Dynamic = value;
        has_Dynamic = true;
    }

    /**
     * Gets the value of the length property.
     */
    public BigInteger getLength() {
        return _Length;
    }

    /**
     * Sets the value of the length property.
     */
    public void setLength(BigInteger value) {
        _Length = value;
    }

    /**
     * Returns a reference to the mutable 'live' list of enums.
     */
    public List getEnums() {
        // Changes made through this list appear in the next serializeElements call. An entry that
        // is not XMLSerializable fails the cast there with a ClassCastException.
        return _Enums;
    }

    /**
     * Gets the value of the index property.
     */
    public boolean isIndex() {
        // Same unset-means-false rule as isReverseRelationship; an unset index flag reads as
        // false.
        if (!has_Index) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        }
        return _Index;
    }

    /**
     * Sets the value of the index property.
     */
    public void setIndex(boolean value) {
        _Index = value;
        has_Index = true;
    }

    /**
     * Gets the value of the name property.
     */
    public String getName() {
        return _Name;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(String value) {
        _Name = value;
    }

    /**
     * Gets the value of the contained property.
     */
    public boolean isContained() {
        if (!has_Contained) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        }
        return _Contained;
    }

    /**
     * Sets the value of the contained property.
     */
    public void setContained(boolean value) {
        _Contained = value;
        has_Contained = true;
    }

    /**
     * Gets the value of the column property.
     */
    public String getColumn() {
        return _Column;
    }

    /**
     * Sets the value of the column property.
     */
    public void setColumn(String value) {
        _Column = value;
    }

    /**
     * Gets the value of the table property.
     */
    public String getTable() {
        return _Table;
    }

    /**
     * Sets the value of the table property.
     */
    public void setTable(String value) {
        _Table = value;
    }

    /**
     * Gets the value of the strictEnum property.
     */
    public boolean isStrictEnum() {
        if (!has_StrictEnum) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        }
        return _StrictEnum;
    }

    /**
     * Sets the value of the strictEnum property.
     */
    public void setStrictEnum(boolean value) {
        _StrictEnum = value;
        has_StrictEnum = true;
    }

    /**
     * Gets the value of the blob property.
     */
    public boolean isBlob() {
        if (!has_Blob) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        }
        return _Blob;
    }

    /**
     * Sets the value of the blob property.
     */
    public void setBlob(boolean value) {
        _Blob = value;
        has_Blob = true;
    }

    /**
     * Gets the value of the noCompare property.
     */
    public boolean isNoCompare() {
        if (!has_NoCompare) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        }
        return _NoCompare;
    }

    /**
     * Sets the value of the noCompare property.
     */
    public void setNoCompare(boolean value) {
        _NoCompare = value;
        has_NoCompare = true;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        // Each call returns a fresh handler. It is an inner instance, so its parse events write
        // straight into this object's fields and enum list.
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes one output element per enum entry, in list order. An entry that is already a
     * javax.xml.bind.Element writes its own whole element. Any other entry is wrapped in an
     * unqualified enum element whose attributes and content come from that entry. The loop ends
     * when idx reaches the size read at the start; each pass advances idx by exactly one.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        final int len = (_Enums).size();
        while (idx != len) {
            // Element entries carry their own tag, so wrapping them again would nest the element
            // inside a second enum tag.
            if ((_Enums).get(idx) instanceof Element) {
                context.childAsElements(((XMLSerializable) (_Enums).get(idx++)));
            } else {
                context.startElement("", "enum");
                // The same entry is visited twice, once for attributes and once for content. The
                // copy idx_0 feeds the attribute pass, so idx only moves forward in the content
                // pass.
                int idx_0 = idx;
                context.childAsAttributes(((XMLSerializable) (_Enums).get(idx_0++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) (_Enums).get(idx++)));
                context.endElement();
            }
        }
    }

    /**
     * Emits optional attributes only when their has_ flag is set or their reference is non-null.
     * Booleans are printed with printBoolean and length with printInteger. The order here
     * (dynamic, table, blob, name, reverse-relationship, index, strict-enum, relationship-type,
     * no-compare, deep-compare, length, column, contained) matches the lookup order in
     * resetToStateZero.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        final int len = (_Enums).size();
        if (has_Dynamic) {
            context.startAttribute("", "dynamic");
            try {
                context.text(DatatypeConverter.printBoolean(_Dynamic));
            } catch (Exception e) {
                // A conversion failure is passed to the runtime's handler instead of being thrown
                // here. If that handler returns, endAttribute still closes the attribute, so the
                // serializer stays balanced.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Table != null) {
            context.startAttribute("", "table");
            try {
                context.text(_Table);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Blob) {
            context.startAttribute("", "blob");
            try {
                context.text(DatatypeConverter.printBoolean(_Blob));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Written unconditionally; see the note on _Name.
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_ReverseRelationship) {
            context.startAttribute("", "reverse-relationship");
            try {
                context.text(DatatypeConverter.printBoolean(_ReverseRelationship));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_Index) {
            context.startAttribute("", "index");
            try {
                context.text(DatatypeConverter.printBoolean(_Index));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_StrictEnum) {
            context.startAttribute("", "strict-enum");
            try {
                context.text(DatatypeConverter.printBoolean(_StrictEnum));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_RelationshipType != null) {
            context.startAttribute("", "relationship-type");
            try {
                context.text(_RelationshipType);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_NoCompare) {
            context.startAttribute("", "no-compare");
            try {
                context.text(DatatypeConverter.printBoolean(_NoCompare));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_DeepCompare) {
            context.startAttribute("", "deep-compare");
            try {
                context.text(DatatypeConverter.printBoolean(_DeepCompare));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Length != null) {
            context.startAttribute("", "length");
            try {
                // printInteger produces the decimal form that parseInteger in Unmarshaller.text
                // reads back.
                context.text(DatatypeConverter.printInteger(_Length));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_Column != null) {
            context.startAttribute("", "column");
            try {
                context.text(_Column);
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
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx = 0;
        final int len = (_Enums).size();
    }

    public Class getPrimaryInterface() {
        // Same class as getPrimaryInterfaceClass; both serve as the public type for this
        // implementation.
        return Field.class;
    }

    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }

    /**
     * Event handler that fills the enclosing FieldImpl. The inherited state field selects the
     * expected next event. State 0 is idle. Odd states 1 to 27 wait for an attribute's text, and
     * the even state after each waits for that attribute's end. State 15 is inside an enum element
     * before its child is spawned, and 16 is after the child returned. Any event a state does not
     * match goes to the base class.
     */
    public class Unmarshaller
            extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------------------");
        }

        protected UnmarshallableObject owner() {
            // Lets the base class tie spawned children and reverted events to this FieldImpl.
            return FieldImpl.this;
        }

        /**
         * Only an unqualified enum element is accepted, and only in state 0. Any other element in
         * state 0 is handed back to the parent handler, which ends this field's content.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case (0):
                    // The == checks compare String identity, so they match only when the context
                    // supplies the same interned String instances as these literals.
                    if (("" == ___uri)&&("enum" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 15;
                        // The enum element's own attributes become current and one of them is
                        // consumed: display-string if present, otherwise value. That attribute
                        // event arrives in state 15, where the EnumImpl child is created.
                        int idx = context.getAttribute("", "display-string");
                        if (idx >= 0) {
                            context.consumeAttribute(idx);
                        } else {
                            idx = context.getAttribute("", "value");
                            if (idx >= 0) {
                                context.consumeAttribute(idx);
                            }
                        }
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                default:
                    super.enterElement(___uri, ___local, __atts);
                    return ;
            }
        }

        /**
         * Closing tags are accepted only in state 16. There the enum element's attribute set is
         * popped before returning to state 0, which undoes the push made in enterElement.
         */
        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (0):
                    // In state 0 a closing tag belongs to the enclosing element, so control
                    // returns to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case (16):
                    if (("" == ___uri)&&("enum" == ___local)) {
                        context.popAttributes();
                        resetToStateZero();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Maps each of the 13 known attribute names to its own waiting-for-text state. For
         * example, name gives 1, so text stores _Name and moves to 2, and leaving name in state 2
         * resets to 0. An unknown name in state 0 is handed back to the parent.
         */
        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (0):
                    if (("" == ___uri)&&("contained" == ___local)) {
                        state = 25;
                        return ;
                    }
                    if (("" == ___uri)&&("strict-enum" == ___local)) {
                        state = 11;
                        return ;
                    }
                    if (("" == ___uri)&&("index" == ___local)) {
                        state = 23;
                        return ;
                    }
                    if (("" == ___uri)&&("column" == ___local)) {
                        state = 17;
                        return ;
                    }
                    if (("" == ___uri)&&("table" == ___local)) {
                        state = 5;
                        return ;
                    }
                    if (("" == ___uri)&&("blob" == ___local)) {
                        state = 13;
                        return ;
                    }
                    if (("" == ___uri)&&("reverse-relationship" == ___local)) {
                        state = 27;
                        return ;
                    }
                    if (("" == ___uri)&&("no-compare" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("length" == ___local)) {
                        state = 19;
                        return ;
                    }
                    if (("" == ___uri)&&("deep-compare" == ___local)) {
                        state = 21;
                        return ;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("dynamic" == ___local)) {
                        state = 7;
                        return ;
                    }
                    if (("" == ___uri)&&("relationship-type" == ___local)) {
                        state = 9;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                // Either attribute of an enum element spawns a new EnumImpl. The child takes over
                // parsing, is added to _Enums straight away, and is told to report back with state
                // 16.
                case (15):
                    if (("" == ___uri)&&("display-string" == ___local)) {
                        _Enums.add(((EnumImpl) spawnChildFromEnterAttribute(EnumImpl.class, 16, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("value" == ___local)) {
                        _Enums.add(((EnumImpl) spawnChildFromEnterAttribute(EnumImpl.class, 16, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Each even state accepts only the end of the attribute that led to it. A mismatched name,
         * or an end in an odd state (an attribute with no text event), is passed to the base
         * class.
         */
        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (0):
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case (26):
                    if (("" == ___uri)&&("contained" == ___local)) {
                        // Returning to state 0 and consuming the next pending attribute is what
                        // moves parsing through all of the element's attributes one by one.
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (24):
                    if (("" == ___uri)&&("index" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (2):
                    if (("" == ___uri)&&("name" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (12):
                    if (("" == ___uri)&&("strict-enum" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (28):
                    if (("" == ___uri)&&("reverse-relationship" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (18):
                    if (("" == ___uri)&&("column" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (6):
                    if (("" == ___uri)&&("table" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (22):
                    if (("" == ___uri)&&("deep-compare" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (14):
                    if (("" == ___uri)&&("blob" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (10):
                    if (("" == ___uri)&&("relationship-type" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (20):
                    if (("" == ___uri)&&("length" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (8):
                    if (("" == ___uri)&&("dynamic" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
                case (4):
                    if (("" == ___uri)&&("no-compare" == ___local)) {
                        resetToStateZero();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Stores the text for the attribute whose state is current, then moves to the matching
         * even state so leaveAttribute can close it. Text in any state without a case, such as 15,
         * 16 or an even state, matches no branch and is ignored.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case (0):
                        revertToParentFromText(value);
                        return ;
                    case (9):
                        try {
                            // String attributes (relationship-type, table, column, name) are
                            // stored verbatim, with no whitespace processing.
                            _RelationshipType = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 10;
                        return ;
                    case (21):
                        try {
                            // Boolean attributes are whitespace-collapsed and then parsed. For
                            // example, " true " becomes "true" and then true. The has_ flag is set
                            // only after the parse returns, so a failed parse leaves the property
                            // unset, and the state still advances so the closing event matches.
                            _DeepCompare = (DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                            has_DeepCompare = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 22;
                        return ;
                    case (3):
                        try {
                            _NoCompare = (DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                            has_NoCompare = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case (13):
                        try {
                            _Blob = (DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                            has_Blob = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 14;
                        return ;
                    case (27):
                        try {
                            _ReverseRelationship = (DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                            has_ReverseRelationship = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 28;
                        return ;
                    case (11):
                        try {
                            _StrictEnum = (DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                            has_StrictEnum = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 12;
                        return ;
                    case (5):
                        try {
                            _Table = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    case (7):
                        try {
                            _Dynamic = (DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                            has_Dynamic = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case (25):
                        try {
                            _Contained = (DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                            has_Contained = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 26;
                        return ;
                    case (17):
                        try {
                            _Column = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 18;
                        return ;
                    case (23):
                        try {
                            _Index = (DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value)));
                            has_Index = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 24;
                        return ;
                    case (1):
                        try {
                            _Name = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                    case (19):
                        try {
                            // For example, " 255 " collapses to "255" and parses to 255. On
                            // failure the runtime handler is called, _Length keeps its previous
                            // value, and the state still moves to 20.
                            _Length = (DatatypeConverter.parseInteger(WhiteSpaceProcessor.collapse(value)));
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 20;
                        return ;
                }
            } catch (RuntimeException e) {
                // Runtime exceptions raised anywhere in the dispatch are reported with the
                // offending text through the base class.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Called when the EnumImpl child finishes. 16 is the state given at spawn, so recording it
         * lets leaveElement accept the closing enum tag. Any other state goes to the base class.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                case (16):
                    state = 16;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Enters idle state 0, then looks the attributes up in a fixed order and consumes the
         * first one found, returning at once. At most one attribute is consumed per call. That
         * attribute's events end in leaveAttribute, which calls this method again, so the
         * attributes are handled one after another. If none is found, the method just leaves the
         * handler in state 0.
         */
        private void resetToStateZero()
                throws UnreportedException {
            // The state must be 0 before consuming, because consuming can deliver the attribute's
            // enterAttribute, and that event is matched only in state 0.
            state = 0;
            int idx = context.getAttribute("", "dynamic");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "table");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "blob");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "reverse-relationship");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "index");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "strict-enum");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "relationship-type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "no-compare");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "deep-compare");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "length");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "column");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "contained");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
