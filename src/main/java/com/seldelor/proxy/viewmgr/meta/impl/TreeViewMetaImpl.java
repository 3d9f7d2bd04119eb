/*
 * Holds a tree view's root-node-name attribute and two ordered child lists, one of tree-node and
 * one of group-action elements. CONTENT binds each to its XML name, and the list getters return
 * the live backing lists, not copies.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.TreeViewMeta;
import com.sun.xml.bind.util.ListImpl;

import java.util.List;
import java.util.Vector;

public class TreeViewMetaImpl extends ContentImpl implements TreeViewMeta {

    /**
     * Starts empty, never null; callers change children by editing the list the getter returns,
     * since there is no setter.
     */
    protected ListImpl _TreeNode = new ListImpl(new Vector());
    protected ListImpl _GroupAction = new ListImpl(new Vector());
    protected String _RootNodeName;
    /**
     * The children entries take only a getter. group-action reuses GroupActionImpl's own attribute
     * names, while tree-node spells out the five names also listed in StaticNodeImpl.
     */
    public final static Content<TreeViewMetaImpl> CONTENT = new Content<TreeViewMetaImpl>()
        .attribute("root-node-name", TreeViewMetaImpl::getRootNodeName, TreeViewMetaImpl::setRootNodeName)
        .children("tree-node", TreeNodeImpl.class, new String[] {"node-id", "node-context", "node-name", "node-type", "node-class"}, TreeViewMetaImpl::getTreeNode)
        .children("group-action", GroupActionImpl.class, GroupActionImpl.CONTENT.attributeNames(), TreeViewMetaImpl::getGroupAction);

    public List getGroupAction() {
        return _GroupAction;
    }

    public List getTreeNode() {
        return _TreeNode;
    }

    public String getRootNodeName() {
        return _RootNodeName;
    }

    public void setRootNodeName(String value) {
        _RootNodeName = value;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return TreeViewMeta.class;
    }

}
