package com.seldelor.proxy.viewmgr.meta;

import javax.xml.bind.Element;

/** Java content class for view-meta element declaration.
 *  <p>The following schema fragment illustrates the structural requirements of this element.
 * <p><pre><xsd:element name="view-meta" type="plug:ViewMeta"/></pre> 
 */
public interface ViewMetaElement
    extends Element, ViewMeta
{
}
