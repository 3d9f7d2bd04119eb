/*
 * Binds a link-group XML element to a Java object and back. The outer class holds a group name, an
 * optional link type and two link finders, of which serialization writes at most one.
 * serializeAttributes writes the first two as attributes and serializeElements writes the finder
 * as a child element. The inner Unmarshaller is a state machine over the int state that rebuilds
 * the same fields from SAX-style events. It reads the element's own attributes through
 * returnToStart, hands a custom-link-finder or simple-link-finder element to a spawned child
 * unmarshaller, and after that element closes it passes every further event back to the parent.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.LinkType;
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
import com.sun.xml.bind.validator.ValidatableObject;

import javax.xml.bind.Element;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * Besides the LinkGroup accessors, the class is its own unmarshaller factory, serializer and
 * validation source, so one instance carries the data through reading, writing and checking.
 */
public class LinkGroupImpl implements com.seldelor.proxy.viewmgr.meta.LinkGroup, UnmarshallableObject, XMLSerializable, ValidatableObject {
    protected String _GroupName;
    /**
     * Null means the attribute was absent: getLinkType then reports LinkType.LOGICAL, and
     * serializeAttributes leaves the attribute out.
     */
    protected com.seldelor.proxy.viewmgr.meta.LinkType _LinkType;
    /**
     * Filled by the Unmarshaller only as a CustomLinkFinderImpl, spawned from a custom-link-finder
     * element.
     */
    protected com.seldelor.proxy.viewmgr.meta.CustomLinkFinder _CustomLinkFinder;
    /**
     * Filled by the Unmarshaller only as a SimpleLinkFinderImpl, spawned from a simple-link-finder
     * element.
     */
    protected com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder _SimpleLinkFinder;

    public String getGroupName() {
        return _GroupName;
    }

    public void setGroupName(String _GroupName) {
        this._GroupName = _GroupName;
    }

    public com.seldelor.proxy.viewmgr.meta.LinkType getLinkType() {
        // The field itself stays null, so the default is reported but never written out on
        // serialization.
        if (_LinkType == null) {
            return LinkType.LOGICAL;
        }
        return _LinkType;
    }

    public void setLinkType(com.seldelor.proxy.viewmgr.meta.LinkType _LinkType) {
        this._LinkType = _LinkType;
    }

    public com.seldelor.proxy.viewmgr.meta.CustomLinkFinder getCustomLinkFinder() {
        return _CustomLinkFinder;
    }

    public void setCustomLinkFinder(com.seldelor.proxy.viewmgr.meta.CustomLinkFinder _CustomLinkFinder) {
        this._CustomLinkFinder = _CustomLinkFinder;
    }

    public com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder getSimpleLinkFinder() {
        return _SimpleLinkFinder;
    }

    public void setSimpleLinkFinder(com.seldelor.proxy.viewmgr.meta.SimpleLinkFinder _SimpleLinkFinder) {
        this._SimpleLinkFinder = _SimpleLinkFinder;
    }

    /**
     * Each call returns a new state machine bound to this instance, so its fields are filled in as
     * parsing proceeds.
     */
    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context) {
        return new com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl.Unmarshaller(context);
    }

    /**
     * Both this method and getPrimaryInterface report LinkGroup as the public type of the object.
     */
    public Class getPrimaryInterfaceClass() {
        return com.seldelor.proxy.viewmgr.meta.LinkGroup.class;
    }

    public void serializeElements(XMLSerializer context)
            throws SAXException{
        // Output needs exactly one finder to be set. If both are non-null or both are null,
        // neither branch runs and no child element is written.
        if ((_CustomLinkFinder == null)&&(_SimpleLinkFinder!= null)) {
            // A finder that is itself an Element writes its own start and end tags, so only its
            // content is requested here.
            if (_SimpleLinkFinder instanceof Element) {
                context.childAsElements(((XMLSerializable) _SimpleLinkFinder));
            } else {
                // Otherwise the wrapper tag is emitted here. The serializer needs the attributes
                // sent and closed with endAttributes before any child content, and endElement
                // comes last.
                context.startElement("" , "simple-link-finder");
                context.childAsAttributes(((XMLSerializable) _SimpleLinkFinder));
                context.endAttributes();
                context.childAsElements(((XMLSerializable) _SimpleLinkFinder));
                context.endElement();
            }
        } else {
            if ((_CustomLinkFinder != null)&&(_SimpleLinkFinder== null)) {
                if (_CustomLinkFinder instanceof Element) {
                    context.childAsElements(((XMLSerializable) _CustomLinkFinder));
                } else {
                    context.startElement("" , "custom-link-finder");
                    context.childAsAttributes(((XMLSerializable) _CustomLinkFinder));
                    context.endAttributes();
                    context.childAsElements(((XMLSerializable) _CustomLinkFinder));
                    context.endElement();
                }
            }
        }
    }

    public void serializeAttributes(XMLSerializer context)
            throws SAXException{
        // A null link type is skipped rather than written as the LOGICAL default, so a round trip
        // keeps the attribute absent.
        if ((_LinkType)!= null) {
            context.startAttribute("","link-type");
            try {
                context.text(((_LinkType).toString()));
            } catch (Exception e) {
                // A failed conversion goes to the shared handler instead of aborting the rest of
                // the serialization.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
        // group-name is written unconditionally, even when _GroupName is null.
        context.startAttribute("","group-name");
        try {
            context.text(_GroupName);
        } catch (Exception e) {
            Util.handlePrintConversionException(this, e, context);
        }
        context.endAttribute();
    }

    /**
     * Every attribute value is written inline by serializeAttributes, so there are no separate
     * bodies to emit.
     */
    public void serializeAttributeBodies(XMLSerializer context)
            throws SAXException {
    }

    public Class getPrimaryInterface() {
        return com.seldelor.proxy.viewmgr.meta.LinkGroup.class;
    }

    /**
     * A new validator is built on each call from the deserialized schema.
     */
    public DocumentDeclaration createRawValidator() {
        return new REDocumentDeclaration(com.sun.xml.bind.validator.SchemaDeserializer.deserialize(""));
    }

    /**
     * The class is inner, not static, so every handler writes directly into the enclosing
     * LinkGroupImpl's fields.
     */
    public class Unmarshaller
            extends ContentHandlerEx
    {


        public Unmarshaller(UnmarshallingContext context) {
            super(context, "----------");
        }

        /**
         * Tells the base class which object the parsed values belong to.
         */
        protected UnmarshallableObject owner() {
            return LinkGroupImpl.this;
        }

        /**
         * States: 0 is the start, 6 and 7 are inside link-type, 1 and 2 are inside group-name, 3
         * and 4 are the custom finder, 8 and 9 are the simple finder, and 5 follows the closed
         * finder element. Events that match no case fall through to the base class.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
                throws UnreportedException
        {
            switch (state) {
                case  0 :
                    // The finder's attributes are pushed so they can be consumed one at a time.
                    // The state is set to 3 before consuming, so any attribute event this raises
                    // matches the state-3 branch of enterAttribute.
                    if ((("" == ___uri)&&("custom-link-finder" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 3;
                        consumeCustomLinkFinderAttribute();
                        return ;
                    }
                    if ((("" == ___uri)&&("simple-link-finder" == ___local))) {
                        context.pushAttributes(__atts);
                        state = 8;
                        consumeSimpleLinkFinderAttribute();
                        return ;
                    }
                    break;
                case  3 :
                    // A source-node-group child starts the custom finder's content. A
                    // CustomLinkFinderImpl child takes over and hands control back through
                    // leaveChild with state 4.
                    if ((("" == ___uri)&&("source-node-group" == ___local))) {
                        _CustomLinkFinder = ((com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl) spawnChildFromEnterElement((com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl.class), 4, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                case  5 :
                    // Once the finder has closed, this element is finished and any further element
                    // belongs to the parent.
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                    return ;
                case  8 :
                    // This works as in state 3, but it builds a SimpleLinkFinderImpl that returns
                    // with state 9.
                    if ((("" == ___uri)&&("source-node-group" == ___local))) {
                        _SimpleLinkFinder = ((com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl) spawnChildFromEnterElement((com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class), 9, ___uri, ___local, __atts));
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.enterElement(___uri, ___local, __atts);
        }

        public void leaveElement(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  4 :
                    // The child has returned. Closing the custom-link-finder tag pops the
                    // attributes pushed on entry and moves to state 5.
                    if ((("" == ___uri)&&("custom-link-finder" == ___local))) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromLeaveElement(___uri, ___local);
                    return ;
                case  9 :
                    // Both finder branches end in state 5, which passes everything to the parent,
                    // so at most one finder is read per link group.
                    if ((("" == ___uri)&&("simple-link-finder" == ___local))) {
                        context.popAttributes();
                        state = 5;
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.leaveElement(___uri, ___local);
        }

        public void enterAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  3 :
                    // Each of the three custom-finder attributes spawns the CustomLinkFinderImpl
                    // child with return state 4 and passes the attribute name on to it.
                    if ((("" == ___uri)&&("identify-container" == ___local))) {
                        _CustomLinkFinder = ((com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl) spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl.class), 4, ___uri, ___local));
                        return ;
                    }
                    if ((("" == ___uri)&&("finder-class-name" == ___local))) {
                        _CustomLinkFinder = ((com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl) spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl.class), 4, ___uri, ___local));
                        return ;
                    }
                    if ((("" == ___uri)&&("finder-method-name" == ___local))) {
                        _CustomLinkFinder = ((com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl) spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.CustomLinkFinderImpl.class), 4, ___uri, ___local));
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromEnterAttribute(___uri, ___local);
                    return ;
                case  8 :
                    // The four simple-finder attributes likewise spawn a SimpleLinkFinderImpl with
                    // return state 9. Their order here differs from
                    // consumeSimpleLinkFinderAttribute, but only the order there decides which one
                    // is taken first.
                    if ((("" == ___uri)&&("query-string" == ___local))) {
                        _SimpleLinkFinder = ((com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl) spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class), 9, ___uri, ___local));
                        return ;
                    }
                    if ((("" == ___uri)&&("target-class-name" == ___local))) {
                        _SimpleLinkFinder = ((com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl) spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class), 9, ___uri, ___local));
                        return ;
                    }
                    if ((("" == ___uri)&&("var-decl" == ___local))) {
                        _SimpleLinkFinder = ((com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl) spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class), 9, ___uri, ___local));
                        return ;
                    }
                    if ((("" == ___uri)&&("exclude-subtypes" == ___local))) {
                        _SimpleLinkFinder = ((com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl) spawnChildFromEnterAttribute((com.seldelor.proxy.viewmgr.meta.impl.SimpleLinkFinderImpl.class), 9, ___uri, ___local));
                        return ;
                    }
                    break;
                case  0 :
                    // Both of the element's own attributes expect their text next: link-type in
                    // state 6 and group-name in state 1.
                    if ((("" == ___uri)&&("link-type" == ___local))) {
                        state = 6;
                        return ;
                    }
                    if ((("" == ___uri)&&("group-name" == ___local))) {
                        state = 1;
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
                throws UnreportedException
        {
            switch (state) {
                case  7 :
                    // Once the attribute text has been read, leaving the attribute returns to
                    // state 0 and consumes the next pending own attribute, if there is one.
                    if ((("" == ___uri)&&("link-type" == ___local))) {
                        returnToStart();
                        return ;
                    }
                    break;
                case  5 :
                    revertToParentFromLeaveAttribute(___uri, ___local);
                    return ;
                case  2 :
                    if ((("" == ___uri)&&("group-name" == ___local))) {
                        returnToStart();
                        return ;
                    }
                    break;
                default:
                    break;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
                throws UnreportedException
        {
            // Text in any state other than 1, 5 or 6 matches no case and is dropped silently.
            try {
                switch (state) {
                    case  5 :
                        revertToParentFromText(value);
                        return ;
                    case  6 :
                        try {
                            // A value that LinkType.fromString rejects is reported through
                            // handleParseConversionException. The state still advances to 7, so
                            // the attribute can close normally.
                            _LinkType = LinkType.fromString(value);
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 7;
                        return ;
                    case  1 :
                        try {
                            _GroupName = value;
                        } catch (Exception e) {
                            handleParseConversionException(e);
                        }
                        state = 2;
                        return ;
                }
            } catch (RuntimeException e) {
                // A RuntimeException from anywhere in the switch, including
                // revertToParentFromText, is reported as unexpected text.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
                throws UnreportedException
        {
            // nextState is the return state given at spawn time: 4 for the custom finder and 9 for
            // the simple one.
            switch (nextState) {
                case  4 :
                    state = 4;
                    return ;
                case  9 :
                    state = 9;
                    return ;
                default:
                    super.leaveChild(nextState);
                    return ;
            }
        }

        private void returnToStart()
                throws UnreportedException
        {
            // Only one attribute is consumed per call, and its leaveAttribute comes back here, so
            // the attributes are worked off in turn. With both present, link-type runs 6 to 7,
            // then group-name runs 1 to 2. Once nothing is left, the state stays 0 to wait for a
            // finder element. This relies on getAttribute no longer finding an attribute once it
            // has been consumed.
            state = 0;
            int idx;
            idx = context.getAttribute("","link-type");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("","group-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        // Hands the first pending custom-link-finder attribute to the child unmarshaller.
        private void consumeCustomLinkFinderAttribute()
                throws UnreportedException
        {
            int idx;
            // The attributes are checked in a fixed order and only the first match is consumed, so
            // the others stay among the pushed attributes.
            idx = context.getAttribute("","identify-container");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("","finder-class-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("","finder-method-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

        // Hands the first pending simple-link-finder attribute to the child unmarshaller.
        private void consumeSimpleLinkFinderAttribute()
                throws UnreportedException
        {
            int idx;
            // query-string is tried first and var-decl last, and only the first one found is
            // consumed here.
            idx = context.getAttribute("","query-string");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("","exclude-subtypes");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("","target-class-name");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
            idx = context.getAttribute("","var-decl");
            if (idx >= 0) {
                context.consumeAttribute(idx);
                return ;
            }
        }

    }



}
