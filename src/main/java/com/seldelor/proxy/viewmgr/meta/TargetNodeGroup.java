package com.seldelor.proxy.viewmgr.meta;

/** Java content class for target-node-group.
 *  <p>The following schema fragment illustrates the structural requirements of this element.
 * <p><pre><xsd:element name="target-node-group">
 * <xsd:complexType>
 * <xsd:attribute type="plug:string" name="name"/>
 * </xsd:complexType>
 * </xsd:element></pre> 
 */
public interface TargetNodeGroup
{


    /**  
     * 指定邻接列表中的节点组名称
     */
    public String getName();

    /**  
     * Set the value of name
     */
    public void setName(String value);

}
