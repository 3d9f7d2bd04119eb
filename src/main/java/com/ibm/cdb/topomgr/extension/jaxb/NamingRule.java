package com.ibm.cdb.topomgr.extension.jaxb;

import java.util.List;

/**
 * A naming rule of an extension class: its name-attribute elements.
 */
public interface NamingRule {

    /**
     * The live list of the name-attribute elements' text, each a {@link String}.
     */
    List getNameAttributes();

}
