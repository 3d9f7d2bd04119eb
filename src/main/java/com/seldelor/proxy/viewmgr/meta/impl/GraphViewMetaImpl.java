/*
 * Maps one graph view configuration element to Java objects and back: it holds an optional node
 * estimator, three live lists of node, link and membership groups, and an optional graph type.
 * Output goes through the XMLSerializer callbacks: serializeAttributes writes graph-type, and
 * serializeElements writes the estimator and then each group list. Input is handled by the inner
 * Unmarshaller, a state machine driven by SAX-style enter, leave and text callbacks. Top-level
 * state 0 accepts the four child elements in any order. Each child moves the machine into its own
 * states, hands the content to a spawned child object, and returns to 0 when the wrapper element
 * closes.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.seldelor.proxy.viewmgr.meta.GraphType;
import com.seldelor.proxy.viewmgr.meta.GraphViewMeta;
import com.seldelor.proxy.viewmgr.meta.NodeEstimator;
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

public class GraphViewMetaImpl
    implements GraphViewMeta, UnmarshallableObject, XMLSerializable, ValidatableObject
{

    /**
     * Optional. serializeElements writes nothing for it when null, and the Unmarshaller sets it
     * from a node-estimator element.
     */
    protected NodeEstimator _NodeEstimator;
    /**
     * The getter returns this list object itself, so callers change the stored groups by editing
     * the returned list; the Unmarshaller appends LinkGroupImpl objects here.
     */
    protected ListImpl _LinkGroup = new ListImpl(new Vector());
    protected ListImpl _NodeGroup = new ListImpl(new Vector());
    protected ListImpl _MembershipGroup = new ListImpl(new Vector());
    /**
     * Null means unset. getGraphType then reports REGULAR, but serializeAttributes writes no
     * graph-type attribute, so that default never appears in the output.
     */
    protected GraphType _GraphType;

    public GraphViewMetaImpl()
    {
    }

    /**
     * Backs getPrimaryInterfaceClass, which returns the same class as getPrimaryInterface.
     */
    private static final Class PRIMARY_INTERFACE_CLASS()
    {
        return com.seldelor.proxy.viewmgr.meta.GraphViewMeta.class;
    }

    public NodeEstimator getNodeEstimator()
    {
        return _NodeEstimator;
    }

    public void setNodeEstimator(NodeEstimator value)
    {
        _NodeEstimator = value;
    }

    public List getLinkGroup()
    {
        return _LinkGroup;
    }

    public List getNodeGroup()
    {
        return _NodeGroup;
    }

    public List getMembershipGroup()
    {
        return _MembershipGroup;
    }

    public GraphType getGraphType()
    {
        // Falls back to REGULAR only when no value was set or parsed; the field itself stays null.
        if(_GraphType == null)
            return GraphType.REGULAR;
        else
            return _GraphType;
    }

    public void setGraphType(GraphType value)
    {
        _GraphType = value;
    }

    public ContentHandlerEx getUnmarshaller(UnmarshallingContext context)
    {
        return new Unmarshaller(context);
    }

    public Class getPrimaryInterfaceClass()
    {
        return PRIMARY_INTERFACE_CLASS();
    }

    /**
     * Writes the children in a fixed order: the estimator first, then node groups, link groups and
     * membership groups. The Unmarshaller accepts these four elements in any order, so reading the
     * output back does not depend on this order.
     */
    public void serializeElements(XMLSerializer context)
        throws SAXException
    {
        int _cnt0 = 0;
        int _len0 = _LinkGroup.size();
        int _cnt1 = 0;
        int _len1 = _NodeGroup.size();
        int _cnt2 = 0;
        int _len2 = _MembershipGroup.size();
label0:
        {
            if(_NodeEstimator == null)
                break label0;
            // An object that is an Element writes its own tag, so only its content is emitted. Any
            // other object is wrapped here in a node-estimator tag, with its attributes written
            // before endAttributes and its children after.
            if(_NodeEstimator instanceof Element) {
                context.childAsElements((XMLSerializable)_NodeEstimator);
                break label0;
            }
            context.startElement("", "node-estimator");
            context.childAsAttributes((XMLSerializable)_NodeEstimator);
            context.endAttributes();
            context.childAsElements((XMLSerializable)_NodeEstimator);
            context.endElement();
        }
        do
        {
            // Stops when the counter reaches the size taken at the start; each pass advances it by
            // exactly one. With two node groups, _cnt1 goes 0, 1, 2 and the loop ends.
            if(_cnt1 == _len1)
                break;
            if(_NodeGroup.get(_cnt1) instanceof Element) {
                context.childAsElements((XMLSerializable)_NodeGroup.get(_cnt1++));
            } else {
                context.startElement("", "node-group");
                // The copy lets the attribute pass read the current item without moving _cnt1.
                // Only the child-elements call advances _cnt1, so both calls see the same group.
                int idx_1 = _cnt1;
                context.childAsAttributes((XMLSerializable)_NodeGroup.get(idx_1++));
                context.endAttributes();
                context.childAsElements((XMLSerializable)_NodeGroup.get(_cnt1++));
                context.endElement();
            }
        } while(true);
        do
        {
            // Same pattern as the node-group loop, wrapping each non-Element link group in a
            // link-group tag.
            if(_cnt0 == _len0)
                break;
            if(_LinkGroup.get(_cnt0) instanceof Element) {
                context.childAsElements((XMLSerializable)_LinkGroup.get(_cnt0++));
            } else {
                context.startElement("", "link-group");
                int idx_0 = _cnt0;
                context.childAsAttributes((XMLSerializable)_LinkGroup.get(idx_0++));
                context.endAttributes();
                context.childAsElements((XMLSerializable)_LinkGroup.get(_cnt0++));
                context.endElement();
            }
        } while(true);
        do
        {
            // Same pattern again, using the membership-group tag.
            if(_cnt2 == _len2)
                break;
            if(_MembershipGroup.get(_cnt2) instanceof Element) {
                context.childAsElements((XMLSerializable)_MembershipGroup.get(_cnt2++));
            } else {
                context.startElement("", "membership-group");
                int idx_2 = _cnt2;
                context.childAsAttributes((XMLSerializable)_MembershipGroup.get(idx_2++));
                context.endAttributes();
                context.childAsElements((XMLSerializable)_MembershipGroup.get(_cnt2++));
                context.endElement();
            }
        } while(true);
    }

    public void serializeAttributes(XMLSerializer context)
        throws SAXException
    {
        int _cnt0 = 0;
        int _len0 = _LinkGroup.size();
        int _cnt1 = 0;
        int _len1 = _NodeGroup.size();
        int _cnt2 = 0;
        int _len2 = _MembershipGroup.size();
        // Writes the attribute only when a type was set explicitly; see the note on _GraphType.
        if(_GraphType != null) {
            context.startAttribute("", "graph-type");
            try {
                context.text(_GraphType.toString());
            }
            catch(Exception e) {
                // A failure to turn the value into text is passed to Util instead of being thrown.
                // endAttribute still runs afterwards, so the start and end calls stay paired.
                Util.handlePrintConversionException(this, e, context);
            }
            context.endAttribute();
        }
    }

    public void serializeAttributeBodies(XMLSerializer context)
        throws SAXException
    {
        int _cnt0 = 0;
        int _len0 = _LinkGroup.size();
        int _cnt1 = 0;
        int _len1 = _NodeGroup.size();
        int _cnt2 = 0;
        int _len2 = _MembershipGroup.size();
    }

    public Class getPrimaryInterface()
    {
        return GraphViewMeta.class;
    }

    /**
     * Each call deserializes the schema grammar again and wraps it in a new regular-expression
     * document declaration, which is used for validation.
     */
    public DocumentDeclaration createRawValidator()
    {
        return new REDocumentDeclaration(SchemaDeserializer.deserialize(""));
    }


    /**
     * States used: 0 is the top level. 3, 9, 1 and 7 follow the start tags of node-estimator,
     * link-group, membership-group and node-group. 4, 10, 2 and 8 follow the return of the
     * matching child object. 5 and 6 are inside and after the graph-type attribute text.
     */
    public class Unmarshaller extends ContentHandlerEx {

        protected UnmarshallableObject owner()
        {
            return GraphViewMetaImpl.this;
        }

        /**
         * At state 0, a known element pushes its attributes so the matching goto method can
         * consume them; anything else is handed back to the parent. In states 3, 9, 1 and 7, the
         * first child tag spawns the child object, which reads the rest of the content and later
         * resumes this handler through leaveChild.
         */
        public void enterElement(String ___uri, String ___local, Attributes __atts)
            throws UnreportedException
        {
            switch(state) {
            case 0:
                // These are reference comparisons, so they match only when the caller passes
                // interned strings. The literal constants here are interned by the language.
                if("" == ___uri && "node-group" == ___local) {
                    context.pushAttributes(__atts);
                    goto7();
                } else
                if("" == ___uri && "node-estimator" == ___local) {
                    context.pushAttributes(__atts);
                    goto3();
                } else
                if("" == ___uri && "link-group" == ___local) {
                    context.pushAttributes(__atts);
                    goto9();
                } else
                if("" == ___uri && "membership-group" == ___local) {
                    context.pushAttributes(__atts);
                    goto1();
                } else {
                    revertToParentFromEnterElement(___uri, ___local, __atts);
                }
                return;

            case 3:
                if("" == ___uri && "node-finder" == ___local) {
                    // The spawned estimator replaces the field, whereas in the group states each
                    // spawned object is appended to its list.
                    _NodeEstimator = (com.seldelor.proxy.viewmgr.meta.impl.NodeEstimatorImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.NodeEstimatorImpl.class, 4, ___uri, ___local, __atts);
                    return;
                }
                break;

            case 9:
                if("" == ___uri && "custom-link-finder" == ___local) {
                    _LinkGroup.add((com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl.class, 10, ___uri, ___local, __atts));
                    return;
                }
                if("" == ___uri && "simple-link-finder" == ___local) {
                    _LinkGroup.add((com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl.class, 10, ___uri, ___local, __atts));
                    return;
                }
                break;

            case 1:
                if("" == ___uri && "custom-membership-finder" == ___local) {
                    _MembershipGroup.add((com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl.class, 2, ___uri, ___local, __atts));
                    return;
                }
                if("" == ___uri && "simple-membership-finder" == ___local) {
                    _MembershipGroup.add((com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl.class, 2, ___uri, ___local, __atts));
                    return;
                }
                break;

            case 7:
                if("" == ___uri && "group-action" == ___local) {
                    _NodeGroup.add((com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.class, 8, ___uri, ___local, __atts));
                    return;
                }
                if("" == ___uri && "node-finder" == ___local) {
                    _NodeGroup.add((com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl)spawnChildFromEnterElement(com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.class, 8, ___uri, ___local, __atts));
                    return;
                }
                break;
            }
            // Any pair of state and tag not matched above goes to the base class handling.
            super.enterElement(___uri, ___local, __atts);
        }

        /**
         * In states 8, 2, 10 and 4, the wrapper's end tag pops the attributes pushed in
         * enterElement and returns to state 0, keeping every push and pop paired.
         */
        public void leaveElement(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state) {
            case 0:
                revertToParentFromLeaveElement(___uri, ___local);
                return;

            case 3:
                // State 3 can still hold at the end tag when the estimator element had no matching
                // child tag or attribute. An estimator is then spawned here, so an empty
                // node-estimator element still yields a NodeEstimatorImpl.
                if("" == ___uri && "node-estimator" == ___local) {
                    _NodeEstimator = (com.seldelor.proxy.viewmgr.meta.impl.NodeEstimatorImpl)spawnChildFromLeaveElement(com.seldelor.proxy.viewmgr.meta.impl.NodeEstimatorImpl.class, 4, ___uri, ___local);
                    return;
                }
                break;

            case 8:
                if("" == ___uri && "node-group" == ___local) {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;

            case 2:
                if("" == ___uri && "membership-group" == ___local) {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;

            case 10:
                if("" == ___uri && "link-group" == ___local) {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;

            case 4:
                if("" == ___uri && "node-estimator" == ___local) {
                    context.popAttributes();
                    goto0();
                    return;
                }
                break;
            }
            super.leaveElement(___uri, ___local);
        }

        /**
         * Attributes reach this method either from the document or from the goto methods consuming
         * pushed attributes. In states 3, 9, 1 and 7, any such attribute belongs to the child, so
         * the child object is spawned to read it.
         */
        public void enterAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state) {
            case 0:
                if("" == ___uri && "graph-type" == ___local) {
                    // Moves to state 5 so that the next text callback is parsed as the graph type.
                    state = 5;
                } else {
                    revertToParentFromEnterAttribute(___uri, ___local);
                }
                return;

            case 3:
                if("" == ___uri && "hide-if-not-linked" == ___local) {
                    _NodeEstimator = (com.seldelor.proxy.viewmgr.meta.impl.NodeEstimatorImpl)spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.NodeEstimatorImpl.class, 4, ___uri, ___local);
                    return;
                }
                break;

            case 9:
                if("" == ___uri && "link-type" == ___local) {
                    _LinkGroup.add((com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl)spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl.class, 10, ___uri, ___local));
                    return;
                }
                if("" == ___uri && "group-name" == ___local) {
                    _LinkGroup.add((com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl)spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.LinkGroupImpl.class, 10, ___uri, ___local));
                    return;
                }
                break;

            case 1:
                if("" == ___uri && "group-name" == ___local) {
                    _MembershipGroup.add((com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl)spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl.class, 2, ___uri, ___local));
                    return;
                }
                if("" == ___uri && "group-type" == ___local) {
                    _MembershipGroup.add((com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl)spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.MembershipGroupImpl.class, 2, ___uri, ___local));
                    return;
                }
                break;

            case 7:
                if("" == ___uri && "node-type" == ___local) {
                    _NodeGroup.add((com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl)spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.class, 8, ___uri, ___local));
                    return;
                }
                if("" == ___uri && "group-name" == ___local) {
                    _NodeGroup.add((com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl)spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.class, 8, ___uri, ___local));
                    return;
                }
                if("" == ___uri && "hide-if-not-linked" == ___local) {
                    _NodeGroup.add((com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl)spawnChildFromEnterAttribute(com.seldelor.proxy.viewmgr.meta.impl.NodeGroupImpl.class, 8, ___uri, ___local));
                    return;
                }
                break;
            }
            super.enterAttribute(___uri, ___local);
        }

        public void leaveAttribute(String ___uri, String ___local)
            throws UnreportedException
        {
            switch(state) {
            // State 6 is reached only after the graph-type text has been read. Leaving the
            // attribute goes through goto0, which sets state 0 and checks the pushed attributes
            // for graph-type again.
            case 6:
                if("" == ___uri && "graph-type" == ___local) {
                    goto0();
                    return;
                }
                break;

            case 0:
                revertToParentFromLeaveAttribute(___uri, ___local);
                return;
            }
            super.leaveAttribute(___uri, ___local);
        }

        public void text(String value)
            throws UnreportedException
        {
            try {
                switch(state) {
                // A parse failure is reported through handleParseConversionException, and the
                // field keeps its earlier value. The state still moves to 6 so that leaveAttribute
                // can match.
                case 5:
                    try {
                        _GraphType = GraphType.fromString(value);
                    }
                    catch(Exception e) {
                        handleParseConversionException(e);
                    }
                    state = 6;
                    break;

                // In states other than 5 and 0 the text is ignored, since this switch has no
                // default case.
                case 0:
                    revertToParentFromText(value);
                    break;
                }
            }
            catch(RuntimeException e) {
                // A RuntimeException thrown while handling text, including one thrown outside the
                // inner try, is reported here with the text that caused it.
                handleUnexpectedTextException(value, e);
            }
        }

        public void leaveChild(int nextState)
            throws UnreportedException
        {
            // Only 10, 8, 4 and 2 are used as return states when this handler spawns a child. Any
            // other number is passed to the base class.
            switch(nextState) {
            case 10:
                state = 10;
                break;

            case 8:
                state = 8;
                break;

            case 4:
                state = 4;
                break;

            case 2:
                state = 2;
                break;

            default:
                super.leaveChild(nextState);
                break;
            }
        }

        /**
         * Sets state 0 before consuming, because enterAttribute accepts graph-type only in state
         * 0. This runs after each child element closes, so a pending graph-type attribute is
         * picked up there as well.
         */
        private void goto0()
            throws UnreportedException
        {
            state = 0;
            int idx = context.getAttribute("", "graph-type");
            if(idx >= 0) {
                context.consumeAttribute(idx);
                return;
            } else {
                return;
            }
        }

        /**
         * Consumes at most one attribute, checking group-type before group-name. That one
         * attribute makes enterAttribute spawn the MembershipGroupImpl, which handles the rest;
         * when both are present, group-type triggers the spawn.
         */
        private void goto1()
            throws UnreportedException
        {
            int idx;
            state = 1;
            idx = context.getAttribute("", "group-type");
            if(idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "group-name");
            if(idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Checks group-name, then hide-if-not-linked, then node-type, and consumes only the first
         * one found. Consuming it in state 7 spawns the NodeGroupImpl.
         */
        private void goto7()
            throws UnreportedException
        {
            int idx;
            state = 7;
            idx = context.getAttribute("", "group-name");
            if(idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "hide-if-not-linked");
            if(idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "node-type");
            if(idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Consumes hide-if-not-linked if present, which spawns the estimator in state 3. Without
         * it, the state stays 3 until a node-finder tag or the end tag arrives.
         */
        private void goto3()
            throws UnreportedException
        {
            state = 3;
            int idx = context.getAttribute("", "hide-if-not-linked");
            if(idx >= 0) {
                context.consumeAttribute(idx);
                return;
            } else {
                return;
            }
        }

        /**
         * Checks link-type before group-name and consumes at most one. Consuming it in state 9
         * spawns the LinkGroupImpl, which reads the remaining attributes.
         */
        private void goto9()
            throws UnreportedException
        {
            int idx;
            state = 9;
            idx = context.getAttribute("", "link-type");
            if(idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
            idx = context.getAttribute("", "group-name");
            if(idx >= 0) {
                context.consumeAttribute(idx);
                return;
            }
        }

        /**
         * Passes the unmarshalling context and a fixed string to the ContentHandlerEx base class.
         */
        public Unmarshaller(UnmarshallingContext context)
        {
            super(context, "-----------");
        }
    }

}
