/*
 * Holds one extension class description (name, table, base class, display string, a top-level
 * flag, and three ordered lists of naming rules, display-name rules and attribute entries) and
 * converts it to and from XML. Reading goes through the inner Unmarshaller. It is a state machine
 * driven by element, attribute and text events that fills the fields and appends child objects to
 * the lists. Writing goes through serializeAttributes, which emits the scalar fields as XML
 * attributes, and serializeElements, which emits the three lists as child elements. The getters
 * hand out the same list instances, so entries a caller adds before writing are the ones written,
 * and entries appended while reading are the ones callers see.
 */
package com.ibm.cdb.topomgr.extension.jaxb.impl;

import com.ibm.cdb.topomgr.extension.jaxb.ExtClass;
import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

/**
 * Implements ExtClass over plain fields. The three list fields start empty and are never
 * reassigned here; they are only appended to, either by the unmarshaller or by callers through the
 * getters.
 */
public class ExtClassImpl implements ExtClass, UnmarshallableObject, XMLSerializable, ValidatableObject {

    protected java.lang.String _DisplayString;
    /**
     * Null means absent: serializeAttributes then leaves the table attribute out.
     */
    protected java.lang.String _Table;
    protected java.lang.String _BaseClass;
    /**
     * True once top-level has been set by setTopLevel or parsed from XML. While it is false,
     * isTopLevel reports false and serializeAttributes omits the top-level attribute, so this flag
     * is the only thing that tells an unset value from an explicit false.
     */
    protected boolean has_TopLevel;
    protected boolean _TopLevel;
    /**
     * Display-name rules in document order; the unmarshaller appends one DisplayNameRuleImpl for
     * each display-name-rule element it reads.
     */
    protected ListImpl _DisplayNameRules = new ListImpl(new java.util.Vector());
    /**
     * Attribute entries in document order; the unmarshaller appends one AttributeImpl for each
     * attribute element it reads.
     */
    protected ListImpl _Attributes = new ListImpl(new java.util.Vector());
    /**
     * Naming rules in document order; the unmarshaller appends one NamingRuleImpl for each
     * naming-rule element it reads.
     */
    protected ListImpl _NamingRules = new ListImpl(new java.util.Vector());
    protected java.lang.String _Name;

    /**
     * Returns the ExtClass interface; getPrimaryInterfaceClass and getPrimaryInterface both answer
     * with this same class.
     */
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return ExtClass.class;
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

    public java.lang.String getBaseClass() {
        return _BaseClass;
    }

    public void setBaseClass(java.lang.String value) {
        _BaseClass = value;
    }

    /**
     * With no value set, this collapses whitespace in the literal "false" and parses it, so the
     * default is false; otherwise it returns the stored flag.
     */
    public boolean isTopLevel() {
        if (!has_TopLevel) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        } else {
            return _TopLevel;
        }
    }

    /**
     * Marks the flag as present, so a later serialization writes top-level even when the value is
     * false.
     */
    public void setTopLevel(boolean value) {
        _TopLevel = value;
        has_TopLevel = true;
    }

    /**
     * Returns the list field itself, the one the unmarshaller appends to and serializeElements
     * walks, so rules a caller adds here will be written.
     */
    public java.util.List getDisplayNameRules() {
        return _DisplayNameRules;
    }

    public java.util.List getAttributes() {
        return _Attributes;
    }

    public java.util.List getNamingRules() {
        return _NamingRules;
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    /**
     * Each call builds a fresh handler starting in state 0 that writes into this instance rather
     * than into a new object.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new com.ibm.cdb.topomgr.extension.jaxb.impl.ExtClassImpl.Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the lists in a fixed order: all naming rules, then all display-name rules, then all
     * attribute entries, however they were interleaved when read. An entry that is itself an
     * Element writes its own wrapper. Any other entry is wrapped here in a naming-rule,
     * display-name-rule or attribute element, with its attributes written before its content.
     */
    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_DisplayNameRules = 0;
        int len_DisplayNameRules = _DisplayNameRules.size();
        int idx_Attributes = 0;
        int len_Attributes = _Attributes.size();
        int idx_NamingRules = 0;
        int len_NamingRules = _NamingRules.size();
        // The index moves only through the ++ inside the get calls, one step per entry, so each
        // entry is visited once; with an empty list the body never runs.
        while (idx_NamingRules!= len_NamingRules) {
            if (_NamingRules.get(idx_NamingRules) instanceof javax.xml.bind.Element) {
                // An Element entry is written by childAsElements alone, with no wrapper element
                // from this method.
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _NamingRules.get((idx_NamingRules ++))));
            } else {
                context.startElement("", "naming-rule");
                // The copied index lets the same entry be read twice, once for attributes and once
                // for content, while only the second read advances the loop. For example, at index
                // 0 idx becomes 1 and is dropped, and idx_NamingRules goes from 0 to 1 after
                // childAsElements.
                int idx = idx_NamingRules;
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _NamingRules.get((idx ++))));
                // Attributes must be closed before any child content is written, so this call sits
                // between the two passes over the entry.
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _NamingRules.get((idx_NamingRules ++))));
                context.endElement();
            }
        }
        // Same wrapping scheme as the naming-rule loop, using the display-name-rule element name.
        while (idx_DisplayNameRules!= len_DisplayNameRules) {
            if (_DisplayNameRules.get(idx_DisplayNameRules) instanceof javax.xml.bind.Element) {
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _DisplayNameRules.get((idx_DisplayNameRules ++))));
            } else {
                context.startElement("", "display-name-rule");
                int idx = idx_DisplayNameRules;
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _DisplayNameRules.get((idx ++))));
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _DisplayNameRules.get((idx_DisplayNameRules ++))));
                context.endElement();
            }
        }
        // Same wrapping scheme again, using the attribute element name; this loop runs last, so
        // attribute entries always follow both rule lists.
        while (idx_Attributes!= len_Attributes) {
            if (_Attributes.get(idx_Attributes) instanceof javax.xml.bind.Element) {
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _Attributes.get((idx_Attributes ++))));
            } else {
                context.startElement("", "attribute");
                int idx = idx_Attributes;
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _Attributes.get((idx ++))));
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _Attributes.get((idx_Attributes ++))));
                context.endElement();
            }
        }
    }

    /**
     * Writes table, top-level, name, base-class and display-string as unqualified attributes, in
     * that order. Each optional one is skipped when its field is null, or, for top-level, when
     * has_TopLevel is false. A failure while writing a value goes to
     * handlePrintConversionException, and the attribute is still closed afterwards.
     */
    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_DisplayNameRules = 0;
        int len_DisplayNameRules = _DisplayNameRules.size();
        int idx_Attributes = 0;
        int len_Attributes = _Attributes.size();
        int idx_NamingRules = 0;
        int len_NamingRules = _NamingRules.size();
        if (_Table!= null) {
            context.startAttribute("", "table");
            try {
                context.text(_Table);
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_TopLevel) {
            context.startAttribute("", "top-level");
            try {
                // printBoolean turns the flag into the lexical form, for example true into "true".
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_TopLevel));
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // Unlike the other fields, name has no null check: the attribute is always started, and
        // any exception raised while writing its value goes to the conversion handler.
        context.startAttribute("", "name");
        try {
            context.text(_Name);
        } catch (java.lang.Exception e) {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_BaseClass!= null) {
            context.startAttribute("", "base-class");
            try {
                context.text(_BaseClass);
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_DisplayString!= null) {
            context.startAttribute("", "display-string");
            try {
                context.text(_DisplayString);
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_DisplayNameRules = 0;
        int len_DisplayNameRules = _DisplayNameRules.size();
        int idx_Attributes = 0;
        int len_Attributes = _Attributes.size();
        int idx_NamingRules = 0;
        int len_NamingRules = _NamingRules.size();
    }

    /**
     * Returns the same class that getPrimaryInterfaceClass returns.
     */
    public java.lang.Class getPrimaryInterface() {
        return ExtClass.class;
    }

    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(com.sun.xml.bind.validator.SchemaDeserializer.deserialize(""));
    }

    /**
     * Rebuilds an ExtClassImpl from parsing events using the integer state. State 0 is the body of
     * the extension class. States 1 and 2 are before and after the NamingRuleImpl child of a
     * naming-rule element, 3 and 4 the same for display-name-rule, and 15 and 16 for an attribute
     * element. The pairs 5/6, 7/8, 9/10, 11/12 and 13/14 are before and after the text of
     * base-class, table, top-level, name and display-string.
     */
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {


        public Unmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Tells the base handler which object the parsed values belong to: the enclosing
         * ExtClassImpl.
         */
        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return com.ibm.cdb.topomgr.extension.jaxb.impl.ExtClassImpl.this;
        }

        /**
         * Every name check uses ==, so a check matches only when the context delivers the same
         * String instances as these literals, which are interned.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    // A display-name-rule element keeps its attributes on the context stack and
                    // waits in state 3 for the display-name-attribute element that starts its
                    // DisplayNameRuleImpl.
                    if (("" == ___uri)&&("display-name-rule" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 3;
                        return ;
                    }
                    // An attribute element goes straight to goto15, which hands its first
                    // recognised attribute on so an AttributeImpl child can be started.
                    if (("" == ___uri)&&("attribute" == ___local)) {
                        context.pushAttributes(__atts);
                        goto15(); // fast goto
                        return ;
                    }
                    if (("" == ___uri)&&("naming-rule" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    // Any other element in state 0 ends this object and is handed back to the
                    // parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  1 :
                    if (("" == ___uri)&&("name-attribute" == ___local)) {
                        // The 2 passed here is the state leaveChild receives when this child
                        // finishes, so the handler then waits for the closing naming-rule tag.
                        com.ibm.cdb.topomgr.extension.jaxb.impl.NamingRuleImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.NamingRuleImpl) spawnChildFromEnterElement(com.ibm.cdb.topomgr.extension.jaxb.impl.NamingRuleImpl.class, 2, ___uri, ___local, __atts));
                        _NamingRules.add(childObj);
                        return ;
                    }
                    break;
                case  3 :
                    if (("" == ___uri)&&("display-name-attribute" == ___local)) {
                        com.ibm.cdb.topomgr.extension.jaxb.impl.DisplayNameRuleImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.DisplayNameRuleImpl) spawnChildFromEnterElement(com.ibm.cdb.topomgr.extension.jaxb.impl.DisplayNameRuleImpl.class, 4, ___uri, ___local, __atts));
                        _DisplayNameRules.add(childObj);
                        return ;
                    }
                    break;
            }
            // Elements not expected in the current state go to the base class.
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * Closing naming-rule, display-name-rule or attribute is accepted only after its child has
         * finished (states 2, 4, 16). It pops the attributes pushed on entry and returns to state
         * 0 through goto0. A close in state 0 belongs to the parent.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  2 :
                    if (("" == ___uri)&&("naming-rule" == ___local)) {
                        context.popAttributes();
                        goto0(); // fast goto
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("display-name-rule" == ___local)) {
                        context.popAttributes();
                        goto0(); // fast goto
                        return ;
                    }
                    break;
                case  16 :
                    if (("" == ___uri)&&("attribute" == ___local)) {
                        context.popAttributes();
                        goto0(); // fast goto
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * In state 0 each known attribute selects its text state. For example, table moves 0 to 7,
         * text stores the value and moves to 8, and leaveAttribute on table returns to 0.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("base-class" == ___local)) {
                        state = 5;
                        return ;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 11;
                        return ;
                    }
                    if (("" == ___uri)&&("table" == ___local)) {
                        state = 7;
                        return ;
                    }
                    if (("" == ___uri)&&("top-level" == ___local)) {
                        state = 9;
                        return ;
                    }
                    if (("" == ___uri)&&("display-string" == ___local)) {
                        state = 13;
                        return ;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                // In state 15, whichever of the ten attribute-element names arrives starts one
                // AttributeImpl child and appends it. The 16 passed is the state leaveChild
                // receives when that child ends.
                case  15 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl) spawnChildFromEnterAttribute(com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl.class, 16, ___uri, ___local));
                        _Attributes.add(childObj);
                        return ;
                    }
                    if (("" == ___uri)&&("table" == ___local)) {
                        com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl) spawnChildFromEnterAttribute(com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl.class, 16, ___uri, ___local));
                        _Attributes.add(childObj);
                        return ;
                    }
                    if (("" == ___uri)&&("contained" == ___local)) {
                        com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl) spawnChildFromEnterAttribute(com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl.class, 16, ___uri, ___local));
                        _Attributes.add(childObj);
                        return ;
                    }
                    if (("" == ___uri)&&("relationship-type" == ___local)) {
                        com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl) spawnChildFromEnterAttribute(com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl.class, 16, ___uri, ___local));
                        _Attributes.add(childObj);
                        return ;
                    }
                    if (("" == ___uri)&&("display-string" == ___local)) {
                        com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl) spawnChildFromEnterAttribute(com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl.class, 16, ___uri, ___local));
                        _Attributes.add(childObj);
                        return ;
                    }
                    if (("" == ___uri)&&("blob" == ___local)) {
                        com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl) spawnChildFromEnterAttribute(com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl.class, 16, ___uri, ___local));
                        _Attributes.add(childObj);
                        return ;
                    }
                    if (("" == ___uri)&&("column" == ___local)) {
                        com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl) spawnChildFromEnterAttribute(com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl.class, 16, ___uri, ___local));
                        _Attributes.add(childObj);
                        return ;
                    }
                    if (("" == ___uri)&&("relationship-direction" == ___local)) {
                        com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl) spawnChildFromEnterAttribute(com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl.class, 16, ___uri, ___local));
                        _Attributes.add(childObj);
                        return ;
                    }
                    if (("" == ___uri)&&("type" == ___local)) {
                        com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl) spawnChildFromEnterAttribute(com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl.class, 16, ___uri, ___local));
                        _Attributes.add(childObj);
                        return ;
                    }
                    if (("" == ___uri)&&("qualifier" == ___local)) {
                        com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl childObj = ((com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl) spawnChildFromEnterAttribute(com.ibm.cdb.topomgr.extension.jaxb.impl.AttributeImpl.class, 16, ___uri, ___local));
                        _Attributes.add(childObj);
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * A closing attribute must match the state reached after its text. goto0 then looks for
         * the next root attribute still pending.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  6 :
                    if (("" == ___uri)&&("base-class" == ___local)) {
                        goto0(); // fast goto
                        return ;
                    }
                    break;
                case  8 :
                    if (("" == ___uri)&&("table" == ___local)) {
                        goto0(); // fast goto
                        return ;
                    }
                    break;
                case  10 :
                    if (("" == ___uri)&&("top-level" == ___local)) {
                        goto0(); // fast goto
                        return ;
                    }
                    break;
                case  12 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0(); // fast goto
                        return ;
                    }
                    break;
                case  14 :
                    if (("" == ___uri)&&("display-string" == ___local)) {
                        goto0(); // fast goto
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(java.lang.String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            try {
                // Text arriving in any state not listed, such as 1 or 15, falls through the switch
                // and is ignored.
                switch (state) {
                    case  0 :
                        revertToParentFromText(value);
                        return ;
                    case  5 :
                        try {
                            // Any exception is reported, and the state still advances to 6 so that
                            // leaveAttribute can close base-class.
                            _BaseClass = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    case  7 :
                        try {
                            _Table = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return ;
                    case  9 :
                        try {
                            // Whitespace is collapsed before parsing, so " true " becomes "true".
                            // has_TopLevel is set only if the parse completes without throwing.
                            _TopLevel = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_TopLevel = true;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 10;
                        return ;
                    case  11 :
                        try {
                            _Name = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 12;
                        return ;
                    case  13 :
                        try {
                            _DisplayString = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 14;
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                // A runtime failure in any branch is reported together with the offending text
                // instead of propagating.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Receives the resume state chosen when a child was spawned: 2 after a NamingRuleImpl, 4
         * after a DisplayNameRuleImpl, 16 after an AttributeImpl. These are the only states where
         * the matching end tag is accepted.
         */
        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (nextState) {
                case  2 :
                    state = 2;
                    return ;
                case  4 :
                    state = 4;
                    return ;
                case  16 :
                    state = 16;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Enters state 15 and checks the pushed attributes of the attribute element in a fixed
         * order, column first and display-string last. It consumes the first one present so that
         * it reaches enterAttribute in state 15. If none of the ten is present, the handler stays
         * in 15 and no child is created.
         */
        private void goto15()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 15;
            int attIdx;
            attIdx = context.getAttribute("", "column");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "blob");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "relationship-direction");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "qualifier");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "contained");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "relationship-type");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "type");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "table");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "display-string");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
        }

        /**
         * Returns to state 0 and consumes the first root attribute the context still reports,
         * checked in the order table, top-level, name, base-class, display-string. Since
         * leaveAttribute calls goto0 after each one, the attributes are taken one at a time. Once
         * none of the five is found, the method returns with the handler in state 0.
         */
        private void goto0()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 0;
            int attIdx;
            attIdx = context.getAttribute("", "table");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "top-level");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "name");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "base-class");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
            attIdx = context.getAttribute("", "display-string");
            if (attIdx >= 0) {
                context.consumeAttribute(attIdx);
                return ;
            }
        }

    }

}
