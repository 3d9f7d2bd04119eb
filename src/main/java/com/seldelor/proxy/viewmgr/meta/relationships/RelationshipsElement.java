/*
 * Joins the Relationships content with javax.xml.bind.Element to represent the root element.
 */
package com.seldelor.proxy.viewmgr.meta.relationships;

import javax.xml.bind.Element;

public interface RelationshipsElement
    extends Element, Relationships
{


}
