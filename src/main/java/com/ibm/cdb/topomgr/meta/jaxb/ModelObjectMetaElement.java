/*
 * Combines ModelObjectMeta content with the JAXB Element marker interface in one type.
 */
package com.ibm.cdb.topomgr.meta.jaxb;

import javax.xml.bind.Element;

public interface ModelObjectMetaElement
    extends Element, ModelObjectMeta
{


}
