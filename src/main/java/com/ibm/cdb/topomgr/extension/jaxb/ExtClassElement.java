package com.ibm.cdb.topomgr.extension.jaxb;

import javax.xml.bind.Element;

/**
 * The root element ext-class of an extension-class file.
 */
public interface ExtClassElement
    extends Element, ExtClass
{


}
