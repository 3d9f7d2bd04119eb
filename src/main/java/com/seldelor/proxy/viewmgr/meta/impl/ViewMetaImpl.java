/*
 * Binds one view's metadata to and from XML. The class holds the view's attributes (name, type,
 * context type, cache flag), an optional tree or graph sub-description, and a list of included
 * object types. serializeAttributes and serializeElements write these out through an
 * XMLSerializer. The inner Unmarshaller is a numbered-state handler that reads the same shape from
 * SAX-style events. It hands tree, graph and included-type content to child objects and resumes
 * when those children return a state through leaveChild.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.GraphViewMeta;
import com.seldelor.proxy.viewmgr.meta.TreeViewMeta;
import com.seldelor.proxy.viewmgr.meta.ViewContextType;
import com.seldelor.proxy.viewmgr.meta.ViewMeta;
import com.seldelor.proxy.viewmgr.meta.ViewType;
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

import java.util.List;
import java.util.Vector;

import javax.xml.bind.DatatypeConverter;
import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

public class ViewMetaImpl implements ViewMeta, UnmarshallableObject,
        XMLSerializable, ValidatableObject {

    /**
     * Unset fields are null; the getters below supply defaults only for the cache flag and the
     * context type.
     */
    protected String _ViewName;

    protected TreeViewMeta _TreeViewMeta;

    /**
     * Records whether enable-cache was ever given, since a plain boolean cannot tell false from
     * absent; serializeAttributes writes the attribute only when this is true.
     */
    protected boolean has_EnableCache;
    protected boolean _EnableCache;

    protected GraphViewMeta _GraphViewMeta;
    protected ViewContextType _ViewContextType;

    /**
     * Backed by a Vector and handed out directly by getIncludedObjectType, so callers add or
     * remove entries in place and serializeElements sees those changes.
     */
    protected ListImpl _IncludedObjectType = new ListImpl(new Vector());
    protected ViewType _ViewType;

    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.seldelor.proxy.viewmgr.meta.ViewMeta.class;
    }

    public String getViewName() {
        return _ViewName;
    }

    public void setViewName(String value) {
        _ViewName = value;
    }

    public TreeViewMeta getTreeViewMeta() {
        return _TreeViewMeta;
    }

    public void setTreeViewMeta(TreeViewMeta value) {
        _TreeViewMeta = value;
    }

    public boolean isEnableCache() {
        if (!has_EnableCache) {
            // With no explicit value, the default text "true" is whitespace-collapsed and parsed
            // on each call, so an unset flag reads as true.
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("true")));
        }
        return _EnableCache;
    }

    public void setEnableCache(boolean value) {
        _EnableCache = value;
        // Setting the flag also marks it present, so even an explicit false is written out and
        // kept distinct from the default.
        has_EnableCache = true;
    }

    public GraphViewMeta getGraphViewMeta() {
        return _GraphViewMeta;
    }

    public void setGraphViewMeta(GraphViewMeta value) {
        _GraphViewMeta = value;
    }

    public ViewContextType getViewContextType() {
        // A null field means unset and reads as GLOBAL; serializeAttributes still skips the
        // attribute in that case, so the default is never written.
        if (_ViewContextType == null) {
            return ViewContextType.GLOBAL;
        }
        return _ViewContextType;
    }

    public void setViewContextType(ViewContextType value) {
        _ViewContextType = value;
    }

    /**
     * Returns the live list itself rather than a copy; there is no setter, so this is the only way
     * to change the entries.
     */
    public List getIncludedObjectType() {
        return _IncludedObjectType;
    }

    public ViewType getViewType() {
        return _ViewType;
    }

    public void setViewType(ViewType value) {
        _ViewType = value;
    }

    /**
     * Each call builds a fresh handler whose state starts from ContentHandlerEx, and that handler
     * writes parsed values straight into this instance's fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return (ContentHandlerEx) new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the child elements: either the tree or the graph description, then every included
     * object type in list order.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int idx_IncludedObjectType = 0;
        int len8 = _IncludedObjectType.size();
        // Tree and graph are treated as a choice, so each is written only while the other is null.
        if (_TreeViewMeta != null) {
            if ((_GraphViewMeta == null)) {
                // A value that is itself an Element writes its own tag through childAsElements;
                // otherwise the wrapper tag is opened here and the value supplies only its
                // attributes and body.
                if ((_TreeViewMeta instanceof Element)) {
                    context.childAsElements(((XMLSerializable) _TreeViewMeta));
                } else {
                    context.startElement("", "tree-view-meta");
                    context.childAsAttributes(((XMLSerializable) _TreeViewMeta));
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _TreeViewMeta));
                    context.endElement();
                }
            }
        }
        if (_TreeViewMeta == null) {
            if ((_GraphViewMeta != null)) {
                if ((_GraphViewMeta instanceof Element)) {
                    context.childAsElements(((XMLSerializable) _GraphViewMeta));
                } else {
                    context.startElement("", "graph-view-meta");
                    context.childAsAttributes(((XMLSerializable) _GraphViewMeta));
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _GraphViewMeta));
                    context.endElement();
                }
            }
        }
        // Each pass moves the index forward by one, so with two non-Element entries the output is
        // two included-object-type tags holding items 0 and 1.
        while (idx_IncludedObjectType != len8) {
            if ((_IncludedObjectType.get(idx_IncludedObjectType) instanceof Element)) {
                context.childAsElements(((XMLSerializable) _IncludedObjectType.get(idx_IncludedObjectType++)));
            } else {
                context.startElement("", "included-object-type");
                // The copy lets the attribute and body calls both read the same entry while only
                // the second one moves the shared index forward.
                int idx8 = idx_IncludedObjectType;
                context.childAsAttributes(((XMLSerializable) _IncludedObjectType.get(idx8++)));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _IncludedObjectType.get(idx_IncludedObjectType++)));
                context.endElement();
            }
        }
    }

    /**
     * Writes view-context-type and enable-cache only when they were set, while view-name and
     * view-type are always written.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx_IncludedObjectType = 0;
        int len7 = _IncludedObjectType.size();
        // Only an explicitly set context type is written; a null field here is the GLOBAL default.
        if (_ViewContextType != null) {
            context.startAttribute("", "view-context-type");
            try {
                context.text(_ViewContextType.toString());
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "view-name");
        try {
            context.text(_ViewName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_EnableCache) {
            context.startAttribute("", "enable-cache");
            try {
                // printBoolean turns the flag into its lexical form ("true" or "false").
                context.text(DatatypeConverter.printBoolean(_EnableCache));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "view-type");
        try {
            // A null view type makes toString throw inside the try, so the failure goes to
            // handlePrintConversionException rather than escaping.
            context.text(_ViewType.toString());
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx_IncludedObjectType = 0;
        int len6 = _IncludedObjectType.size();
    }

    public Class getPrimaryInterface() {
        return com.seldelor.proxy.viewmgr.meta.ViewMeta.class;
    }

    /**
     * Builds a regular-expression based document declaration from the grammar that
     * SchemaDeserializer returns.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }

    /**
     * States 0 to 4, 10, 11, 14 and 15 read the view's own attributes. States 5 and 6 cover
     * graph-view-meta, 12 and 13 cover tree-view-meta, and 8 and 9 cover included-object-type.
     * State 7 is reached each time one of those elements closes; it accepts further
     * included-object-type elements and returns every other event to the parent.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        protected UnmarshallableObject owner() {
            return ViewMetaImpl.this;
        }

        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case (0):
                    // Namespace and local names are compared by identity, so they only match when
                    // the caller passes interned strings.
                    if (("" == ___uri)&&("graph-view-meta" == ___local)) {
                        // The element's attributes are pushed before goto5 runs, so goto5 can find
                        // graph-type among them; leaveElement pops them once the element closes.
                        context.pushAttributes(__atts);
                        goto5();
                        return ;
                    }
                    if (("" == ___uri)&&("tree-view-meta" == ___local)) {
                        context.pushAttributes(__atts);
                        goto12();
                        return ;
                    }
                    break;
                case (5):
                    if (("" == ___uri)&&("node-group" == ___local)) {
                        // Any of the four graph child elements creates the GraphViewMetaImpl and
                        // passes the event on to it; the child later reports back with state 6
                        // through leaveChild.
                        _GraphViewMeta = ((GraphViewMetaImpl) spawnChildFromEnterElement(GraphViewMetaImpl.class, 6, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("" == ___uri)&&("node-estimator" == ___local)) {
                        _GraphViewMeta = ((GraphViewMetaImpl) spawnChildFromEnterElement(GraphViewMetaImpl.class, 6, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("" == ___uri)&&("link-group" == ___local)) {
                        _GraphViewMeta = ((GraphViewMetaImpl) spawnChildFromEnterElement(GraphViewMetaImpl.class, 6, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("" == ___uri)&&("membership-group" == ___local)) {
                        _GraphViewMeta = ((GraphViewMetaImpl) spawnChildFromEnterElement(GraphViewMetaImpl.class, 6, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case (7):
                    if (("" == ___uri)&&("included-object-type" == ___local)) {
                        context.pushAttributes(__atts);
                        goto8();
                        return ;
                    }
                    // Anything other than another included-object-type ends this object's content,
                    // so the event is passed back to the enclosing handler.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case (12):
                    if (("" == ___uri)&&("tree-node" == ___local)) {
                        // Either tree child element creates the TreeViewMetaImpl and passes the
                        // event on to it; the child reports back with state 13.
                        _TreeViewMeta = ((TreeViewMetaImpl) spawnChildFromEnterElement(TreeViewMetaImpl.class, 13, ___uri, ___local, __atts));
                        return ;
                    }
                    if (("" == ___uri)&&("group-action" == ___local)) {
                        _TreeViewMeta = ((TreeViewMetaImpl) spawnChildFromEnterElement(TreeViewMetaImpl.class, 13, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (5):
                    if (("" == ___uri)&&("graph-view-meta" == ___local)) {
                        // A graph-view-meta that closes while still in state 5 had no child
                        // content, so an empty GraphViewMetaImpl is created from the close event
                        // itself.
                        _GraphViewMeta = ((GraphViewMetaImpl) spawnChildFromLeaveElement(GraphViewMetaImpl.class, 6, ___uri, ___local));
                        return ;
                    }
                    break;
                case (6):
                    // State 6 is set by leaveChild once the graph child is done; the closing tag
                    // pops the attributes pushed on entry and moves to state 7.
                    if (("" == ___uri)&&("graph-view-meta" == ___local)) {
                        context.popAttributes();
                        state = 7;
                        return ;
                    }
                    break;
                case (7):
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case (9):
                    if (("" == ___uri)&&("included-object-type" == ___local)) {
                        context.popAttributes();
                        state = 7;
                        return ;
                    }
                    break;
                case (13):
                    // Unlike the graph case, state 12 has no branch for a closing tag, so a
                    // tree-view-meta with no recognised child goes to super.leaveElement.
                    if (("" == ___uri)&&("tree-view-meta" == ___local)) {
                        context.popAttributes();
                        state = 7;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * In state 0 each known attribute moves to a state that waits for its text:
         * view-context-type goes to 14, view-type to 10, view-name to 3 and enable-cache to 1.
         */
        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (0):
                    if (("" == ___uri)&&("view-context-type" == ___local)) {
                        state = 14;
                        return ;
                    }
                    if (("" == ___uri)&&("view-type" == ___local)) {
                        state = 10;
                        return ;
                    }
                    if (("" == ___uri)&&("view-name" == ___local)) {
                        state = 3;
                        return ;
                    }
                    if (("" == ___uri)&&("enable-cache" == ___local)) {
                        state = 1;
                        return ;
                    }
                    break;
                case (5):
                    if (("" == ___uri)&&("graph-type" == ___local)) {
                        _GraphViewMeta = ((GraphViewMetaImpl) spawnChildFromEnterAttribute(GraphViewMetaImpl.class, 6, ___uri, ___local));
                        return ;
                    }
                    break;
                case (7):
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case (8):
                    if (("" == ___uri)&&("class-name" == ___local)) {
                        // Each class-name attribute appends a new IncludedObjectTypeImpl, so every
                        // included-object-type element adds exactly one list entry.
                        _IncludedObjectType.add(((IncludedObjectTypeImpl) spawnChildFromEnterAttribute(IncludedObjectTypeImpl.class, 9, ___uri, ___local)));
                        return ;
                    }
                    break;
                case (12):
                    if (("" == ___uri)&&("root-node-name" == ___local)) {
                        // root-node-name is passed to the TreeViewMetaImpl child, which returns
                        // state 13.
                        _TreeViewMeta = ((TreeViewMetaImpl) spawnChildFromEnterAttribute(TreeViewMetaImpl.class, 13, ___uri, ___local));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * Closing one of the view's own attributes goes back through goto0, which picks up the
         * next of the view's attributes that has not yet been consumed.
         */
        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case (2):
                    if (("" == ___uri)&&("enable-cache" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case (4):
                    if (("" == ___uri)&&("view-name" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case (7):
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case (11):
                    if (("" == ___uri)&&("view-type" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
                case (15):
                    if (("" == ___uri)&&("view-context-type" == ___local)) {
                        goto0();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text that arrives in a state not listed here falls through the switch and is dropped
         * without error.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case (1):
                        try {
                            // Whitespace is collapsed before parsing the boolean, and a successful
                            // parse also sets has_EnableCache.
                            _EnableCache = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_EnableCache = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        // The state moves on even when conversion fails, so the matching
                        // leaveAttribute in state 2 is still recognised.
                        state = 2;
                        return ;
                    case (3):
                        try {
                            // The view name is stored as given, with no whitespace collapsing,
                            // unlike enable-cache.
                            _ViewName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 4;
                        return ;
                    case (10):
                        try {
                            // An unrecognised view-type string is passed to
                            // handleParseConversionException, and the field keeps its earlier
                            // value.
                            _ViewType = ViewType.fromString(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                    case (14):
                        try {
                            _ViewContextType = ViewContextType.fromString(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 15;
                        return ;
                    case (7):
                        revertToParentFromText(value);
                        return ;
                }
            } catch (RuntimeException e) {
                // A runtime failure from any branch, including revertToParentFromText, is reported
                // together with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Children created with return states 9, 13 or 6 resume this handler at those states; any
         * other state is passed up to ContentHandlerEx.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                case (9):
                    state = 9;
                    return ;
                case (13):
                    state = 13;
                    return ;
                case (6):
                    state = 6;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

        /**
         * Takes only the first remaining attribute in the fixed order context type, name, cache,
         * type. Consuming it feeds it back through enterAttribute, text and leaveAttribute, whose
         * handlers call goto0 again, so the view's attributes are taken one at a time until none
         * are left.
         */
        private void goto0()
                throws UnreportedException {
            state = 0;
            int idx = context.getAttribute("", "view-context-type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "view-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "enable-cache");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("", "view-type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * If graph-type is present it is consumed at once, and that attribute event creates the
         * graph child in state 5.
         */
        private void goto5()
                throws UnreportedException {
            state = 5;
            int idx = context.getAttribute("", "graph-type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * class-name is consumed at once, so its attribute event creates the
         * IncludedObjectTypeImpl in state 8.
         */
        private void goto8()
                throws UnreportedException {
            state = 8;
            int idx = context.getAttribute("", "class-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        /**
         * root-node-name, if present, is consumed at once so that its attribute event creates the
         * tree child in state 12.
         */
        private void goto12()
                throws UnreportedException {
            state = 12;
            int idx = context.getAttribute("", "root-node-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }
    }
}
