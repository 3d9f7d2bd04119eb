/*
 * Holds a node-group's type, name, hide-if-not-linked flag and two child lists, group actions and
 * node finders. CONTENT converts node-type to and from its string form and tracks the flag's set
 * state, as NodeEstimatorImpl does. It takes group-action's attribute names from
 * GroupActionImpl.CONTENT.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.NodeGroup;
import com.seldelor.proxy.viewmgr.meta.NodeType;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;
import java.util.Vector;

public class NodeGroupImpl extends ContentImpl implements NodeGroup {

    protected NodeType _NodeType;
    protected String _GroupName;
    /**
     * Records whether the flag was ever set, so an unset false differs from an explicit false.
     */
    protected boolean has_HideIfNotLinked;
    protected boolean _HideIfNotLinked;
    /**
     * Both lists are created per instance and assigned only here, so the getters return live lists
     * that callers change directly.
     */
    protected ListImpl _GroupAction = new ListImpl(new Vector());
    protected ListImpl _NodeFinder = new ListImpl(new Vector());
    /**
     * node-type prints as null when unset, otherwise as its string. Reading passes through
     * NodeType.fromString, which wraps any text in a new NodeType, so "server" becomes a NodeType
     * whose string is "server".
     */
    public final static Content<NodeGroupImpl> CONTENT = new Content<NodeGroupImpl>()
        .attribute("group-name", NodeGroupImpl::getGroupName, NodeGroupImpl::setGroupName)
        .attribute("hide-if-not-linked", o -> Content.printBoolean(o.has_HideIfNotLinked, o._HideIfNotLinked), (o, v) -> o.setHideIfNotLinked(Content.parseBoolean(v)))
        .attribute("node-type", o -> (o._NodeType == null) ? null : o._NodeType.toString(), (o, v) -> o.setNodeType(NodeType.fromString(v)))
        .children("group-action", GroupActionImpl.class, GroupActionImpl.CONTENT.attributeNames(), NodeGroupImpl::getGroupAction)
        .children("node-finder", IncludeTypeImpl.class, new String[] {"target-class-subtype", "query-string", "include-modules", "target-class-name", "finder-method-name", "exclude-subtypes", "var-decl"}, NodeGroupImpl::getNodeFinder);

    public NodeType getNodeType() {
        return _NodeType;
    }

    public void setNodeType(NodeType value) {
        _NodeType = value;
    }

    public String getGroupName() {
        return _GroupName;
    }

    public void setGroupName(String value) {
        _GroupName = value;
    }

    public boolean isHideIfNotLinked() {
        return _HideIfNotLinked;
    }

    /**
     * Also marks the flag as set, even when value is false.
     */
    public void setHideIfNotLinked(boolean value) {
        _HideIfNotLinked = value;
        has_HideIfNotLinked = true;
    }

    public List getGroupAction() {
        return _GroupAction;
    }

    public List getNodeFinder() {
        return _NodeFinder;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return NodeGroup.class;
    }

}
