/*
 * Holds one link-finder record: a query string, a target class name, an optional variable
 * declaration, an optional exclude-subtypes flag, and three ordered lists of source, target and
 * prune node groups, all bound to XML. The XMLSerializer drives output through serializeAttributes
 * and serializeElements. The inner Unmarshaller turns SAX-style events into field values through
 * an integer state machine. Attribute handling loops through goto0, which replays the next pending
 * attribute until none remain. Each child group element is handed to a child object created for
 * its "name" attribute, and control returns here through leaveChild.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder;
import com.sun.msv.grammar.Grammar;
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

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Implements the SimpleLinkFinder interface and also supplies the unmarshalling, serializing and
 * validation hooks, so one instance is both the data holder and its own XML binding.
 */
public class SimpleLinkFinderImpl implements SimpleLinkFinder, UnmarshallableObject, XMLSerializable, ValidatableObject {

    /**
     * Records whether exclude-subtypes was ever set, by setter or by parsing, so an unset flag can
     * be told apart from an explicit false and left out of the output.
     */
    protected boolean has_ExcludeSubtypes = false;
    protected boolean _ExcludeSubtypes;
    protected String _QueryString;
    protected String _TargetClassName;
    /**
     * The three group lists are created empty and never replaced, so the getters always return the
     * same live list; callers add or remove entries on it directly, since there is no setter.
     */
    protected ListImpl _TargetNodeGroup = (new ListImpl(new Vector()));
    protected ListImpl _PruneNodeGroup = (new ListImpl(new Vector()));
    protected String _VarDecl;
    protected ListImpl _SourceNodeGroup = (new ListImpl(new Vector()));

    /**
     * Shared by getPrimaryInterfaceClass; getPrimaryInterface returns the same class literal
     * directly.
     */
    private static final Class PRIMARY_INTERFACE_CLASS() {
        return com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder.class;
    }

    /**
     * When the flag was never set, the result is the literal "false" run through the converter
     * hook, whitespace collapsing and boolean parsing, so an unset flag reads as false.
     */
    public boolean isExcludeSubtypes() {
        if (!has_ExcludeSubtypes) {
            return DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(DatatypeConverterImpl.installHook("false")));
        } else {
            return _ExcludeSubtypes;
        }
    }

    /**
     * Marks the flag as present as well, so even setExcludeSubtypes(false) makes
     * serializeAttributes write exclude-subtypes="false".
     */
    public void setExcludeSubtypes(boolean value) {
        _ExcludeSubtypes = value;
        has_ExcludeSubtypes = true;
    }

    public String getQueryString() {
        return _QueryString;
    }

    public void setQueryString(String value) {
        _QueryString = value;
    }

    public String getTargetClassName() {
        return _TargetClassName;
    }

    public void setTargetClassName(String value) {
        _TargetClassName = value;
    }

    public List getTargetNodeGroup() {
        return _TargetNodeGroup;
    }

    public List getPruneNodeGroup() {
        return _PruneNodeGroup;
    }

    public String getVarDecl() {
        return _VarDecl;
    }

    public void setVarDecl(String value) {
        _VarDecl = value;
    }

    public List getSourceNodeGroup() {
        return _SourceNodeGroup;
    }

    /**
     * Each call returns a new state machine bound to this instance and to the given context, so
     * parsed values land in these fields.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the groups in a fixed order: all source groups, then all target groups, then all
     * prune groups, each list in its own order. Only the three idx/len pairs drive the loops.
     */
    public void serializeElements(XMLSerializer context)
            throws SAXException {
        int idx_TargetNodeGroup = 0;
        int len_TargetNodeGroup = _TargetNodeGroup.size();
        int idx_PruneNodeGroup = 0;
        int len_PruneNodeGroup = _PruneNodeGroup.size();
        int idx_SourceNodeGroup = 0;
        int len_SourceNodeGroup = _SourceNodeGroup.size();
        while (idx_SourceNodeGroup != len_SourceNodeGroup) {
            // An entry that is itself a javax.xml.bind.Element writes its own element tag, so it
            // is passed straight to childAsElements and the wrapper below is skipped.
            if (_SourceNodeGroup.get(idx_SourceNodeGroup) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _SourceNodeGroup.get(idx_SourceNodeGroup++)));
                continue;
            }
            // Other entries get a "source-node-group" wrapper here; the entry then supplies both
            // the wrapper's attributes and its content.
            context.startElement("", "source-node-group");
            // idx_1 reads the same entry for the attribute pass without moving the loop index,
            // which advances only in the content pass that follows.
            int idx_1 = idx_SourceNodeGroup;
            context.childAsAttributes(((XMLSerializable) _SourceNodeGroup.get(idx_1++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _SourceNodeGroup.get(idx_SourceNodeGroup++)));
            context.endElement();
        }
        // Same wrapping scheme as the source loop, with the tag "target-node-group".
        while (idx_TargetNodeGroup != len_TargetNodeGroup) {
            if (_TargetNodeGroup.get(idx_TargetNodeGroup) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _TargetNodeGroup.get(idx_TargetNodeGroup++)));
                continue;
            }
            context.startElement("", "target-node-group");
            int idx_3 = idx_TargetNodeGroup;
            context.childAsAttributes(((XMLSerializable) _TargetNodeGroup.get(idx_3++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _TargetNodeGroup.get(idx_TargetNodeGroup++)));
            context.endElement();
        }
        // Same wrapping scheme again, with the tag "prune-node-group".
        while (idx_PruneNodeGroup != len_PruneNodeGroup) {
            if (_PruneNodeGroup.get(idx_PruneNodeGroup) instanceof javax.xml.bind.Element) {
                context.childAsElements(((XMLSerializable) _PruneNodeGroup.get(idx_PruneNodeGroup++)));
                continue;
            }
            context.startElement("", "prune-node-group");
            int idx_2 = idx_PruneNodeGroup;
            context.childAsAttributes(((XMLSerializable) _PruneNodeGroup.get(idx_2++)));
            context.endAttributes();
            context.childAsElements(((XMLSerializable) _PruneNodeGroup.get(idx_PruneNodeGroup++)));
            context.endElement();
        }
    }

    /**
     * query-string and target-class-name are started on every call, whatever their values.
     * exclude-subtypes is written only when has_ExcludeSubtypes is set, and var-decl only when it
     * is non-null. The group lists contribute no attributes here.
     */
    public void serializeAttributes(XMLSerializer context)
            throws SAXException {
        int idx_TargetNodeGroup = 0;
        int len_TargetNodeGroup = _TargetNodeGroup.size();
        int idx_PruneNodeGroup = 0;
        int len_PruneNodeGroup = _PruneNodeGroup.size();
        int idx_SourceNodeGroup = 0;
        int len_SourceNodeGroup = _SourceNodeGroup.size();
        // Failures while printing a value are passed to Util.handlePrintConversionException
        // instead of being thrown, and the attribute is still closed afterwards.
        context.startAttribute("", "query-string");
        try {
            context.text(_QueryString);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (has_ExcludeSubtypes) {
            context.startAttribute("", "exclude-subtypes");
            try {
                context.text(DatatypeConverter.printBoolean(_ExcludeSubtypes));
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        context.startAttribute("", "target-class-name");
        try {
            context.text(_TargetClassName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        if (_VarDecl != null) {
            context.startAttribute("", "var-decl");
            try {
                context.text(_VarDecl);
            } catch (Exception e) {
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    /**
     * No attribute body is written, because all attribute text is already emitted inside
     * serializeAttributes.
     */
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
        int idx_TargetNodeGroup = 0;
        int len_TargetNodeGroup = _TargetNodeGroup.size();
        int idx_PruneNodeGroup = 0;
        int len_PruneNodeGroup = _PruneNodeGroup.size();
        int idx_SourceNodeGroup = 0;
        int len_SourceNodeGroup = _SourceNodeGroup.size();
    }

    public Class getPrimaryInterface() {
        return com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder.class;
    }

    /**
     * The validator is built from whatever SchemaDeserializer.deserialize yields for the argument
     * shown.
     */
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }

    /**
     * Tracks its position in the int field state. States 0 and 8 to 15 cover this element's
     * attributes; 1, 4 and 6 mean the name attribute of a source, prune or target group is
     * expected; 2, 5 and 7 mean that group's child has returned. State 3 means at least one group
     * is done and more may follow.
     */
    public class Unmarshaller extends ContentHandlerEx {

        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------------");
        }

        /**
         * Points the handler machinery at the enclosing instance, so every assignment in these
         * handlers writes the outer fields.
         */
        protected UnmarshallableObject owner() {
            return SimpleLinkFinderImpl.this;
        }

        /**
         * From state 0 only a source-node-group may open, so the first child element must be a
         * source group. Target and prune groups are accepted only from state 3. Each push of the
         * attributes is matched by a pop in leaveElement.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException {
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("source-node-group" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    break;
                // From state 3 an unrecognised element is handed back to the parent handler, which
                // ends this object's content.
                case 3:
                    if (("" == ___uri) && ("source-node-group" == ___local)) {
                        context.pushAttributes(__atts);
                        goto1();
                        return;
                    }
                    if (("" == ___uri) && ("target-node-group" == ___local)) {
                        context.pushAttributes(__atts);
                        goto6();
                        return;
                    }
                    if (("" == ___uri) && ("prune-node-group" == ___local)) {
                        context.pushAttributes(__atts);
                        goto4();
                        return;
                    }
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * States 2, 5 and 7 accept only the closing tag that matches their group, then return to
         * state 3. Leaving from state 0 or 1 falls to the superclass, so an element with no
         * completed source group is not closed here.
         */
        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case 2:
                    if (("" == ___uri) && ("source-node-group" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveElement(___uri, ___local);
                    return;
                case 5:
                    if (("" == ___uri) && ("prune-node-group" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
                case 7:
                    if (("" == ___uri) && ("target-node-group" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * In state 0 each known attribute moves to the state whose text handler stores that
         * attribute's value.
         */
        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case 0:
                    if (("" == ___uri) && ("target-class-name" == ___local)) {
                        state = 10;
                        return;
                    }
                    if (("" == ___uri) && ("var-decl" == ___local)) {
                        state = 12;
                        return;
                    }
                    if (("" == ___uri) && ("exclude-subtypes" == ___local)) {
                        state = 8;
                        return;
                    }
                    if (("" == ___uri) && ("query-string" == ___local)) {
                        state = 14;
                        return;
                    }
                    break;
                // The group's "name" attribute starts a new SourceNodeGroupImpl child and appends
                // it to the list at once. The argument 2 is the state that leaveChild restores
                // when the child is finished.
                case 1:
                    if (("" == ___uri) && ("name" == ___local)) {
                        _SourceNodeGroup.add(((SourceNodeGroupImpl) spawnChildFromEnterAttribute(SourceNodeGroupImpl.class, 2, ___uri, ___local)));
                        return;
                    }
                    break;
                case 4:
                    if (("" == ___uri) && ("name" == ___local)) {
                        _PruneNodeGroup.add(((PruneNodeGroupImpl) spawnChildFromEnterAttribute(PruneNodeGroupImpl.class, 5, ___uri, ___local)));
                        return;
                    }
                    break;
                case 6:
                    if (("" == ___uri) && ("name" == ___local)) {
                        _TargetNodeGroup.add(((TargetNodeGroupImpl) spawnChildFromEnterAttribute(TargetNodeGroupImpl.class, 7, ___uri, ___local)));
                        return;
                    }
                    break;
                // In state 3 the attribute belongs to the parent, so handling reverts to it.
                case 3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return;
            }
            super.enterAttribute(___uri, ___local);
        }

        /**
         * After each attribute's value is stored, goto0 returns to state 0 and replays the next
         * attribute still pending, if any.
         */
        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException {
            switch (state) {
                case 9:
                    if (("" == ___uri) && ("exclude-subtypes" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case 11:
                    if (("" == ___uri) && ("target-class-name" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case 13:
                    if (("" == ___uri) && ("var-decl" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case 15:
                    if (("" == ___uri) && ("query-string" == ___local)) {
                        goto0();
                        return;
                    }
                    break;
                case 3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        /**
         * Text is stored only in the value-reading states 8, 10, 12 and 14, each of which then
         * moves to its matching leave state. Text in state 3 goes to the parent. In any other
         * state the switch has no branch, so the text is dropped.
         */
        public void text(String value)
                throws UnreportedException {
            try {
                switch (state) {
                    case 8:
                        try {
                            // Whitespace is collapsed before parsing the boolean, so " true "
                            // parses as true. A parse failure goes to
                            // handleParseConversionException, and the state still advances to 9.
                            _ExcludeSubtypes = DatatypeConverter.parseBoolean(WhiteSpaceProcessor.collapse(value));
                            has_ExcludeSubtypes = true;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 9;
                        return;
                    case 10:
                        try {
                            _TargetClassName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return;
                    case 14:
                        try {
                            _QueryString = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 15;
                        return;
                    case 12:
                        try {
                            _VarDecl = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 13;
                        return;
                    case 3:
                        revertToParentFromText(value);
                        return;
                }
            } catch (RuntimeException e) {
                // Runtime errors from any branch, including those from the parent revert, are
                // reported with the offending text instead of being thrown.
                handleUnexpectedTextException(value, e);
            }
        }

        /**
         * Maps the return states passed to spawnChildFromEnterAttribute (2 for source, 5 for
         * prune, 7 for target) back into state. Any other value is passed to the superclass.
         */
        public void leaveChild(int nextState)
                throws UnreportedException {
            switch (nextState) {
                case 2:
                    state = 2;
                    return;
                case 7:
                    state = 7;
                    return;
                case 5:
                    state = 5;
                    return;
            }
            super.leaveChild(nextState);
        }

        /**
         * Sets state 0 first, so a replayed attribute is matched by the state-0 branch of
         * enterAttribute. Only the first pending attribute found is consumed per call, checked in
         * the order query-string, exclude-subtypes, target-class-name, var-decl. Its
         * leaveAttribute calls goto0 again, so the loop ends once none is left.
         */
        private void goto0()
                throws UnreportedException {
            state = 0;
            // A negative index means the attribute is absent or already consumed, so the next name
            // is tried.
            int idx_6 = context.getAttribute("", "query-string");
            if (idx_6 >= 0) {
                context.consumeAttribute(idx_6);
                return;
            }
            int idx_8 = context.getAttribute("", "exclude-subtypes");
            if (idx_8 >= 0) {
                context.consumeAttribute(idx_8);
                return;
            }
            int idx_10 = context.getAttribute("", "target-class-name");
            if (idx_10 >= 0) {
                context.consumeAttribute(idx_10);
                return;
            }
            int idx_12 = context.getAttribute("", "var-decl");
            if (idx_12 >= 0) {
                context.consumeAttribute(idx_12);
                return;
            }
        }

        /**
         * Enters state 1 and replays the group's "name" attribute, which is what creates the
         * SourceNodeGroupImpl child. goto4 and goto6 do the same for prune and target groups with
         * states 4 and 6.
         */
        private void goto1()
                throws UnreportedException {
            state = 1;
            int idx_0 = context.getAttribute("", "name");
            if (idx_0 >= 0) {
                context.consumeAttribute(idx_0);
                return;
            }
        }

        private void goto4()
                throws UnreportedException {
            state = 4;
            int idx_0 = context.getAttribute("", "name");
            if (idx_0 >= 0) {
                context.consumeAttribute(idx_0);
                return;
            }
        }

        private void goto6()
                throws UnreportedException {
            state = 6;
            int idx_0 = context.getAttribute("", "name");
            if (idx_0 >= 0) {
                context.consumeAttribute(idx_0);
                return;
            }
        }

    }
}
