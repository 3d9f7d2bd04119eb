package com.seldelor.proxy.viewmgr.meta;

import java.util.List;

/** Java content class for ViewMeta complex type.
 *  <p>The following schema fragment illustrates the structural requirements of this element.
 * <p><pre><xsd:complexType name="ViewMeta">
 * <xsd:choice minOccurs="0" maxOccurs="1">
 * <xsd:element type="plug:GraphViewMeta" name="graph-view-meta"/>
 * <xsd:element type="plug:TreeViewMeta" name="tree-view-meta"/>
 * </xsd:choice>
 * <xsd:attribute type="plug:string" name="view-name"/>
 * <xsd:attribute type="plug:view-type" name="view-type"/>
 * <xsd:attribute type="plug:view-context-type" name="view-context-type"/>
 * <xsd:attribute type="xsd:boolean" name="enable-cache"/>
 * </xsd:complexType></pre> 
 */
public interface ViewMeta
{


    /**  
     * Gets the value of viewName
     */
    public String getViewName();

    /**  
     * Sets the value of viewName
     */
    public void setViewName(String value);

    /**  
     * 定义一个树视图
     */
    public TreeViewMeta getTreeViewMeta();

    /**  
     * Sets the value of treeViewMeta
     */
    public void setTreeViewMeta(TreeViewMeta value);

    /**  
     * Gets the value of enableCache
     */
    public boolean isEnableCache();

    /**  
     * Sets the value of enableCache
     */
    public void setEnableCache(boolean value);

    /**  
     * 定义一个图形视图
     */
    public GraphViewMeta getGraphViewMeta();

    /**  
     * Sets the value of graphViewMeta
     */
    public void setGraphViewMeta(GraphViewMeta value);

    /**  
     * Gets the value of viewContextType
     */
    public ViewContextType getViewContextType();

    /**  
     * Sets the value of viewContextType
     */
    public void setViewContextType(ViewContextType value);

    /**  
     * 包含的对象类型列表
     */
    public List getIncludedObjectType();

    /**  
     * Gets the value of viewType
     */
    public ViewType getViewType();

    /**  
     * Sets the value of viewType
     */
    public void setViewType(ViewType value);

}
