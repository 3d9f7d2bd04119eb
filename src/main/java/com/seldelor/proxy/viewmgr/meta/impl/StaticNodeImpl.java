/*
 * Wraps the one tree-node child element of a static node. CONTENT maps the element name
 * "tree-node" to TreeNodeImpl, its five attribute names, the getter, and a setter that casts the
 * read child to TreeNode.
 */
package com.seldelor.proxy.viewmgr.meta.impl;

import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.Content;
import com.ibm.cdb.topomgr.meta.jaxb.impl.runtime.ContentImpl;
import com.seldelor.proxy.viewmgr.meta.StaticNode;
import com.seldelor.proxy.viewmgr.meta.TreeNode;

/**
 * The tree-node element of a static-node.
 */
public class StaticNodeImpl extends ContentImpl implements StaticNode {

    protected TreeNode _TreeNode;
    /**
     * TreeViewMetaImpl passes the same five attribute names for its own tree-node children, so a
     * name changed here needs changing there too.
     */
    public final static Content<StaticNodeImpl> CONTENT = new Content<StaticNodeImpl>()
        .child("tree-node", TreeNodeImpl.class, new String[] {"node-id", "node-context", "node-name", "node-type", "node-class"}, StaticNodeImpl::getTreeNode, (o, v) -> o.setTreeNode((TreeNode) v));

    public TreeNode getTreeNode() {
        return _TreeNode;
    }

    public void setTreeNode(TreeNode value) {
        _TreeNode = value;
    }

    protected Content content() {
        return CONTENT;
    }

    public Class getPrimaryInterface() {
        return StaticNode.class;
    }

}
