/*
 * Holds a node type record made of a class name, an optional subtype, an optional inherited class
 * name and a list of relationship type children, and moves it to and from XML through the JAXB 1.0
 * runtime interfaces it implements. For output, serializeAttributes writes the three string fields
 * and serializeElements walks the relationship list. For input, the inner Unmarshaller is a state
 * machine fed by callbacks from an UnmarshallingContext. It writes straight into the enclosing
 * instance's fields and appends RelationshipTypeImpl children to the same list that getRelType
 * returns.
 */
package com.seldelor.proxy.viewmgr.meta.relationships.impl;

import com.seldelor.proxy.viewmgr.meta.relationships.NodeType;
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

import java.util.Vector;

import org.xml.sax.Attributes;

public class NodeTypeImpl implements NodeType, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Filled from the subType attribute text; when null, serializeAttributes leaves the attribute
     * out.
     */
    protected String _SubType;
    /**
     * Unlike the other two strings, this one is emitted by serializeAttributes with no null check.
     */
    protected String _ClassName;
    /**
     * Created once in the constructor and never replaced; the unmarshaller appends children to it,
     * and getRelType hands out this same object.
     */
    protected ListImpl _RelType;
    protected String _InheritClassName;

    private static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.seldelor.proxy.viewmgr.meta.relationships.NodeType.class;
    }

    /**
     * Starting with an empty list keeps getRelType and both serialize methods free of null checks
     * on the list.
     */
    public  NodeTypeImpl() {
        _RelType = new ListImpl(new Vector());
    }

    public java.lang.String getSubType() {
        return _SubType;
    }

    public void setSubType(java.lang.String value) {
        _SubType = value;
    }

    public java.lang.String getClassName() {
        return _ClassName;
    }

    public void setClassName(java.lang.String value) {
        _ClassName = value;
    }

    /**
     * Returns the backing list itself rather than a copy, and there is no setter, so callers
     * change the relationships by editing this list. Whatever it holds is what serializeElements
     * writes.
     */
    public java.util.List getRelType() {
        return _RelType;
    }

    public java.lang.String getInheritClassName() {
        return _InheritClassName;
    }

    public void setInheritClassName(java.lang.String value) {
        _InheritClassName = value;
    }

    /**
     * Each call builds a fresh handler bound to this instance, so unmarshalling fills this object
     * in place.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Walks the list by index. Items that are javax.xml.bind.Element are written as they are,
     * while any other item is wrapped in a start and end element with its attributes written
     * first. idx3 is a copy so that both calls in the wrapped branch read the same item. Example:
     * for [Element, plain], the first pass takes the first branch and idx becomes 1, the second
     * pass wraps the plain item and idx becomes 2, which equals size, so the loop breaks.
     */
    public void serializeElements(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx = 0;
        int size = _RelType.size();
        while (true) {
            if (idx != (size)) {
                if ((_RelType.get(idx)) instanceof javax.xml.bind.Element) {
                    context.childAsElements(((XMLSerializable) _RelType.get(idx++)));
                } else {
                    context.startElement("", "");
                    int idx3 = idx;
                    context.childAsAttributes(((XMLSerializable) _RelType.get(idx3++)));
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _RelType.get(idx++)));
                    context.endElement();
                }
                continue;
            }
            break;
        }
    }

    public void serializeAttributes(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx = 0;
        int size = _RelType.size();
        // className goes first and unconditionally. A failure while writing the text is passed to
        // Util.handlePrintConversionException instead of propagating from here.
        context.startAttribute("", "className");
        try {
            context.text(((String) _ClassName));
        } catch (java.lang.Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // The optional attributes are written only when non-null, so an unset field comes back as
        // a missing attribute.
        if (_SubType != null) {
            context.startAttribute("", "subType");
            try {
                context.text(((String) _SubType));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        if (_InheritClassName != null) {
            context.startAttribute("", "inheritClassName");
            try {
                context.text(((String) _InheritClassName));
            } catch (java.lang.Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws org.xml.sax.SAXException {
        int idx = 0;
        int size = _RelType.size();
    }

    public Class getPrimaryInterface() {
        return NodeType.class;
    }

    /**
     * Deserializes a schema and wraps it in a regular-expression document declaration, doing this
     * again on every call.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }

    /**
     * The states work as follows. 0 is the start. 1, 3 and 5 wait for the text of
     * inheritClassName, subType and className. 2, 4 and 6 wait for that attribute to close. 7
     * waits for a relationship child. 8 is resumed after a child finishes. In 9, any event this
     * handler does not match hands control back to the parent handler.
     */
    public class Unmarshaller
        extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        protected UnmarshallableObject owner() {
            return NodeTypeImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException {
            // A matching element start in state 0 or 9 pushes its attributes and moves to state 7.
            // In state 9 any other start is passed back to the parent.
            switch (state) {
                case  0 :
                    if (("" == ___uri)&&("" == ___local)) {
                        context.pushAttributes(__atts);
                        enterRelTypeState();
                        return ;
                    }
                    break;
                case  7 :
                    // Both the finder and attribute element names start a RelationshipTypeImpl
                    // child. The child is appended to the list at once, and 8 is the state this
                    // handler resumes in via leaveChild.
                    if (("" == ___uri)&&("finder" == ___local)) {
                        NodeTypeImpl.this._RelType.add(((RelationshipTypeImpl) spawnChildFromEnterElement((RelationshipTypeImpl.class), 8, ___uri, ___local, __atts)));
                        return ;
                    }
                    if (("" == ___uri)&&("attribute" == ___local)) {
                        NodeTypeImpl.this._RelType.add(((RelationshipTypeImpl) spawnChildFromEnterElement((RelationshipTypeImpl.class), 8, ___uri, ___local, __atts)));
                        return ;
                    }
                    break;
                case  9 :
                    if (("" == ___uri)&&("" == ___local)) {
                        context.pushAttributes(__atts);
                        enterRelTypeState();
                        return ;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException {
            switch (state) {
                case  8 :
                    // Pops the attributes pushed in enterElement. Moving to 9 lets another wrapper
                    // element follow or lets the parent take over.
                    if (("" == ___uri)&&("" == ___local)) {
                        context.popAttributes();
                        state = 9;
                        return ;
                    }
                    break;
                case  9 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException {
            switch (state) {
                case  9 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  7 :
                    // In state 7 a directional or name attribute also starts a relationship child,
                    // so the child can begin from the wrapper's attributes rather than from an
                    // element.
                    if (("" == ___uri)&&("directional" == ___local)) {
                        NodeTypeImpl.this._RelType.add(((RelationshipTypeImpl) spawnChildFromEnterAttribute((RelationshipTypeImpl.class), 8, ___uri, ___local)));
                        return ;
                    }
                    if (("" == ___uri)&&("name" == ___local)) {
                        NodeTypeImpl.this._RelType.add(((RelationshipTypeImpl) spawnChildFromEnterAttribute((RelationshipTypeImpl.class), 8, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  0 :
                    // In the start state the attribute name alone picks which text state comes
                    // next.
                    if (("" == ___uri)&&("inheritClassName" == ___local)) {
                        state = 1;
                        return ;
                    }
                    if (("" == ___uri)&&("subType" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("className" == ___local)) {
                        state = 5;
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException {
            switch (state) {
                case  2 :
                    if (("" == ___uri)&&("inheritClassName" == ___local)) {
                        returnToStart();
                        return ;
                    }
                    break;
                case  4 :
                    if (("" == ___uri)&&("subType" == ___local)) {
                        returnToStart();
                        return ;
                    }
                    break;
                case  9 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  6 :
                    if (("" == ___uri)&&("className" == ___local)) {
                        returnToStart();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException {
            try {
                // Each text state stores the raw string with no conversion and then moves to the
                // matching state that waits for the attribute to close.
                switch (state) {
                    case  9 :
                        revertToParentFromText(value);
                        return ;
                    case  3 :
                        try {
                            NodeTypeImpl.this._SubType = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case  5 :
                        try {
                            NodeTypeImpl.this._ClassName = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return ;
                    case  1 :
                        try {
                            NodeTypeImpl.this._InheritClassName = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        break;
                }
            } catch (RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Only a child that ends with next state 8 is accepted here; any other value goes to the
         * superclass.
         */
        public void leaveChild(int nextState)
            throws UnreportedException {
            switch (nextState) {
                case  8 :
                    state = 8;
                    return ;
            }
            super.leaveChild(nextState);
        }

        /**
         * Resets to the start state, then looks for the first remaining attribute in the fixed
         * order className, subType, inheritClassName. It returns after consuming one, so each call
         * consumes at most one attribute. If none is left, the state simply stays 0.
         */
        private void returnToStart()
            throws UnreportedException {
            state = 0;
            int idx = context.getAttribute("", "className");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "subType");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "inheritClassName");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * Sets state 7, where enterAttribute turns a name or directional attribute into a new
         * child. It consumes at most one of them, checking name before directional.
         */
        private void enterRelTypeState()
            throws UnreportedException {
            state = 7;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "directional");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }

}
