package com.seldelor.proxy.viewmgr.meta;

/** Java content class for static-node.
 */
public interface StaticNode
{


    /**  
     * Gets the value of treeNode
     */
    public TreeNode getTreeNode();

    /**  
     * Set the value of treeNode
     */
    public void setTreeNode(TreeNode value);

}
