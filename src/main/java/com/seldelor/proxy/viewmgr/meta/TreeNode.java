package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/** Java content class for TreeNode complex type.
 *  <p>The following schema fragment illustrates the structural requirements of this element.
 * <p><pre><xsd:complexType name="TreeNode">
 * <xsd:choice minOccurs="0" maxOccurs="unbounded">
 * <xsd:element type="plug:GroupAction" name="group-action"/>
 * <xsd:element type="plug:TreeNodeList" name="dynamic-node"/>
 * <xsd:element type="plug:StaticNode" name="static-node"/>
 * </xsd:choice>
 * <xsd:attributeGroup ref="plug:nodeAttributes"/>
 * </xsd:complexType></pre> 
 */
public interface TreeNode
{


    /**  
     * 静态子节点列表
     */
    public List getStaticNode();

    /**  
     * Gets the value of nodeName
     */
    public String getNodeName();

    /**  
     * Sets the value of nodeName
     */
    public void setNodeName(String value);

    /**  
     * 节点分组动作
     */
    public List getGroupAction();

    /**  
     * Gets the value of nodeClass
     */
    public String getNodeClass();

    /**  
     * Sets the value of nodeClass
     */
    public void setNodeClass(String value);

    /**  
     * Gets the value of nodeType
     */
    public NodeType getNodeType();

    /**  
     * Sets the value of nodeType
     */
    public void setNodeType(NodeType value);

    /**  
     * Gets the value of nodeContext
     */
    public NodeContext getNodeContext();

    /**  
     * Sets the value of nodeContext
     */
    public void setNodeContext(NodeContext value);

    /**  
     * 执行分组动作中需要的其它（动态）节点
     */
    public List getDynamicNode();

    /**  
     * Gets the value of nodeId
     */
    public String getNodeId();

    /**  
     * Sets the value of nodeId
     */
    public void setNodeId(String value);

}
