/*
 * Maps one XML element, whose attributes are base, gc-enabled, top-level, name and group, onto a
 * bean, in both directions, for the JAXB runtime. The bean holds optional strings, two booleans
 * with "was set" flags, single display-name and Jdo children, and three lists of key, similar-key
 * and field children. serializeAttributes and serializeElements write the bean back out in a fixed
 * order. The inner Unmarshaller is an integer state machine: element, attribute and text events
 * move it between states and fill the outer object's fields. Child objects (KeyImpl,
 * SimilarKeyImpl, DisplayNameImpl, FieldImpl, JdoImpl) are spawned with a return state, and
 * leaveChild resumes the machine there.
 */
package com.ibm.cdb.topomgr.meta.jaxb.impl;

import com.sun.xml.bind.serializer.XMLSerializable;
import com.sun.xml.bind.unmarshaller.UnmarshallableObject;
import com.sun.xml.bind.util.ListImpl;
import com.sun.xml.bind.validator.ValidatableObject;

/**
 * Bean implementation that the JAXB runtime can unmarshal into, serialize from and validate;
 * callers normally see it through the ObjClass interface.
 */
public class ObjClassImpl implements com.ibm.cdb.topomgr.meta.jaxb.ObjClass, UnmarshallableObject, XMLSerializable, ValidatableObject {


    /**
     * Live list of key children; the unmarshaller appends one KeyImpl per key element, and
     * serializeElements writes each entry in list order.
     */
    protected ListImpl _Keys;
    protected java.lang.String _Group;
    protected com.ibm.cdb.topomgr.meta.jaxb.DisplayName _DisplayName;
    /**
     * True once gc-enabled has been set, by setGcEnabled or by parsing the attribute; keeps
     * "absent" apart from an explicit false, and nothing resets it.
     */
    protected boolean has_GcEnabled;
    protected boolean _GcEnabled;
    /**
     * Live list of similar-key children, filled with SimilarKeyImpl objects during unmarshalling.
     */
    protected ListImpl _SimilarKeys;
    protected com.ibm.cdb.topomgr.meta.jaxb.Jdo _Jdo;
    /**
     * True once top-level has been set; controls both the getter default and whether the attribute
     * is written.
     */
    protected boolean has_TopLevel;
    protected boolean _TopLevel;
    /**
     * Live list of field children; each field element yields exactly one FieldImpl, spawned by the
     * first field attribute or enum child seen.
     */
    protected ListImpl _Fields;
    protected java.lang.String _Base;
    protected java.lang.String _Name;

    /**
     * The three lists start empty rather than null, so getters and serializeElements never need
     * null checks on them.
     */
    public ObjClassImpl() {
        super();
        _Keys = new ListImpl(new java.util.Vector());
        _SimilarKeys = new ListImpl(new java.util.Vector());
        _Fields = new ListImpl(new java.util.Vector());
    }

    /**
     * Returns the live list itself, not a copy; adding to it changes what serializeElements
     * writes.
     */
    public java.util.List getKeys() {
        return _Keys;
    }

    public java.lang.String getGroup() {
        return _Group;
    }

    public void setGroup(java.lang.String value) {
        _Group = value;
    }

    public com.ibm.cdb.topomgr.meta.jaxb.DisplayName getDisplayName() {
        return _DisplayName;
    }

    public void setDisplayName(com.ibm.cdb.topomgr.meta.jaxb.DisplayName value) {
        _DisplayName = value;
    }

    /**
     * With no value set this converts the literal "false", so an unset flag reads as false; once
     * has_GcEnabled is true the stored value is returned.
     */
    public boolean isGcEnabled() {
        if (!has_GcEnabled) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        }
        return _GcEnabled;
    }

    /**
     * Setting even to false marks the value as present, so serializeAttributes will then write
     * gc-enabled="false" explicitly.
     */
    public void setGcEnabled(boolean value) {
        _GcEnabled = value;
        has_GcEnabled = true;
    }

    public java.util.List getSimilarKeys() {
        return _SimilarKeys;
    }

    public com.ibm.cdb.topomgr.meta.jaxb.Jdo getJdo() {
        return _Jdo;
    }

    public void setJdo(com.ibm.cdb.topomgr.meta.jaxb.Jdo value) {
        _Jdo = value;
    }

    /**
     * Same default rule as isGcEnabled: unset reads as false, set returns the stored value.
     */
    public boolean isTopLevel() {
        if (!has_TopLevel) {
            return javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(com.sun.xml.bind.DatatypeConverterImpl.installHook("false")));
        }
        return _TopLevel;
    }

    /**
     * Also sets has_TopLevel, so the attribute is written on serialization from now on.
     */
    public void setTopLevel(boolean value) {
        _TopLevel = value;
        has_TopLevel = true;
    }

    public java.util.List getFields() {
        return _Fields;
    }

    public java.lang.String getBase() {
        return _Base;
    }

    public void setBase(java.lang.String value) {
        _Base = value;
    }

    public java.lang.String getName() {
        return _Name;
    }

    public void setName(java.lang.String value) {
        _Name = value;
    }

    /**
     * Each call returns a fresh state machine bound to this instance, so unmarshalled values land
     * in this object's fields.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new ObjClassImpl.Unmarshaller(context);
    }

    /**
     * Both this and getPrimaryInterface report ObjClass as the interface type.
     */
    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes child content in the fixed order keys, similar keys, display-name, fields, Jdo;
     * reordering these calls changes the output order, which the unmarshaller reads back only in
     * this sequence. Each child that is itself a javax.xml.bind.Element writes its own wrapper;
     * any other child is wrapped here, with its attributes and then its content.
     */
    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_Keys = 0;
        int len_Keys = _Keys.size();
        int idx_SimilarKeys = 0;
        int len_SimilarKeys = _SimilarKeys.size();
        int idx_Fields = 0;
        int len_Fields = _Fields.size();
        // The index only moves past an entry in the branch that handles it, so each list entry is
        // written exactly once; a list of 0 entries writes nothing.
        while (idx_Keys!= len_Keys) {
            if (_Keys.get(idx_Keys) instanceof javax.xml.bind.Element) {
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable) _Keys.get(idx_Keys++));
            } else {
                context.startElement("", "key");
                // A second index reads the same entry for its attributes, so idx_Keys advances
                // only after that entry's content is written; for entry 0, attributes and content
                // both come from element 0.
                int idx_3 = idx_Keys;
                context.childAsAttributes((com.sun.xml.bind.serializer.XMLSerializable) _Keys.get(idx_3++));
                context.endAttributes();
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable) _Keys.get(idx_Keys++));
                context.endElement();
            }
        }
        while (idx_SimilarKeys!= len_SimilarKeys) {
            if (_SimilarKeys.get(idx_SimilarKeys) instanceof javax.xml.bind.Element) {
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable) _SimilarKeys.get(idx_SimilarKeys++));
            } else {
                context.startElement("", "similar-key");
                // Same double read as for keys: attributes and content come from one list entry
                // before the index moves on.
                int idx_4 = idx_SimilarKeys;
                context.childAsAttributes((com.sun.xml.bind.serializer.XMLSerializable) _SimilarKeys.get(idx_4++));
                context.endAttributes();
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable) _SimilarKeys.get(idx_SimilarKeys++));
                context.endElement();
            }
        }
        // display-name is optional: a null field writes nothing at all.
        if (_DisplayName!= null) {
            if (_DisplayName instanceof javax.xml.bind.Element) {
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _DisplayName));
            } else {
                context.startElement("", "display-name");
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _DisplayName));
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _DisplayName));
                context.endElement();
            }
        }
        while (idx_Fields!= len_Fields) {
            if (_Fields.get(idx_Fields) instanceof javax.xml.bind.Element) {
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable) _Fields.get(idx_Fields++));
            } else {
                context.startElement("", "field");
                // Same pattern again for fields, wrapped in a field element when the entry is not
                // an Element.
                int idx_5 = idx_Fields;
                context.childAsAttributes((com.sun.xml.bind.serializer.XMLSerializable) _Fields.get(idx_5++));
                context.endAttributes();
                context.childAsElements((com.sun.xml.bind.serializer.XMLSerializable) _Fields.get(idx_Fields++));
                context.endElement();
            }
        }
        // The Jdo child is optional and uses the same wrapping pattern; its tag name matches the
        // one the unmarshaller checks in states 19 and 20.
        if (_Jdo!= null) {
            if (_Jdo instanceof javax.xml.bind.Element) {
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _Jdo));
            } else {
                context.startElement("", "");
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable) _Jdo));
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable) _Jdo));
                context.endElement();
            }
        }
    }

    /**
     * Writes attributes in the order base, gc-enabled, top-level, name, group. base and group are
     * skipped when null, and the booleans only when their has_ flag is set, so defaults are not
     * written; name has no such check and is always emitted.
     */
    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_Keys = 0;
        int len_Keys = _Keys.size();
        int idx_SimilarKeys = 0;
        int len_SimilarKeys = _SimilarKeys.size();
        int idx_Fields = 0;
        int len_Fields = _Fields.size();
        if (_Base!= null) {
            context.startAttribute("", "base");
            // Conversion errors are not thrown from here but passed to
            // handlePrintConversionException with this object and the serializer.
            try {
                context.text(((java.lang.String) _Base));
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_GcEnabled) {
            context.startAttribute("", "gc-enabled");
            try {
                // printBoolean turns the stored value into its lexical form, e.g. true becomes
                // "true".
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_GcEnabled));
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (has_TopLevel) {
            context.startAttribute("", "top-level");
            try {
                context.text(javax.xml.bind.DatatypeConverter.printBoolean(_TopLevel));
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // name is written unconditionally, with no null test, unlike base and group.
        context.startAttribute("", "name");
        try {
            context.text(((java.lang.String) _Name));
        } catch (java.lang.Exception e) {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_Group!= null) {
            context.startAttribute("", "group");
            try {
                context.text(((java.lang.String) _Group));
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * Emits no output; this bean has no attribute bodies of its own to write.
     */
    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException
    {
        int idx_Keys = 0;
        int len_Keys = _Keys.size();
        int idx_SimilarKeys = 0;
        int len_SimilarKeys = _SimilarKeys.size();
        int idx_Fields = 0;
        int len_Fields = _Fields.size();
    }

    public java.lang.Class getPrimaryInterface() {
        return(com.ibm.cdb.topomgr.meta.jaxb.ObjClass.class);
    }

    /**
     * Builds an MSV validator from a schema deserialized by the JAXB validator support; a new
     * declaration object is made on every call.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(com.sun.xml.bind.validator.SchemaDeserializer.deserialize(""));
    }
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return (com.ibm.cdb.topomgr.meta.jaxb.ObjClass.class);
    }

    /**
     * Event-driven state machine for this element's content. State 0 is the resting state between
     * parts. States 1, 7, 9, 5 and 19 are "inside display-name, similar-key, key, field or Jdo
     * element" before the child object is spawned, and 2, 8, 10, 6 and 20 come after the child
     * returns. States 11, 13, 15, 3 and 17 expect attribute text, and 12, 14, 16, 4 and 18 wait
     * for that attribute to end.
     */
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {


        public Unmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            super(context, "---------------------");
        }

        /**
         * Gives the runtime the outer instance as the object being filled.
         */
        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return ObjClassImpl.this;
        }

        /**
         * Names are compared with ==, so matches only happen when the runtime passes interned
         * strings; a name that is equal but a different instance would not match.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0 :
                    // A field element pushes its attributes, then goto5 at once replays one field
                    // attribute so the FieldImpl can be spawned from it.
                    if (("" == ___uri)&&("field" == ___local)) {
                        context.pushAttributes(__atts);
                        goto5();
                        return ;
                    }
                    // This branch starts the Jdo child in the same way, via goto19.
                    if (("" == ___uri)&&("" == ___local)) {
                        context.pushAttributes(__atts);
                        goto19();
                        return ;
                    }
                    // similar-key, display-name and key only record the state here; the child
                    // object is spawned later, when its first inner element arrives.
                    if (("" == ___uri)&&("similar-key" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 7;
                        return ;
                    }
                    if (("" == ___uri)&&("display-name" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("key" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 9;
                        return ;
                    }
                    // Any other element in state 0 ends this object's content and hands the event
                    // back to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  9 :
                    if (("" == ___uri)&&("keyattribute" == ___local)) {
                        // The spawned KeyImpl takes this element's events; when it finishes,
                        // leaveChild(10) puts this machine in state 10 to wait for the end of key.
                        _Keys.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.KeyImpl) spawnChildFromEnterElement((com.ibm.cdb.topomgr.meta.jaxb.impl.KeyImpl.class), 10, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  1 :
                    if (("" == ___uri)&&("attribute" == ___local)) {
                        // Only one display-name is kept: a second one would replace the field
                        // rather than add to a list.
                        _DisplayName = ((com.ibm.cdb.topomgr.meta.jaxb.impl.DisplayNameImpl) spawnChildFromEnterElement((com.ibm.cdb.topomgr.meta.jaxb.impl.DisplayNameImpl.class), 2, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  7 :
                    if (("" == ___uri)&&("keyattribute" == ___local)) {
                        _SimilarKeys.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.SimilarKeyImpl) spawnChildFromEnterElement((com.ibm.cdb.topomgr.meta.jaxb.impl.SimilarKeyImpl.class), 8, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  5 :
                    if (("" == ___uri)&&("enum" == ___local)) {
                        // An enum child is the other way a FieldImpl is spawned, for a field
                        // element whose attributes did not already spawn one.
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterElement((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
            }
            // Events that fit no state go to the base class, which handles the unexpected element.
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Each close of key, similar-key, display-name, field or Jdo pops the attributes
            // pushed when the element opened, keeping the context's attribute stack balanced, and
            // goto0 returns to the resting state.
            switch (state) {
                case  0 :
                    // An end tag in state 0 belongs to this object's own element, so control
                    // returns to the parent.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  8 :
                    if (("" == ___uri)&&("similar-key" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  2 :
                    if (("" == ___uri)&&("display-name" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  20 :
                    if (("" == ___uri)&&("" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  10 :
                    if (("" == ___uri)&&("key" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
                case  6 :
                    if (("" == ___uri)&&("field" == ___local)) {
                        context.popAttributes();
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // In state 0 each of the five own attributes moves to its own text-expecting state;
            // for example name goes to 11, its text is stored and the state becomes 12, and
            // leaving name calls goto0.
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("group" == ___local)) {
                        state = 13;
                        return ;
                    }
                    if (("" == ___uri)&&("base" == ___local)) {
                        state = 15;
                        return ;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        state = 11;
                        return ;
                    }
                    if (("" == ___uri)&&("top-level" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("gc-enabled" == ___local)) {
                        state = 17;
                        return ;
                    }
                    // An unknown attribute in state 0 is handed back to the parent.
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                // In state 5 any one of these field attributes spawns the FieldImpl with return
                // state 6; which attribute comes first does not matter, as the child receives that
                // attribute event and reads the rest itself.
                case  5 :
                    if (("" == ___uri)&&("relationship-type" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("dynamic" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("deep-compare" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("length" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("no-compare" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("column" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("index" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("reverse-relationship" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute(FieldImpl.class, 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("strict-enum" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("blob" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("table" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("contained" == ___local)) {
                        _Fields.add(((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.FieldImpl.class), 6, ___uri, ___local)));
                        return ;
                    }
                    break;
                // In state 19 any Jdo attribute spawns the JdoImpl with return state 20, and
                // leaving the Jdo element then pops attributes and calls goto0.
                case  19 :
                    if (("" == ___uri)&&("table" == ___local)) {
                        _Jdo = ((com.ibm.cdb.topomgr.meta.jaxb.impl.JdoImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.JdoImpl.class), 20, ___uri, ___local));
                        return ;
                    }
                    if (("" == ___uri)&&("dont-delete" == ___local)) {
                        _Jdo = ((com.ibm.cdb.topomgr.meta.jaxb.impl.JdoImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.JdoImpl.class), 20, ___uri, ___local));
                        return ;
                    }
                    if (("" == ___uri)&&("dont-version" == ___local)) {
                        _Jdo = ((com.ibm.cdb.topomgr.meta.jaxb.impl.JdoImpl) spawnChildFromEnterAttribute((com.ibm.cdb.topomgr.meta.jaxb.impl.JdoImpl.class), 20, ___uri, ___local));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Only the matching attribute name ends each wait state; goto0 then looks for the next
            // unread attribute of this element.
            switch (state) {
                case  0 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  18 :
                    if (("" == ___uri)&&("gc-enabled" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("top-level" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  14 :
                    if (("" == ___uri)&&("group" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  16 :
                    if (("" == ___uri)&&("base" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case  12 :
                    if (("" == ___uri)&&("name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(java.lang.String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // The outer catch turns any runtime exception in a branch into
            // handleUnexpectedTextException; text in states without a case is dropped silently.
            try {
                switch (state) {
                    case  0 :
                        // Text seen in state 0 is not this object's, so it goes to the parent.
                        revertToParentFromText(value);
                        return ;
                    case  17 :
                        try {
                            // Whitespace is collapsed before parsing, so " true " reads as true.
                            // The flag is set only if parsing succeeds, but the state moves to 18
                            // either way, so a bad value is reported without stalling the machine.
                            _GcEnabled = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_GcEnabled = true;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 18;
                        return ;
                    case  3 :
                        try {
                            // Same parse and flag rule for top-level, moving to state 4.
                            _TopLevel = javax.xml.bind.DatatypeConverter.parseBoolean(com.sun.xml.bind.WhiteSpaceProcessor.collapse(value));
                            has_TopLevel = true;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  13 :
                        try {
                            // The string is stored as it is, without whitespace processing; the
                            // cast has no effect on a String.
                            _Group = ((java.lang.String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 14;
                        return ;
                    case  15 :
                        try {
                            _Base = ((java.lang.String) value);
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 16;
                        return ;
                    case  11 :
                        try {
                            _Name = ((java.lang.String) value);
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

        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            // Resumes at the return state given when the child was spawned; values that no spawn
            // here uses fall to the base class.
            switch (nextState) {
                case  20 :
                    state = 20;
                    return ;
                case  10 :
                    state = 10;
                    return ;
                case  6 :
                    state = 6;
                    return ;
                case  8 :
                    state = 8;
                    return ;
                case  2 :
                    state = 2;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * After resetting to state 0, looks up this element's own attributes in the order base,
         * gc-enabled, top-level, name, group and consumes only the first one still present.
         * Leaving that attribute calls goto0 again, so the remaining attributes are read one per
         * pass until none are left.
         */
        private void goto0()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 0;
            int index;
            index = context.getAttribute("", "base");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "gc-enabled");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "top-level");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "name");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "group");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
        }

        /**
         * Sets state 5 and consumes the first field attribute still present; that attribute's
         * event spawns the FieldImpl, which takes over reading the rest. If none is present the
         * machine waits in state 5 for an enum child.
         */
        private void goto5()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 5;
            int index;
            index = context.getAttribute("", "dynamic");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "table");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "blob");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "name");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "reverse-relationship");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "index");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "strict-enum");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "relationship-type");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "no-compare");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "deep-compare");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "length");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "column");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "contained");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
        }

        /**
         * Sets state 19 and consumes the first of table, dont-version or dont-delete that is
         * present, which triggers spawning the JdoImpl in enterAttribute.
         */
        private void goto19()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 19;
            int index;
            index = context.getAttribute("", "table");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "dont-version");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
            index = context.getAttribute("", "dont-delete");
            if (index >= 0) {
                context.consumeAttribute(index);
                return ;
            }
        }

    }

}
