/*
 * Holds one tree node of the view metadata (its id, name, class, type and optional context, plus
 * lists of static nodes, dynamic nodes and group actions) and converts it to and from XML events.
 * The inner Unmarshaller is a state machine driven by SAX-style callbacks. State 0 is the node's
 * body: own attributes are read into the fields, and each static-node, dynamic-node or
 * group-action element moves to states that spawn a child object into the matching list, returning
 * to state 0 when the wrapper element closes. Serialization writes the attributes through
 * serializeAttributes and the three lists through serializeElements. The list getters return the
 * same objects the serializer walks, so changes made through them are written out.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.NodeContext;
import com.seldelor.proxy.viewmgr.meta.NodeType;
import com.seldelor.proxy.viewmgr.meta.TreeNode;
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

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Each list field starts empty and is filled either by callers through the getters or by the
 * Unmarshaller, which adds only StaticNodeImpl, DynamicNodeImpl and GroupActionImpl objects.
 */
public class TreeNodeImpl implements TreeNode, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Items from static-node elements; serializeElements casts every item to XMLSerializable, so
     * anything else added here fails when the node is written.
     */
    protected ListImpl _StaticNode;
    protected String _NodeName;
    /**
     * Items from group-action elements; the Unmarshaller adds one GroupActionImpl per
     * group-action, spawned when its name or view-name attribute is reached.
     */
    protected ListImpl _GroupAction;
    protected String _NodeClass;
    /**
     * Null until set or read from a node-type attribute; serializeAttributes calls toString on it,
     * so a null value throws inside the try and goes to Util.handlePrintConversionException.
     */
    protected com.seldelor.proxy.viewmgr.meta.NodeType _NodeType;
    /**
     * Null means no context was given: the getter then reports NodeContext.DEFAULT, while
     * serializeAttributes leaves node-context out entirely.
     */
    protected com.seldelor.proxy.viewmgr.meta.NodeContext _NodeContext;
    /**
     * Items from dynamic-node elements, added as DynamicNodeImpl when a node-finder element is
     * seen inside one.
     */
    protected ListImpl _DynamicNode;
    protected String _NodeId;

    /**
     * Used by getPrimaryInterfaceClass; yields the same class as getPrimaryInterface.
     */
    private final static Class PRIMARY_INTERFACE_CLASS() {
        return com.seldelor.proxy.viewmgr.meta.TreeNode.class;
    }

    /**
     * Backs each list with an empty Vector so the list getters never return null, even before any
     * unmarshalling.
     */
    public TreeNodeImpl() {
        super();
        _StaticNode = new ListImpl(new Vector());
        _GroupAction = new ListImpl(new Vector());
        _DynamicNode = new ListImpl(new Vector());
    }

    /**
     * Returns the field itself rather than a copy, so additions and removals by the caller change
     * what serializeElements writes.
     */
    public List getStaticNode() {
        return _StaticNode;
    }

    public String getNodeName() {
        return _NodeName;
    }

    public void setNodeName(String value) {
        _NodeName = value;
    }

    public List getGroupAction() {
        return _GroupAction;
    }

    public String getNodeClass() {
        return _NodeClass;
    }

    public void setNodeClass(String value) {
        _NodeClass = value;
    }

    public com.seldelor.proxy.viewmgr.meta.NodeType getNodeType() {
        return _NodeType;
    }

    public void setNodeType(com.seldelor.proxy.viewmgr.meta.NodeType value) {
        _NodeType = value;
    }

    /**
     * Falls back to NodeContext.DEFAULT when unset, so through this getter an explicit DEFAULT and
     * an absent context look the same, although only the explicit one is serialized.
     */
    public com.seldelor.proxy.viewmgr.meta.NodeContext getNodeContext() {
        if (_NodeContext == null) {
            return NodeContext.DEFAULT;
        } else {
            return _NodeContext;
        }
    }

    public void setNodeContext(com.seldelor.proxy.viewmgr.meta.NodeContext value) {
        _NodeContext = value;
    }

    public List getDynamicNode() {
        return _DynamicNode;
    }

    public String getNodeId() {
        return _NodeId;
    }

    public void setNodeId(String value) {
        _NodeId = value;
    }

    /**
     * Each call creates a fresh handler bound to this instance, which writes parsed values
     * directly into this object's fields and lists.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new TreeNodeImpl.Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Lists are emitted in the order static, dynamic, group action, whatever order their elements
     * had when parsed; for example one group action followed by two static items comes out as two
     * static-node elements, then one group-action element.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int ____idxStaticNode = 0;
        int ____lenStaticNode = _StaticNode.size();
        int ____idxGroupAction = 0;
        int ____lenGroupAction = _GroupAction.size();
        int ____idxDynamicNode = 0;
        int ____lenDynamicNode = _DynamicNode.size();
        while (____idxStaticNode != ____lenStaticNode) {
            if (_StaticNode.get(____idxStaticNode) instanceof Element) {
                // An Element supplies its own tag, so no wrapper is written and the index advances
                // once.
                context.childAsElements(((XMLSerializable) _StaticNode.get(____idxStaticNode++)));
            } else {
                context.startElement("", "static-node");
                // The copy lets the attribute pass read the same item without moving the loop
                // index; the main index advances only after the content pass, so each item is
                // visited twice but counted once.
                int ____idxStaticNode_ = ____idxStaticNode;
                context.childAsAttributes(((XMLSerializable) _StaticNode.get(____idxStaticNode_++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _StaticNode.get(____idxStaticNode++)));
                context.endElement();
            }
        }
        while (____idxDynamicNode != ____lenDynamicNode) {
            if (_DynamicNode.get(____idxDynamicNode) instanceof Element) {
                context.childAsElements(((XMLSerializable) _DynamicNode.get(____idxDynamicNode++)));
            } else {
                context.startElement("", "dynamic-node");
                int ____idxDynamicNode_ = ____idxDynamicNode;
                context.childAsAttributes(((XMLSerializable) _DynamicNode.get(____idxDynamicNode_++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _DynamicNode.get(____idxDynamicNode++)));
                context.endElement();
            }
        }
        while (____idxGroupAction != ____lenGroupAction) {
            if (_GroupAction.get(____idxGroupAction) instanceof Element) {
                context.childAsElements(((XMLSerializable) _GroupAction.get(____idxGroupAction++)));
            } else {
                context.startElement("", "group-action");
                int ____idxGroupAction_ = ____idxGroupAction;
                context.childAsAttributes(((XMLSerializable) _GroupAction.get(____idxGroupAction_++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _GroupAction.get(____idxGroupAction++)));
                context.endElement();
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int ____idxStaticNode = 0;
        int ____lenStaticNode = _StaticNode.size();
        int ____idxGroupAction = 0;
        int ____lenGroupAction = _GroupAction.size();
        int ____idxDynamicNode = 0;
        int ____lenDynamicNode = _DynamicNode.size();
        // Attributes go out in the order node-id, node-context, node-name, node-type, node-class,
        // each with its own try so a conversion failure is reported through
        // Util.handlePrintConversionException for that attribute alone.
        context.startAttribute("", "node-id");
        try {
            context.text(_NodeId);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        // Written only when a context was set, unlike the other four attributes, which are always
        // started.
        if (_NodeContext != null) {
            context.startAttribute("", "node-context");
            try {
                context.text(_NodeContext.toString());
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "node-name");
        try {
            context.text(_NodeName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "node-type");
        try {
            // A null _NodeType makes toString throw a NullPointerException, which this catch hands
            // to the conversion handler.
            context.text(_NodeType.toString());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "node-class");
        try {
            context.text(_NodeClass);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int ____idxStaticNode = 0;
        int ____lenStaticNode = _StaticNode.size();
        int ____idxGroupAction = 0;
        int ____lenGroupAction = _GroupAction.size();
        int ____idxDynamicNode = 0;
        int ____lenDynamicNode = _DynamicNode.size();
    }

    public Class getPrimaryInterface() {
        return (TreeNode.class);
    }

    /**
     * Wraps the grammar that SchemaDeserializer builds from the given string in an
     * REDocumentDeclaration for validation.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }

    /**
     * States: 1 and 2 are inside dynamic-node before and after its node-finder child; 3 and 4
     * inside group-action before and after its GroupActionImpl child; 9 and 10 inside static-node
     * around its tree-node child; 5, 7, 11, 13 and 15 wait for the text of node-name, node-class,
     * node-id, node-context and node-type, and the next higher state waits for that attribute to
     * end.
     */
    public class Unmarshaller
            extends ContentHandlerEx {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "-----------------");
        }

        /**
         * Returns the enclosing TreeNodeImpl, the object this handler fills.
         */
        protected UnmarshallableObject owner() {
            return (TreeNodeImpl.this);
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {

            // Events that no case below accepts fall through to super.enterElement.
            switch (state) {
                case (0): {
                    // Names are compared with ==, so a match needs the uri and local name to be
                    // the very String instances of these literals, as interned strings are.
                    if (("" == ___uri) && ("group-action" == ___local)) {
                        // The wrapper's attributes are pushed so goto_3 can look up name or
                        // view-name on them; the matching leaveElement in state 4 pops them.
                        context.pushAttributes(__atts);
                        goto_3();
                        return;
                    }
                    if (("" == ___uri) && ("dynamic-node" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 1;
                        return;
                    }
                    if (("" == ___uri) && ("static-node" == ___local)) {
                        context.pushAttributes(__atts);
                        state = 9;
                        return;
                    }
                    // Any other element is not part of this node's body, so control goes back to
                    // the parent handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
                }
                case (1): {
                    if (("" == ___uri) && ("node-finder" == ___local)) {
                        // The child handler takes over the node-finder element and, when finished,
                        // resumes this handler through leaveChild with state 2.
                        _DynamicNode.add((DynamicNodeImpl)
                                spawnChildFromEnterElement(DynamicNodeImpl.class,
                                        2, ___uri, ___local, __atts));
                        return;
                    }
                    break;
                }
                case (9): {
                    if (("" == ___uri) && ("tree-node" == ___local)) {
                        // The spawned StaticNodeImpl handles the tree-node element and resumes
                        // this handler through leaveChild with state 10.
                        _StaticNode.add((StaticNodeImpl)
                                spawnChildFromEnterElement(StaticNodeImpl.class,
                                        10, ___uri, ___local, __atts));
                        return;
                    }
                    break;
                }
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {

            switch (state) {
                case (0): {
                    // A closing tag seen in the body belongs to an enclosing element, so it is
                    // passed back to the parent handler.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                }
                case (2): {
                    // State 2 is reached only after a node-finder child returned, so a
                    // dynamic-node with no node-finder ends in state 1 and its closing tag falls
                    // through to super.
                    if (("" == ___uri) && ("dynamic-node" == ___local)) {
                        context.popAttributes();
                        goto_0();
                        return;
                    }
                    break;
                }
                case (4): {
                    if (("" == ___uri) && ("group-action" == ___local)) {
                        context.popAttributes();
                        goto_0();
                        return;
                    }
                    break;
                }
                case (10): {
                    if (("" == ___uri) && ("static-node" == ___local)) {
                        context.popAttributes();
                        goto_0();
                        return;
                    }
                    break;
                }
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {

            // In the body each of the five own attribute names selects the state that waits for
            // its text; they are accepted in any order.
            switch (state) {
                case (0): {
                    if (("" == ___uri) && ("node-id" == ___local)) {
                        state = 11;
                        return;
                    }
                    if (("" == ___uri) && ("node-type" == ___local)) {
                        state = 15;
                        return;
                    }
                    if (("" == ___uri) && ("node-name" == ___local)) {
                        state = 5;
                        return;
                    }
                    if (("" == ___uri) && ("node-class" == ___local)) {
                        state = 7;
                        return;
                    }
                    if (("" == ___uri) && ("node-context" == ___local)) {
                        state = 13;
                        return;
                    }
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
                }
                case (3): {
                    // Either attribute starts a GroupActionImpl child that resumes this handler
                    // with state 4; a group-action with neither attribute stays in state 3, so its
                    // closing tag is not matched here.
                    if (("" == ___uri) && ("name" == ___local)) {
                        _GroupAction.add((GroupActionImpl)
                                spawnChildFromEnterAttribute(GroupActionImpl.class,
                                        4, ___uri, ___local));
                        return;
                    }
                    if (("" == ___uri) && ("view-name" == ___local)) {
                        _GroupAction.add((GroupActionImpl)
                                spawnChildFromEnterAttribute(GroupActionImpl.class,
                                        4, ___uri, ___local));
                        return;
                    }
                    break;
                }
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {

            switch (state) {
                case (0): {
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
                }
                case (6): {
                    if (("" == ___uri) && ("node-name" == ___local)) {
                        // Each attribute end returns through goto_0, which starts the next pending
                        // own attribute, so all present attributes are read one after another.
                        goto_0();
                        return;
                    }
                    break;
                }
                case (8): {
                    if (("" == ___uri) && ("node-class" == ___local)) {
                        goto_0();
                        return;
                    }
                    break;
                }
                case (12): {
                    if (("" == ___uri) && ("node-id" == ___local)) {
                        goto_0();
                        return;
                    }
                    break;
                }
                case (14): {
                    if (("" == ___uri) && ("node-context" == ___local)) {
                        goto_0();
                        return;
                    }
                    break;
                }
                case (16): {
                    if (("" == ___uri) && ("node-type" == ___local)) {
                        goto_0();
                        return;
                    }
                    break;
                }
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
                throws UnreportedException {

            // Text in a state with no case, such as whitespace between child elements in state 1,
            // is dropped by the return below.
            try {
                switch (state) {
                    case (0): {
                        revertToParentFromText(value);
                        return;
                    }
                    case (5): {
                        try {
                            _NodeName = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 6;
                        return;
                    }
                    case (7): {
                        try {
                            _NodeClass = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 8;
                        return;
                    }
                    case (11): {
                        try {
                            _NodeId = ((String) value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 12;
                        return;
                    }
                    case (13): {
                        try {
                            // A failed parse goes to handleParseConversionException; if that
                            // returns, the state still moves to 14 so the attribute can close.
                            _NodeContext = NodeContext.fromString(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 14;
                        return;
                    }
                    case (15): {
                        try {
                            _NodeType = NodeType.fromString(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 16;
                        return;
                    }
                }
                return;
            } catch (RuntimeException e) {
                // Runtime errors escaping the cases above are reported together with the text that
                // caused them.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
                throws UnreportedException {

            // Called when a spawned child finishes; nextState is the value given at spawn time (2,
            // 4 or 10), so this handler resumes just after that child.
            switch (nextState) {
                case (2): {
                    state = 2;
                    return;
                }
                case (4): {
                    state = 4;
                    return;
                }
                case (10): {
                    state = 10;
                    return;
                }
            }
            super.leaveChild(nextState);
        }

        // Back in the tree-node body: consume any pending own attribute.
        private void goto_0()
                throws UnreportedException {

            // With state 0 set first, a call that finds nothing pending leaves the handler waiting
            // in the body for the next element or attribute.
            state = 0;
            int $ai;
            // Starts at most one attribute per call, in the order node-id, node-context,
            // node-name, node-type, node-class; with node-name and node-id both pending, node-id
            // is read first and node-name after leaveAttribute calls back here.
            if (($ai = context.getAttribute("", "node-id")) >= 0) {
                context.consumeAttribute($ai);
                return;
            }
            if (($ai = context.getAttribute("", "node-context")) >= 0) {
                context.consumeAttribute($ai);
                return;
            }
            if (($ai = context.getAttribute("", "node-name")) >= 0) {
                context.consumeAttribute($ai);
                return;
            }
            if (($ai = context.getAttribute("", "node-type")) >= 0) {
                context.consumeAttribute($ai);
                return;
            }
            if (($ai = context.getAttribute("", "node-class")) >= 0) {
                context.consumeAttribute($ai);
                return;
            }
        }

        // Inside group-action: consume its name or view-name attribute.
        private void goto_3()
                throws UnreportedException {

            // These attributes do not lead back here: the first one found, name before view-name,
            // spawns the GroupActionImpl child that takes over the group-action.
            state = 3;
            int $ai;
            if (($ai = context.getAttribute("", "name")) >= 0) {
                context.consumeAttribute($ai);
                return;
            }
            if (($ai = context.getAttribute("", "view-name")) >= 0) {
                context.consumeAttribute($ai);
                return;
            }
        }

    }

}
