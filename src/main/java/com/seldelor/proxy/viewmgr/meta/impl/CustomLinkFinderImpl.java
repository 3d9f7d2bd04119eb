/*
 * A data-binding object for a custom link finder. It holds three scalar settings (a flag for
 * whether to identify the container, a finder class name and a finder method name) and three
 * ordered lists of source, target and prune node groups. Serialization writes the three settings
 * as attributes and each list as a run of child elements. The inner Unmarshaller works the other
 * way: it reads attributes and child elements as a state machine and fills in the same fields and
 * lists. Both directions depend on the same lists being held by this instance, so the getters hand
 * out those lists directly and there are no setters for them.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

public class CustomLinkFinderImpl
    implements
        com.seldelor.proxy.viewmgr.meta.CustomLinkFinder,
        com.sun.xml.bind.unmarshaller.UnmarshallableObject,
        com.sun.xml.bind.serializer.XMLSerializable,
        com.sun.xml.bind.validator.ValidatableObject
{

    /**
     * Marks whether identify-container was set explicitly, which tells an explicit false apart
     * from an unset value; the getter and the attribute writer both check it.
     */
    protected boolean has_IdentifyContainer;
    protected boolean _IdentifyContainer;
    protected java.lang.String _FinderClassName;
    /**
     * The three group lists are created once and never reassigned, so the list a getter returns is
     * the one that unmarshalling appends to and serialization walks.
     */
    protected com.sun.xml.bind.util.ListImpl _TargetNodeGroup = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    protected com.sun.xml.bind.util.ListImpl _PruneNodeGroup = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    protected java.lang.String _FinderMethodName;
    protected com.sun.xml.bind.util.ListImpl _SourceNodeGroup = new com.sun.xml.bind.util.ListImpl(new java.util.Vector());
    
    /**
     * When the flag was never set, the method returns the default by running the literal "false"
     * through whitespace collapsing and boolean parsing, so the result is false. Once set, it
     * returns the stored value.
     */
    public boolean isIdentifyContainer() {
        if (!has_IdentifyContainer) {
            return ((boolean)
            javax.xml.bind.DatatypeConverter.parseBoolean(
            com.sun.xml.bind.WhiteSpaceProcessor.collapse(
            com.sun.xml.bind.DatatypeConverterImpl.installHook(
            "false"
            ))));
        } else {
            return _IdentifyContainer;
        }
    }
    
    /**
     * Setting the value also sets the presence flag, so serializeAttributes will emit
     * identify-container from then on, even when the value is false.
     */
    public void setIdentifyContainer(boolean value) {
        _IdentifyContainer = value;
        has_IdentifyContainer = true;
    }
    
    public java.lang.String getFinderClassName() {
        return _FinderClassName;
    }
    
    public void setFinderClassName(java.lang.String value) {
        _FinderClassName = value;
    }
    
    /**
     * Returns the live list rather than a copy, so callers add or remove target node groups
     * through this reference; the same applies to the other two list getters.
     */
    public java.util.List getTargetNodeGroup() {
        return _TargetNodeGroup;
    }
    
    public java.util.List getPruneNodeGroup() {
        return _PruneNodeGroup;
    }
    
    public java.lang.String getFinderMethodName() {
        return _FinderMethodName;
    }
    
    public void setFinderMethodName(java.lang.String value) {
        _FinderMethodName = value;
    }
    
    public java.util.List getSourceNodeGroup() {
        return _SourceNodeGroup;
    }
    
    /**
     * Each call builds a fresh state machine bound to this instance, so parsed values land in this
     * object's fields.
     */
    public com.sun.xml.bind.unmarshaller.ContentHandlerEx getUnmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
        return new Unmarshaller(context);
    }
    
    public java.lang.Class getPrimaryInterfaceClass() {
        return PRIMARY_INTERFACE_CLASS();
    }
    
    private final static java.lang.Class PRIMARY_INTERFACE_CLASS() {
        return com.seldelor.proxy.viewmgr.meta.CustomLinkFinder.class;
    }
    
    /**
     * Writes the lists in the fixed order source, target, prune. The unmarshaller requires the
     * first child to be a source group but accepts any order after that, so this output reads back
     * as long as the source list is not empty.
     */
    public void serializeElements(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException    {
        int idx_TargetNodeGroup = 0;
        int len_TargetNodeGroup = _TargetNodeGroup.size();
        int idx_PruneNodeGroup = 0;
        int len_PruneNodeGroup = _PruneNodeGroup.size();
        int idx_SourceNodeGroup = 0;
        int len_SourceNodeGroup = _SourceNodeGroup.size();
        // Each list item takes one of two paths. An item that is itself a javax.xml.bind.Element
        // writes its own enclosing element, so only its content is serialized. Any other item is
        // wrapped here in an element named for the list.
        while (true) {
            if (idx_SourceNodeGroup == len_SourceNodeGroup) {
                break;
            }
            if ((_SourceNodeGroup.get(idx_SourceNodeGroup) instanceof javax.xml.bind.Element)) {
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable)(_SourceNodeGroup.get(idx_SourceNodeGroup++))));
            } else {
                context.startElement("", "source-node-group");
                // The copy idx2 is used for the attribute pass so that the real index moves
                // forward only once per item, on the element pass two lines below. For example,
                // with two plain items, each gets one start tag, its attributes, endAttributes,
                // its children and one end tag, and the loop stops when the index reaches 2.
                int idx2 = idx_SourceNodeGroup;
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable)(_SourceNodeGroup.get(idx2 ++))));
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable)(_SourceNodeGroup.get(idx_SourceNodeGroup++))));
                context.endElement();
            }
        }
        // Same two-path loop for target groups, wrapping plain items in target-node-group.
        while (true) {
            if (idx_TargetNodeGroup == len_TargetNodeGroup) {
                break;
            }
            if ((_TargetNodeGroup.get(idx_TargetNodeGroup) instanceof javax.xml.bind.Element)) {
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable)(_TargetNodeGroup.get(idx_TargetNodeGroup++))));
            } else {
                context.startElement("", "target-node-group");
                int idx2 = idx_TargetNodeGroup;
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable)(_TargetNodeGroup.get(idx2 ++))));
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable)(_TargetNodeGroup.get(idx_TargetNodeGroup++))));
                context.endElement();
            }
        }
        // Same two-path loop for prune groups, wrapping plain items in prune-node-group.
        while (true) {
            if (idx_PruneNodeGroup == len_PruneNodeGroup) {
                break;
            }
            if ((_PruneNodeGroup.get(idx_PruneNodeGroup) instanceof javax.xml.bind.Element)) {
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable)(_PruneNodeGroup.get(idx_PruneNodeGroup++))));
            } else {
                context.startElement("", "prune-node-group");
                int idx2 = idx_PruneNodeGroup;
                context.childAsAttributes(((com.sun.xml.bind.serializer.XMLSerializable)(_PruneNodeGroup.get(idx2 ++))));
                context.endAttributes();
                context.childAsElements(((com.sun.xml.bind.serializer.XMLSerializable)(_PruneNodeGroup.get(idx_PruneNodeGroup++))));
                context.endElement();
            }
        }
    }
    
    /**
     * Only the three scalar settings become attributes of this element; the group lists are
     * written by serializeElements.
     */
    public void serializeAttributes(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException    {
        int idx_TargetNodeGroup = 0;
        int len_TargetNodeGroup = _TargetNodeGroup.size();
        int idx_PruneNodeGroup = 0;
        int len_PruneNodeGroup = _PruneNodeGroup.size();
        int idx_SourceNodeGroup = 0;
        int len_SourceNodeGroup = _SourceNodeGroup.size();
        // identify-container is written only when it was set explicitly or unmarshalled, so an
        // unset flag leaves the attribute out and reads back as the default false.
        if (has_IdentifyContainer) {
            context.startAttribute("", "identify-container");
            try {
                context.text(((java.lang.String) javax.xml.bind.DatatypeConverter.printBoolean(_IdentifyContainer)));
            } catch (java.lang.Exception e) {
                com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // The two name attributes are written whatever the fields hold. A failure while writing
        // the text goes to the library's print-conversion handler and does not propagate directly.
        context.startAttribute("", "finder-class-name");
        try {
            context.text(((java.lang.String) _FinderClassName));
        } catch (java.lang.Exception e) {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
        context.startAttribute("", "finder-method-name");
        try {
            context.text(((java.lang.String) _FinderMethodName));
        } catch (java.lang.Exception e) {
            com.sun.xml.bind.marshaller.Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }
    
    public void serializeAttributeBodies(com.sun.xml.bind.serializer.XMLSerializer context)
        throws org.xml.sax.SAXException    {
        int idx_TargetNodeGroup = 0;
        int len_TargetNodeGroup = _TargetNodeGroup.size();
        int idx_PruneNodeGroup = 0;
        int len_PruneNodeGroup = _PruneNodeGroup.size();
        int idx_SourceNodeGroup = 0;
        int len_SourceNodeGroup = _SourceNodeGroup.size();
    }
    
    public java.lang.Class getPrimaryInterface() {
        return (com.seldelor.proxy.viewmgr.meta.CustomLinkFinder.class);
    }
    
    public com.sun.msv.verifier.DocumentDeclaration createRawValidator() {
        return new com.sun.msv.verifier.regexp.REDocumentDeclaration(com.sun.xml.bind.validator.SchemaDeserializer.deserialize(""));
    }
    
    // Unmarshalling state machine; names arrive interned, so they are compared by identity.
    public class Unmarshaller
        extends com.sun.xml.bind.unmarshaller.ContentHandlerEx
    {
    
        
        public Unmarshaller(com.sun.xml.bind.unmarshaller.UnmarshallingContext context) {
            super(context, "--------------");
        }
        
        /**
         * Points the base handler at the enclosing instance, which is the object the parsed values
         * are stored into.
         */
        protected com.sun.xml.bind.unmarshaller.UnmarshallableObject owner() {
            return CustomLinkFinderImpl.this;
        }
        
        /**
         * State 0 is the root state, and there only a source-node-group element may begin. State 3
         * is the state after a group element has closed, and there any of the three group kinds
         * may begin. Anything else in state 3 is handed back to the parent handler as content
         * after this object.
         */
        public void enterElement(java.lang.String ___uri, java.lang.String ___local, org.xml.sax.Attributes __atts)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  0:
                    if (("" == ___uri)&&("source-node-group" == ___local)) {
                        // The child's attributes are pushed before entering so that
                        // enterSourceNodeGroup can look up and consume its name attribute;
                        // leaveElement pops them again.
                        context.pushAttributes(__atts);
                        enterSourceNodeGroup();
                        return ;
                    }
                    break;
                case  3:
                    if (("" == ___uri)&&("prune-node-group" == ___local)) {
                        context.pushAttributes(__atts);
                        enterPruneNodeGroup();
                        return ;
                    }
                    if (("" == ___uri)&&("source-node-group" == ___local)) {
                        context.pushAttributes(__atts);
                        enterSourceNodeGroup();
                        return ;
                    }
                    if (("" == ___uri)&&("target-node-group" == ___local)) {
                        context.pushAttributes(__atts);
                        enterTargetNodeGroup();
                        return ;
                    }
                    // An unknown element in state 3 means this object's content has ended, so
                    // control goes back to the parent with the element unconsumed.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
            }
            super.enterElement(___uri, ___local, __atts);
        }
        
        /**
         * States 2, 5 and 7 mean a child group object has finished. The matching end tag pops the
         * attributes pushed on entry and returns to state 3, which waits for the next group.
         */
        public void leaveElement(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  2:
                    if (("" == ___uri)&&("source-node-group" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  3:
                    // In state 3 the end tag belongs to this object's own element, so it is passed
                    // to the parent handler.
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  5:
                    if (("" == ___uri)&&("prune-node-group" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
                case  7:
                    if (("" == ___uri)&&("target-node-group" == ___local)) {
                        context.popAttributes();
                        state = 3;
                        return ;
                    }
                    break;
            }
            super.leaveElement(___uri, ___local);
        }
        
        /**
         * A name attribute seen in state 1, 4 or 6 starts a child object of the matching group
         * class. The child is added to its list at once, and the number passed in (2, 5 or 7) is
         * the state this handler takes when the child returns through leaveChild.
         */
        public void enterAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  4:
                    if (("" == ___uri)&&("name" == ___local)) {
                        _PruneNodeGroup.add(((com.seldelor.proxy.viewmgr.meta.impl.PruneNodeGroupImpl)spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.PruneNodeGroupImpl.class), 5, ___uri, ___local)));
                        return ;
                    }
                    break;
                // In the root state each known attribute moves into its own pair of states:
                // identify-container uses 10 and 11, finder-class-name uses 12 and 13, and
                // finder-method-name uses 8 and 9. The first state of each pair waits for the text
                // and the second waits for the attribute's end.
                case  0:
                    if (("" == ___uri)&&("identify-container" == ___local)) {
                        state = 10;
                        return ;
                    }
                    if (("" == ___uri)&&("finder-class-name" == ___local)) {
                        state = 12;
                        return ;
                    }
                    if (("" == ___uri)&&("finder-method-name" == ___local)) {
                        state = 8;
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  1:
                    if (("" == ___uri)&&("name" == ___local)) {
                        _SourceNodeGroup.add(((com.seldelor.proxy.viewmgr.meta.impl.SourceNodeGroupImpl)spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.SourceNodeGroupImpl.class), 2, ___uri, ___local)));
                        return ;
                    }
                    break;
                case  6:
                    if (("" == ___uri)&&("name" == ___local)) {
                        _TargetNodeGroup.add(((com.seldelor.proxy.viewmgr.meta.impl.TargetNodeGroupImpl)spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.TargetNodeGroupImpl.class), 7, ___uri, ___local)));
                        return ;
                    }
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }
        
        /**
         * At the end of each known attribute, the handler goes back to the root through
         * resetToRoot, which looks for the next attribute still pending.
         */
        public void leaveAttribute(java.lang.String ___uri, java.lang.String ___local)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (state) {
                case  9:
                    if (("" == ___uri)&&("finder-method-name" == ___local)) {
                        resetToRoot();
                        return ;
                    }
                    break;
                case  3:
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  11:
                    if (("" == ___uri)&&("identify-container" == ___local)) {
                        resetToRoot();
                        return ;
                    }
                    break;
                case  13:
                    if (("" == ___uri)&&("finder-class-name" == ___local)) {
                        resetToRoot();
                        return ;
                    }
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }
        
        /**
         * Text in the first state of an attribute's pair is stored and moves the handler to the
         * second state. Later text in states 9, 11 or 13 is ignored. A runtime failure anywhere in
         * this method is reported as unexpected text.
         */
        public void text(java.lang.String value)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            try {
                switch (state) {
                    case  3:
                        revertToParentFromText(value);
                        return ;
                    // The finder method name is stored as received, without whitespace collapsing.
                    case  8:
                        try {
                            _FinderMethodName = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 9;
                        return ;
                    // The boolean text is whitespace-collapsed before parsing, and the presence
                    // flag is set only after parsing returns. If conversion fails, the flag keeps
                    // its earlier value, but the state still moves to 11.
                    case  10:
                        try {
                            _IdentifyContainer = ((boolean)
                            javax.xml.bind.DatatypeConverter.parseBoolean(
                            com.sun.xml.bind.WhiteSpaceProcessor.collapse(value)));
                            has_IdentifyContainer = true;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 11;
                        return ;
                    case  12:
                        try {
                            _FinderClassName = value;
                        } catch (java.lang.Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 13;
                        return ;
                    // States 13, 11 and 9 have already stored their value, so any further text
                    // chunks for the same attribute are dropped.
                    case  13:
                        return ;
                    case  11:
                        return ;
                    case  9:
                        return ;
                }
            } catch (java.lang.RuntimeException e) {
                handleUnexpectedTextException(value, e);
            }
        }
        
        /**
         * Maps the return state chosen when a child was spawned back onto this machine. Any other
         * value goes to the base handler.
         */
        public void leaveChild(int nextState)
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            switch (nextState) {
                case  5:
                    state = 5;
                    return ;
                case  2:
                    state = 2;
                    return ;
                case  7:
                    state = 7;
                    return ;
            }
            super.leaveChild(nextState);
        }
        
        /**
         * Enters the state that waits for the source group's name attribute and consumes that
         * attribute if the pushed set has one, which leads on to the state 1 branch of
         * enterAttribute.
         */
        private void enterSourceNodeGroup()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 1;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
            }
        }
        
        /**
         * Consumes at most one pending root attribute per call, checking in the order
         * identify-container, class name, method name. Each consumed attribute ends in
         * leaveAttribute, which calls this method again, so the chain repeats until none of the
         * three is left.
         */
        private void resetToRoot()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "identify-container");
            if (idx >= 0) {
                context.consumeAttribute(idx);
            } else {
                idx = context.getAttribute("", "finder-class-name");
                if (idx >= 0) {
                    context.consumeAttribute(idx);
                } else {
                    idx = context.getAttribute("", "finder-method-name");
                    if (idx >= 0) {
                        context.consumeAttribute(idx);
                    }
                }
            }
        }
        
        /**
         * Same pattern as the source group, using state 4 so that the name attribute spawns a
         * prune group.
         */
        private void enterPruneNodeGroup()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 4;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
            }
        }
        
        /**
         * Same pattern again, using state 6 so that the name attribute spawns a target group.
         */
        private void enterTargetNodeGroup()
            throws com.sun.xml.bind.unmarshaller.UnreportedException
        {
            state = 6;
            int idx = context.getAttribute("", "name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
            }
        }
        
    }
    
}
