/*
 * Joins the container mappings content with JAXB's Element marker interface.
 */
package com.seldelor.proxy.viewmgr.meta.mapping;

import javax.xml.bind.Element;

public interface ContainerModuleMappingsElement
    extends Element, ContainerModuleMappings
{


}
