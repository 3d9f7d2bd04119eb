package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/** Java content class for TreeViewMeta complex type.
 *  <p>The following schema fragment illustrates the structural requirements of this element.
 * <p><pre><xsd:complexType name="TreeViewMeta">
 * <xsd:choice minOccurs="0" maxOccurs="unbounded">
 * <xsd:element type="plug:TreeNode" name="tree-node"/>
 * <xsd:element type="plug:GroupAction" name="group-action"/>
 * </xsd:choice>
 * <xsd:attribute type="plug:string" name="root-node-name"/>
 * </xsd:complexType></pre> 
 */
public interface TreeViewMeta
{


    /**  
     * 节点分组动作
     */
    public List getGroupAction();

    /**  
     * 定义一个树节点
     */
    public List getTreeNode();

    /**  
     * Gets the value of rootNodeName
     */
    public String getRootNodeName();

    /**  
     * Sets the value of rootNodeName
     */
    public void setRootNodeName(String value);

}
